/*
 * Binds one booking per row with its applicant, company, phone, title, attendee count, room, date,
 * hours and status badge, plus receipt, arrival and release controls. The visibility and styling
 * of those controls follow the booking's needService, jczy, releaseStatus, receipt, arrive and
 * operateStatus fields. Four buttons forward the booking to the four callbacks of
 * onCustomClickListener. That listener must be registered through setOnCustomClickClickListener
 * before rows are tapped.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class MeetingRoomShenpiAdapter extends BaseQuickAdapter<SubscribeListBean,BaseViewHolder> {
    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public MeetingRoomShenpiAdapter(Context context) {
        super(R.layout.item_meeting_room_shenpi_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubscribeListBean meetingRoomBean) {
        TextView tvName = baseViewHolder.getView(R.id.tv_user_name);
        tvName.setText("申请人:" + meetingRoomBean.getUserName());

        LinearLayout llHuizhidan = baseViewHolder.getView(R.id.ll_huizhidan);
        TextView tvHasSend = baseViewHolder.getView(R.id.tv_has_send);
        TextView tvCompany = baseViewHolder.getView(R.id.tv_company);
        tvCompany.setText(StringUtils.isEmptyReplace(meetingRoomBean.getCompany()));

        ShapeTextView stvUserNotCome = baseViewHolder.getView(R.id.stv_user_not_come);
        ShapeTextView stvReceiptManage = baseViewHolder.getView(R.id.stv_receipt_manage);
        ShapeTextView stvDownReceipt = baseViewHolder.getView(R.id.stv_down_receipt);
        RelativeLayout rlRelease = baseViewHolder.getView(R.id.rl_release);
        ShapeTextView stvReleaseTime = baseViewHolder.getView(R.id.stv_release_time);

        TextView tvNeedService = baseViewHolder.getView(R.id.tv_need_service);

        // Any value other than 1, including 0, shows the negative text.
        if (meetingRoomBean.getNeedService() == 1) {// 是否需要服务，0-否，1-是
            tvNeedService.setText("是");
        } else {
            tvNeedService.setText("否");
        }

        // The release row is hidden only when jczy is 0 and nothing was released (releaseStatus 0
        // or missing, as the release screen reads it). When jczy is null, the row keeps the
        // visibility it had from a previous bind.
        Integer jczy = meetingRoomBean.getJczy();
        // Read once here and reused below for the release button's colour and label.
        Integer releaseStatus = meetingRoomBean.getReleaseStatus(); // 释放状态
        if (jczy != null) {
            if (jczy == 0 && (releaseStatus == null || releaseStatus == 0)) {
                rlRelease.setVisibility(View.GONE);// 会议释放 全部隐藏
            } else {
                rlRelease.setVisibility(View.VISIBLE);
            }
        }

        // A receipt of 1 shows the already-sent marker; every other value hides it.
        if (meetingRoomBean.getReceipt() == 1) {// 回执单是否已经发送
            tvHasSend.setVisibility(View.VISIBLE);
        } else {
            tvHasSend.setVisibility(View.GONE);
        }

        // A releaseStatus of 0 shows the blue release button, and any other non-null value shows
        // the grey released state. Null leaves the button as the recycled view had it.
        if (releaseStatus != null) {
            if (releaseStatus == 0) {// 可释放
                // 释放会议时间
                stvReleaseTime.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_1273F7)).intoBackground();
                stvReleaseTime.setText("释放会议时间");
            } else {
                stvReleaseTime.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_909090)).intoBackground();
                stvReleaseTime.setText("已释放时间");
            }
        }


        // 是否到场 0-未到场，1-已到场
        if (meetingRoomBean.getArrive() == 0) {//未到场
            stvUserNotCome.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_9C9C9C)).intoBackground();
            stvUserNotCome.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            stvUserNotCome.setEnabled(false);
        } else {// 已到场
            stvUserNotCome.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stvUserNotCome.setTextColor(context.getResources().getColor(R.color.color_212121));
            stvUserNotCome.setEnabled(true);
        }

        TextView tvPhone = baseViewHolder.getView(R.id.tv_user_phone);
        tvPhone.setText(meetingRoomBean.getPhone());

        TextView tvMeetingZhuti = baseViewHolder.getView(R.id.tv_meeting_zhuti);
        tvMeetingZhuti.setText(meetingRoomBean.getTitle() );

        TextView tvYuhuirenshu = baseViewHolder.getView(R.id.tv_yuhuirenshu);
        tvYuhuirenshu.setText(StringUtils.isEmptyReplace(meetingRoomBean.getParticipants() + ""));

        TextView tvMeetingTypeName = baseViewHolder.getView(R.id.tv_meeting_type_name);

        // 房间号
        TextView tvRoomNumber = baseViewHolder.getView(R.id.tv_room_number);
        // The empty-string prefix keeps setText from treating the number as a resource id.
        tvRoomNumber.setText("" + meetingRoomBean.getNumber());

        tvMeetingTypeName.setText(meetingRoomBean.getAssetType());
        TextView tvMeetingDate = baseViewHolder.getView(R.id.tv_meeting_date);

        tvMeetingDate.setText(meetingRoomBean.getDate());

        TextView tvMeetingTime = baseViewHolder.getView(R.id.tv_meeting_time);

        ImageView imgTopType = baseViewHolder.getView(R.id.img_top_type);

        // The booked-hours array is joined into one display line by StringUtils.getChooseTimes, as
        // in the booked-list card.
        tvMeetingTime.setText(StringUtils.getChooseTimes(meetingRoomBean.getTimeArray()));

        TextView tvMeetingName = baseViewHolder.getView(R.id.tv_meeting_name);
        tvMeetingName.setText(meetingRoomBean.getAssetName());

        // 订单状态 0-待审核 1-预约成功 2-预约失败 3-已失效
        Integer operateStatus = meetingRoomBean.getOperateStatus();
        // Statuses 0 to 3 choose the badge; other values keep the recycled view's previous
        // background.
        if (operateStatus == 0) {// 待审核
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
        }else if (operateStatus == 1) {// 预约成功
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);
        }else if (operateStatus == 2) {// 预约失败
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);
        }else if (operateStatus == 3) {// 已失效
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
        }

        // 预约失败就没有会议回执单了
        if (operateStatus == 2) {
            // Only status 2 hides the receipt row; every other status, including values outside 0
            // to 3, shows it.
            llHuizhidan.setVisibility(View.GONE);
        } else {
            llHuizhidan.setVisibility(View.VISIBLE);
        }

        // The not-come, receipt-manage and download buttons go through OnUnDoubleClickListener and
        // its onUnDoubleClick. The release button below uses a plain View.OnClickListener.
        stvUserNotCome.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mOnCustomClickListener.onUserNotCome(meetingRoomBean);
            }
        });


        stvReceiptManage.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mOnCustomClickListener.onReceiptManage(meetingRoomBean);
            }
        });

        stvDownReceipt.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mOnCustomClickListener.onDownLoadReceipt(meetingRoomBean);
            }
        });

        // Attached in both release states, so the listener receives taps either way and can read
        // releaseStatus from the booking.
        stvReleaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onReleaseTime(meetingRoomBean);
            }
        });


    }

    /**
     * One callback per action button; each receives the booking bound to that row.
     */
    public interface onCustomClickListener {
        void onUserNotCome(SubscribeListBean bean);
        void onReceiptManage(SubscribeListBean bean);
        void onDownLoadReceipt(SubscribeListBean bean);
        void onReleaseTime(SubscribeListBean bean);
    }

    /**
     * Replaces any earlier listener; the click handlers read this field at tap time, so a listener
     * set after binding still takes effect.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
