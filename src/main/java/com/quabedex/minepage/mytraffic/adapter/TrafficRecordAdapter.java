/*
 * Binds TrafficRecordBean entries to access-record rows. The open type picks an icon, a colored
 * type label and a fixed gate name. The record's own device name and entry time then fill in the
 * rest of the row.
 */
package com.quabedex.minepage.mytraffic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mytraffic.entity.TrafficRecordBean;

public class TrafficRecordAdapter extends BaseQuickAdapter<TrafficRecordBean, BaseViewHolder> {
    Context mContext;

    public TrafficRecordAdapter(Context context) {
        super(R.layout.item_mine_traffic_record_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficRecordBean item) {
        ImageView trafficRecordIv = helper.getView(R.id.item_traffic_record_iv);
        TextView trafficRecordTypeTv = helper.getView(R.id.item_traffic_record_type_tv);
        //2 是人脸识别  3是二维码开门  1是刷卡

        if(2 == item.getOpenType()){//刷脸
            trafficRecordIv.setImageResource(R.mipmap.icon_traffic_record_1);
            trafficRecordTypeTv.setBackgroundResource(R.drawable.shape_traffic_record_green_border);
            trafficRecordTypeTv.setText("人脸识别");
            trafficRecordTypeTv.setTextColor(Color.parseColor("#33CC66"));
            helper.setText(R.id.item_traffic_record_device_name_tv,"大门门禁");
        }else if(3 == item.getOpenType()){//二维码开门
            trafficRecordIv.setImageResource(R.mipmap.icon_traffic_record_2);
            trafficRecordTypeTv.setBackgroundResource(R.drawable.shape_traffic_record_orange_border);
            trafficRecordTypeTv.setText("二维码");
            trafficRecordTypeTv.setTextColor(Color.parseColor("#FD7E00"));
            helper.setText(R.id.item_traffic_record_device_name_tv,"东北门门禁");
        }else if(1 == item.getOpenType()){//刷卡
            trafficRecordIv.setImageResource(R.mipmap.icon_traffic_record_3);
            trafficRecordTypeTv.setBackgroundResource(R.drawable.shape_traffic_record_purple_border);
            trafficRecordTypeTv.setText("刷卡");
            trafficRecordTypeTv.setTextColor(Color.parseColor("#9900CC"));
            helper.setText(R.id.item_traffic_record_device_name_tv,"正门闸机");
        }
        // This runs after the branch, so the device-name text always ends up as the record's
        // deviceName, replacing the fixed name set above; a null name shows as "null".
        helper.setText(R.id.item_traffic_record_device_name_tv,item.getDeviceName()+"");
        // replace removes every ".0" in the string, so a value like 12:30:45.0 shows as 12:30:45;
        // entryTime must be non-null, because replace is called on it directly.
        helper.setText(R.id.item_traffic_record_time_tv,item.getEntryTime().replace(".0","")+"");
    }
}
