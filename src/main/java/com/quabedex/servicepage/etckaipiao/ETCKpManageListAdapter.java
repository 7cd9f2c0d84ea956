/*
 * Binds ETCUserBindListBean records to item_etc_manage_bind_list rows: the applicant, phone,
 * creation time and a state badge whose colors and action views depend on approvalState. State "0"
 * shows stv_qushenhe and hides stv_button, while "1" and "2" do the reverse; "2" also shows the
 * reason row with the approval reason. Any other value leaves the badge colors and visibilities as
 * the recycled row last had them.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class ETCKpManageListAdapter extends BaseQuickAdapter<ETCUserBindListBean, BaseViewHolder> {

    Context context;
    public ETCKpManageListAdapter(Context context) {
        super(R.layout.item_etc_manage_bind_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ETCUserBindListBean zulinShenqingListBean) {

        TextView tv_customer_name = baseViewHolder.getView(R.id.tv_customer_name);
        // The name row shows the raw applicant, while the applicant row below goes through
        // StringUtils.isEmptyReplace.
        tv_customer_name.setText(zulinShenqingListBean.getApplicant());


        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinShenqingListBean.getApprovalStateName());

        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren); //申请人
        tv_shenqingren.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));

        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone); //电话
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));

        TextView tv_start_date = baseViewHolder.getView(R.id.tv_start_date); //开始日期
        tv_start_date.setText(zulinShenqingListBean.getCreateTime());

        LinearLayout ll_state_no = baseViewHolder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason); // 审批理由
        ShapeTextView stv_qushenhe = baseViewHolder.getView(R.id.stv_qushenhe);
        ShapeTextView stv_button = baseViewHolder.getView(R.id.stv_button);

        // approvalState must be non-null, since equals is called on it directly and a null would
        // throw NullPointerException during binding.
        String approvalState = zulinShenqingListBean.getApprovalState();

        // State 0, which the activity's pending tab filters on, is the only one that shows
        // stv_qushenhe.
        if (approvalState.equals("0")){
            // Each branch sets all three action views, because rows are recycled and would
            // otherwise keep another record's visibility.
            ll_state_no.setVisibility(View.GONE);
            stv_qushenhe.setVisibility(View.VISIBLE);
            stv_button.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));

        }else if (approvalState.equals("1")){
            // State 1 hides the reason row and switches to stv_button, with its own badge colors.
            ll_state_no.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
            stv_qushenhe.setVisibility(View.GONE);
            stv_button.setVisibility(View.VISIBLE);

        }else if (approvalState.equals("2")){
            // State 2 is the only one that shows the reason row, filled from getApprovalReason.
            ll_state_no.setVisibility(View.VISIBLE);
            tv_state_no_reason.setText(zulinShenqingListBean.getApprovalReason());
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            stv_qushenhe.setVisibility(View.GONE);
            stv_button.setVisibility(View.VISIBLE);
        }
    }
}
