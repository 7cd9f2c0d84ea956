/*
 * Click listener that drops clicks arriving less than MIN_CLICK_DELAY_TIME milliseconds after the
 * last forwarded one, timed with elapsedRealtime so wall-clock changes do not matter.
 */
package com.quabedex.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * desc : 防重复点击：距上一次有效点击不足 1 秒的点击被忽略
 */
public abstract class OnUnDoubleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /** 上一次有效点击的时间；初值保证第一次点击有效 */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Clicks at 5000, 5600 and 6000 ms: the second is dropped because 600 < 1000, and the
        // third runs because 1000 >= 1000.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onUnDoubleClick(v);
        }
    }

    public abstract void onUnDoubleClick(View v);
}
