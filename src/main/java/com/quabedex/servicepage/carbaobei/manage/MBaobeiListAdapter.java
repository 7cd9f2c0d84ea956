/*
 * Binds each vehicle report application to a row that shows company and building, time range,
 * applicant, plate numbers and a status badge. The badge text and colors, and which bottom parts
 * show, depend on the status value. Pending rows show a review button. Its clicks pass the row's
 * bean to the listener registered through setOnCustomClickClickListener, so that listener has to
 * be set before such a button is tapped.
 */
package com.quabedex.servicepage.carbaobei.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.BaobeiListBean;

public class MBaobeiListAdapter extends BaseQuickAdapter<BaobeiListBean, BaseViewHolder> {

    Context context;
    Boolean xasf_yw_tx_zxb_gly = false;
    Boolean xasf_yw_tx_gly_3 = false;
    Boolean xasf_yw_tx_gly_4 = false;
    Boolean xasf_yw_tx_gly_5 = false;
    Boolean xasf_yw_tx_gly_6 = false;
    public MBaobeiListAdapter(Context context) {
        // Every item inflates this one row layout. The context is kept for reading stored values
        // and resolving color resources.
        super(R.layout.item_mbaobei_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaobeiListBean baobeiListBean) {
        xasf_yw_tx_zxb_gly = (Boolean) SPUtils.get(context,"xasf_yw_tx_zxb-gly",false);
        xasf_yw_tx_gly_3 = (Boolean) SPUtils.get(context,"xasf_yw_tx_gly-3",false);
        xasf_yw_tx_gly_4 = (Boolean) SPUtils.get(context,"xasf_yw_tx_gly-4",false);
        xasf_yw_tx_gly_5 = (Boolean) SPUtils.get(context,"xasf_yw_tx_gly-5",false);
        xasf_yw_tx_gly_6 = (Boolean) SPUtils.get(context,"xasf_yw_tx_gly-6",false);
        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        ShapeTextView stvYixiang = helper.getView(R.id.stv_yixiang);
        TextView tvShenqingren = helper.getView(R.id.tv_shenqingren);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvCompanyFloor = helper.getView(R.id.tv_company_floor);
        TextView tvStartDate = helper.getView(R.id.tv_start_date);
        TextView tvStateNoReason = helper.getView(R.id.tv_state_no_reason);
        LinearLayout llBottom = helper.getView(R.id.ll_bottom);
        ShapeTextView stvButton = helper.getView(R.id.stv_button);
        // The button text is set again on each bind because row views are recycled between items.
        stvButton.setText("去审核");
        LinearLayout llFail = helper.getView(R.id.ll_fail);

        String company = baobeiListBean.getCompany();
        String buildName = baobeiListBean.getBuildName();

        // With no company the slash is dropped, so a row shows "B1" rather than "/B1".
        if (TextUtils.isEmpty(company)) {
            tvCompanyFloor.setText(buildName);
        } else {
            tvCompanyFloor.setText(company + "/" + buildName);
        }
        // Start and end times are joined as given, for example "08:00-18:00". String concatenation
        // prints a null side as "null".
        tvStartDate.setText(baobeiListBean.getStartTime() + "-" + baobeiListBean.getEndTime());
        tvPhone.setText(baobeiListBean.getApplyUserPhone());
        tvShenqingren.setText(baobeiListBean.getApplyUserName());

        // Appending "" turns whatever getStatus returns into text, so a numeric 1 and the string
        // "1" compare alike. A value other than 1, 2 or 3 matches no branch, so the recycled view
        // keeps the badge and visibility it had before.
        String status = baobeiListBean.getStatus() + "";//申请状态 1=待审核，2=未通过，3=已通过
        if (status.equals("1")) {
            // Pending: the bottom area and review button are shown, and the failure block is
            // hidden.
            llBottom.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);
            stvButton.setVisibility(View.VISIBLE);
            stvYixiang.setText("待审核");

            // The badge fill comes from the shape builder and is applied to the view by
            // intoBackground. The text color is set separately for each status.
            stvYixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stvYixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));

        } else if (status.equals("2")) {
            // Rejected: the bottom area shows the reason from getExamineReason in place of the
            // button.
            llBottom.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.VISIBLE);
            stvButton.setVisibility(View.GONE);
            stvYixiang.setText("未通过");

            stvYixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stvYixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));

            tvStateNoReason.setText(baobeiListBean.getExamineReason());
        } else if (status.equals("3")) {
            // Approved: the whole bottom area is hidden, and only the badge is restyled.
            llBottom.setVisibility(View.GONE);
            stvYixiang.setText("已通过");

            stvYixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stvYixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        }

        tvCustomerName.setText("车辆报备申请(" + baobeiListBean.getCarNumbers() + ")");

        // A new listener is attached on every bind so that it captures this row's bean rather than
        // one from an earlier binding of the recycled view.
        stvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onCustomClick(baobeiListBean);
            }
        });
    }

    /**
     * Callback for the review button. It receives the bean of the row that was bound.
     */
    public interface onCustomClickListener {
        public void onCustomClick(BaobeiListBean listBean);
    }

    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener listener) {
        this.mOnCustomClickListener = listener;
    }
}
