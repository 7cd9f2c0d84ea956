/*
 * Binds one approval record per row, showing the reviewer and the review time. A panel with the
 * review reason is shown only when the record's pass value is 2.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

public class UserShenpiListAdapter extends BaseQuickAdapter<ZulinShenqingListBean.ApprovalListDTO, BaseViewHolder> {

    Context context;
    public UserShenpiListAdapter(Context context) {
        super(R.layout.item_user_shenpi_list_layout);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZulinShenqingListBean.ApprovalListDTO approvalListDTO) {

        TextView tvName = baseViewHolder.getView(R.id.exam_descr);
        TextView tvTime = baseViewHolder.getView(R.id.exam_time);

        LinearLayout ll_not_pass = baseViewHolder.getView(R.id.rl_not_pass);
        TextView tv_reason = baseViewHolder.getView(R.id.tv_reason);



        tvName.setText(approvalListDTO.getReviewer());
        tvTime.setText(approvalListDTO.getReviewerTime());

        // Rows are recycled, so the else branch must hide the panel; without it, a reused row
        // could keep showing a previous record's reason.
        if (approvalListDTO.getPass().intValue() == 2) {
            ll_not_pass.setVisibility(View.VISIBLE);
            tv_reason.setText(approvalListDTO.getReviewerReason());
        } else {
            ll_not_pass.setVisibility(View.GONE);
        }



    }
}
