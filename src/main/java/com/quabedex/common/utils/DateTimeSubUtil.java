/*
 * A countdown driven by a main-looper Handler. start reports the initial value and schedules tick,
 * which decrements, reports and reposts itself once per second until zero. seconds is shared by
 * start, tick and stop, so stop reports whatever remains.
 */
package com.quabedex.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * desc : 倒计时器：从 start 给出的秒数起每秒减一，每秒回调 second(剩余秒数)，到 0 时回调 expire；
 * stop 时回调 stop(剩余秒数)
 */
public class DateTimeSubUtil {

    private final DateTimerInter listener;
    /**
     * Bound to the main looper, so every listener callback runs on the main thread whichever
     * thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting at 3, the calls are second(3) from start, then second(2), second(1),
            // second(0) and expire, one second apart.
            seconds--;
            listener.second(seconds);
            if (seconds > 0) {
                handler.postDelayed(this, 1000);
            } else {
                listener.expire();
            }
        }
    };

    public DateTimeSubUtil(DateTimerInter listener) {
        this.listener = listener;
    }

    /**
     * 从 totalSeconds 开始倒计时，先回调一次 second(totalSeconds)
     */
    public void start(long totalSeconds) {
        // Cancels any pending tick so a restart never runs two countdowns at once.
        handler.removeCallbacks(tick);
        seconds = totalSeconds;
        listener.second(seconds);
        // A zero or negative start calls expire at once and posts no tick.
        if (seconds > 0) {
            handler.postDelayed(tick, 1000);
        } else {
            listener.expire();
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        listener.stop(seconds);
    }

    public interface DateTimerInter {

        /**
         * 每秒回调剩余秒数
         */
        void second(long time);

        /**
         * 倒计时到 0
         */
        void expire();

        /**
         * 被 stop 停止，参数为剩余秒数
         */
        void stop(long time);
    }
}
