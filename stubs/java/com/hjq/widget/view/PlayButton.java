// Stand-in written for this project: replaces PlayButton of the unpublished com.hjq.widget library module.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Play / pause button: draws a triangle while paused and two bars while playing. */
public class PlayButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    /** Each click switches between play and pause. */
    @Override
    public boolean performClick() {
        mPlaying = !mPlaying;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft() + w / 4;
        float top = getPaddingTop() + h / 4;
        if (mPlaying) {
            canvas.drawRect(left, top, left + w / 6, top + h / 2, mPaint);
            canvas.drawRect(left + w / 3, top, left + w / 2, top + h / 2, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(left, top);
            mPath.lineTo(left + w / 2, top + h / 4);
            mPath.lineTo(left, top + h / 2);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
