/*
 * A count-up timer driven by a main-looper Handler. start reports the starting value and schedules
 * tick, which adds one, reports it and reposts itself every second with no end. seconds is shared
 * by start, tick and stop.
 */
package com.quabedex.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * desc : 正计时器：从 start 给出的秒数起每秒加一，每秒回调 second(当前秒数)；stop 时回调 stop(当前秒数)
 */
public class DateTimeUtil {

    private final DateTimerInter listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Only stop or a new start ends this loop.
            seconds++;
            listener.second(seconds);
            handler.postDelayed(this, 1000);
        }
    };

    public DateTimeUtil(DateTimerInter listener) {
        this.listener = listener;
    }

    /**
     * 从 startSeconds 开始计时，先回调一次 second(startSeconds)
     */
    public void start(long startSeconds) {
        // Removing the pending tick first keeps a second start from doubling the tick rate.
        handler.removeCallbacks(tick);
        seconds = startSeconds;
        listener.second(seconds);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        // Reports the current count; for example, started at 10 and stopped after three ticks
        // gives stop(13).
        handler.removeCallbacks(tick);
        listener.stop(seconds);
    }

    public interface DateTimerInter {

        /**
         * 每秒回调当前秒数
         */
        void second(long time);

        /**
         * 计时到期；正计时没有终点，不会回调
         */
        void expire();

        /**
         * 被 stop 停止，参数为停止时的秒数
         */
        void stop(long time);
    }
}
