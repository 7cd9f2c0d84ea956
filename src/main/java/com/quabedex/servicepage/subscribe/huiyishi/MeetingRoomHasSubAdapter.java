/*
 * Binds one card per existing booking from a SubscribeListBean: room name, number, type, date,
 * chosen hours, image, a status badge and a receipt row. The badge drawable is chosen from
 * operateStatus, and the receipt row is shown only when receipt equals 1. Taps on the
 * check-receipt view are forwarded with the booking to the listener registered through
 * setOnCustomClickClickListener.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

public class MeetingRoomHasSubAdapter extends BaseQuickAdapter<SubscribeListBean,BaseViewHolder> {
    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public MeetingRoomHasSubAdapter(Context context) {
        super(R.layout.item_meeting_room_has_subscribe_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubscribeListBean meetingRoomBean) {
        TextView tvTitleName = baseViewHolder.getView(R.id.tv_title_name);
        tvTitleName.setText(meetingRoomBean.getAssetName());

        // 房间号
        TextView tvRoomNumber = baseViewHolder.getView(R.id.tv_room_number);
        // Concatenating with an empty string makes setText show the value as text, rather than
        // select the resource-id overload that an int or Integer argument would pick.
        tvRoomNumber.setText("" + meetingRoomBean.getNumber());

        TextView tvMeetingTypeName = baseViewHolder.getView(R.id.tv_meeting_type_name);
        tvMeetingTypeName.setText(meetingRoomBean.getAssetType());
        TextView tvRoomDate = baseViewHolder.getView(R.id.tv_room_date);
        tvRoomDate.setText(StringUtils.isEmptyReplace(meetingRoomBean.getDate()));

        ImageView imgTopType = baseViewHolder.getView(R.id.img_top_type);
        TextView tvRoomTime= baseViewHolder.getView(R.id.tv_room_time);
        // The booked hours arrive as an array, and StringUtils.getChooseTimes turns them into the
        // single line shown.
        tvRoomTime.setText(StringUtils.getChooseTimes(meetingRoomBean.getTimeArray()));
        String userPic = meetingRoomBean.getObs();

        ImageView imgHomeRemen = baseViewHolder.getView(R.id.img_home_remen);
        Xutils.getInstance().showImage(context,imgHomeRemen,userPic);//设置图片


        // 订单状态 0-待审核 1-预约成功 2-预约失败 3-已失效
        Integer operateStatus = meetingRoomBean.getOperateStatus();
        // Statuses 0 to 3 each pick a badge; any other value leaves whatever background the
        // recycled view had before.
        if (operateStatus == 0) {// 待审核
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
        }else if (operateStatus == 1) {// 预约成功
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);
        }else if (operateStatus == 2) {// 预约失败
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);
        }else if (operateStatus == 3) {// 已失效
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
        }


        LinearLayout llHuizhidan = baseViewHolder.getView(R.id.ll_huizhidan);

        ShapeTextView stvCheckReceipt = baseViewHolder.getView(R.id.stv_check_receipt);
        // Both branches set visibility so a recycled row never keeps the receipt row of another
        // booking.
        if (meetingRoomBean.getReceipt() == 1) {// 会议通知单回执已经发送
            llHuizhidan.setVisibility(View.VISIBLE);
        } else {
            llHuizhidan.setVisibility(View.GONE);
        }

        // The handler is attached whether or not the receipt row is visible, and it passes the
        // whole booking to the listener.
        stvCheckReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onCustomClick(meetingRoomBean);
            }
        });

    }

    /**
     * Callback for the check-receipt tap, carrying the booking bound to that row.
     */
    public interface onCustomClickListener {
        void onCustomClick(SubscribeListBean bean);
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
