/*
 * An activity with three linked scrolling pickers for year, month and day that returns the chosen
 * date to the caller as yyyy-MM-dd. onCreate reads the caller's class from the "className" extra
 * and calls initViews with the years 1970 to 2035. initViews fills the year and month lists, sizes
 * the day list for the current month and preselects today. setYear, setMonth and setDay, as well
 * as picks reported by the year and month managers, call onPicked, which rebuilds the day list
 * when the month length changes. setDate accepts millisecond times or "yyyyMMdd" and "yyyy-MM-dd"
 * strings and passes them through the three setters.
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

import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.utils.Logs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateDialogActivity extends Activity implements PickerLayoutManager.OnPickerListener, View.OnClickListener{

    /**
     * The first year in the list. A year's row is the year minus this value, and the picked year
     * is this value plus the picked row.
     */
    private int mStartYear;

    private RecyclerView mYearView;
    private RecyclerView mMonthView;
    private RecyclerView mDayView;

    private PickerLayoutManager mYearManager;
    private PickerLayoutManager mMonthManager;
    private PickerLayoutManager mDayManager;

    private PickerAdapter mYearAdapter;
    private PickerAdapter mMonthAdapter;
    private PickerAdapter mDayAdapter;

    private TextView tv_ui_cancel;
    private TextView tv_ui_confirm;
    private TextView tv_clear;

    String className = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        className = getIntent().getStringExtra("className");
        // 1970 to 2035 inclusive gives 66 year rows.
        initViews(this, 1970, 2035);

    }



    public interface OnListener {

        void onSelected(Dialog dialog, int year, int month, int day, int hour, int minute, int second);

        default void onCancel(Dialog dialog) {
        }
    }

    public void initViews(Context context, int startYear, int endYear) {
        mStartYear = startYear;

        mYearView = findViewById(R.id.rv_date_year);
        mMonthView = findViewById(R.id.rv_date_month);
        mDayView = findViewById(R.id.rv_date_day);

        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(this);

        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_confirm.setOnClickListener(this);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);


        mYearAdapter = new PickerAdapter(context);
        mMonthAdapter = new PickerAdapter(context);
        mDayAdapter = new PickerAdapter(context);

        // The capacity of 10 is only an initial size; the list grows to hold every year in the
        // range.
        ArrayList<String> yearData = new ArrayList<>(10);
        for (int year = mStartYear; year <= endYear; year++) {
            yearData.add(year + "年");
        }

        ArrayList<String> monthData = new ArrayList<>(12);
        for (int month = 1; month <= 12; month++) {
            monthData.add(month + "月");
        }

        // Today's date. Its month length sizes the first day list, before onPicked can resize it.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int dayValue = calendar.getActualMaximum(Calendar.DATE);
        ArrayList<String> dayData = new ArrayList<>(dayValue);
        for (int day = 1; day <= dayValue; day++) {
            dayData.add(day + "日");
        }

        mYearAdapter.setData(yearData);
        mMonthAdapter.setData(monthData);
        mDayAdapter.setData(dayData);

        mYearManager = new PickerLayoutManager.Builder(context)
                .build();
        mMonthManager = new PickerLayoutManager.Builder(context)
                .build();
        mDayManager = new PickerLayoutManager.Builder(context)
                .build();

        mYearView.setLayoutManager(mYearManager);
        mMonthView.setLayoutManager(mMonthManager);
        mDayView.setLayoutManager(mDayManager);

        mYearView.setAdapter(mYearAdapter);
        mMonthView.setAdapter(mMonthAdapter);
        mDayView.setAdapter(mDayAdapter);

        // Preselects today. These calls run before the listeners below are registered, so each
        // setter refreshes the day list by calling onPicked itself.
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DATE));

        // Only year and month changes can alter the month length, so the day picker gets no
        // listener.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);
    }

    /**
     * Times of zero or below are ignored. Other times are formatted in the default time zone as
     * yyyyMMdd and parsed by setDate(String).
     */
    public void setDate(long date) {
        if (date > 0) {
            setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
        }
    }

    /**
     * Strings of any other shape are ignored. For yyyy-MM-dd, the month is read from index 5 to 7
     * and the day from index 8 to 10, skipping each dash.
     */
    public void setDate(String date) {
        final int yearLength = 4;
        final int monthLength = 2;
        final int dayLength = 2;
        // yyyyMMdd
        if (date.matches("\\d{8}")) {
            setYear(Integer.valueOf(date.substring(0, yearLength)));
            setMonth(Integer.valueOf(date.substring(yearLength, yearLength + monthLength)));
            setDay(Integer.valueOf(date.substring(yearLength + monthLength, yearLength + monthLength + dayLength)));
        }
        // yyyy-MM-dd
        else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            setYear(Integer.valueOf(date.substring(0, yearLength)));
            setMonth(Integer.valueOf(date.substring(yearLength + 1, yearLength + 1 + monthLength)));
            setDay(Integer.valueOf(date.substring(yearLength + 1 + monthLength + 1, yearLength + 1 + monthLength + 1 + dayLength)));
        }
    }

    public void setYear(int year) {
        // Out-of-range years are clamped. With the default range, 1965 maps to row 0 and 2040 maps
        // to row 65.
        int position = year - mStartYear;

        if (position < 0) {
            position = 0;
        } else if (position > mYearAdapter.getItemCount() - 1) {
            position = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(position);
        // The number of days depends on both year and month, so each setter refreshes the day list
        // directly rather than waiting for a listener.
        onPicked(mYearView, position);
    }

    public void setMonth(int month) {
        // Months 1 to 12 map to rows 0 to 11.
        int position = month - 1;

        if (position < 0) {
            position = 0;
        } else if (position > mMonthAdapter.getItemCount() - 1) {
            position = mMonthAdapter.getItemCount() - 1;
        }
        mMonthView.scrollToPosition(position);
        onPicked(mMonthView, position);
    }

    public void setDay(int day) {
        // Clamped to the current day list, so setDay(31) in a 30-day month picks row 29. setDate
        // calls setMonth before setDay, which lets the list resize first.
        int position = day - 1;

        if (position < 0) {
            position = 0;
        } else if (position > mDayAdapter.getItemCount() - 1) {
            position = mDayAdapter.getItemCount() - 1;
        }
        mDayView.scrollToPosition(position);
        onPicked(mDayView, position);
    }

    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // Calendar.set takes a zero-based month, which is exactly the picked month row. Day 1
        // keeps the date valid before getActualMaximum reads the month length. For example, month
        // row 1 in a leap year gives 29 days.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);

        int dayValue = calendar.getActualMaximum(Calendar.DATE);

        // Rebuilding only when the length changes leaves the day list untouched when moving
        // between months of equal length.
        if (mDayAdapter.getItemCount() == dayValue) {
            return;
        }
        ArrayList<String> dayData = new ArrayList<>(dayValue);
        for (int day = 1; day <= dayValue; day++) {
            dayData.add(day + "日");
        }
        mDayAdapter.setData(dayData);
    }

    /**
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {//点击确定
            String monthString = "";
            // Rows are zero-based, so the month is the position plus one, padded to two digits:
            // row 2 becomes "03".
            int month = mMonthManager.getPickedPosition() + 1;
            monthString = monthString + month;
            if (month < 10) {
                monthString = "0" + monthString;
            }

            String dayString = "";
            int day = mDayManager.getPickedPosition() + 1;
            dayString = dayString + day;
            if (day < 10) {
                dayString = "0" + dayString;
            }
            String dateString = "";
            // The expression is evaluated left to right, so the year is added as a number before
            // any text is appended. For example, 1970 + 54 gives 2024, and then "-" is attached.
            dateString = mStartYear + mYearManager.getPickedPosition() + "-" + monthString + "-" + dayString;
            Logs.e("选择的时间:",dateString);
            try {
                Intent intent = new Intent();
                // If the class named by className cannot be loaded, the activity stays open with
                // no result set.
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString",dateString);
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }


        }else if (viewId == R.id.tv_ui_cancel){
            finish();
        }else if (viewId == R.id.tv_clear){
            try {
                Intent intent = new Intent();
                intent.setClass(this, Class.forName(className));
                // Clear returns RESULT_OK with an empty dateString, unlike cancel, which sets no
                // result.
                intent.putExtra("dateString", "");
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds each label string of its list to the tv_picker_name text of a picker_item row, and the
     * three pickers above share this adapter.
     */
    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                super(R.layout.picker_item);
                mPickerView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(getItem(position));
            }
        }
    }

}
