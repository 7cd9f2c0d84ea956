/*
 * Binds each parking-space lease application to a card with its plate, applicant details, lease
 * term and dates. The application's state then picks the status badge colors, whether the
 * rejection reason row shows, and the label and visibility of the single action button. State "0"
 * hides both extra rows. State "1" shows the button for viewing the contract only when the
 * application is enabled and its contract has been sent. State "2" shows the first approval's
 * reason and a reapply button. Button taps pass the state and the id as a string to the listener
 * set through setOnCustomClickClickListener.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

import java.util.List;

public class CheweiShenqingListAdapter extends BaseQuickAdapter<ZulinShenqingListBean, BaseViewHolder> {

    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public CheweiShenqingListAdapter(Context context) {
        super(R.layout.item_chewei_my_shenqing);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZulinShenqingListBean zulinShenqingListBean) {
        TextView tv_customer_name = baseViewHolder.getView(R.id.tv_customer_name);
        tv_customer_name.setText("车位权限租赁申请(" + zulinShenqingListBean.getCarNumber() + ")");
        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinShenqingListBean.getStateName());
        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren);
        tv_shenqingren.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));
        TextView tv_company = baseViewHolder.getView(R.id.tv_company);
        tv_company.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getCompany()));
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));
        // 用户类型
        TextView tv_user_type = baseViewHolder.getView(R.id.tv_user_type);
        tv_user_type.setText(zulinShenqingListBean.getTypeName());
        TextView tv_leaseTerm = baseViewHolder.getView(R.id.tv_leaseTerm);
        // The term gets the month suffix appended, so a term of 12 is shown as "12" followed by
        // that unit.
        tv_leaseTerm.setText(zulinShenqingListBean.getLeaseTerm() + "个月");
        TextView tv_start_date = baseViewHolder.getView(R.id.tv_start_date);
        tv_start_date.setText(zulinShenqingListBean.getStartDate());
        TextView tv_create_date = baseViewHolder.getView(R.id.tv_create_date);
        tv_create_date.setText(zulinShenqingListBean.getCreateTime());
        LinearLayout ll_state_no = baseViewHolder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason);
        LinearLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);
        ShapeTextView stv_button = baseViewHolder.getView(R.id.stv_button);

        // Read up front but consulted only in the state "1" branch.
        String enable = zulinShenqingListBean.getEnable();

        // A state other than "0", "1" or "2" runs no branch, so a recycled view keeps the rows,
        // button text and colors of the item it showed before.
        String state = zulinShenqingListBean.getState();
        // Pending state: neither the reason row nor the button appears.
        if (state.equals("0")) {
            ll_state_no.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_C8DCFF))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        } else if (state.equals("1")) {
            ll_state_no.setVisibility(View.GONE);
            // Enable "0" hides the button regardless of getSend; otherwise the button appears only
            // when getSend is 1.
            if (enable.equals("0")) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                if (zulinShenqingListBean.getSend() == 1) { // 已发送合同时可查看合同
                    ll_bottom.setVisibility(View.VISIBLE);
                    stv_button.setText("查看合同");
                } else {
                    ll_bottom.setVisibility(View.GONE);
                }
            }
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3D33CC66))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        } else if (state.equals("2")) {
            // 显示原因并可重新申请
            ll_state_no.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            stv_button.setText("重新申请");
            // 取第一条审批记录的原因
            List<ZulinShenqingListBean.ApprovalListDTO> approvalList = zulinShenqingListBean.getApprovalList();
            // With a null or empty approval list the reason text is left empty.
            tv_state_no_reason.setText("");
            if (approvalList != null) {
                if (approvalList.size() > 0) {
                    tv_state_no_reason.setText(approvalList.get(0).getReviewerReason());
                }
            }

        }

        // States "1" and "2" share this one button, so the host tells the actions apart by the
        // state argument; the lambda is rebuilt per bind so state and id belong to this row.
        stv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the id into a string whatever its type, e.g. 42 becomes "42".
                mOnCustomClickListener.onStvClick(state, zulinShenqingListBean.getId() + "");
            }
        });
    }

    /**
     * Replaces any previously registered listener, because only one is held.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Callback for the action button, receiving the row's state code and id.
     */
    public interface onCustomClickListener {
        void onStvClick(String state, String id);
    }

}
