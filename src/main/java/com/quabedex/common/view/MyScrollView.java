/*
 * Lets a header view stretch when the user keeps dragging down while the ScrollView is already at
 * the top. setHeaderView records the header, its image and its laid-out height. onTouchEvent turns
 * the damped drag distance into setZoom calls, which raise the header's height and scale the image
 * by the same ratio. On release, reset animates the extra height back to zero through the same
 * setZoom. Until a header with a positive height is set, touches go straight to ScrollView.
 */
package com.quabedex.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * 顶部图片可下拉放大的 ScrollView：滚动到顶部后继续下拉，头部跟着变高、图片放大，松手后回弹
 */
public class MyScrollView extends ScrollView {

    /** 下拉距离的阻尼 */
    private static final float DAMPING = 0.5f;

    private View mHeaderView;
    private ImageView mZoomView;
    private int mHeaderHeight;
    private float mStartY = -1;
    private boolean mPulling;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置可放大的头部与其中的图片，须在头部完成布局后调用
     */
    public void setHeaderView(View headerView, ImageView zoomView) {
        mHeaderView = headerView;
        mZoomView = zoomView;
        // Read once here; if the header has not been measured yet this is 0, and onTouchEvent then
        // never zooms.
        mHeaderHeight = headerView.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeaderView == null || mHeaderHeight <= 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0) {
                    // A value of -1 means no pull origin is recorded yet, so the first move seen
                    // at the top becomes the origin.
                    if (mStartY < 0) {
                        mStartY = ev.getY();
                    }
                    // Halved by DAMPING: a 200px finger move adds 100px of height.
                    float distance = (ev.getY() - mStartY) * DAMPING;
                    // Moving upward gives a distance of 0 or less and falls through to normal
                    // scrolling.
                    if (distance > 0) {
                        mPulling = true;
                        setZoom(distance);
                        // Consuming the event keeps ScrollView from scrolling while the header
                        // stretches.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared on every release so the next gesture records a fresh origin.
                mStartY = -1;
                if (mPulling) {
                    mPulling = false;
                    reset();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float distance) {
        ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        params.height = (int) (mHeaderHeight + distance);
        mHeaderView.setLayoutParams(params);
        if (mZoomView != null) {
            // A 400px header pulled by 100 gets height 500 and scale 1.25, so the image grows in
            // step with the header.
            float scale = (mHeaderHeight + distance) / mHeaderHeight;
            mZoomView.setScaleX(scale);
            mZoomView.setScaleY(scale);
        }
    }

    /** 松手后回弹到原始高度 */
    private void reset() {
        // Starts from the header's current extra height, so the spring-back begins wherever the
        // pull ended.
        float distance = mHeaderView.getLayoutParams().height - mHeaderHeight;
        ValueAnimator animator = ValueAnimator.ofFloat(distance, 0f).setDuration(200);
        animator.addUpdateListener(animation -> setZoom((float) animation.getAnimatedValue()));
        animator.start();
    }
}
