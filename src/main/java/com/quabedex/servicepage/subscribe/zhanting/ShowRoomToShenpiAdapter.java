/*
 * Binds each reservation to an approval card: the applicant, phone, date, number and company are
 * shown as they are, the time slots are formatted by StringUtils.getChooseTimes, and operateStatus
 * picks the badge image. A tap on the card's approval area passes that row's bean to the
 * registered listener.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class ShowRoomToShenpiAdapter extends BaseQuickAdapter<MyShowRoomListBean, BaseViewHolder> {
    /**
     * Kept from the constructor; binding itself does not use it.
     */
    Context context;

    public ShowRoomToShenpiAdapter(Context context) {
        super(R.layout.item_show_room_to_shenpi_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyShowRoomListBean meetingRoomBean) {
        TextView tv_user_name = baseViewHolder.getView(R.id.tv_user_name);
        tv_user_name.setText("预约人:" + meetingRoomBean.getUserName());
        TextView tv_user_phone = baseViewHolder.getView(R.id.tv_user_phone);
        tv_user_phone.setText(meetingRoomBean.getPhone());

        TextView tv_meeting_date = baseViewHolder.getView(R.id.tv_meeting_date);
        tv_meeting_date.setText(meetingRoomBean.getDate());


        TextView tv_meeting_time = baseViewHolder.getView(R.id.tv_meeting_time);
        TextView tv_room_number = baseViewHolder.getView(R.id.tv_room_number);
        // Concatenating with "" makes the argument a String, so setText takes it as text rather
        // than as a string resource id; a null number shows as "null".
        tv_room_number.setText(meetingRoomBean.getNumber() + "");
        ImageView img_top_type = baseViewHolder.getView(R.id.img_top_type);


        // The time text is built from the bean's time array by the shared helper.
        tv_meeting_time.setText(StringUtils.getChooseTimes(meetingRoomBean.getTimeArray()));

        TextView tv_company_name = baseViewHolder.getView(R.id.tv_company_name);
        tv_company_name.setText(meetingRoomBean.getCompany());

        RelativeLayout ll_to_shenhe = baseViewHolder.getView(R.id.ll_to_shenhe);
        // The listener is attached again on every bind, so a recycled card passes its current bean
        // and not one from an earlier bind.
        ll_to_shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(meetingRoomBean);

            }
        });
        // The status decides the badge image.
        Integer operateStatus = meetingRoomBean.getOperateStatus();
        // Only statuses 0 to 3 set a badge; any other value leaves the image with whatever
        // background the recycled view had.
        if (operateStatus == 0) {
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
        } else if (operateStatus == 1) {
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);
        } else if (operateStatus == 2) {
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);
        } else if (operateStatus == 3) {
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
        }
    }

    /**
     * Must be set before any card is tapped, because the click handler calls it without a null
     * check.
     */
    private ShowRoomToShenpiAdapter.onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(ShowRoomToShenpiAdapter.onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(MyShowRoomListBean meetingRoomBean);
    }
}
