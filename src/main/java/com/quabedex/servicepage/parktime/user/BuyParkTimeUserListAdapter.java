/*
 * Binds each purchase application to a list card showing name, status label, applicant, phone,
 * hours bought and creation time, with StringUtils.isEmptyReplace applied to applicant and phone.
 * The approval state "0" to "3" picks the label colours, whether the rejection-reason row and the
 * bottom button row show, and the button text. For state "1" the pay flag chooses between a pay
 * button and a view-detail button. Button taps go to the listener set through
 * setOnCustomClickClickListener, which the activity uses to route by state.
 */
package com.quabedex.servicepage.parktime.user;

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

public class BuyParkTimeUserListAdapter extends BaseQuickAdapter<BuyParkTimeApplyBean, BaseViewHolder> {
    Context context;

    public BuyParkTimeUserListAdapter(Context context) {
        super(R.layout.item_buy_parktime_shenqing);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuyParkTimeApplyBean zulinShenqingListBean) {
        TextView tv_customer_name = baseViewHolder.getView(R.id.tv_customer_name);
        tv_customer_name.setText(zulinShenqingListBean.getName());

        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinShenqingListBean.getApprovalStateName());

        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren);
        tv_shenqingren.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));

        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));

        TextView tv_buy_times = baseViewHolder.getView(R.id.tv_buy_times);
        // The hours value is shown with "小时" appended as the unit.
        tv_buy_times.setText(zulinShenqingListBean.getBuyTime() + "小时");

        TextView tv_start_date = baseViewHolder.getView(R.id.tv_start_date);
        tv_start_date.setText(zulinShenqingListBean.getCreateTime());

        LinearLayout ll_state_no = baseViewHolder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason);

        LinearLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);
        ShapeTextView shapeTextView = baseViewHolder.getView(R.id.stv_button);

        String approvalState = zulinShenqingListBean.getApprovalState();
        // Views are recycled, so each branch sets both the rejection row and the bottom row
        // explicitly; a state outside "0" to "3", or for state "1" a pay value other than 0 or 1,
        // leaves whatever the previous bind set.
        if (approvalState.equals("0")) {
            ll_state_no.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);

            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));

        } else if (approvalState.equals("1")) {
            ll_state_no.setVisibility(View.GONE);


            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));

            ll_state_no.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            // 0=未支付，1=已支付
            Integer pay = zulinShenqingListBean.getPay();
            if (pay == 0) {
                shapeTextView.setText("去支付");
                shapeTextView.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_1273F7)).intoBackground();
                shapeTextView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            } else if (pay == 1) {
                shapeTextView.setText("查看详情");
                shapeTextView.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
                shapeTextView.setTextColor(context.getResources().getColor(R.color.color_212121));
            }

        } else if (approvalState.equals("2")) {
            ll_state_no.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            // Only state "2" shows the rejection row, filled from getApprovalReason.
            tv_state_no_reason.setText(zulinShenqingListBean.getApprovalReason());

            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));

            shapeTextView.setText("重新申请");
            shapeTextView.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_1273F7)).intoBackground();
            shapeTextView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        } else if (approvalState.equals("3")) {
            ll_state_no.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);

            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
        }

        // A new listener is set on every bind, capturing this bean, so a recycled card reports the
        // item it currently shows. It calls mOnCustomClickListener without a null check, so the
        // listener must be set before any button can be tapped.
        shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onStvClick(zulinShenqingListBean);

            }
        });
    }


    /**
     * Stays null until setOnCustomClickClickListener is called; the activity sets it in
     * setListener.
     */
    private onCustomClickListener mOnCustomClickListener;

    // 创建一个回调接口，定义点击事件
    public interface onCustomClickListener {
        void onStvClick(BuyParkTimeApplyBean zulinShenqingListBean);
    }

    // 设置自定义点击事件的监听器
    public void setOnCustomClickClickListener(onCustomClickListener listener) {
        this.mOnCustomClickListener = listener;
    }
}
