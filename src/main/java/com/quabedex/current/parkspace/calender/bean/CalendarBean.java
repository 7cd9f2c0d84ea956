/*
 * Serializable value for one grid cell. The date, day number and month membership are fixed at
 * construction; the remaining count is set afterwards.
 */
package com.quabedex.current.parkspace.calender.bean;

import java.io.Serializable;

/**
 * 日历中的一天：日期 thisDay（yyyy-MM-dd）、几号 day、该日剩余可预约车位 parkResidue（无数据为 null），
 * currentMonth 为是否属于当前显示的月份。
 */
public class CalendarBean implements Serializable {
    private String thisDay;
    private int day;
    private boolean currentMonth;
    /**
     * Boxed so that "no data" (null) stays distinct from a count of 0.
     */
    private Integer parkResidue;

    public CalendarBean(String thisDay, int day, boolean currentMonth) {
        this.thisDay = thisDay;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public String getThisDay() {
        return thisDay;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public Integer getParkResidue() {
        return parkResidue;
    }

    public void setParkResidue(Integer parkResidue) {
        this.parkResidue = parkResidue;
    }

    @Override
    public String toString() {
        // Includes only the date and the remaining count.
        return "CalendarBean{thisDay='" + thisDay + "', parkResidue=" + parkResidue + "}";
    }
}
