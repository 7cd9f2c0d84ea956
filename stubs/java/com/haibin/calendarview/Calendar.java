// Stand-in written for this project: replaces Calendar of the com.haibin.calendarview (CalendarView) library.
package com.haibin.calendarview;

import android.os.Build;

/** One day of the calendar: Gregorian year, month (1-12) and day, with its Chinese lunar label. */
public final class Calendar {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    Calendar(java.util.Calendar date) {
        mYear = date.get(java.util.Calendar.YEAR);
        mMonth = date.get(java.util.Calendar.MONTH) + 1;
        mDay = date.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    /** The lunar day, e.g. "初七" or "廿一"; on the first day of a lunar month its name, e.g. "腊月". */
    public String getLunar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(mYear, mMonth - 1, mDay, 12, 0);
        lunar.setTimeInMillis(date.getTimeInMillis());
        int day = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (day == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + MONTHS[lunar.get(android.icu.util.ChineseCalendar.MONTH)];
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return TENS[day / 10] + UNITS[day % 10];
    }

    boolean isSameDay(Calendar other) {
        return other != null && mYear == other.mYear && mMonth == other.mMonth && mDay == other.mDay;
    }
}
