/*
 * Binds one visitor invitation record into a list row: the visitor's name, bracketed mobile
 * number, company, start time and reason, then a status label, icon and border color picked from
 * the record's order state. The QR code entry is visible only for the approved states, and its
 * click passes the row's record to the listener set through setOnItemCustomClickListener. The
 * adapter keeps no state for any row, and each bind writes the views again from the record. This
 * matters because the list reuses holders for other records.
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

public class MineInvitationAdapter extends BaseQuickAdapter<VisitorInvitationBean, BaseViewHolder> {
    Context mContext;

    public MineInvitationAdapter(Context mContext) {
        super(R.layout.item_mine_invitation_layout);
        this.mContext = mContext;
    }


    /**
     * Callback for the QR code entry. It receives the record of the row that was tapped.
     */
    public interface onItemCustomListener{
        void onCustomClick(VisitorInvitationBean subBean);
    }

    /**
     * One listener serves all rows, and a later call to the setter replaces it. The click handler
     * calls it with no null check, so it must be set before any QR entry can be tapped.
     */
    private MineInvitationAdapter.onItemCustomListener mOnItemCustomListener;

    public void setOnItemCustomClickListener(MineInvitationAdapter.onItemCustomListener mOnItemCustomListener) {
        this.mOnItemCustomListener = mOnItemCustomListener;
    }

    /**
     * Runs each time a row is bound or rebound. Each listed status branch sets the label, color,
     * icon, border and QR visibility together, so a reused holder shows none of its earlier
     * record's status.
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
        LinearLayoutCompat llQrCode = baseViewHolder.getView(R.id.ll_qr_code);

        // The listener is set again on every bind so the lambda captures this row's record, and
        // not the record a reused holder showed before. It is attached even while the entry is
        // hidden, but a view set to GONE receives no clicks.
        llQrCode.setOnClickListener(v -> {
            mOnItemCustomListener.onCustomClick(itemBean);
        });

        String visitorMobile = itemBean.getVisitorMobile();
        // The number is wrapped in brackets, so "138..." shows as "(138...)". An empty or null
        // number clears the view's text.
        if (!TextUtils.isEmpty(visitorMobile)){
            tvVisitorMobile.setText("("+ visitorMobile+")");
        }else {
            tvVisitorMobile.setText("");
        }
        // These three fields go through StringUtils.isEmptyReplace for their empty case. The
        // mobile number above and the reason below handle their own empty case.
        tvVisitorName.setText(StringUtils.isEmptyReplace(itemBean.getVisitorName()));
        tvCompanyName.setText(StringUtils.isEmptyReplace(itemBean.getVisitorCompany()));
        tvVisitorDate.setText(StringUtils.isEmptyReplace(itemBean.getStartTime()));
        String visitorReasons = itemBean.getVisitorReasons();
        // An empty or null reason shows "-", so the reason field is never blank.
        if (!TextUtils.isEmpty(visitorReasons)){
            tvVisitorReason.setText(visitorReasons);
        }else {
            tvVisitorReason.setText("-");
        }
        // States 2, 7, 8 and 9 are shown as approved, with the QR code entry visible
        String visitorStatus = ""+itemBean.getOrderState();
        if (visitorStatus.equals("2")||visitorStatus.equals("7")||visitorStatus.equals("8")||visitorStatus.equals("9")){
            tvVisitorStatus.setText("已通过");
            tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_00CC99));
            acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yitongguo);
            // The builder only holds the new stroke color. intoBackground applies it to the view's
            // background, and without that call the border would keep its old color.
            sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_C7F4E9)).intoBackground();
            llQrCode.setVisibility(View.VISIBLE);
        }else {
            // Only states 1 to 9 are matched. Any other state falls through every branch, so the
            // status views and the QR entry keep what this holder last showed.
            if (visitorStatus.equals("1")){
                tvVisitorStatus.setText("待审核");
                tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_1273F7));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_daishenhe);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_CBE0FD)).intoBackground();
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("3")){
                tvVisitorStatus.setText("未通过");
                tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_EF6D65));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yijujue);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_FCDFDD)).intoBackground();
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("4")){
                // States 4, 5 and 6 share the same gray text and border colors. States 5 and 6
                // also share an icon, so only their label text tells them apart.
                tvVisitorStatus.setText("已完成");
                tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yiwancheng);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("5")){
                tvVisitorStatus.setText("已失效");
                tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yishixiao);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("6")){
                tvVisitorStatus.setText("已取消");
                tvVisitorStatus.setTextColor(getContext().getColor(R.color.color_9e9e9e));
                acimgVisitorStatus.setBackgroundResource(R.mipmap.icon_yishixiao);
                sllVisitorStatus.getShapeDrawableBuilder().setStrokeColor(getContext().getColor(R.color.color_C7C7C7)).intoBackground();
                llQrCode.setVisibility(View.GONE);
            }
        }

    }
}
