/*
 * Binds one invitation record into a self-invitation row. The heading shows the value of
 * getUserWriteName after a fixed label, in place of the visitor's own name and number. The order
 * state picks a single background image for the status badge and decides whether the QR code entry
 * is visible. A state outside the listed ones clears the image. Tapping the QR code entry passes
 * the row's record to the listener set through setOnCustomClickClickListener.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

public class VisitorInvitationSelfAdapter extends BaseQuickAdapter<VisitorInvitationBean, BaseViewHolder> {
    Context mContext;

    public VisitorInvitationSelfAdapter(Context mContext) {
        super(R.layout.item_visitor_invitation_self_layout);
        this.mContext = mContext;
    }

    public interface onCustomClickListener{
        void onCustomClick(VisitorInvitationBean itemBean);
    }

    /**
     * One listener serves all rows, and a later call to the setter replaces it. The click handler
     * calls it with no null check.
     */
    private onCustomClickListener mOnCustomClickListener;
    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    /**
     * The lint warning is turned off for the heading, which is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorInvitationBean itemBean) {

        TextView tvVisitorName = baseViewHolder.getView(R.id.tv_visitor_name);
        TextView tvCompanyName = baseViewHolder.getView(R.id.tv_company_name);
        TextView tvVisitorDate = baseViewHolder.getView(R.id.tv_visitor_date);
        TextView tvVisitorReason = baseViewHolder.getView(R.id.tv_visitor_reason);
        ImageView imgInvitationSelf = baseViewHolder.getView(R.id.img_invitation_self);
        LinearLayoutCompat llQrCode = baseViewHolder.getView(R.id.ll_qr_code);

        // This value is not passed through isEmptyReplace. If it is null, Java concatenation
        // prints the word "null" after the label.
        tvVisitorName.setText("被访人："+itemBean.getUserWriteName());
        tvCompanyName.setText(StringUtils.isEmptyReplace(itemBean.getVisitorCompany()));
        tvVisitorDate.setText(StringUtils.isEmptyReplace(itemBean.getStartTime()));
        // An empty or null reason shows "-".
        if (TextUtils.isEmpty(itemBean.getVisitorReasons())){
            tvVisitorReason.setText("-");
        }else {
            tvVisitorReason.setText(itemBean.getVisitorReasons());
        }

        // This is set on every bind so the listener holds this row's record, even when the holder
        // is reused.
        llQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(itemBean);
            }
        });


        // States 2, 7, 8 and 9 are shown as approved, with the QR code entry visible
        String visitorStatus = ""+itemBean.getOrderState();
        // Only the approved states make the QR code entry visible.
        if (visitorStatus.equals("2")||visitorStatus.equals("7")||visitorStatus.equals("8")||visitorStatus.equals("9")){
            imgInvitationSelf.setBackgroundResource(R.drawable.invitation_self_yitongguo);
            llQrCode.setVisibility(View.VISIBLE);
        }else {
            // Each remaining state has its own badge image and hides the QR entry.
            if (visitorStatus.equals("1")){
                imgInvitationSelf.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("3")){
                imgInvitationSelf.setBackgroundResource(R.drawable.invitation_self_yijujue);
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("4")){
                imgInvitationSelf.setBackgroundResource(R.drawable.invitation_self_yiwancheng);
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("5")){
                imgInvitationSelf.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
                llQrCode.setVisibility(View.GONE);
            }else if (visitorStatus.equals("6")){
                imgInvitationSelf.setBackgroundResource(R.drawable.icon_yiquxiao);
                llQrCode.setVisibility(View.GONE);
            }else {
                // Resource id 0 removes the background. An unlisted state therefore shows no
                // badge, and not the badge left from the holder's earlier record.
                imgInvitationSelf.setBackgroundResource(0);
                llQrCode.setVisibility(View.GONE);
            }
        }

    }
}
