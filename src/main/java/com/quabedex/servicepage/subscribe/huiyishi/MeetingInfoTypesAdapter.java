/*
 * Binds one capacity entry of a meeting room, showing its name and value, and shows the
 * ll_kouzixing block only for names that contain 口.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class MeetingInfoTypesAdapter extends BaseQuickAdapter<MeetingRoomBean.NumberTypeDTO, BaseViewHolder> {
    Context context;

    public MeetingInfoTypesAdapter(Context context) {
        super(R.layout.item_meeting_room_inside_type_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingRoomBean.NumberTypeDTO numberTypeDTO) {
        ImageView img_icon = (ImageView) baseViewHolder.getView(R.id.img_icon);
        TextView tv_type_name = (TextView) baseViewHolder.getView(R.id.tv_type_name);
        TextView tv_room_number = (TextView) baseViewHolder.getView(R.id.tv_room_number);
        LinearLayout ll_kouzixing = baseViewHolder.getView(R.id.ll_kouzixing);


        // The icon is hidden for every entry, whatever the data holds.
        img_icon.setVisibility(View.GONE);

        tv_type_name.setText(numberTypeDTO.getName());
        // Appending an empty string makes the value text, so setText uses the CharSequence
        // overload and does not read the value as a resource id.
        tv_room_number.setText(numberTypeDTO.getValue()+"");

        // Visibility is set in both branches, so a recycled row never keeps the previous entry's
        // state; a null name throws here.
        if (numberTypeDTO.getName().contains("口")) {
            ll_kouzixing.setVisibility(View.VISIBLE);
        } else {
            ll_kouzixing.setVisibility(View.GONE);
        }
    }
}
