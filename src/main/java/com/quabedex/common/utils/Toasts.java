package com.quabedex.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * desc : 系统 Toast 提示
 */
public class Toasts {

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
