/*
 * Binds one reservation record to each row of item_show_room_shenpi_layout. It fills the text
 * views from the record's getters and picks the status badge drawable from the operate status.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class ShowRoomHasShenpiAdapter extends BaseQuickAdapter<MyShowRoomListBean, BaseViewHolder> {

    Context context;

    public ShowRoomHasShenpiAdapter(Context context) {
        super(R.layout.item_show_room_shenpi_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyShowRoomListBean item) {
        TextView tv_user_name = viewHolder.getView(R.id.tv_user_name);
        tv_user_name.setText("预约人:"+item.getUserName());
        TextView tv_user_phone = viewHolder.getView(R.id.tv_user_phone);
        tv_user_phone.setText(item.getPhone());
        TextView tv_room_number = viewHolder.getView(R.id.tv_room_number);
        // Concatenating with an empty string produces a String, so the CharSequence overload of
        // setText is used whatever numeric type getNumber returns, and a null value shows as the
        // text "null".
        tv_room_number.setText(""+item.getNumber());
        TextView tv_meeting_date = viewHolder.getView(R.id.tv_meeting_date);
        tv_meeting_date.setText(item.getDate());
        TextView tv_meeting_time = viewHolder.getView(R.id.tv_meeting_time);
        ImageView img_top_type = viewHolder.getView(R.id.img_top_type);

        // The time slots come from getTimeArray and are turned into one display string by
        // StringUtils.getChooseTimes.
        tv_meeting_time.setText(StringUtils.getChooseTimes(item.getTimeArray()));
        TextView tv_company_name = viewHolder.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getCompany());

        // Only statuses 0 to 3 set a background. Any other value leaves the image's background as
        // it was, which on a recycled row is the previous item's badge.
        Integer status = item.getOperateStatus();
        if (status == 0) {//待审核
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
        } else if (status == 1) {//预约成功
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);
        } else if (status == 2) {//预约失败
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);
        } else if (status == 3) {//已失效
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
        }
    }
}
