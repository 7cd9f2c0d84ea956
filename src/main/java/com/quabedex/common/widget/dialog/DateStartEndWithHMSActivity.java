/*
 * Shows two sets of scrolling wheels, one for a start moment and one for an end moment, each with
 * year, month, day, hour, minute and second, and hands the choice back to the calling activity as
 * a single string. onCreate reads the "className" extra and calls initViews, which fills every
 * wheel's adapter, attaches a picker layout manager to each wheel and scrolls the wheels to the
 * current date and time. The year and month managers report picks to onPicked, which resizes both
 * day lists to the length of the chosen months. A confirm tap joins both moments with "@", a clear
 * tap returns an empty string, and cancel finishes without setting a result.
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

import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.widget.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateStartEndWithHMSActivity extends Activity implements PickerLayoutManager.OnPickerListener, View.OnClickListener {

    /**
     * Callback carrying one picked year, month, day, hour, minute and second together with the
     * dialog; onCancel does nothing unless an implementation overrides it.
     */
    public interface OnListener {

        void onSelected(Dialog dialog, int year, int month, int day, int hour, int minute, int second);

        default void onCancel(Dialog dialog) {
        }
    }

    private RecyclerView mYearView;

    private RecyclerView mHourView;
    private RecyclerView mMinuteView;
    private RecyclerView mSecondView;

    private RecyclerView mMonthView;
    private RecyclerView mDayView;

    private CustomTextView tv_ui_cancel;
    private CustomTextView tv_ui_confirm;
    private TextView tv_clear;

    private RecyclerView mYearView_end;

    private RecyclerView mHourView_end;
    private RecyclerView mMinuteView_end;
    private RecyclerView mSecondView_end;

    private RecyclerView mMonthView_end;
    private RecyclerView mDayView_end;
    private PickerAdapter mYearAdapter;

    private PickerAdapter mHourAdapter;
    private PickerAdapter mMinuteAdapter;
    private PickerAdapter mSecondAdapter;

    private PickerAdapter mMonthAdapter;
    private PickerAdapter mDayAdapter;
    private PickerLayoutManager mYearManager;

    private PickerLayoutManager mHourManager;
    private PickerLayoutManager mMinuteManager;
    private PickerLayoutManager mSecondManager;

    private PickerLayoutManager mMonthManager;
    private PickerLayoutManager mDayManager;
    /**
     * First year of the year wheels. Year positions are offsets from it on both the start and end
     * sides, so with 1970 position 54 stands for 2024.
     */
    private int mStartYear;
    private PickerAdapter mYearAdapter_end;

    private PickerAdapter mHourAdapter_end;
    private PickerAdapter mMinuteAdapter_end;
    private PickerAdapter mSecondAdapter_end;

    private PickerAdapter mMonthAdapter_end;
    private PickerAdapter mDayAdapter_end;
    private PickerLayoutManager mYearManager_end;

    private PickerLayoutManager mHourManager_end;
    private PickerLayoutManager mMinuteManager_end;
    private PickerLayoutManager mSecondManager_end;

    private PickerLayoutManager mMonthManager_end;
    private PickerLayoutManager mDayManager_end;

    /**
     * Fully qualified class name taken from the launching intent's "className" extra; confirm and
     * clear resolve it with Class.forName to address the result intent.
     */
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_start_end_time_with_hms);

        className = getIntent().getStringExtra("className");

        // The year wheels cover 1970 through 2035 inclusive, which is 66 entries, so year
        // positions run from 0 to 65.
        initViews(this, 1970, 2035);
    }

    /**
     * 初始化界面
     */
    public void initViews(
            Context context,
            int startYear,
            int endYear) {

        // This must be stored before any setYear call, because year positions are computed
        // relative to it.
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

        mYearView_end = findViewById(R.id.rv_date_year_end);
        mMonthView_end = findViewById(R.id.rv_date_month_end);
        mDayView_end = findViewById(R.id.rv_date_day_end);
        mYearAdapter = new PickerAdapter(context);
        mMonthAdapter = new PickerAdapter(context);
        mDayAdapter = new PickerAdapter(context);

        mYearAdapter_end = new PickerAdapter(context);
        mMonthAdapter_end = new PickerAdapter(context);
        mDayAdapter_end = new PickerAdapter(context);

        mHourView = findViewById(R.id.rv_time_hour);
        mMinuteView = findViewById(R.id.rv_time_minute);
        mSecondView = findViewById(R.id.rv_time_second);
        mHourAdapter = new PickerAdapter(context);
        mMinuteAdapter = new PickerAdapter(context);
        mSecondAdapter = new PickerAdapter(context);

        mHourView_end = findViewById(R.id.rv_time_hour_end);
        mMinuteView_end = findViewById(R.id.rv_time_minute_end);
        mSecondView_end = findViewById(R.id.rv_time_second_end);
        mHourAdapter_end = new PickerAdapter(context);
        mMinuteAdapter_end = new PickerAdapter(context);
        mSecondAdapter_end = new PickerAdapter(context);

        //小时：24H
        List<String> hourList = new ArrayList<>(24);
        for (int i = 0; i <= 23; i++) {
            // Hours are zero-padded to two digits and, like every label here, end with a space.
            // Position i shows hour i, which both the setters and onClick rely on when they treat
            // a position as the value.
            hourList.add((i < 10 ? "0" : "") + i + " ");
        }

        //分钟：60M
        List<String> minuteList = new ArrayList<>(60);
        for (int i = 0; i <= 59; i++) {
            minuteList.add((i < 10 ? "0" : "") + i + " ");
        }

        //秒：60S
        List<String> secondList = new ArrayList<>(60);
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

        // The end time wheels are given the same list objects as the start time wheels, so both
        // sides offer identical choices.
        mHourAdapter_end.setData(hourList);
        mMinuteAdapter_end.setData(minuteList);
        mSecondAdapter_end.setData(secondList);

        mHourManager_end = new PickerLayoutManager.Builder(context).build();
        mMinuteManager_end = new PickerLayoutManager.Builder(context).build();
        mSecondManager_end = new PickerLayoutManager.Builder(context).build();

        mHourView_end.setLayoutManager(mHourManager_end);
        mMinuteView_end.setLayoutManager(mMinuteManager_end);
        mSecondView_end.setLayoutManager(mSecondManager_end);

        mHourView_end.setAdapter(mHourAdapter_end);
        mMinuteView_end.setAdapter(mMinuteAdapter_end);
        mSecondView_end.setAdapter(mSecondAdapter_end);

        // One Calendar snapshot supplies the initial values for both sides, so the start and end
        // wheels open on the same moment.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        // The time wheels can be positioned before the date lists exist, because these setters
        // read only the hour, minute and second adapters, which are already filled.
        setHour(calendar.get(Calendar.HOUR_OF_DAY));
        setMinute(calendar.get(Calendar.MINUTE));
        setSecond(calendar.get(Calendar.SECOND));

        setHour_end(calendar.get(Calendar.HOUR_OF_DAY));
        setMinute_end(calendar.get(Calendar.MINUTE));
        setSecond_end(calendar.get(Calendar.SECOND));

        List<String> yearList = new ArrayList<>(10);
        for (int i = mStartYear; i <= endYear; i++) {
            yearList.add(i + " ");
        }

        List<String> monthList = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + " ");
        }

        // The first day list is sized to the current month, for example 30 entries in April.
        // onPicked resizes it whenever a year or month with a different length is chosen.
        int maxDaySize = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayList = new ArrayList<>(maxDaySize);
        for (int i = 1; i <= maxDaySize; i++) {
            dayList.add(i + " ");
        }

        mYearAdapter.setData(yearList);
        mMonthAdapter.setData(monthList);
        mDayAdapter.setData(dayList);

        mYearAdapter_end.setData(yearList);
        mMonthAdapter_end.setData(monthList);
        mDayAdapter_end.setData(dayList);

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

        // The date setters run only after every year, month and day manager is attached, because
        // each of them calls onPicked, which reads the picked positions of the year and month
        // managers on both sides. Calendar months are 0-based, hence the +1.
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DAY_OF_MONTH));

        setYear_end(calendar.get(Calendar.YEAR));
        setMonth_end(calendar.get(Calendar.MONTH) + 1);
        setDay_end(calendar.get(Calendar.DAY_OF_MONTH));

        // Only the year and month wheels get a listener, since only they change how many days a
        // month has; the day and time wheels report nothing here.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);

        mYearManager_end.setOnPickerListener(this);
        mMonthManager_end.setOnPickerListener(this);
    }

    /**
     * Formats a millisecond timestamp as yyyyMMdd in the default locale and passes it to the
     * string overload; zero or negative values are ignored. Only the start wheels are moved.
     */
    public void setDate(long date) {
        if (date > 0) {
            setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
        }
    }

    public void setHour(int hour) {
        // Negative values and exactly 24 both select position 0, which is midnight. Any other
        // value above 23 is clamped to the last position, so 25 lands on 23.
        if (hour < 0 || hour == 24) {
            // 默认选中第一个
            hour = 0;

        } else if (hour > mHourAdapter.getCount() - 1) {
            hour = mHourAdapter.getCount() - 1;
        }
        mHourView.scrollToPosition(hour);
    }

    public void setMinute(int minute) {
        // Clamped into 0 to 59, so 75 selects 59. The time setters only scroll and never call
        // onPicked.
        if (minute < 0) {
            minute = 0;

        } else if (minute > mMinuteAdapter.getCount() - 1) {
            minute = mMinuteAdapter.getCount() - 1;
        }

        mMinuteView.scrollToPosition(minute);
    }

    public void setSecond(int second) {
        if (second < 0) {
            second = 0;

        } else if (second > mSecondAdapter.getCount() - 1) {
            second = mSecondAdapter.getCount() - 1;
        }

        mSecondView.scrollToPosition(second);
    }


    /**
     * Same clamping as setHour, applied to the end hour wheel.
     */
    public void setHour_end(int hour) {
        if (hour < 0 || hour == 24) {
            // 默认选中第一个
            hour = 0;

        } else if (hour > mHourAdapter_end.getCount() - 1) {
            hour = mHourAdapter_end.getCount() - 1;
        }
        mHourView_end.scrollToPosition(hour);
    }

    public void setMinute_end(int minute) {
        if (minute < 0) {
            minute = 0;

        } else if (minute > mMinuteAdapter_end.getCount() - 1) {
            minute = mMinuteAdapter_end.getCount() - 1;
        }

        mMinuteView_end.scrollToPosition(minute);
    }

    public void setSecond_end(int second) {
        if (second < 0) {
            second = 0;

        } else if (second > mSecondAdapter_end.getCount() - 1) {
            second = mSecondAdapter_end.getCount() - 1;
        }

        mSecondView_end.scrollToPosition(second);
    }

    public void setDate(String date) {
        // Accepts either yyyyMMdd or yyyy-MM-dd; any other text leaves the wheels unchanged. For
        // "2024-02-29" the year 2024, month 2 and day 29 are set in that order, each through its
        // clamping setter.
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
        // Converts the year to an offset from mStartYear and clamps it to the list. With a start
        // of 1970 and 66 entries, 2024 gives 54, 1960 gives 0 and 2040 gives 65, which is 2035.
        // onPicked is then called directly so the day lists are recomputed.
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
     * Mirrors setYear for the end year wheel and uses the same mStartYear and the same year range.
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
        // Month 1 to 12 maps to positions 0 to 11; 0 or less selects January and 13 or more
        // selects December.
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
        // Clamped against the day list's current length, so day 31 in a 30-entry list selects
        // position 29, the 30th.
        int position = day - 1;
        if (position < 0) {
            position = 0;

        } else if (position > mDayAdapter.getItemCount() - 1) {
            position = mDayAdapter.getItemCount() - 1;
        }

        mDayView.scrollToPosition(position);
        onPicked(mDayView, position);
    }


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


    /**
     * Both parameters are ignored: every call recomputes the start and the end day lists from the
     * year and month picked on each side. The month position is 0-based, which matches Calendar
     * months, and the day is set to 1 so the date exists in every month. Example: year position 54
     * and month position 1 give February 2024, whose maximum is 29, so a 31-entry list is replaced
     * by 29 entries.
     */
    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);

        int maxDaySize = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The list is replaced only when its length differs, so moving between months of equal
        // length leaves the adapter untouched.
        if (mDayAdapter.getItemCount() != maxDaySize) {
            List<String> dayList = new ArrayList<>(maxDaySize);
            for (int i = 1; i <= maxDaySize; i++) {
                dayList.add(i + " ");
            }
            mDayAdapter.setData(dayList);
        }

        // The end side is computed the same way from the end year and month managers,
        // independently of the start side.
        calendar.set(mStartYear + mYearManager_end.getPickedPosition(), mMonthManager_end.getPickedPosition(), 1);

        int maxDaySize_end = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (mDayAdapter_end.getItemCount() != maxDaySize_end) {
            List<String> dayList = new ArrayList<>(maxDaySize_end);
            for (int i = 1; i <= maxDaySize_end; i++) {
                dayList.add(i + " ");
            }
            mDayAdapter_end.setData(dayList);
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_ui_confirm){
            // Month and day positions are 0-based, so 1 is added before padding to two digits.
            // Hour, minute and second positions equal their values and are only padded.
            int m1 = mMonthManager.getPickedPosition() + 1;
            String s1 = "" + m1;
            String zero_m = m1 < 10 ? "0" + s1 : s1;


            int d1 = mDayManager.getPickedPosition() + 1;
            String s2 = "" + d1;
            String zero_d = d1 < 10 ? "0" + s2 : s2;

            int m2 = mMonthManager_end.getPickedPosition() + 1;
            String s3 = "" + m2;
            String zero_m_end = m2 < 10 ? "0" + s3 : s3;


            int d2 = mDayManager_end.getPickedPosition() + 1;
            String s4 = "" + d2;
            String zero_d_end = d2 < 10 ? "0" + s4 : s4;



            int h1 = mHourManager.getPickedPosition();
            String s5 = "" + h1;
            String zero_h = h1 < 10 ? "0" + s5 : s5;

            int min1 = mMinuteManager.getPickedPosition();
            String s6 = "" + min1;
            String zero_min = min1 < 10 ? "0" + s6 : s6;

            int sec1 = mSecondManager.getPickedPosition();
            String s7 = "" + sec1;
            String zero_sec = sec1 < 10 ? "0" + s7 : s7;


            int h2 = mHourManager_end.getPickedPosition();
            String s8 = "" + h2;
            String zero_h_end = h2 < 10 ? "0" + s8 : s8;

            int min2 = mMinuteManager_end.getPickedPosition();
            String s9 = "" + min2;
            String zero_min_end = min2 < 10 ? "0" + s9 : s9;

            int sec2 = mSecondManager_end.getPickedPosition();
            String s10 = "" + sec2;
            String zero_sec_end = sec2 < 10 ? "0" + s10 : s10;

                        // The result has the form year-MM-dd HH:mm:ss@year-MM-dd HH:mm:ss, for
                        // example "2024-03-05 08:07:09@2024-03-06 18:00:00". The start year needs
                        // no parentheses because the two leading ints are added before any string
                        // appears. The end year does need them, since by then the expression is
                        // already a string and + would join the digits instead of adding them.
                        String dateString =
                        mStartYear + mYearManager.getPickedPosition() + "-" + zero_m + "-" + zero_d + " " + zero_h + ":" + zero_min + ":" + zero_sec
                                + "@"
                                + (mStartYear + mYearManager_end.getPickedPosition()) + "-" + zero_m_end + "-" + zero_d_end + " " + zero_h_end + ":" + zero_min_end + ":" + zero_sec_end;

                Log.e("选择的时间:", dateString);
            // If className cannot be resolved, the exception is printed, no result is set and the
            // activity stays open.
            try {
                Intent intent = new Intent();
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString", dateString);
                this.setResult(RESULT_OK, intent);
                this.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }else if(id == R.id.tv_ui_cancel){
            // Finishing without setResult leaves the caller with the default canceled result and
            // no data.
            finish();
        }else if(id == R.id.tv_clear){
            // Clear still reports RESULT_OK but with an empty dateString, which lets a caller tell
            // a cleared range apart from a confirmed one.
            try {
                Intent intent = new Intent();
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString", "");
                this.setResult(RESULT_OK, intent);
                this.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Adapter shared by every wheel: each item is one label string shown in the text view of the
     * picker_item layout.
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
                // Passes the item layout to the base holder before looking up its text view, so
                // the lookup has a view to search.
                super(R.layout.picker_item);
                mPickerView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                // Shows the label at this position unchanged, including its trailing space.
                mPickerView.setText(getItem(position));
            }
        }
    }

}
