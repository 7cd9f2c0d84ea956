/*
 * Lets the user pick a booking date from today through six days ahead, which is seven selectable
 * days, and returns it to the caller as "yyyy-MM-dd" in the "dateString" extra. `initView` sets
 * the allowed range and a default of today before `initData` attaches the change listener, so
 * confirming without touching the picker still returns today. Cancel also returns `RESULT_OK`, but
 * with an empty "dateString", so callers tell the two apart by that string, not by the result
 * code.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.servicepage.R;

import java.util.Calendar;

public class MettingChooseSevenDaysActivity extends AppActivity {
    DatePicker datePicker;
    TextView tv_ui_confirm;
    TextView tv_ui_cancel;
    TextView tv_title;

    String chooseDate;
    /**
     * Fully qualified class name passed in by the caller and set on the result intent; if
     * `Class.forName` cannot find it, the exception is only printed and the screen stays open with
     * no result set.
     */
    String className = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_metting_choose_layout;
    }

    @Override
    protected void initView() {
        datePicker = findViewById(R.id.rv_choose_date);
        setDatePicker();
        className = getIntent().getStringExtra("className");
        tv_title = findViewById(R.id.tv_title);
        // The title text tells the user about the seven-day limit that `setDatePicker` enforces.
        tv_title.setText("(只可预约最近7天)");
        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    Class<?> clazz = Class.forName(className);
                    intent.setClass(MettingChooseSevenDaysActivity.this, clazz);
                    intent.putExtra("dateString", chooseDate);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    Class<?> clazz = Class.forName(className);
                    intent.setClass(MettingChooseSevenDaysActivity.this, clazz);
                    intent.putExtra("dateString", "");
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Re-initialises the picker at its current date only to attach the listener. `monthOfYear`
        // is zero-based, so month 0 and day 5 become "-01-05", matching the default format set in
        // `setDatePicker`.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        int month = monthOfYear + 1;
                        String moth = "" + month;
                        if (month < 10) {
                            moth = "0" + month;
                        }
                        String day = "" + dayOfMonth;
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        }
                        chooseDate = year + "-" + moth + "-" + day;
                        Logs.e(chooseDate);

                    }
                });
    }
    private void setDatePicker() {
        //获取时间
        Calendar calendar = Calendar.getInstance();
        //设置date的最小值 ,
        long minTime = calendar.getTimeInMillis();
        // The minimum is the current moment, so any earlier day cannot be chosen.
        datePicker.setMinDate(minTime);
        // Default used when the user confirms without changing the date; same pattern the listener
        // produces.
        chooseDate= DateUtils.getDate("yyyy-MM-dd");
        // Today plus 6 gives the last selectable day, so the range spans seven days counting
        // today.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        //设置datePicker的最大的日期
        long maxTime = calendar.getTimeInMillis();
        datePicker.setMaxDate(maxTime);
    }
}
