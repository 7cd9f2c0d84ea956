/*
 * Binds each ZulinContractListBean into one row of the item_chewei_manage_contract layout: the
 * title with car number, a state label, the initiator and phone, both parties, and a signing badge
 * for each party. The row's state string decides which action views are shown and how the state
 * label is coloured. userSign alone decides the second party's badge, and the send flag can also
 * hide the send action in state "1". Taps on send and delete go, with the row's bean, to the one
 * onCustomClickListener set through setOnCustomClickClickListener. That listener is read when the
 * tap happens, not when the row is bound, so setting it later still reaches rows already on
 * screen.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;

public class CheweiContractManageListAdapter extends BaseQuickAdapter<ZulinContractListBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources for the badges and the state label in convert.
     */
    Context context;

    /**
     * Read at click time, so every row uses whatever listener is set when it is tapped.
     */
    private onCustomClickListener mOnCustomClickListener;

    //发送、删除的点击回调接口
    public interface onCustomClickListener {
        /**
         * Receives the bean of the row whose send action was tapped.
         */
        void onSendClick(ZulinContractListBean bean);

        /**
         * Receives the bean of the row whose delete action was tapped; the adapter itself changes
         * no data and does not refresh the list.
         */
        void onDeleClick(ZulinContractListBean bean);
    }

    //设置点击回调
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Every row uses item_chewei_manage_contract; the context is kept only for
     * getResources().getColor in convert.
     */
    public CheweiContractManageListAdapter(Context context) {
        super(R.layout.item_chewei_manage_contract);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this for each bound row, including recycled holders. Every view whose
     * look depends on the bean must therefore be set on each path, because a view left alone keeps
     * what the previously bound bean gave it.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZulinContractListBean zulinContractListBean) {
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        // Title and car number are joined by plain concatenation, e.g. title "A" and car number
        // "B" give "A(B)".
        tv_title.setText(zulinContractListBean.getTitle() + "(" + zulinContractListBean.getCarNumber() + ")");
        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinContractListBean.getStateName());
        ShapeTextView stv_detail = baseViewHolder.getView(R.id.stv_detail);
        ShapeTextView stv_contract_download = baseViewHolder.getView(R.id.stv_contract_download);
        ShapeLinearLayout sll_delete = baseViewHolder.getView(R.id.sll_delete);
        ShapeLinearLayout sll_send = baseViewHolder.getView(R.id.sll_send);
        TextView tv_faqiren = baseViewHolder.getView(R.id.tv_faqiren);
        // isEmptyReplace is applied to the initiator, phone and seller, but not to the buyer name
        // and phone below.
        tv_faqiren.setText(StringUtils.isEmptyReplace(zulinContractListBean.getInitiator()));
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinContractListBean.getInitiatorPhone()));
        ShapeTextView stv_jiafangStatus = baseViewHolder.getView(R.id.stv_jiafang_status);
        TextView tv_jiafang_gongsi = baseViewHolder.getView(R.id.tv_jiafang_gongsi);
        tv_jiafang_gongsi.setText(StringUtils.isEmptyReplace(zulinContractListBean.getSeller()));
        TextView tv_yifang_name_phone = baseViewHolder.getView(R.id.tv_yifang_name_phone);
        // Follows the title's pattern, e.g. buyer "X" and phone "Y" give "X(Y)".
        tv_yifang_name_phone.setText(zulinContractListBean.getBuyer() + "(" + zulinContractListBean.getBuyerPhone() + ")");
        ShapeTextView stv_yifang_status = baseViewHolder.getView(R.id.stv_yifang_status);
        // Read once here and consulted only in state "1".
        Integer send = zulinContractListBean.getSend();

        // The second party's badge depends only on userSign: "0" shows "待签", and any other value
        // shows "已签". The first party's badge follows state instead.
        if (zulinContractListBean.getUserSign().equals("0")) {
            stv_yifang_status.setText("待签");
            stv_yifang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_1273F7))
                    .intoBackground();
        } else {
            stv_yifang_status.setText("已签");
            stv_yifang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
        }
        // State drives the row. "0" shows detail and delete, and is the only state that marks the
        // first party "待签". "1" shows detail and possibly send. "2" and "4" show only detail. "3"
        // shows detail and contract download.
        String state = zulinContractListBean.getState();
        if (state.equals("0")) {
            stv_detail.setVisibility(View.VISIBLE);
            sll_delete.setVisibility(View.VISIBLE);
            stv_contract_download.setVisibility(View.GONE);
            sll_send.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3DFD7E00))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_FD7E00));
            stv_jiafangStatus.setText("待签");
            stv_jiafangStatus.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_1273F7))
                    .intoBackground();
        } else if (state.equals("1")) {
            stv_detail.setVisibility(View.VISIBLE);
            sll_delete.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.GONE);
            // Send is shown first and the send flag then decides: 0 keeps it visible, and any
            // other value hides it.
            sll_send.setVisibility(View.VISIBLE);
            if (send == 0) {
                sll_send.setVisibility(View.VISIBLE);
            } else {
                sll_send.setVisibility(View.GONE);
            }
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3DFD7E00))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_FD7E00));
            stv_jiafangStatus.setText("已签");
            stv_jiafangStatus.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
        } else if (state.equals("2")) {
            stv_jiafangStatus.setText("已签");
            stv_jiafangStatus.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_detail.setVisibility(View.VISIBLE);
            sll_delete.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.GONE);
            sll_send.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3D33CC66))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        } else if (state.equals("3")) {
            stv_jiafangStatus.setText("已签");
            stv_jiafangStatus.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_detail.setVisibility(View.VISIBLE);
            sll_delete.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.VISIBLE);
            sll_send.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3D9900CC))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_9900CC));
        } else if (state.equals("4")) {
            stv_jiafangStatus.setText("已签");
            stv_jiafangStatus.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_detail.setVisibility(View.VISIBLE);
            sll_delete.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.GONE);
            sll_send.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
        }

        // Listeners are set again on each bind so that a recycled row's buttons carry the current
        // bean. They are attached even when the view is GONE for this state.
        sll_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onSendClick(zulinContractListBean);
            }
        });

        sll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onDeleClick(zulinContractListBean);

            }
        });
    }
}
