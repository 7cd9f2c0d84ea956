/*
 * Renders one hourly slot as an "HH:00-HH:00" label and colours it grey when the slot is marked
 * out, blue otherwise. The items are built and marked by MeetingRoomAdapter; this adapter only
 * reads their hour and out flag.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

public class MeetingRoomInsdeChooseTimeAdapter extends BaseQuickAdapter<SubscribeCreateChooseTimeBean,BaseViewHolder> {
    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public MeetingRoomInsdeChooseTimeAdapter(Context context) {
        super(R.layout.item_meeting_room_inside_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubscribeCreateChooseTimeBean itemBean) {
        ShapeTextView stvSubmit = baseViewHolder.getView(R.id.stv_submit);
        String time = itemBean.getTime();
        // The end hour is one past the start, so slot "23" ends at "24:00".
        Integer nextTime = Integer.parseInt(time) + 1;

        String beforeStr;
        // Worked examples: "8" gives "08:00-09:00", "9" gives "09:00-10:00", "12" gives
        // "12:00-13:00".
        if (Integer.parseInt(time) < 10) {
            beforeStr = "0" +  time + ":00" ;
        } else {
            beforeStr = time + ":00";
        }
        String stvString;
        if (nextTime < 10) {
            stvString = beforeStr + "-0" + nextTime + ":00";
        } else {
            stvString = beforeStr + "-" + nextTime + ":00";
        }
        stvSubmit.setText(stvString);


        // 已过期或已被预约，置灰
        if (itemBean.isHasOuted()) {
            stvSubmit.getShapeDrawableBuilder().setStrokeColor(context.getResources().getColor(R.color.color_DCDCDC)).setSolidColor(context.getResources().getColor(R.color.color_F3F3F3)).intoBackground();
            stvSubmit.setTextColor(context.getResources().getColor(R.color.color_CBCBCB));
        }else {
            stvSubmit.getShapeDrawableBuilder().setStrokeColor(context.getResources().getColor(R.color.color_B0C1FF)).setSolidColor(context.getResources().getColor(R.color.color_E2EEFE)).intoBackground();
            stvSubmit.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
        }

    }

    /**
     * Callback carrying a slot and its position in the row.
     */
    public interface onCustomClickListener {
        void onCustomClick(SubscribeCreateChooseTimeBean bean,int position);
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
