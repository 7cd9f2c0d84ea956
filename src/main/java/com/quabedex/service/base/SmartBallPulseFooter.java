/*
 * Draws a three-dot loading footer for the SmartRefreshLayout refresh library: three circles side
 * by side, centred in the view. onStartAnimator turns on the animation and records a start time.
 * While the animation is on, dispatchDraw works out each ball's scale from the elapsed clock time
 * and invalidates itself to request the next frame. onFinish clears the flag, so the next draw
 * shows all three balls still at full size.
 */
package com.quabedex.service.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.quabedex.service.R;

/**
 * 加载更多的尾部：三个小球，加载中依次缩放跳动
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    /** 一次跳动的时长（毫秒），相邻小球错开三分之一 */
    private static final long PULSE_DURATION = 750;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private boolean mAnimating;
    private long mStartTime;

    public SmartBallPulseFooter(@NonNull Context context) {
        this(context, null);
    }

    public SmartBallPulseFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpace = 6 * density;
        // The footer is given a minimum height of 60 dp, and both the ball radius (4 dp) and the
        // gap (6 dp) scale with screen density.
        setMinimumHeight((int) (60 * density));
        mPaint.setColor(ContextCompat.getColor(context, R.color.common_accent_color));
        // Translate makes the footer move along with the content as it slides, rather than staying
        // fixed.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (mAnimating) {
                // Each ball's phase is shifted back by i × 250 ms. Adding PULSE_DURATION first
                // keeps the operand of % from going negative. For example, at 0 ms ball 2 gives (0
                // + 750 − 500) % 750 = 250, not −500. At 0 ms ball 0 has t = 0, so phase is 1 and
                // scale is 1. Balls 1 and 2 both get phase 0.333, so scale is 0.533.
                long t = (now - mStartTime + PULSE_DURATION - i * PULSE_DURATION / 3) % PULSE_DURATION;
                // 0 → 1 → 0 的三角波，小球在 0.3 倍与原大小之间变化
                float phase = Math.abs(2f * t / PULSE_DURATION - 1f);
                scale = 0.3f + 0.7f * phase;
            }
            // The factor i − 1 gives −1, 0 and 1, so the middle ball sits on the centre line. The
            // other two are one diameter plus one gap away: at density 2 that is 8·2 + 12 = 28 px.
            float x = centerX + (i - 1) * (2 * mRadius + mSpace);
            canvas.drawCircle(x, centerY, mRadius * scale, mPaint);
        }
        if (mAnimating) {
            // Invalidating from inside the draw schedules the next frame, so the pulse keeps
            // running until onFinish clears mAnimating.
            invalidate();
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the second colour is used. A call that passes a single colour leaves the paint
        // unchanged.
        if (colors.length > 1) {
            mPaint.setColor(colors[1]);
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mAnimating = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mAnimating = false;
        invalidate();
        // Returning 0 asks the layout for no extra delay before it finishes the load.
        return 0;
    }
}
