/*
 * Shows one month as a seven-column grid of CalendarBean cells, which showMonth rebuilds whenever
 * the month or the parking data changes. month always sits on day 1 of the displayed month.
 * changeMonth moves it, rebuilds the grid and reports the old and new labels. setParkDatas
 * supplies remaining counts per date, and showMonth copies them onto the matching days. A tap
 * reaches the item listener only when selectable accepts the day, which rejects days outside the
 * month and days before today.
 */
package com.quabedex.current.parkspace.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.calender.bean.CalendarBean;
import com.quabedex.current.parkspace.calender.bean.CarParkNumBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月历：每行七天（周日起），显示每天剩余可预约车位；点击本月中今天及以后的日期回调该日的 CalendarBean
 */
public class CustomCalendarView extends LinearLayout {

    private final Calendar month = Calendar.getInstance();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private final List<CarParkNumBean> parkDatas = new ArrayList<>();
    private final BaseQuickAdapter<CalendarBean, BaseViewHolder> adapter;
    private OnMonthChangerListener onMonthChangerListener;
    private onItemCustomListener onItemCustomListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Fixing the day at 1 keeps month arithmetic from overflowing; adding a month from the
        // 31st would otherwise roll past a short month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        RecyclerView listDate = findViewById(R.id.list_date);
        listDate.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.item_scheduling_day) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CalendarBean bean) {
                TextView tvDay = helper.getView(R.id.tv_day);
                TextView tvState = helper.getView(R.id.tv_state);
                tvDay.setText(bean.isCurrentMonth() ? String.valueOf(bean.getDay()) : "");
                Integer residue = bean.getParkResidue();
                // Blank outside the month or when no count was supplied. A positive count shows as
                // "余" plus the number, e.g. 3 shows "余3"; 0 or less shows "已满".
                tvState.setText(!bean.isCurrentMonth() || residue == null ? "" : residue > 0 ? "余" + residue : "已满");
                tvDay.setTextColor(getContext().getColor(selectable(bean) ? R.color.color_333333 : R.color.color_c2c2c2));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            CalendarBean bean = adapter.getItem(position);
            if (selectable(bean) && onItemCustomListener != null) {
                onItemCustomListener.onCustomClick(bean, position);
            }
        });
        listDate.setAdapter(adapter);
        showMonth();
    }

    private boolean selectable(CalendarBean bean) {
        // Both sides are fixed-width yyyy-MM-dd strings, so string order matches date order; today
        // compares equal and stays selectable.
        return bean.isCurrentMonth() && bean.getThisDay().compareTo(dayFormat.format(Calendar.getInstance().getTime())) >= 0;
    }

    /**
     * 当前显示的月份，如 2024年05月
     */
    public String getMonth() {
        return monthFormat.format(month.getTime());
    }

    public void goLastMonth() {
        changeMonth(-1);
    }

    public void goNextMonth() {
        changeMonth(1);
    }

    private void changeMonth(int amount) {
        // Read before the change, so the listener gets the previous label as well as the new one.
        String last = getMonth();
        month.add(Calendar.MONTH, amount);
        showMonth();
        if (onMonthChangerListener != null) {
            onMonthChangerListener.onMonthChanger(last, getMonth());
        }
    }

    /**
     * 各日期剩余车位（ParkDate 为 yyyy-MM-dd）
     */
    public void setParkDatas(List<CarParkNumBean> datas) {
        parkDatas.clear();
        // The entries are copied, so later changes to the caller's list do not affect the grid
        // until this is called again; an empty list clears every count.
        parkDatas.addAll(datas);
        showMonth();
    }

    private void showMonth() {
        List<CalendarBean> days = new ArrayList<>();
        // A clone is used so that walking through the grid does not move month itself.
        Calendar c = (Calendar) month.clone();
        // 月初之前补齐到周日
        c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so the walk starts 3 days earlier
        // on Sunday. Whole weeks are then added until a week ends past the month, giving four to
        // six rows.
        do {
            for (int i = 0; i < 7; i++) {
                String thisDay = dayFormat.format(c.getTime());
                CalendarBean bean = new CalendarBean(thisDay, c.get(Calendar.DAY_OF_MONTH),
                        c.get(Calendar.MONTH) == month.get(Calendar.MONTH));
                // The loop does not stop at a match, so if several entries share a date, the last
                // one wins.
                for (CarParkNumBean park : parkDatas) {
                    if (thisDay.equals(park.getParkDate())) {
                        bean.setParkResidue(park.getParkResidue());
                    }
                }
                days.add(bean);
                c.add(Calendar.DATE, 1);
            }
        } while (c.get(Calendar.MONTH) == month.get(Calendar.MONTH));
        // Replaces the adapter's whole list, so every cell is rebound on each rebuild.
        adapter.setNewInstance(days);
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        this.onMonthChangerListener = listener;
    }

    public void setOnItemCustomClickListener(onItemCustomListener listener) {
        this.onItemCustomListener = listener;
    }

    public interface OnMonthChangerListener {
        void onMonthChanger(String lastMonth, String newMonth);
    }

    public interface onItemCustomListener {
        void onCustomClick(Object item, int position);
    }
}
