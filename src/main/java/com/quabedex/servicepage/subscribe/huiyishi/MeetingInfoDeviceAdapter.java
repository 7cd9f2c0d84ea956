/*
 * Turns each device code of a meeting room into a grid cell with a drawable and a label;
 * MeetingInfoActivity supplies the codes by splitting the room's devices string on commas.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class MeetingInfoDeviceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public MeetingInfoDeviceAdapter(Context context) {
        super(R.layout.item_meeting_info_device_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String device) {
        ImageView  device_icon = baseViewHolder.getView(R.id.device_icon);
        TextView device_name = baseViewHolder.getView(R.id.device_name);

        // Only the six codes "0" to "5" are matched, and any other string sets neither the
        // drawable nor the label, so a recycled cell keeps what its views already held. A null
        // code throws a NullPointerException, as any switch on a null String does.
        switch (device){
            case  "0":
                // The picture is set as the view's background, not as its image content.
                device_icon.setBackgroundResource(R.drawable.meeting_icon_touying);
                device_name.setText("投影");
                break;
            case  "1":
                device_icon.setBackgroundResource(R.drawable.meeting_icon_huatong);
                device_name.setText("话筒");
                break;
            case  "2":
                device_icon.setBackgroundResource(R.drawable.meeting_icon_wangluo);
                device_name.setText("网络");
                break;
            case  "3":
                device_icon.setBackgroundResource(R.drawable.meeting_icon_jiguangbi);
                device_name.setText("激光翻页笔");
                break;
            case  "4":
                device_icon.setBackgroundResource(R.drawable.meeting_icon_chapai);
                device_name.setText("插排");
                break;
            case  "5":
                device_icon.setBackgroundResource(R.drawable.meeting_icon_touping);
                device_name.setText("投屏电视");
                break;
        }
    }
}
