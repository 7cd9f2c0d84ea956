/*
 * Binds each vehicle binding application to a list row showing plate number, state label,
 * applicant, phone and creation time, with applicant and phone passed through
 * StringUtils.isEmptyReplace. The approval state string picks the badge colours and decides
 * whether the rejection reason row is shown. The row button forwards the bound item to a single
 * callback registered through setOnCustomClickClickListener.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class ETCKpUserListAdapter extends BaseQuickAdapter<ETCUserBindListBean, BaseViewHolder> {

    /**
     * Used in convert to resolve colour resources.
     */
    Context context;

    public ETCKpUserListAdapter(Context context) {
        super(R.layout.item_etc_user_bind_list);
        this.context = context;
    }

    /**
     * Must be set before a row button is tapped, because the click handler calls it directly.
     */
    private onCustomClickListener mOnCustomClickListener;


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ETCUserBindListBean zulinShenqingListBean) {
        TextView tv_customer_name = baseViewHolder.getView(R.id.tv_customer_name);
        tv_customer_name.setText(zulinShenqingListBean.getCarNumber());

        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinShenqingListBean.getApprovalStateName());

        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren);
        tv_shenqingren.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));

        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));

        TextView tv_start_date = baseViewHolder.getView(R.id.tv_start_date);
        tv_start_date.setText(zulinShenqingListBean.getCreateTime());

        LinearLayout ll_state_no = baseViewHolder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason);

        ShapeTextView stv_button = baseViewHolder.getView(R.id.stv_button);

        // State codes: "0" gets a blue badge, "1" green, and "2" red plus the rejection reason
        // row. The other two branches hide that row because views are recycled, and a row reused
        // from a rejected item would otherwise still show it.
        String approvalState = zulinShenqingListBean.getApprovalState();
        if (approvalState.equals("0")) {
            ll_state_no.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        } else if (approvalState.equals("1")) {
            ll_state_no.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
            ll_state_no.setVisibility(View.GONE);
        } else if (approvalState.equals("2")) {
            ll_state_no.setVisibility(View.VISIBLE);
            tv_state_no_reason.setText(zulinShenqingListBean.getApprovalReason());
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
        }

        // A new listener is set on each bind, so the click reports the item currently shown in
        // this recycled row.
        stv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onStvClick(zulinShenqingListBean);
            }
        });
    }


    /**
     * Callback for the row's action button; it receives the item bound to that row.
     */
    public interface onCustomClickListener {
        void onStvClick(ETCUserBindListBean bean);
    }

    public void setOnCustomClickClickListener(onCustomClickListener listener) {
        this.mOnCustomClickListener = listener;
    }
}
