/*
 * Binds each parking-time purchase application to a list row, filling name, applicant, phone,
 * hours and creation time. It then styles the status chip, payment label, rejection reason block
 * and bottom button according to the application's approval state string. Rows are recycled by the
 * adapter base class, so each state branch sets the visibility of the shared views again. Taps on
 * the bottom button are passed, with the row's bean, to a callback registered through the setter,
 * which must be set before any tap.
 */
package com.quabedex.servicepage.parktime.manage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

public class BuyParkTimeManageListAdapter extends BaseQuickAdapter<BuyParkTimeApplyBean, BaseViewHolder> {
    /**
     * Kept to resolve color resources while styling rows.
     */
    Context context;

    public BuyParkTimeManageListAdapter(Context context) {
        // The single row layout passed to the base adapter, which inflates it for each view
        // holder.
        super(R.layout.item_buy_parktime_shenqing);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuyParkTimeApplyBean zulinShenqingListBean) {
        TextView tv_customerName = baseViewHolder.getView(R.id.tv_customer_name);
        tv_customerName.setText(zulinShenqingListBean.getName());

        TextView tv_hasPay = baseViewHolder.getView(R.id.tv_has_pay);
        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinShenqingListBean.getApprovalStateName());
        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren);
        // Applicant and phone go through StringUtils.isEmptyReplace, while name and creation time
        // are set as they come.
        tv_shenqingren.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));
        TextView tv_buy_times = baseViewHolder.getView(R.id.tv_buy_times);
        // Buy time is joined with the hours suffix, so 3 shows as "3小时".
        tv_buy_times.setText(zulinShenqingListBean.getBuyTime() + "小时");
        TextView tv_buy_date = baseViewHolder.getView(R.id.tv_start_date);
        tv_buy_date.setText(zulinShenqingListBean.getCreateTime());

        // 未通过：
        LinearLayout ll_state_no = baseViewHolder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason);

        LinearLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);
        ShapeTextView stv_button = baseViewHolder.getView(R.id.stv_button);
        // Compared against "0" to "3" by calling equals on this value, so the bean must supply a
        // non-null state. Any other value skips every branch and leaves the views styled as they
        // were from the last bind.
        String approvalState = zulinShenqingListBean.getApprovalState();

        // State "0" hides the reason block and payment label, and shows the bottom button filled
        // with color_1273F7.
        if (approvalState.equals("0")) {
            ll_state_no.setVisibility(View.GONE);
            tv_hasPay.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            ll_bottom.setVisibility(View.VISIBLE);
            stv_button.setText("去审核");
            stv_button.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_1273F7)).intoBackground();
            stv_button.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        } else if (approvalState.equals("1")) {
            ll_state_no.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
            ll_state_no.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            Integer pay = zulinShenqingListBean.getPay();
            tv_hasPay.setVisibility(View.VISIBLE);
            // Only 0 counts as unpaid, and every other value, such as 1 or 2, shows the paid text.
            // The Integer is unboxed here, so it must not be null.
            if (pay == 0) {
                tv_hasPay.setText("未支付");
                tv_hasPay.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            } else {
                tv_hasPay.setText("已支付");
                tv_hasPay.setTextColor(context.getResources().getColor(R.color.color_33CC66));
            }
            stv_button.setText("查看详情");
            stv_button.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stv_button.setTextColor(context.getResources().getColor(R.color.color_212121));
        } else if (approvalState.equals("2")) {
            ll_state_no.setVisibility(View.VISIBLE);
            tv_hasPay.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            tv_state_no_reason.setText(zulinShenqingListBean.getApprovalReason());
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            stv_button.setText("查看详情");
            stv_button.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stv_button.setTextColor(context.getResources().getColor(R.color.color_212121));
        } else if (approvalState.equals("3")) {
            ll_state_no.setVisibility(View.GONE);
            tv_hasPay.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            stv_button.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stv_button.setTextColor(context.getResources().getColor(R.color.color_212121));
        }

        // Set again on each bind so the listener captures this row's bean, not the one earlier
        // bound to a recycled holder.
        stv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when tapped, so a listener registered after binding still
                // receives taps.
                mOnCustomClickListener.onStvClick(zulinShenqingListBean);
            }
        });
    }


    /**
     * Only one listener is kept, and each call to the setter replaces the one before.
     */
    private onCustomClickListener mOnCustomClickListener;

    public interface onCustomClickListener {
        void onStvClick(BuyParkTimeApplyBean bean);
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
