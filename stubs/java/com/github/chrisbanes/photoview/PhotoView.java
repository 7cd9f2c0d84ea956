// Stand-in written for this project: replaces PhotoView of the com.github.chrisbanes.photoview library.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** ImageView that zooms (1x to 4x) with a pinch around the fingers and pans by dragging while zoomed. */
public class PhotoView extends ImageView {

    private final Matrix mZoom = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final ScaleType mFitType;
    private float mScale = 1f;
    private float mLastX;
    private float mLastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFitType = getScaleType() == ScaleType.MATRIX ? ScaleType.FIT_CENTER : getScaleType();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is clamped between 1x and 4x here. PhotoView's own default maximum is 3x,
                // and its double-tap zoom and fling are absent from this stub.
                float factor = Math.max(1f, Math.min(4f, mScale * detector.getScaleFactor())) / mScale;
                mScale *= factor;
                mZoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mScale > 1f && !mScaleDetector.isInProgress()) {
            mZoom.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            apply();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        super.onTouchEvent(event);
        return true;
    }

    /** Back at 1x the layout's scale type shows the image; zoomed, the image is fitted and then zoomed. */
    private void apply() {
        Drawable drawable = getDrawable();
        if (mScale <= 1f || drawable == null) {
            mScale = 1f;
            mZoom.reset();
            setScaleType(mFitType);
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(mZoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
