/*
 * Static helpers that turn dates, epoch milliseconds and durations into display or server strings
 * and back. They work through SimpleDateFormat patterns and Calendar arithmetic, relative to the
 * device clock and the default time zone. A few methods share static formatters held as fields,
 * while most build a new formatter on each call. Methods that catch ParseException print the stack
 * trace and carry on with a default such as 0, an empty string or the current time. The others let
 * parse failures reach the caller. Several pairs convert between the space-separated form
 * "yyyy-MM-dd HH:mm:ss" and the ISO-style form that uses a "T" separator.
 */
package com.quabedex.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具类
 */
public class DateUtils {

    private static SimpleDateFormat mDefaultFormat = new SimpleDateFormat();

    /**
     * Shared by formatData, formatDateToLong and formatDataToIOS81; its pattern is the
     * space-separated form that the ISO helpers convert from.
     */
    private static SimpleDateFormat commonDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Used by forMatDatayYMD for date-only output in the default time zone.
     */
    private static SimpleDateFormat ymdDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat ymDateFormat = new SimpleDateFormat("yyyy-MM");
    private static SimpleDateFormat ymdCHDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private static SimpleDateFormat ymCHDateFormat = new SimpleDateFormat("yyyy年MM月");

    private static SimpleDateFormat ymCHSpaceDateFormat = new SimpleDateFormat("yyyy 年 MM 月 ");

    private static SimpleDateFormat mdCHDateFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat hmDateFormat = new SimpleDateFormat("HH:mm");

    private static DecimalFormat mDayFormat = new DecimalFormat("00");

    public static String formatData(Date date)
    {

        return commonDateFormat.format(date);
    }

