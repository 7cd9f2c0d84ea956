// Stand-in written for this project: replaces ScaleImageView of the unpublished com.hjq.widget library module.
package com.hjq.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hjq.widget.R;

/** ImageView that shrinks to app:scaleRatio (default 0.9) while pressed. */
public class ScaleImageView extends ImageView {

    private final float mScaleRatio;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        mScaleRatio = a.getFloat(R.styleable.ScaleImageView_scaleRatio, 0.9f);
        a.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? mScaleRatio : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
