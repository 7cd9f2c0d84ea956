package com.quabedex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * desc : 系统 Toast 提示
 */
public class Toasts {

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * showShort from any thread: the toast is posted to the main thread with the application
     * context, so a worker thread needs no Looper and the caller's screen may already be gone.
     */
    public static void showShortOnMainThread(Context context, CharSequence text) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> showShort(appContext, text));
    }
}