    public static String forMatDatayYMD(Date date)
    {
        return ymdDateFormat.format(date);
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" form into epoch milliseconds. String.valueOf turns a null
     * argument into the text "null", which fails to parse, so null and malformed input both yield
     * 0.
     */
    public static Long formatDateToLong(String date){

        Long time=Long.valueOf(0);
        try {
            time=commonDateFormat.parse(String.valueOf(date)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  time;
    }

    public static String formatDataToIOS81(Date date)
    {

        // The "+08:00" offset is appended as fixed text, so the result carries that offset
        // whatever the device time zone is. The fraction is always ".000" because seconds are the
        // finest field formatted.
        return  commonDateFormat.format(date).replace(" ", "T") + ".000+08:00";
    }

    public static String formatIOS81DataStringToString(String dateString){
        // Does the same conversion as formatDataToIOS81 but on an existing string. Nothing is
        // parsed or checked, so the input is expected to already be in "yyyy-MM-dd HH:mm:ss" form.
        return dateString.replace(" ","T")+".000+08:00";
    }

    public static String formatIOS81ToData(String date)
    {

        if(date==null)
        {

            return "";
        }

        // Strings of 19 or more characters are cut to the first 19, exactly the length of
        // "yyyy-MM-dd'T'HH:mm:ss", which drops milliseconds and offset. Shorter strings come back
        // unchanged, still with their "T".
        if(date.length()>=19)
        {
            date=date.replace("T", " ");
            date=date.substring(0,19);
        }
        return date;
    }

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss", shifts the wall time back a fixed 8 hours and labels it with
     * a literal 'Z', so ...T08:00:00 becomes ...T00:00:00.000Z. Calendar.add rolls the date back
     * when the shift crosses midnight. A parse failure returns an empty string.
     */
    public static String dateStringToIOS86(String time) {
        String returnTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date startDate=simpleDateFormat.parse(time);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Calendar ca = Calendar.getInstance();
            ca.setTime(startDate);

            ca.add(Calendar.HOUR_OF_DAY, -8);//减8小时
            Date endDate = ca.getTime();
            returnTime = f.format(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnTime;
    }

    public  static  String getEditDate(Date date){
        // Produces the "T"-separated form with no milliseconds or offset; getViewDate turns it
        // back.
        return formatData(date).replace(" ","T");
    }


    public  static  String getViewDate(String date){
        // Null or empty input returns an empty string, so callers never get null back.
        if(!TextUtils.isEmpty(date)){
            return date.replace("T"," ");
        }
        return "";
    }

    /**
     * Returns today followed by the next days-1 calendar days as yyyy-MM-dd. A days value of 1 or
     * less still yields a one-element list holding today. Each later entry reads the clock again
     * through formatDatasAfter_ymd.
     */
    public static List<String> getDayList_days_ymd(int days) {
        List<String> mLDayList=new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        Date dataNow = calendar.getTime();

        mLDayList.add(sdf.format(dataNow));

        for(int i=1;i<days;i++) {
            mLDayList.add(formatDatasAfter_ymd(i));
        }

        return  mLDayList;
    }

    /**
     * Same as getDayList_days_ymd, but in the MM月dd日 form through formatDatasAfter_md.
     */
    public static List<String> getDayList_days_md(int days) {
        List<String> mLDayList=new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();

        Date dataNow = calendar.getTime();

        mLDayList.add(sdf.format(dataNow));

        for(int i=1;i<days;i++) {
            mLDayList.add(formatDatasAfter_md(i));
        }

        return  mLDayList;
    }



    /**
     * Returns the date that lies day days before today as MM-dd. Calendar.add rolls across month
     * and year boundaries, and a negative day moves forward instead.
     */
    public static String formatDatas( int day) {
        java.util.Date date = new Date();
        SimpleDateFormat sdf = null;
        Calendar ca = Calendar.getInstance();
        //得到当前的日期
        ca.setTime(date);
        //根据日历的规则，为给定的日历字段添加或减少时间量
        ca.add(Calendar.DATE, -day);
        Date d1 = ca.getTime();
       sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(d1);
    }

    //获取底部时间，往前加
    public static String formatDatasAfter_ymd( int day) {
        // Adds day calendar days to now, so 0 gives today and a negative value gives an earlier
        // date.
        java.util.Date date = new Date();
        SimpleDateFormat sdf = null;
        Calendar ca = Calendar.getInstance();
        //得到当前的日期
        ca.setTime(date);
        //根据日历的规则，为给定的日历字段添加或减少时间量
        ca.add(Calendar.DATE, day);
        Date d1 = ca.getTime();
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d1);
    }

    //获取底部时间，往前加
    public static String formatDatasAfter_md( int day) {
        // Same arithmetic as formatDatasAfter_ymd, formatted as MM月dd日 with no year.
        java.util.Date date = new Date();
        SimpleDateFormat sdf = null;
        Calendar ca = Calendar.getInstance();
        //得到当前的日期
        ca.setTime(date);
        //根据日历的规则，为给定的日历字段添加或减少时间量
        ca.add(Calendar.DATE, day);
        Date d1 = ca.getTime();
        sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(d1);
    }




    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return sDateFormat.format(new java.util.Date());
    }

    public static  String getDate(String types){
        // types is a SimpleDateFormat pattern; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(types);
        return sDateFormat.format(new java.util.Date());
    }

    /**
     * 获取三十天前的日期
     * yyyy－MM－dd
     */
    public static String getlast30DayDate(String types) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting 30 calendar days keeps the local time of day and rolls back across month and
        // year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(types);
        return dateFormat.format(date);
    }

    /**
     * 获取若干天前的日期
     * yyyy－MM－dd
     */
    public static String getlastEveryDayDate(int day,String types) {
        Calendar calendar = Calendar.getInstance();
        // Same as getlast30DayDate with a count chosen by the caller; a negative day gives a
        // future date.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(types);
        return dateFormat.format(date);
    }

    /**
     * 比较日期
     * @param DATE1 yyyy－MM－dd
     * @param DATE2 yyyy－MM－dd
     * @param type  日期格式
     * @return
     *   1(前) 显示时间大于当前 登记
     *   -1(后) 显示时间小于 当前 销预
     */
    public static int dateCompare(String DATE1, String DATE2,String type) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        Date dt1 = sdf.parse(DATE1);
        Date dt2 = sdf.parse(DATE2);
        // Both strings are parsed with the same pattern, and a parse failure propagates.
        // Date.compareTo gives -1 when DATE1 is earlier, 0 when the two are equal and 1 when DATE1
        // is later.
        return dt1.compareTo(dt2);
    }

