// Stand-in written for this project: replaces RatioFrameLayout of the unpublished com.hjq.widget library module.
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.widget.R;

/** FrameLayout whose height follows its width by app:sizeRatio ("width:height"). */
public class RatioFrameLayout extends FrameLayout {

    private float mRatio;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        String ratio = a.getString(R.styleable.RatioFrameLayout_sizeRatio);
        a.recycle();
        if (ratio != null && ratio.contains(":")) {
            String[] parts = ratio.split(":");
            mRatio = Float.parseFloat(parts[0].trim()) / Float.parseFloat(parts[1].trim());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
