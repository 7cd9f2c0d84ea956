/*
 * Binds one visitor invitation record into a list row, with the same fields as the other
 * invitation rows, and picks the label, icon and border color from the order state. The row has
 * two entries: a QR code entry for the approved states and a review entry for state 1. After a
 * bind in any listed state, at most one of them is visible. Their clicks go to the two callbacks
 * of the listener set through setOnItemCustomClickListener, and each passes the row's record.
 * Colors are read through the context given to the constructor.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

public class VisitorInvitationAdapter extends BaseQuickAdapter<VisitorInvitationBean, BaseViewHolder> {
    /**
     * Every color lookup in convert goes through this context, so it must not be null when rows
     * are bound.
     */
    Context mContext;

    public VisitorInvitationAdapter(Context mContext) {
        super(R.layout.item_visitor_invitation_layout);
        this.mContext = mContext;
    }


    /**
     * onCustomClick comes from the review entry, which is shown only for state 1. onShowQrcode
     * comes from the QR code entry, which is shown for states 2, 7, 8 and 9.
     */
    public interface onItemCustomListener{
        void onCustomClick(VisitorInvitationBean subBean);
        void onShowQrcode(VisitorInvitationBean subBean);
    }

    /**
     * One listener serves all rows, and a later call to the setter replaces it. It is called with
     * no null check, so set it before either entry can be tapped.
     */
    private onItemCustomListener mOnItemCustomListener;

    public void setOnItemCustomClickListener(onItemCustomListener mOnItemCustomListener) {
        this.mOnItemCustomListener = mOnItemCustomListener;
    }

    /**
     * Each listed status branch sets the visibility of both entries. A holder reused from a
     * pending row therefore loses its review entry when it shows an approved record.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorInvitationBean itemBean) {
        TextView tvVisitorName = baseViewHolder.getView(R.id.tv_visitor_name);
        TextView tvVisitorMobile = baseViewHolder.getView(R.id.tv_visitor_mobile);
        TextView tvVisitorStatus = baseViewHolder.getView(R.id.tv_visitor_status);
        ShapeLinearLayout sllVisitorStatus = baseViewHolder.getView(R.id.sll_visitor_status);
        AppCompatImageView acimgVisitorStatus = baseViewHolder.getView(R.id.acimg_visitor_status);
        TextView tvCompanyName = baseViewHolder.getView(R.id.tv_company_name);
        TextView tvVisitorDate = baseViewHolder.getView(R.id.tv_visitor_date);
        TextView tvVisitorReason = baseViewHolder.getView(R.id.tv_visitor_reason);
        LinearLayoutCompat llExam = baseViewHolder.getView(R.id.ll_exam);
        LinearLayoutCompat llQrCode = baseViewHolder.getView(R.id.ll_qr_code);

        // This is set on every bind so the anonymous class holds this row's record, and not the
        // record a reused holder showed before.
        llQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemCustomListener.onShowQrcode(itemBean);
            }
        });

        String visitorMobile = itemBean.getVisitorMobile();
        // An empty or null number clears the mobile view's text. A present one is
        // bracketed, for example "(13800000000)".
        if (!TextUtils.isEmpty(visitorMobile)){
            tvVisitorMobile.setText("("+ visitorMobile+")");
        }else {
            tvVisitorMobile.setText("");
        }
        // These fields rely on StringUtils.isEmptyReplace for their empty case. The reason below
        // falls back to "-" on its own.
        tvVisitorName.setText(StringUtils.isEmptyReplace(itemBean.getVisitorName()));
        tvCompanyName.setText(StringUtils.isEmptyReplace(itemBean.getVisitorCompany()));
        tvVisitorDate.setText(StringUtils.isEmptyReplace(itemBean.getStartTime()));
        String visitorReasons = itemBean.getVisitorReasons();
        if (!TextUtils.isEmpty(visitorReasons)){
            tvVisitorReason.setText(visitorReasons);
        }else {
            tvVisitorReason.setText("-");
        }
        // States 2, 7, 8 and 9 are shown as approved; state 1 offers the review entry
        String visitorStatus = ""+itemBean.getOrderState();
        // In the approved states the QR entry is the only entry visible, and the review entry is
        // hidden.
        if (visitorStatus.equals("2")||visitorStatus.equals("7")||visitorStatus.equals("8")||visitorStatus.equals("9")){
            tvVisitorStatus.setText("已通过");
            tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CC99));
            acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yitongguo);
            // intoBackground applies the builder's new stroke color to the view's background.
            // Without this call the border keeps its earlier color.
            sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_C7F4E9)).intoBackground();
            llQrCode.setVisibility(View.VISIBLE);
            llExam.setVisibility(View.GONE);
        }else {
            // Pending review is the reverse of the approved case: the review entry is shown and
            // the QR entry is hidden.
            if (visitorStatus.equals("1")){
                tvVisitorStatus.setText("待审核");
                tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_1273F7));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_daishenhe);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_CBE0FD)).intoBackground();
                llQrCode.setVisibility(View.GONE);
                llExam.setVisibility(View.VISIBLE);
                // The review listener is attached only in this branch. In every other listed state
                // the entry is GONE, so a listener left from an earlier bind cannot be tapped.
                llExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemCustomListener.onCustomClick(itemBean);
                    }
                });
            }else if (visitorStatus.equals("3")){
                // The remaining states hide both entries. States 4, 5 and 6 share the gray text
                // and border colors, and 5 and 6 also share an icon. A state outside 1 to 9
                // matches no branch and leaves the views as this holder last had them.
                tvVisitorStatus.setText("未通过");
                tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_EF6D65));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yijujue);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_FCDFDD)).intoBackground();
                llQrCode.setVisibility(View.GONE);
                llExam.setVisibility(View.GONE);
            }else if (visitorStatus.equals("4")){
                tvVisitorStatus.setText("已完成");
                tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yiwancheng);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
                llExam.setVisibility(View.GONE);

            }else if (visitorStatus.equals("5")){
                tvVisitorStatus.setText("已失效");
                tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yishixiao);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
                llExam.setVisibility(View.GONE);
            }else if (visitorStatus.equals("6")){
                tvVisitorStatus.setText("已取消");
                tvVisitorStatus.setTextColor(mContext.getResources().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yishixiao);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
                llExam.setVisibility(View.GONE);
            }
        }

    }
}
