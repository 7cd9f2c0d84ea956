/*
 * Lets the user pick a year, month, day, hour, minute and second on six scrolling wheels, and
 * hands the choice back to the activity that launched it. onCreate reads the caller's class name
 * from the intent. initViews then fills each wheel with text labels, attaches a
 * PickerLayoutManager and scrolls every wheel to the current date and time. The year and month
 * managers report picks to onPicked, which rebuilds the day list when the month length changes.
 * Confirm reads each wheel's picked index, formats yyyy-MM-ddTHH:mm:ss and returns it as the
 * dateString extra with RESULT_OK; clear returns an empty dateString, and cancel just finishes.
 */
package com.quabedex.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.widget.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器
 */
public class DateHMSActivity extends Activity  implements  PickerLayoutManager.OnPickerListener, View.OnClickListener {
   /**
    * Fully qualified name of the launching activity, read from the className extra; confirm and
    * clear pass it to Class.forName to address the result intent.
    */
   String className = "";
    private RecyclerView mYearView;
    private RecyclerView mMonthView;
    private RecyclerView mDayView;

    private PickerAdapter mYearAdapter;
    private PickerAdapter mMonthAdapter;
    private PickerAdapter mDayAdapter;
    private PickerLayoutManager mYearManager;
    private PickerLayoutManager mMonthManager;
    private PickerLayoutManager mDayManager;
    /**
     * Year shown at index 0 of the year wheel; a year index becomes a calendar year by adding
     * this, so with start 1970 index 54 is 2024.
     */
    private int mStartYear;