    /**
     * 获取3天前的日期
     * yyyy－MM－dd
     */
    public static String getlast3DayDate(String types) {

        // Subtracts a fixed 72 hours in milliseconds rather than calendar days; the (long) cast
        // makes the multiplication run in long arithmetic.
        long time = System.currentTimeMillis() - (long) 3 * 24 * 60 * 60 * 1000;

        SimpleDateFormat format =  new SimpleDateFormat(types);

        Date d1 = new Date(time);

        return format.format(d1);
    }

    /**
     * 获取七天前的日期
     * yyyy－MM－dd
     */

    public static String getlast7DayDate(String types) {

        // Uses the same fixed-millisecond approach as getlast3DayDate, going back 7 × 86,400,000 =
        // 604,800,000 ms.
        long time = System.currentTimeMillis() - (long) 7 * 24 * 60 * 60 * 1000;

        SimpleDateFormat format =  new SimpleDateFormat(types);

        Date d1 = new Date(time);

        return format.format(d1);
    }

    /**
     * 日期——》日期+周几
     */

    public static String dateToWeek() {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

        String dateStr = f.format(new Date());

        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        try {
            // Parsing today's formatted date back sets the calendar to midnight of today before
            // the weekday is read.
            cal.setTime(f.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // directly; Wednesday is 4, which gives index 3 and 星期三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        dateStr+=" "+weekDays[w];

        return dateStr;

    }

    public static String dateToWeek(String dateStr) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");


        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        try {
            // If dateStr does not parse, the calendar keeps the current time, so today's weekday
            // is appended to the unparsed text.
            cal.setTime(f.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        dateStr+=" "+weekDays[w];

        return dateStr;

    }


    /**
     * 日期——》星期几
     */

    public static String dateToWeekNew(String dateStr) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");


        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(f.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        // Returns only the short weekday label, with no date in front, using the same 1-to-7 index
        // shift as dateToWeek.
        return weekDays[w];

    }


    /**
     * 分钟转小时分钟 分明*转X小时X分
     */

    public static String minToHour(int min) {

        String forMatMin = "" + min;
        String result = "0时0分";

        // forMatMin is built from an int, so it is never empty and only min == 0 keeps the
        // default. For example, 45 gives 45分, 120 gives 2小时 and 135 gives 2小时15分.
        if (TextUtils.isEmpty(forMatMin) || min == 0) {

        } else {
            int hour = min / 60;
            if (hour == 0) {
                result = min % 60 + "分";
            } else {
                int leftMin = min % 60;
                if (leftMin == 0) {
                    result = hour + "小时";
                } else {
                    result = hour + "小时" + leftMin + "分";
                }


            }

        }

        return result;
    }




    /**
     * 分钟转小时:分钟:秒
     */
    public static String minConvertHourMinSecond(Integer minutes) {
        String formatConvertStr = "";
        // A null argument returns an empty string instead of failing on unboxing.
        if (minutes == null) {
            return formatConvertStr;
        } else {
            // Trace for 1500 minutes: day = 1 and hour = 25 - 24 = 1, then the day branch adds 24
            // back to make hour 25 with min 0. For 90 minutes the other branch gives hour 1 and
            // min 30, printed as 01:30:00.
            Integer day = minutes / (24 * 60);
            Integer hour = (minutes / 60 - day * 24);
            Integer min = 0;
            Integer sec = 0;
            if (day > 0) {
                hour += day * 24;
                min = minutes - hour * 60;
                sec = (minutes - min - hour * 60) / 60;
            } else {
                min = minutes - hour * 60 - day * 24 * 60;
                sec = (minutes - min - hour * 60) / 60;
            }
            // Each field below 10 gets a leading zero. Hours are not capped, so whole days show up
            // as hours above 24.
            formatConvertStr = String.format("%1$s:%2$s:%3$s", hour < 10 ? "0" + hour : "" + hour, min < 10 ? "0" + min : "" + min, sec < 10 ? "0" + sec : "" + sec);
        }
        return formatConvertStr;
    }

    /**
     * 秒转时分秒  *时：*分：**
     */

    public static String secondToHMS(Long time) {

        // For 3725 seconds: hours = 1, min = 3725 % 3600 / 60 = 2 and second = 5, printed as
        // 01:02:05. Hours beyond 99 print all their digits.
        long hours = time / 3600;
        long min = time % 3600 / 60;
        long second = time % 60;

        String hourStr = (hours < 10 ? "0" : "") + hours;
        String minStr = (min < 10 ? "0" : "") + min;
        String secondStr = (second < 10 ? "0" : "") + second;

        return hourStr+":"+minStr+":"+secondStr;
    }

    /**
     * 秒转时分秒  *小时*分*秒
     */

    public static String secondToHMS2(Long longValue) {

        // Uses the same split as secondToHMS but with unit labels, so 3725 becomes 01小时02分05秒.
        long hours = longValue/ 3600;
        long min = longValue% 3600 / 60;
        long second = longValue% 60;

        String hourStr = (hours < 10 ? "0" : "") + hours;
        String minStr = (min < 10 ? "0" : "") + min;
        String secondStr = (second < 10 ? "0" : "") + second;

        return hourStr+"小时"+minStr+"分"+secondStr+"秒";
    }

    /**
     * 获取本月的第一天
     * @return
     */

    public static String getFirstDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        // The month is read from today and set back into a calendar that already holds today, so
        // the result is the first day of the current month. getActualMinimum for DAY_OF_MONTH is
        // 1.
        int month = Integer.parseInt(sdf.format(date));
        Calendar cal = Calendar.getInstance();
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最小天数
        int firstDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, firstDay);
        //格式化日期
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(cal.getTime());
    }

    /**
     * 获取本月的最后一天
     * @return
     */
    public static String getLastDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        int month = Integer.parseInt(sdf.format(date));
        Calendar cal = Calendar.getInstance();
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = 0;
        //2月份的时候判断是否是闰年
        if (month==2) {
            // getActualMaximum uses the calendar's year, so February gives 29 in leap years and 28
            // otherwise.
            lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        }else {
            lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(cal.getTime());
    }


    /**
     * 获取任意月的最后一天
     * @return
     */
    public static String getLastDayOfMonth(String date) {
        // date must start with year and month separated by "-", as in yyyy-MM or yyyy-MM-dd. Input
        // with no "-" throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]);
        Calendar cal = Calendar.getInstance();
        //先设为1号，避免当前日期超出目标月份天数时跳到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置月份
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);

        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        //格式化日期
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(cal.getTime());
    }

