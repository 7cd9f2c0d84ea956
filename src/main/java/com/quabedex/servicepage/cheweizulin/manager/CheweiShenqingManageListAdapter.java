/*
 * Binds each rental application in a management list to one row: the title with plate number, a
 * state label, applicant, company, phone, type, lease months and dates. The state string sets the
 * label colors and decides which of the reason row, review button and contract button appear. That
 * choice uses the role string from setManager and the application's approval steps. Clicks on the
 * two buttons go to the listener registered through setOnCustomClickClickListener, together with
 * the row's item.
 */
package com.quabedex.servicepage.cheweizulin.manager;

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

public class CheweiShenqingManageListAdapter extends BaseQuickAdapter<ZulinShenqingListBean, BaseViewHolder> {
    /**
     * Receives the button clicks. It must be registered before either button is tapped, since
     * onClick calls it without a null check.
     */
    private onCustomClickListener mOnCustomClickListener;
    Context context;
    /**
     * Role string tested with contains, so one value can grant several roles: for example "1,2"
     * passes both the "1" and the "2" checks. It must be set before any row in state "0" or "1" is
     * bound.
     */
    String manager;

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public CheweiShenqingManageListAdapter(Context context) {
        // Every row inflates this same item layout; the adapter has a single view type.
        super(R.layout.item_chewei_manage_shenqing);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZulinShenqingListBean item) {

        TextView customer_name = holder.getView(R.id.tv_customer_name);
        customer_name.setText("车位权限租赁申请(" + item.getCarNumber() + ")");
        ShapeTextView stv_yixiang = holder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(item.getStateName());
        TextView shenqingren = holder.getView(R.id.tv_shenqingren);
        // Applicant, company and phone pass through StringUtils.isEmptyReplace so that empty
        // values get its replacement text; the other fields are shown as given.
        shenqingren.setText(StringUtils.isEmptyReplace(item.getApplicant()));
        TextView company = holder.getView(R.id.tv_company);
        company.setText(StringUtils.isEmptyReplace(item.getCompany()));
        TextView phone = holder.getView(R.id.tv_phone);
        phone.setText(StringUtils.isEmptyReplace(item.getPhone()));
        TextView user_type = holder.getView(R.id.tv_user_type);
        user_type.setText(item.getTypeName());
        TextView tv_leaseTerm = holder.getView(R.id.tv_leaseTerm);
        // The lease term is a count of months; a term of 12 shows as 12 followed by the month
        // unit.
        tv_leaseTerm.setText(item.getLeaseTerm() + "个月");
        TextView tv_start_date = holder.getView(R.id.tv_start_date);
        tv_start_date.setText(item.getStartDate());
        TextView tv_create_date = holder.getView(R.id.tv_create_date);
        tv_create_date.setText(item.getCreateTime());
        LinearLayout ll_state_no = holder.getView(R.id.ll_state_no);
        TextView tv_state_no_reason = holder.getView(R.id.tv_state_no_reason);
        LinearLayout ll_bottom = holder.getView(R.id.ll_bottom);
        ShapeTextView stv_qushenhe = holder.getView(R.id.stv_qushenhe);
        ShapeTextView stv_hetong = holder.getView(R.id.stv_hetong);
        // Held as final so the click listeners below report the values from this bind. state must
        // be non-null, because equals is called on it.
        final String state = item.getState();
        final String enabled = item.getEnable();

        if (state.equals("0")) {
            /**
             * 审核中
             */
            /**
             * 管理状态下，如果是待审核，已经审核，需要展示审核提交按钮,如果审批阶段是当前账号的处理阶段，就要展示
             */
            Integer stepId = -1;
            // Unlike the rejected branch, this branch reads the list without a null check, so
            // pending applications must carry an approval list.
            List<ZulinShenqingListBean.ApprovalListDTO> approvalList = item.getApprovalList();
            for (int i = 0; i < approvalList.size(); i++) {
                ZulinShenqingListBean.ApprovalListDTO approvalListDTO = approvalList.get(i);
                Integer pass = approvalListDTO.getPass();
                // pass 0 marks a step that is still waiting, and the stepId == -1 test keeps only
                // the first such step. For steps [1 pass 1, 2 pass 0, 3 pass 0], stepId ends as 2,
                // so only a manager whose string contains "2" sees the review button.
                if (pass != null && pass == 0 && stepId == -1) {
                    stepId = approvalListDTO.getStepId();
                }
            }
            // For a stepId other than 1 or 2, including -1, the review button and its bar are
            // hidden.
            if (stepId == 1) {
                //第一审批节点，查看第一节点权限
                if (manager.contains("1")) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    stv_qushenhe.setVisibility(View.VISIBLE);
                } else {
                    //第一审批阶段，没有对应权限
                    ll_bottom.setVisibility(View.GONE);
                    stv_qushenhe.setVisibility(View.GONE);
                }
            } else if (stepId == 2) {
                //管委会节点，查看管委会权限
                if (manager.contains("2")) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    stv_qushenhe.setVisibility(View.VISIBLE);
                } else {
                    //管委会阶段，没有管委会权限
                    ll_bottom.setVisibility(View.GONE);
                    stv_qushenhe.setVisibility(View.GONE);
                }
            } else {
                ll_bottom.setVisibility(View.GONE);
                stv_qushenhe.setVisibility(View.GONE);
            }
            // Pending rows never show the rejection reason or the contract button. Setting them
            // here also resets what a recycled row may have shown for an earlier item.
            ll_state_no.setVisibility(View.GONE);
            stv_hetong.setVisibility(View.GONE);
            // The badge background and text colors mark the state; each branch sets its own pair.
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        } else if (state.equals("1")) {
            /**
             * 审核通过
             */
            ll_state_no.setVisibility(View.GONE);
            // Approved rows are past review, so the review button is hidden here in every case.
            stv_qushenhe.setVisibility(View.GONE);
            // Only role "2" gets the contract action. enabled "0" offers to start a contract and
            // "1" opens the existing one; enabled must then be non-null, and the click handler
            // gets the same value to tell the two cases apart.
            if (manager.contains("2")) {
                ll_bottom.setVisibility(View.VISIBLE);
                /**
                 * 管委会身份
                 */
                if (enabled.equals("0")) {
                    /**
                     * 未生成合同
                     */
                    stv_hetong.setText("发起合同");
                    stv_hetong.setVisibility(View.VISIBLE);
                } else if (enabled.equals("1")) {
                    /**
                     * 已经生成合同
                     */
                    stv_hetong.setVisibility(View.VISIBLE);
                    stv_hetong.setText("合同详情");
                }
            } else {
                //其他管理账号
                ll_bottom.setVisibility(View.GONE);
            }

            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        } else if (state.equals("2")) {
            /**
             * 审核不通过
             */
            ll_state_no.setVisibility(View.VISIBLE);
            // Rejected rows offer no actions, so the whole button bar is hidden.
            ll_bottom.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            // The loop does not break, so the reason shown is from the last entry with pass 2.
            // With no such entry, the text is left empty.
            tv_state_no_reason.setText("");
            List<ZulinShenqingListBean.ApprovalListDTO> approvalList = item.getApprovalList();
            if (approvalList != null && approvalList.size() > 0) {
                for (int i = 0; i < approvalList.size(); i++) {
                    ZulinShenqingListBean.ApprovalListDTO approvalListDTO = approvalList.get(i);
                    if (approvalListDTO.getPass() != null && approvalListDTO.getPass() == 2) {
                        tv_state_no_reason.setText(approvalListDTO.getReviewerReason());
                    }
                }
            }
        }
        // Listeners are replaced on every bind so each one captures the current item; a recycled
        // holder reports only the item it was last bound to.
        stv_hetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onStvClick(item, enabled, state);
            }
        });
        stv_qushenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onToShenhe(item);
            }
        });
    }

    // 自定义点击事件
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * onStvClick is fired by the contract button with the item's enabled and state strings;
     * onToShenhe is fired by the review button with the item alone.
     */
    public interface onCustomClickListener {
        void onStvClick(ZulinShenqingListBean itemBean, String enabled, String state);

        void onToShenhe(ZulinShenqingListBean itemBean);
    }
}
