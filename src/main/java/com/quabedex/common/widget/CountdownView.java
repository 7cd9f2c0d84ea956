/*
 * A text view that, once started, disables itself and counts down from TOTAL_SECOND. It posts
 * itself as a Runnable every second, then restores its earlier text and re-enables itself.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时按钮：start() 后不可点击并每秒显示剩余秒数，倒计时结束后恢复原来的文字
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时总秒数 */
    private static final int TOTAL_SECOND = 60;

    private int mCurrentSecond;
    /** 开始倒计时前的文字 */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // Being disabled doubles as the running flag, so calls made during a countdown are
        // ignored.
        if (!isEnabled()) {
            return;
        }
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        // The first tick runs at once and shows "60s".
        run();
    }

    /**
     * 结束倒计时
     */
    public void stop() {
        // Cancels any pending tick, so stop also works mid-countdown.
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // 页面关闭时停止计时，避免继续回调
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // After "1s" is shown the counter is 0, so the next tick calls stop; the labels run from
        // 60s down to 1s.
        if (mCurrentSecond == 0) {
            stop();
        } else {
            setText(mCurrentSecond + "s");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }
}
