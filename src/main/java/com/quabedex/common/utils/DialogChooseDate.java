/*
 * Date pickers that put the chosen value into a TextView or hand it to a listener. The static
 * chooseDate uses a date-time dialog and writes yyyy-MM-dd HH:mm:ss. chooseDateYMH and the
 * two-argument constructor use a date-only dialog and produce a zero-padded yyyy-MM-dd. The
 * constructor shows its dialog at once and reports the pick through the static listener, so
 * setOnItemCustomClickListener has to run before the user confirms.
 */
package com.quabedex.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.widget.dialog.DateDialog;
import com.quabedex.common.widget.dialog.DateTimeDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogChooseDate {
    Context context;

    /**
     * Static, so every instance shares one listener, and each call to setOnItemCustomClickListener
     * replaces it.
     */
    public static onItemCustomListener mOnItemCustomListener;
    String type;
    public static void chooseDate(TextView textView, Context context) {
        // 日期时间选择对话框
        new DateTimeDialog.Builder(context)
                 .setListener(new DateTimeDialog.OnListener() {
                     @Override
                     public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute, int second) {

                         Calendar calendar = Calendar.getInstance();
                         calendar.set(Calendar.YEAR, year);
                         // The dialog supplies a 1-based month while Calendar.MONTH is 0-based,
                         // hence month - 1. The calendar starts from now, so any field not set
                         // here keeps its current value.
                         calendar.set(Calendar.MONTH, month - 1);
                         calendar.set(Calendar.DATE, day);
                         calendar.set(Calendar.HOUR_OF_DAY, hour);
                         calendar.set(Calendar.MINUTE, minute);
                         calendar.set(Calendar.SECOND, second);
                         SimpleDateFormat ymdHmsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                         textView.setText(ymdHmsf.format(calendar.getTime()));
                     }

                     @Override
                     public void onCancel(BaseDialog dialog) {
                     }
                 }).show();

    }

    public DialogChooseDate(Context context) {
        this.context = context;
    }
    public DialogChooseDate(Context context,String type) {
        this.context = context;
        this.type=type;

        // The dialog is built and shown inside the constructor, so creating an instance with a
        // type opens the picker immediately.
        new DateDialog.Builder(context)
                    .setTitle("日期选择")
                    .setConfirm("确定")

                    .setCancel("取消")
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected (com.hjq.base.BaseDialog dialog,int year, int month, int day){

                            // Pads month and day to two digits, so month 3 and day 7 become 03 and
                            // 07.
                            String mm = month < 10 ? "0" + month : "" + month;
                            String dd = day < 10 ? "0" + day : "" + day;

                            // Throws NullPointerException if no listener has been set by the time
                            // the user confirms.
                            mOnItemCustomListener.onCustomClick(year + "-" + mm + "-" + dd);

                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DATE, day);
                        }
                    }).show();

    }




    /**
     * item点击事件
     */
    public void setOnItemCustomClickListener(onItemCustomListener onItemCustomListener) {
        // Writes the static field, which affects every instance.
        this.mOnItemCustomListener = onItemCustomListener;

    }
    /**
     * item点击事件
     */

    public  interface onItemCustomListener {
        void onCustomClick(String content);

    }





    public void chooseDateYMH(TextView textView, Context context) {
        new DateDialog.Builder(context)
                .setTitle("日期选择")
                .setConfirm("确定")

                .setCancel("取消")
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(com.hjq.base.BaseDialog dialog,int year, int month, int day) {

                        // Uses the same zero padding as the constructor's callback, but the text
                        // goes straight into textView instead of to the listener.
                        String mm=month<10?"0"+month:""+month;
                        String dd=day<10?"0"+day:""+day;
                        textView.setText(year + "-" + mm +"-"+dd);

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DATE, day);
                    }
                }).show();

    }
}
