/*
 * Renders each approval step as a timeline row showing the step name, reviewer title and time, a
 * node icon, a connecting line and a badge. Step 0 is drawn as a start node with a passed badge.
 * Step 3 is drawn as an end node with a blue line and no badge. Every other step is styled by its
 * pass value: 0, 1 or 2. Among steps with pass 0, only the one whose lineColor is 1 gets the blue
 * line and a visible badge; the review screen gives that number to the first step with pass 0.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

public class CheweiZlShenpiLiuchengAdapter extends BaseQuickAdapter<ZulinShenqingListBean.ApprovalListDTO, BaseViewHolder> {
    /**
     * Used only to load the drawables and colours for each row.
     */
    Context context;

    public CheweiZlShenpiLiuchengAdapter(Context context) {
        super(R.layout.item_chewei_zulin_shenpi_liucheng_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZulinShenqingListBean.ApprovalListDTO approvalListDTO) {
        View view_line = holder.getView(R.id.view_line);
        ImageView img_icon = holder.getView(R.id.img_icon);
        ImageView img_bottom = holder.getView(R.id.img_bottom);
        LinearLayout ll_reason = holder.getView(R.id.ll_reason);
        TextView tv_reason = holder.getView(R.id.tv_reason);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_value = holder.getView(R.id.tv_value);
        TextView tv_times = holder.getView(R.id.tv_times);


        // Compared with int literals below, so the Integer is unboxed for each comparison.
        Integer stepId = approvalListDTO.getStepId();
        tv_type.setText(approvalListDTO.getStepIdName());
        tv_value.setText(approvalListDTO.getReviewerTitle());
        tv_times.setText(approvalListDTO.getReviewerTime());

        // The start node always shows the passed badge and never a line or a reason, whatever its
        // pass value.
        if (stepId == 0) {
            ll_reason.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_icon));
            img_bottom.setVisibility(View.VISIBLE);
            img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_tongguo));
        } else if (stepId == 3) {
            ll_reason.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
            view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.shenpi_end));
            img_bottom.setVisibility(View.GONE);
        } else {
            // Every middle step shows a line and the standard node icon. The badge and line colour
            // are then chosen by pass.
            view_line.setVisibility(View.VISIBLE);
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_icon));
            img_bottom.setVisibility(View.VISIBLE);

            Integer pass = approvalListDTO.getPass();
            if (pass == 0) {
                ll_reason.setVisibility(View.GONE);
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_daishenhe));

                // Only lineColor 1 is treated as the current step. For example, two steps with
                // pass 0 numbered 1 and 2 give a blue line and a visible badge on the first, and a
                // grey line with the badge hidden on the second.
                if (approvalListDTO.getLineColor() == 1) {
                    view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
                    img_bottom.setVisibility(View.VISIBLE);
                } else {
                    view_line.setBackgroundColor(context.getResources().getColor(R.color.color_A9ACBB));
                    img_bottom.setVisibility(View.GONE);
                }
            } else if (pass == 1) {
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_tongguo));
                ll_reason.setVisibility(View.GONE);
                view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            } else if (pass == 2) {
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_nopass));
                ll_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(approvalListDTO.getReviewerReason());
                view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            }

        }


    }
}
