/*
 * Presents two sets of year, month and day wheel pickers for choosing a start date and an end
 * date, and returns both to the launching activity as one string. onCreate fills the pickers with
 * the years 1970 to 2030, twelve months and the current month's day count, then scrolls both sets
 * to today. The year and month managers report picks to onPicked, which recomputes the day count
 * for both sets from their picked year and month. Confirm reads the six picked positions, formats
 * "yyyy-MM-dd:yyyy-MM-dd", sets it as the result and finishes; cancel finishes with no result.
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
import com.quabedex.common.widget.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *    desc   : 日期选择 dialog
 */

public class DateStartEndDialogActivity extends Activity implements PickerLayoutManager.OnPickerListener, View.OnClickListener {

    /**
     * Year shown at position 0 of both year lists; every year is read back as mStartYear plus a
     * picked position, and setYear maps the other way.
     */
    private int mStartYear;

    private RecyclerView mYearView, mMonthView, mDayView, mYearView_end, mMonthView_end, mDayView_end;
    private CustomTextView tv_ui_cancel, tv_ui_confirm;

    private PickerAdapter mYearAdapter, mMonthAdapter, mDayAdapter, mYearAdapter_end, mMonthAdapter_end, mDayAdapter_end;

    private PickerLayoutManager mYearManager, mMonthManager, mDayManager, mYearManager_end, mMonthManager_end, mDayManager_end;