    /***
     * * 生成时间
     * @param time
     * @return
     */
    public static String getDateTime(Long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, rendered in the
        // default time zone.
        return dateFormat.format(time);
    }

    /***
     * * 日期转时间戳
     * @param dateStr
     * @return
     */
    public static String dateToStamp(String dateStr,String dateType) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateType);
        // Returns epoch milliseconds as a decimal string; a parse failure is thrown to the caller.
        return String.valueOf(dateFormat.parse(dateStr).getTime());
    }

    public static Long dateToStamp(String dateStr) throws ParseException{
        // Both "/" and "-" separators become ":", so "yyyy/MM/dd HH:mm:ss" and "yyyy-MM-dd
        // HH:mm:ss" both parse with the single pattern below.
        if (dateStr.contains("/")) {
            dateStr = dateStr.replace("/",":");
        }
        if (dateStr.contains("-")) {
            dateStr = dateStr.replace("-", ":");
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        return dateFormat.parse(dateStr).getTime();
    }


    /**
     * 数秒
     * @param enterTimeL
     * @return
     */
    public static Long parkingSecond(Long enterTimeL){

        Long parkSecond=Long.valueOf(0);

        // Integer division truncates, so 2,999 ms elapsed counts as 2 seconds. An enter time in
        // the future gives a negative value.
        parkSecond=(System.currentTimeMillis()-enterTimeL)/1000;

        return parkSecond;
    }

    public static String getLastMonthDay(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add clamps to the end of a shorter month. On the 31st, when the previous month
        // has 30 days, the result is the 30th.
        calendar.add(Calendar.MONTH, -1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取合同到期时间
     * */
    public static String getContractEndDate(String contractStartDate,Integer timeTerm){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startContractTime = null;
        try {
            startContractTime = sdf.parse(contractStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startContractTime);
        // Adds timeTerm months and then steps back one day, so the term ends the day before the
        // anniversary. A start on the 1st with a timeTerm of 12 ends on the last day of the
        // previous month one year later. An unparseable start date returns an empty string.
        calendar.add(Calendar.MONTH, timeTerm);
        calendar.add(Calendar.DATE, -1);
        return sdf.format(calendar.getTime());
    }

    public static String getLastMonthDay(String styleStr){
        SimpleDateFormat sdf = new SimpleDateFormat(styleStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Same one-month step as getLastMonthDay(), but with a pattern chosen by the caller.
        calendar.add(Calendar.MONTH, -1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     * @param date1
     * @param date2
     * @return
     */
    public static long getTime(String date1, String date2) throws ParseException {
        long minutes = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(date2);
        Date mydate = simpleDateFormat.parse(date1);
        long time = date.getTime() - mydate.getTime();
        // The difference is date2 minus date1, so it is negative when date2 is earlier. Division
        // truncates toward zero, so 10:00:00 to 10:01:59 gives 1 minute.
        minutes = time / 1000 / 60;
        return minutes;
    }
    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     * @param date1
     * @param date2
     * @return
     */
    public static long getSecondTime(String date1, String date2) throws ParseException {
        long minutes = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(date2);
        Date mydate = simpleDateFormat.parse(date1);
        long time = date.getTime() - mydate.getTime();
        // Same as getTime but counted in whole seconds, still date2 minus date1.
        minutes = time / 1000;
        return minutes;
    }
    public static long getTimeDiff(String date1, String date2) throws ParseException {
        long minutes = 0;
        // With only HH:mm, both times fall on the same base day, so the result never wraps past
        // midnight: 23:00 to 01:00 gives 60 - 1380 = -1320 minutes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = simpleDateFormat.parse(date2);
        Date mydate = simpleDateFormat.parse(date1);
        long time = date.getTime() - mydate.getTime();
        minutes = time / 1000 / 60;
        return minutes;
    }

    /**
     * 传入2022-02转2022年02月
     * @param oldDate
     * @return
     */
    public static String getFormatYearMonth(String oldDate){
        // Splits on "-" and uses only the first two parts, so a yyyy-MM-dd input also works and
        // simply loses its day. Input without "-" throws ArrayIndexOutOfBoundsException.
        String[] strArr = oldDate.split("-");
        return strArr[0] + "年" + strArr[1] + "月"; // 2024年04月
    }

    /**
     * 早于今天
     * @param date
     * @return
     */
    public static boolean earlyThanToday(String date){
        // 定义日期格式化器
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        // 解析传入的时间字符串为 LocalDate 对象
        LocalDate dateToCheck = LocalDate.parse(date, formatter);

        // 获取当前日期
        LocalDate today = LocalDate.now();

        // 比较日期，判断是否早于今天
        if (dateToCheck.isBefore(today)) {
           // The check is strict, so today itself returns false. LocalDate.now() uses the default
           // time zone, and a string that does not match yyyy-MM-dd makes the parse above throw
           // DateTimeParseException.
           return true;
        } else {
            return false;
        }
    }

}
