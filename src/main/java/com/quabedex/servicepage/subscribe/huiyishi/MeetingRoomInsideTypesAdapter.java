/*
 * Shows the room's number-type entries as name and value pairs, one row each. The room card in
 * MeetingRoomAdapter creates a new instance on every bind and passes it the room's getNumberType
 * list.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class MeetingRoomInsideTypesAdapter extends BaseQuickAdapter<MeetingRoomBean.NumberTypeDTO,BaseViewHolder> {
    Context context;

    public MeetingRoomInsideTypesAdapter(Context context) {
        super(R.layout.item_meeting_room_inside_type_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MeetingRoomBean.NumberTypeDTO meetingRoomBean) {
        TextView tvName = baseViewHolder.getView(R.id.tv_type_name);
        tvName.setText(meetingRoomBean.getName());
        TextView tvNumber = baseViewHolder.getView(R.id.tv_room_number);
        // The empty-string prefix makes the value display as text instead of being read as a
        // resource id.
        tvNumber.setText("" + meetingRoomBean.getValue());

    }


}
