/*
 * Formats dates and durations as display strings: a seven-day list of month-day labels, today's
 * date in a Chinese year-month-day pattern, minutes written as hours and minutes, and the
 * whole-minute gap between two timestamp strings. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between calls.
 */
package com.lanmerex.frameutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DateUtils {
    public static List<String> getDayList7() {
        List<String> dayList = new ArrayList<>();
        dayList.add(new SimpleDateFormat("MM-dd").format(Calendar.getInstance().getTime()));

        for (int i = 1; i < 7; i++) {
            dayList.add(formatDatas(i));
        }
        // Today was added first and then one to six days back, so reversing puts the oldest first;
        // run on 03-10 this gives 03-04 through 03-10.
        Collections.reverse(dayList);

        return dayList;
    }

    public static String formatDatas(int beforeDate) {
        Date date = new Date();
        Date date2 = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Subtracting through Calendar rolls across month and year boundaries, so 2 days before
        // 03-01 in a non-leap year gives 02-27.
        cal.add(Calendar.DAY_OF_MONTH, -beforeDate);
        date = cal.getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");// 设置日期格式

        return dateFormat.format(date);
    }


    //获取系统当前时间
    public static String getDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return sDateFormat.format(new java.util.Date());
    }

    /**
     * 分钟转小时用
     *
     * @param time 时间
     */
    public static String minToHour(int time) {
        String minToHour = "";

        String temp = "";
        if (TextUtils.isEmpty("" + time) || time == 0) {
            minToHour = "0时0分";
        } else {

            // Example: 135 minutes gives temp 2 and value 15, so the result is 2小时15分; 120 gives
            // 2小时 and 45 gives 45分.
            temp = (time / 60) + "";

            int value = 0;
            value = time % 60;
            if (temp.equals("0")) {
                minToHour = value + "分";
            } else {
                if (value == 0) {
                    minToHour = temp + "小时";
                } else {
                    minToHour = temp + "小时" + value + "分";
                }

            }
        }
        return minToHour;
    }


    public static long getTime(String start, String end) throws ParseException {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = ft.parse(end);
        Date startDate = ft.parse(start);
        // Integer division drops leftover seconds, so a 90-second gap returns 1; a ParseException
        // propagates if either string does not match the pattern.
        return (endDate.getTime() - startDate.getTime()) / 1000 / 60;
    }
}