    private RecyclerView mHourView;
    private RecyclerView mMinuteView;
    private RecyclerView mSecondView;
    private PickerAdapter mHourAdapter;
    private PickerAdapter mMinuteAdapter;
    private PickerAdapter mSecondAdapter;
    private PickerLayoutManager mHourManager;
    private PickerLayoutManager mMinuteManager;
    private PickerLayoutManager mSecondManager;
    private CustomTextView tv_ui_cancel;
    private CustomTextView tv_ui_confirm;
    private TextView tv_clear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_with_hms);
        className = getIntent().getStringExtra("className");
        // The year wheel spans 1970 to 2035 inclusive, giving 66 entries at indexes 0 to 65.
        initViews(this, 1970, 2035);
    }

    /**
     * 初始化选择器视图
     */
    public void initViews(Context context, int start, int end) {
        // Views must be bound before any setter runs, because setHour, setYear and the others
        // scroll these RecyclerViews and read their adapters' counts.
        mStartYear = start;
        mYearView = (RecyclerView) findViewById(R.id.rv_date_year);
        mMonthView = (RecyclerView) findViewById(R.id.rv_date_month);
        mDayView = (RecyclerView) findViewById(R.id.rv_date_day);

        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(this);
        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_confirm.setOnClickListener(this);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);

        mYearAdapter = new PickerAdapter(context);
        mMonthAdapter = new PickerAdapter(context);
        mDayAdapter = new PickerAdapter(context);

        mHourView = (RecyclerView) findViewById(R.id.rv_time_hour);
        mMinuteView = (RecyclerView) findViewById(R.id.rv_time_minute);
        mSecondView = (RecyclerView) findViewById(R.id.rv_time_second);

        mHourAdapter = new PickerAdapter(context);
        mMinuteAdapter = new PickerAdapter(context);
        mSecondAdapter = new PickerAdapter(context);

        ArrayList<String> hourList = new ArrayList<>(24);
        for (int i = 0; i <= 23; i++) {
            // Each label is two digits plus a trailing space, e.g. 7 becomes "07 "; the index
            // equals the value, so the picked position is the hour, minute or second itself.
            hourList.add((i < 10 ? "0" : "") + i + " ");
        }
        ArrayList<String> minuteList = new ArrayList<>(60);
        for (int i = 0; i <= 59; i++) {
            minuteList.add((i < 10 ? "0" : "") + i + " ");
        }
        ArrayList<String> secondList = new ArrayList<>(60);
        for (int i = 0; i <= 59; i++) {
            secondList.add((i < 10 ? "0" : "") + i + " ");
        }
        mHourAdapter.setData(hourList);
        mMinuteAdapter.setData(minuteList);
        mSecondAdapter.setData(secondList);

        mHourManager = new PickerLayoutManager.Builder(context).build();
        mMinuteManager = new PickerLayoutManager.Builder(context).build();
        mSecondManager = new PickerLayoutManager.Builder(context).build();

        mHourView.setLayoutManager(mHourManager);
        mMinuteView.setLayoutManager(mMinuteManager);
        mSecondView.setLayoutManager(mSecondManager);
        mHourView.setAdapter(mHourAdapter);
        mMinuteView.setAdapter(mMinuteAdapter);
        mSecondView.setAdapter(mSecondAdapter);

        // One snapshot of the current time seeds all six wheels and the first day-list length, so
        // they describe the same moment.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The time wheels are positioned before the date wheels are filled; these three setters
        // touch only their own views.
        setHour(calendar.get(Calendar.HOUR_OF_DAY));
        setMinute(calendar.get(Calendar.MINUTE));
        setSecond(calendar.get(Calendar.SECOND));


        // The capacity of 10 is only a starting hint; the loop adds end - start + 1 labels, 66 for
        // 1970 to 2035.
        ArrayList<String> arrayListYear = new ArrayList<>(10);
        for (int i = mStartYear; i <= end; i++) {
            arrayListYear.add((i) + " ");
        }
        ArrayList<String> arrayListMonth = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            arrayListMonth.add(i + " ");
        }
        // The first day list matches the length of the current month; onPicked resizes it later
        // when another year or month is picked.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<String> arrayListDay = new ArrayList<>(days);
        for (int i = 1; i <= days; i++) {
            arrayListDay.add(i + " ");
        }

        mYearAdapter.setData(arrayListYear);
        mMonthAdapter.setData(arrayListMonth);
        mDayAdapter.setData(arrayListDay);


        mYearManager = new PickerLayoutManager.Builder(context).build();
        mMonthManager = new PickerLayoutManager.Builder(context).build();
        mDayManager = new PickerLayoutManager.Builder(context).build();

        mYearView.setLayoutManager(mYearManager);
        mMonthView.setLayoutManager(mMonthManager);
        mDayView.setLayoutManager(mDayManager);
        mYearView.setAdapter(mYearAdapter);
        mMonthView.setAdapter(mMonthAdapter);
        mDayView.setAdapter(mDayAdapter);

        // Year and month are set before day because setDay clamps against the day list's current
        // length; the month is passed 1-based since Calendar.MONTH counts from 0.
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DAY_OF_MONTH));

        // Only year and month can change a month's length, so only those wheels report picks; the
        // listeners are attached after the initial setters, which call onPicked themselves.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);
    }

    /**
     * 设置时间
     *
     * @param date                  毫秒时间戳
     */
    public void setDate(long date) {
        // Timestamps of zero or less are ignored; others are rendered as yyyyMMdd in the default
        // time zone and parsed by setDate(String).
        if (date > 0) {
            setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
        }
    }

    /**
     * 设置时间
     *
     * @param hour 数字
     */
    public void setHour(int hour) {
        // 24 wraps to midnight at 0, and negatives also become 0; anything above the last index is
        // capped, so 30 lands on 23.
        if (hour < 0 || hour == 24) {
            hour = 0;
        } else if (hour > mHourAdapter.getCount() - 1) {
            hour = mHourAdapter.getCount() - 1;
        }
        mHourView.scrollToPosition(hour);
    }


    /**
     * 设置时间
     *
     * @param minute 数字
     */
    public void setMinute(int minute) {
        // Out-of-range minutes are clamped rather than rejected: -5 becomes 0 and 75 becomes 59.
        if (minute < 0) {
            minute = 0;
        } else if (minute > mMinuteAdapter.getCount() - 1) {
            minute = mMinuteAdapter.getCount() - 1;
        }
        mMinuteView.scrollToPosition(minute);
    }

    /**
     * 设置时间
     *
     * @param second 数字
     */
    public void setSecond(int second) {
        // Same clamping as setMinute, against the 60-entry second list.
        if (second < 0) {
            second = 0;
        } else if (second > mSecondAdapter.getCount() - 1) {
            second = mSecondAdapter.getCount() - 1;
        }
        mSecondView.scrollToPosition(second);
    }

    /**
     * 设置时间
     *
     * @param date                  yyyyMMdd/yyyy-MM-dd
     */
    public void setDate(String date) {
        // Only these two shapes are parsed; any other string leaves the wheels where they are. For
        // "2024-03-05" the substrings 0-4, 5-7 and 8-10 give 2024, 3 and 5.
        if (date.matches("\\d{8}")) {
            setYear(Integer.valueOf(date.substring(0, 4)));
            setMonth(Integer.valueOf(date.substring(4, 6)));
            setDay(Integer.valueOf(date.substring(6, 8)));
        } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            setYear(Integer.valueOf(date.substring(0, 4)));
            setMonth(Integer.valueOf(date.substring(5, 7)));
            setDay(Integer.valueOf(date.substring(8, 10)));
        }
    }

    /**
     * 设置年份
     *
     * @param year                  年份
     */
    public void setYear(int year) {
        // Turns the year into a wheel index and clamps it: with start 1970 and 66 entries, 1960
        // becomes index 0 and 2040 becomes index 65.
        year -= mStartYear;
        if (year < 0) {
            year = 0;
        } else if (year > mYearAdapter.getItemCount() - 1) {
            year = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(year);
        // Calling onPicked here resizes the day list for the new year without waiting for a user
        // scroll.
        onPicked(mYearView, year);
    }

    /**
     * 设置月份
     *
     * @param month                  月份
     */
    public void setMonth(int month) {
        // Turns the 1-based month into a 0-based index clamped to 0..11.
        month--;
        if (month < 0) {
            month = 0;
        } else if (month > mMonthAdapter.getItemCount() - 1) {
            month = mMonthAdapter.getItemCount() - 1;
        }
        mMonthView.scrollToPosition(month);
        onPicked(mMonthView, month);
    }

    /**
     * 设置日期
     *
     * @param day                  天
     */
    public void setDay(int day) {
        // The day is clamped to the current day list, so 31 on a 30-entry list lands on index 29.
        day--;
        if (day < 0) {
            day = 0;
        } else if (day > mDayAdapter.getItemCount() - 1) {
            day = mDayAdapter.getItemCount() - 1;
        }
        mDayView.scrollToPosition(day);
        onPicked(mDayView, day);
    }

    /**
     * 监听器
     * @param recyclerView RecyclerView
     * @param position 选择的index 0 -> length - 1
     */
    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // Both arguments are ignored; the month length is recomputed from the year and month
        // managers' picked positions. Calendar months are 0-based like the wheel index, so year
        // index 54 and month index 1 give February 2024 and 29 days.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Day 1 is valid in every month, so getActualMaximum reports the chosen month's length.
        calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The list is replaced only when the length differs, so moving between months of equal
        // length leaves the day adapter untouched.
        if (mDayAdapter.getItemCount() != days) {
            ArrayList<String> arrayListDay = new ArrayList<>(days);
            for (int i = 1; i <= days; i++) {
                arrayListDay.add(i + " ");
            }
            mDayAdapter.setData(arrayListDay);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.tv_ui_confirm){
            String monthStr = "", dayStr = "", hourStr = "", minuteStr = "", secondStr = "";
            // Month and day indexes are 0-based and get 1 added; hour, minute and second indexes
            // are the values themselves. Each part is zero-padded to two digits.
            int m = mMonthManager.getPickedPosition() + 1;
            monthStr = "" + m;
            if (m < 10) monthStr = "0" + m;

            int d = mDayManager.getPickedPosition() + 1;
            dayStr = "" + d;
            if (d < 10) dayStr = "0" + d;

            int h = mHourManager.getPickedPosition();
            hourStr = "" + h;
            if (h < 10) hourStr = "0" + h;

            int mi = mMinuteManager.getPickedPosition();
            minuteStr = "" + mi;
            if (mi < 10) minuteStr = "0" + mi;

            int s = mSecondManager.getPickedPosition();
            secondStr = "" + s;
            if (s < 10) secondStr = "0" + s;
            // With year index 54, month index 2, day index 4, hour 9, minute 5 and second 30 this
            // yields 2024-03-05T09:05:30.
            String dateString = "" + (mStartYear + mYearManager.getPickedPosition()) + "-" + monthStr + "-"+ dayStr + "T" + hourStr + ":" + minuteStr + ":" + secondStr;
            Log.e("选择的时间:", dateString);
            try {
                Intent intent = new Intent();
                // The result intent is addressed to the class named in className and returned
                // through setResult, so it reaches the activity that started this one for a
                // result.
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString", dateString);
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                // If the class cannot be found, only the stack trace is printed and the activity
                // stays open with no result set.
                e.printStackTrace();
            }
        }else if(viewId == R.id.tv_ui_cancel){
            // Finishing without setResult leaves the result as RESULT_CANCELED.
            finish();
        }else if(viewId == R.id.tv_clear){
            try {
                Intent intent = new Intent();
                intent.setClass(this, Class.forName(className));
                // Clear reports RESULT_OK with an empty dateString, so the caller can tell
                // clearing apart from cancelling.
                intent.putExtra("dateString","");
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 时间选择回调接口
     */
    public interface OnListener {

        /**
         * 选择时间后回调
         */
        void onSelected(Dialog dialog, int year, int month, int day, int hour, int minute, int second);

        /**
         * 取消选择时间时回调
         */
        default void onCancel(Dialog dialog) {}
    }


    /**
     * One adapter type serves every wheel; each row shows one string label from the list given to
     * setData.
     */
    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        public PickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        /**
         * The row layout is picker_item, and its text view is looked up once in the constructor,
         * so binding only sets text.
         */
        private class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                super(R.layout.picker_item);
                mPickerView = (TextView) findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(PickerAdapter.this.getItem(position));
            }
        }
    }
}
