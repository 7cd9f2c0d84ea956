/*
 * Lets the user pick a start date on year, month and day wheels and returns it as a yyyy-MM-dd
 * string to the activity that launched it. onCreate reads the caller's class name and an optional
 * dateType from the intent; type 1 hides the day wheel, and type 2 hides both month and day.
 * initViews fills the wheels, scrolls them to today and registers onPicked on the year and month
 * managers. onPicked caches the picked year and month indexes and resizes the day list to that
 * month's length. On confirm, hidden parts are written as 01 whatever their wheel positions.
 */
package com.quabedex.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.widget.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateStartDialogActivity extends Activity  implements  PickerLayoutManager.OnPickerListener, View.OnClickListener {
    String className = "";
    /**
     * Granularity of the pick: "1" means year and month, "2" means year only, and any other value
     * gives the full date.
     */
    String dateType = "0";
    private RecyclerView mYearView;
    private RecyclerView mMonthView;
    private RecyclerView mDayView;

    private PickerAdapter mYearAdapter;
    private PickerAdapter mMonthAdapter;
    private PickerAdapter mDayAdapter;
    private PickerLayoutManager mYearManager;
    private PickerLayoutManager mMonthManager;
    private PickerLayoutManager mDayManager;
    private int mStartYear;
    /**
     * Year and month as wheel indexes, not calendar values; onPicked keeps them current, and both
     * are 0, i.e. January 1970, until the first setter runs.
     */
    private int mPickedYear;
    private int mPickedMonth;
    private CustomTextView tv_ui_cancel;
    private CustomTextView tv_ui_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_start_time);
        className = getIntent().getStringExtra("className");
        String type = getIntent().getStringExtra("dateType");
        // A missing extra keeps the default "0", so all three wheels show.
        if (type != null) {
            dateType = type;
        }
        initViews(this, 1970, 2035);
    }

    /**
     * 初始化选择器视图
     */
    public void initViews(Context context, int start, int end) {
        mStartYear = start;
        mYearView = (RecyclerView) findViewById(R.id.rv_date_year);
        mMonthView = (RecyclerView) findViewById(R.id.rv_date_month);
        mDayView = (RecyclerView) findViewById(R.id.rv_date_day);
        // Hidden wheels are still filled and scrolled to today; only their visibility changes.
        if ("1".equals(dateType)) {
            mDayView.setVisibility(View.GONE);
        }
        if ("2".equals(dateType)) {
            mMonthView.setVisibility(View.GONE);
            mDayView.setVisibility(View.GONE);
        }
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(this);
        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_confirm.setOnClickListener(this);

        mYearAdapter = new PickerAdapter(context);
        mMonthAdapter = new PickerAdapter(context);
        mDayAdapter = new PickerAdapter(context);


        ArrayList<String> arrayListYear = new ArrayList<>(10);
        for (int i = mStartYear; i <= end; i++) {
            arrayListYear.add((i) + " ");
        }
        ArrayList<String> arrayListMonth = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            arrayListMonth.add(i + " ");
        }
        // The current date gives both the first day-list length and the initial wheel positions.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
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

        // Each setter runs onPicked, so the day list is sized for the final year and month before
        // setDay clamps. On 29 February 2024 the list starts at 29 entries, grows to 31 after
        // setYear while the month index is still 0, returns to 29 after setMonth, and setDay(29)
        // picks index 28.
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DAY_OF_MONTH));

        // Picking a day cannot change a month's length, so only the year and month managers are
        // listened to.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);
    }

    /**
     * 设置时间
     *
     * @param date                  毫秒时间戳
     */
    public void setDate(long date) {
        // Non-positive timestamps are ignored; others are formatted as yyyyMMdd in the default
        // time zone and handed to setDate(String).
        if (date > 0) {
            setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
        }
    }

    /**
     * 设置时间
     *
     * @param date                  yyyyMMdd/yyyy-MM-dd
     */
    public void setDate(String date) {
        // Strings that are neither yyyyMMdd nor yyyy-MM-dd are ignored; the year is set first so
        // the day list is sized before the day is clamped.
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
        // Turns the year into a wheel index, clamped to 0..65 for the 1970 to 2035 range set in
        // onCreate.
        year -= mStartYear;
        if (year < 0) {
            year = 0;
        } else if (year > mYearAdapter.getItemCount() - 1) {
            year = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(year);
        onPicked(mYearView, year);
    }

    /**
     * 设置月份
     *
     * @param month                  月份
     */
    public void setMonth(int month) {
        // The month becomes a 0-based index clamped to 0..11, matching the Calendar month
        // numbering used in onPicked.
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
        // The position passed in is stored, so the setters update the cache at once; picks from
        // the day wheel change neither field and only recheck the length.
        if (recyclerView == mYearView) {
            mPickedYear = position;
        } else if (recyclerView == mMonthView) {
            mPickedMonth = position;
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Day 1 is valid in every month; year index 53 with month index 1 is February 2023, so the
        // day list becomes 28 entries.
        calendar.set(mStartYear + mPickedYear, mPickedMonth, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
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
            String monthStr = "", dayStr = "";
            // Wheel indexes are 0-based, so month and day get 1 added and are zero-padded to two
            // digits.
            int m = mMonthManager.getPickedPosition() + 1;
            monthStr = "" + m;
            if (m < 10) monthStr = "0" + m;

            int d = mDayManager.getPickedPosition() + 1;
            dayStr = "" + d;
            if (d < 10) dayStr = "0" + d;
            String dateString = "" + (mStartYear + mYearManager.getPickedPosition()) + "-" + monthStr + "-" + dayStr;
            // Type 1 discards the hidden day wheel's position and writes 01; type 2 also fixes the
            // month, giving e.g. 2024-01-01.
            if ("1".equals(dateType)) {
                dateString = "" + (mStartYear + mYearManager.getPickedPosition()) + "-" + monthStr + "-01";
            }
            if ("2".equals(dateType)) {
                dateString = "" + (mStartYear + mYearManager.getPickedPosition()) + "-01-01";
            }
            Logs.e("选择的时间:", dateString);
            try {
                Intent intent = new Intent();
                // The result goes back with RESULT_OK to the activity that started this one for a
                // result; an unknown class name only prints the stack trace and leaves the
                // activity open.
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString", dateString);
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }else if(viewId == R.id.tv_ui_cancel){
            // No result is set, so the caller receives RESULT_CANCELED.
            finish();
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
     * One adapter type serves all three wheels; each row shows one label from the list passed to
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
         * The row layout is picker_item; its text view is looked up once in the constructor, and
         * binding only sets the label.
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