    /**
     * Fully qualified class name from the launching intent; onClick loads it with Class.forName to
     * target the result intent, so a name that cannot be loaded keeps the screen open on confirm.
     */
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_start_end_time);

        className = getIntent().getStringExtra("className");

        // With 1970 and 2030 the year lists hold 61 entries, positions 0 to 60.
        initViews(this, 1970, 2030);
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


        mYearView_end = findViewById(R.id.rv_date_year_end);
        mMonthView_end = findViewById(R.id.rv_date_month_end);
        mDayView_end = findViewById(R.id.rv_date_day_end);

        mYearAdapter = new PickerAdapter(context);
        mMonthAdapter = new PickerAdapter(context);
        mDayAdapter = new PickerAdapter(context);

        mYearAdapter_end = new PickerAdapter(context);
        mMonthAdapter_end = new PickerAdapter(context);
        mDayAdapter_end = new PickerAdapter(context);


        // One label per year, both ends included, each with a trailing space; onClick never parses
        // labels since it works from positions. The capacity of 10 only sizes the first backing
        // array.
        ArrayList<String> yearMeta = new ArrayList<>(10);
        for (int i = mStartYear; i <= endYear; i++) {
            yearMeta.add(i + " ");
        }
        ArrayList<String> monthMeta = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            monthMeta.add(i + " ");
        }
        // The day list starts at the current month's length; onPicked resizes it when the picked
        // year and month call for another length.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int allDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<String> dayMeta = new ArrayList<>(allDay);
        for (int i = 1; i <= allDay; i++) {
            dayMeta.add(i + " ");
        }

        mYearAdapter.setData(yearMeta);
        mMonthAdapter.setData(monthMeta);
        mDayAdapter.setData(dayMeta);

        // The start and end adapters are given the same list objects.
        mYearAdapter_end.setData(yearMeta);
        mMonthAdapter_end.setData(monthMeta);
        mDayAdapter_end.setData(dayMeta);

        mYearManager = new PickerLayoutManager.Builder(context).build();
        mMonthManager = new PickerLayoutManager.Builder(context).build();
        mDayManager = new PickerLayoutManager.Builder(context).build();

        mYearManager_end = new PickerLayoutManager.Builder(context).build();
        mMonthManager_end = new PickerLayoutManager.Builder(context).build();
        mDayManager_end = new PickerLayoutManager.Builder(context).build();


        mYearView.setLayoutManager(mYearManager);
        mMonthView.setLayoutManager(mMonthManager);
        mDayView.setLayoutManager(mDayManager);

        mYearView_end.setLayoutManager(mYearManager_end);
        mMonthView_end.setLayoutManager(mMonthManager_end);
        mDayView_end.setLayoutManager(mDayManager_end);

        mYearView.setAdapter(mYearAdapter);
        mMonthView.setAdapter(mMonthAdapter);
        mDayView.setAdapter(mDayAdapter);

        mYearView_end.setAdapter(mYearAdapter_end);
        mMonthView_end.setAdapter(mMonthAdapter_end);
        mDayView_end.setAdapter(mDayAdapter_end);


        // Both sets start on today's date. Calendar months are 0-based, hence the +1 before
        // setMonth, which subtracts it again; each setter calls onPicked itself.
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DAY_OF_MONTH));
        setYear_end(calendar.get(Calendar.YEAR));
        setMonth_end(calendar.get(Calendar.MONTH) + 1);
        setDay_end(calendar.get(Calendar.DAY_OF_MONTH));

        // Listeners are attached only after the initial positions are set, and only to the year
        // and month managers, because only those change how many days a month has.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);

        mYearManager_end.setOnPickerListener(this);
        mMonthManager_end.setOnPickerListener(this);
    }

    /**
     * 设置日期
     */
    public void setDate(long time) {
        // Zero or negative times are ignored. Only the start pickers are moved.
        if (time > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            setDate(sdf.format(new Date(time)));
        }
    }

    /**
     * Accepts "yyyyMMdd" or "yyyy-MM-dd": "20240315" and "2024-03-15" both set 2024, 3, 15. Any
     * other string changes nothing, and only the start set is moved.
     */
    public void setDate(String date) {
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

    public void setYear(int year) {
        // Clamps to the list. E.g. 2025 - 1970 = 55; 1960 gives -10 and becomes 0; 2040 gives 70
        // and becomes 60, the last index of 61 entries.
        int position = year - mStartYear;
        if (position < 0) {
            position = 0;
        } else if (position > mYearAdapter.getItemCount() - 1) {
            position = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(position);
        onPicked(mYearView, position);
    }

    /**
     * Same mapping as setYear, clamped against the end adapter and moving the end year picker.
     */
    public void setYear_end(int year) {
        int position = year - mStartYear;
        if (position < 0) {
            position = 0;
        } else if (position > mYearAdapter_end.getItemCount() - 1) {
            position = mYearAdapter_end.getItemCount() - 1;
        }
        mYearView_end.scrollToPosition(position);
        onPicked(mYearView_end, position);
    }

    public void setMonth(int month) {
        // Month 1 to 12 maps to position 0 to 11; 0 or less lands on January, above 12 on
        // December.
        int position = month - 1;
        if (position < 0) {
            position = 0;
        } else if (position > mMonthAdapter.getItemCount() - 1) {
            position = mMonthAdapter.getItemCount() - 1;
        }
        mMonthView.scrollToPosition(position);
        onPicked(mMonthView, position);
    }

    public void setMonth_end(int month) {
        int position = month - 1;
        if (position < 0) {
            position = 0;
        } else if (position > mMonthAdapter_end.getItemCount() - 1) {
            position = mMonthAdapter_end.getItemCount() - 1;
        }
        mMonthView_end.scrollToPosition(position);
        onPicked(mMonthView_end, position);
    }

    public void setDay(int day) {
        // Clamped against the current day list length, so day 31 while the list holds 30 entries
        // selects 30.
        int position = day - 1;
        if (position < 0) {
            position = 0;
        } else if (position > mDayAdapter.getItemCount() - 1) {
            position = mDayAdapter.getItemCount() - 1;
        }
        mDayView.scrollToPosition(position);
        onPicked(mDayView, position);
    }

    /**
     * Same clamping as setDay, against the end day list.
     */
    public void setDay_end(int day) {
        int position = day - 1;
        if (position < 0) {
            position = 0;
        } else if (position > mDayAdapter_end.getItemCount() - 1) {
            position = mDayAdapter_end.getItemCount() - 1;
        }
        mDayView_end.scrollToPosition(position);
        onPicked(mDayView_end, position);
    }

    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // 根据所选年月刷新天数
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Arguments are ignored; both sets are recomputed on every call. The picked month position
        // is already 0-based like Calendar.MONTH, so it goes in unchanged, with day 1 so the date
        // stays valid. E.g. year position 54 and month position 1 give February 2024, whose actual
        // maximum is 29.
        calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);
        int allDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Data is replaced only when the length differs, so moving between two 31-day months
        // leaves the list alone.
        if (mDayAdapter.getItemCount() != allDay) {
            ArrayList<String> dayData = new ArrayList<>(allDay);
            for (int i = 1; i <= allDay; i++) {
                dayData.add(i + " ");
            }
            mDayAdapter.setData(dayData);
        }

        // The same calendar is reused for the end set; set overwrites its year, month and day.
        calendar.set(mStartYear + mYearManager_end.getPickedPosition(), mMonthManager_end.getPickedPosition(), 1);
        int allDay_end = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (mDayAdapter_end.getItemCount() != allDay_end) {
            ArrayList<String> dayData = new ArrayList<>(allDay_end);
            for (int i = 1; i <= allDay_end; i++) {
                dayData.add(i + " ");
            }
            mDayAdapter_end.setData(dayData);
        }
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_ui_confirm) {

            String m, d, m_end, d_end;
            // Positions are 0-based, so one is added, and values below 10 get a leading zero to
            // keep two digits, e.g. position 2 gives "03".
            int month = mMonthManager.getPickedPosition() + 1;
            m = month + "";
            if (month < 10) {
                m = "0" + month;
            }
            int day = mDayManager.getPickedPosition() + 1;
            d = day + "";
            if (day < 10) {
                d = "0" + day;
            }

            int month_end = mMonthManager_end.getPickedPosition() + 1;
            m_end = month_end + "";
            if (month_end < 10) {
                m_end = "0" + month_end;
            }
            int day_end = mDayManager_end.getPickedPosition() + 1;
            d_end = day_end + "";
            if (day_end < 10) {
                d_end = "0" + day_end;
            }


            // Start and end are joined by a colon, e.g. "2024-03-05:2024-12-31". Years need no
            // padding since the 1970 to 2030 range keeps them four digits.
            String str = (mStartYear + mYearManager.getPickedPosition()) + "-" + m + "-" + d + ":"
                    + (mStartYear + mYearManager_end.getPickedPosition()) + "-" + m_end + "-" + d_end;
            Logs.e("选择的时间:", str);


            try {
                Intent intent = new Intent();
                // If className cannot be loaded the exception is only printed: no result is set
                // and the screen stays open.
                intent.setClass(DateStartEndDialogActivity.this, Class.forName(className));
                intent.putExtra("dateString", str);
                // The caller reads the range from the "dateString" extra.
                DateStartEndDialogActivity.this.setResult(RESULT_OK, intent);
                DateStartEndDialogActivity.this.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } else if (viewId == R.id.tv_ui_cancel) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            DateStartEndDialogActivity.this.finish();
        }
    }


    /**
     * Shows each string of its list as one row inflated from picker_item, with the text in
     * tv_picker_name.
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

            private TextView mPickerView;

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


    /**
     * desc   : 日期选择监听
     */
    public interface OnListener {

        /**
         * Carries the start and end dates as six separate numbers; onCancel has an empty default
         * so implementers may leave it out.
         */
        void onSelected(Dialog dialog, int year, int month, int day, int year_end, int month_end, int day_end);

        /**
         * 点击取消时回调
         */
        default void onCancel(Dialog dialog) {
        }
    }


}
