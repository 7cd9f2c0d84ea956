/*
 * Wrappers over android.util.Log at error, debug and info level; the one-argument e uses the fixed
 * tag Logs.
 */
package com.quabedex.common.utils;

import android.util.Log;

import com.quabedex.common.config.AppConfig;

/**
 * desc : 日志输出，AppConfig.isLogEnable() 为 false 时不输出
 */
public class Logs {

    private static final String TAG = "Logs";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (AppConfig.isLogEnable()) {
            // String.valueOf turns a null message into the text null before it reaches Log.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (AppConfig.isLogEnable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (AppConfig.isLogEnable()) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
