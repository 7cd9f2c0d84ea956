/*
 * Binds each approval record of a car application to a timeline row with its label, approver name,
 * update time, icons, connecting line and optional reason. Step ids 1 to 3 show the approver's
 * role and any other id shows the end label. Step 1 is drawn without a line above it, step 4 as
 * the closing node, and every other step is styled by its examineResult.
 */
package com.quabedex.servicepage.carbaobei.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.DetailBean;

public class BaobeiDetailLiuchengAdapter extends BaseQuickAdapter<DetailBean.CarApplyRecordsDTO, BaseViewHolder> {
    /**
     * Used only to load drawables and colours while binding.
     */
    Context context;

    public BaobeiDetailLiuchengAdapter(Context context){
        super(R.layout.item_baobei_liucheng_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailBean.CarApplyRecordsDTO listBean) {
        View view_line = baseViewHolder.getView(R.id.view_line);
        ImageView img_icon = baseViewHolder.getView(R.id.img_icon);
        ImageView img_bottom = baseViewHolder.getView(R.id.img_bottom);
        LinearLayout ll_reason = baseViewHolder.getView(R.id.ll_reason);
        TextView tv_reason = baseViewHolder.getView(R.id.tv_reason);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        TextView tv_value = baseViewHolder.getView(R.id.tv_value);
        TextView tv_times = baseViewHolder.getView(R.id.tv_times);

        Integer stepId = listBean.getStepId();
        // Any step id other than 1, 2 or 3 gets the fixed end label instead of a role.
        if(stepId == 1 || stepId == 2 || stepId == 3){
            tv_type.setText(listBean.getExamineUserRole());
        }else {
            tv_type.setText("结束");
        }
        // StringUtils.isEmptyReplace is applied only to the name; the time is set as returned.
        tv_value.setText(StringUtils.isEmptyReplace(listBean.getExamineUserName()));
        tv_times.setText(listBean.getUpdateTime());
        // Step 1 hides the reason row and the line, and sets the same bottom badge as
        // examineResult 3 does for later steps.
        if(stepId == 1){
            ll_reason.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_icon));
            img_bottom.setVisibility(View.VISIBLE);
            img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_tongguo));
        }else if(stepId == 4){
            ll_reason.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
            view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.shenpi_end));
            img_bottom.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
            img_icon.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_icon));
            img_bottom.setVisibility(View.VISIBLE);
            // Result 2 is the only one that shows the reason row and fills it with the examine
            // reason; results 2 and 3 colour the line, and result 1 does not.
            Integer examineResult = listBean.getExamineResult();
            if(examineResult == 1){
                ll_reason.setVisibility(View.GONE);
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_daishenhe));
            }else if(examineResult == 3){
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_tongguo));
                ll_reason.setVisibility(View.GONE);
                view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            }else if(examineResult == 2){
                img_bottom.setBackground(context.getResources().getDrawable(R.drawable.chewei_zl_shenpi_bottom_icon_nopass));
                ll_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(listBean.getExamineReason());
                view_line.setBackgroundColor(context.getResources().getColor(R.color.color_1273F7));
            }
        }
    }
}
