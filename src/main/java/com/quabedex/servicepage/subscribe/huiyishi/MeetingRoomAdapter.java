/*
 * Binds one card per meeting room: title, image, a vertical list of the room's number types
 * through MeetingRoomInsideTypesAdapter, and a horizontal row of hourly slots through
 * MeetingRoomInsdeChooseTimeAdapter. For each room, convert builds the slot list and marks a slot
 * out when DateUtils.dateCompare of the current hour against that slot returns 1, or when the hour
 * appears in the room's reservation string. It then records whether any hour is still open. The
 * caller must set selectTime before rows are bound, since every slot is compared against that day.
 * The caller must also register a listener, which receives the room and the open-hour flag when
 * the reserve view is tapped.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingRoomAdapter extends BaseQuickAdapter<MeetingRoomBean,BaseViewHolder> {
    /**
     * Used to build the nested adapters and their layout managers, and to load the room image.
     */
    Context context;
    private onCustomClickListener mOnCustomClickListener;
    /**
     * Day prefix in yyyy-MM-dd form; each slot hour is appended as " HH" so the result fits the
     * "yyyy-MM-dd HH" pattern used for the comparison.
     */
    String selectTime;

    public String getSelectTime() {
        return selectTime;
    }

    /**
     * Only rows bound afterwards see the new day; rows already on screen keep the slot states
     * computed at their last bind.
     */
    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public MeetingRoomAdapter(Context context) {
        super(R.layout.item_meeting_room_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MeetingRoomBean meetingRoomBean) {
        TextView tvTitleName = baseViewHolder.getView(R.id.tv_title_name);
        String name = meetingRoomBean.getName();
        tvTitleName.setText(name);

        TextView tvReservation = baseViewHolder.getView(R.id.tv_reservation);

        // Fresh inner adapters are created on every bind, so a recycled row never carries type or
        // slot data from the room it showed before.
        MeetingRoomInsideTypesAdapter meetingRoomInsideTypesAdapter = new MeetingRoomInsideTypesAdapter(context);
        RecyclerView recyclerviewType = baseViewHolder.getView(R.id.recyclerview_type);
        recyclerviewType.setLayoutManager(new LinearLayoutManager(context));
        recyclerviewType.setAdapter(meetingRoomInsideTypesAdapter);
        meetingRoomInsideTypesAdapter.setNewInstance(meetingRoomBean.getNumberType());
        meetingRoomInsideTypesAdapter.notifyDataSetChanged();

        ImageView imgHomeRemen = baseViewHolder.getView(R.id.img_home_remen);
        String obs = meetingRoomBean.getObs();
        Xutils.getInstance().showImage(context,imgHomeRemen,obs);//设置图片


        RecyclerView recyclerTimes = baseViewHolder.getView(R.id.recycler_times);
        // Each bean holds an unpadded hour string and stands for the hour up to the next one.
        // Rooms whose name contains the marker text get only hours 8 to 17, ten slots covering
        // 08:00-18:00. All other rooms get all 24 hours, 0 to 23, in ascending order.
        List<SubscribeCreateChooseTimeBean> hourBeans = new ArrayList<>();
        MeetingRoomInsdeChooseTimeAdapter timeAdapter= new  MeetingRoomInsdeChooseTimeAdapter(context);
        recyclerTimes.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL ,false));
        recyclerTimes.setAdapter(timeAdapter);

        // 0 - 7
        if (!name.contains("党建")) {
            hourBeans.add(new SubscribeCreateChooseTimeBean("0",false,false));//0-1
            hourBeans.add(new SubscribeCreateChooseTimeBean("1",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("2",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("3",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("4",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("5",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("6",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("7",false,false));//7-8
        }

        // 8 - 17
        hourBeans.add(new SubscribeCreateChooseTimeBean("8",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("9",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("10",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("11",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("12",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("13",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("14",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("15",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("16",false,false));
        hourBeans.add(new SubscribeCreateChooseTimeBean("17",false,false));//17-18

        // Same name test as above; these hours are appended after 17 so the list stays in hour
        // order.
        if (!name.contains("党建")) {
            hourBeans.add(new SubscribeCreateChooseTimeBean("18",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("19",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("20",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("21",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("22",false,false));
            hourBeans.add(new SubscribeCreateChooseTimeBean("23",false,false));
        }

        // 对比当前时间
        String date = DateUtils.getDate("yyyy-MM-dd HH");
        for (int i = 0; i < hourBeans.size(); i++) {
            SubscribeCreateChooseTimeBean hourBean = hourBeans.get(i);
            String time = hourBean.getTime();
            // Pads single digits so "8" becomes "08" and selectT reads "<selectTime> 08", matching
            // the two-digit HH field of the pattern.
            if (Integer.parseInt(time) < 10) {
                time = "0" +  time;
            }
            String selectT = selectTime + " " + time;
            try {
                // Only a result of 1 marks the slot out; any other result leaves it open. An
                // exception from the comparison is only printed and also leaves the slot open.
                int compareResult = DateUtils.dateCompare(date, selectT, "yyyy-MM-dd HH");
                if (compareResult == 1 ) {
                    hourBean.setHasOuted(true);
                    hourBeans.set(i,hourBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 已经被预约了
        String reservation = meetingRoomBean.getReservation();
        if (!TextUtils.isEmpty(reservation)) {//不为空
            // The reservation string is a comma-separated list of hours, for example "9,10" marks
            // the 9 and 10 slots out. Entries must equal the unpadded hour text exactly, so "09"
            // or " 10" match no slot. Hours absent from this room's list are ignored, such as "20"
            // for a room limited to 8 to 17.
            String[] reservations = reservation.split(",");
            for (int i = 0; i < reservations.length; i++) {
                for (int j = 0; j < hourBeans.size(); j++) {
                    SubscribeCreateChooseTimeBean hourBean = hourBeans.get(j);
                    if (hourBean.getTime().equals(reservations[i])) {
                        hourBean.setHasOuted(true);
                        hourBeans.set(j,hourBean);
                    }
                }
            }
        }

        // Becomes true if any slot is neither passed nor reserved; when every slot is out it stays
        // false.
        boolean canIntoNext = false;
        for (SubscribeCreateChooseTimeBean hourBean : hourBeans) {
            if (!hourBean.isHasOuted()) {// 只要有一个没过期，就可以跳转
                canIntoNext = true;
            }
        }
        // The list is handed over only after both marking passes, so the first draw already shows
        // the greyed slots.
        timeAdapter.setNewInstance(hourBeans);
        timeAdapter.notifyDataSetChanged();

        // Copied to an effectively final local so the anonymous listener can capture it; the value
        // is fixed at bind time until the row is bound again.
        boolean finalCanIntoNext = canIntoNext;
        tvReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the room and the flag to the listener; what happens when the flag is
                // false is up to the listener.
                mOnCustomClickListener.onCustomClick(meetingRoomBean, finalCanIntoNext);
            }
        });
    }

    /**
     * Callback for the reserve view; canIntoNext is true when at least one hour slot is still
     * open.
     */
    public interface onCustomClickListener {
        void onCustomClick(MeetingRoomBean meetingRoom, boolean canIntoNext);
    }

    /**
     * Must be set before any row is tapped, because the click handler calls this listener
     * directly.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
