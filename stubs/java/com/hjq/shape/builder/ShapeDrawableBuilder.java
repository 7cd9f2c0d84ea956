// Stand-in written for this project: replaces ShapeDrawableBuilder of the com.hjq.shape (ShapeView) library.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

/**
 * Holds a view's shape (type, fill colours, stroke, corner radius, shadow ring), read from the
 * app:shape_* attributes, and draws it as the view's background on {@link #intoBackground()}.
 */
public final class ShapeDrawableBuilder {

    private final View mView;
    private int mType;
    private int mSolidColor;
    private Integer mSolidPressedColor;
    private Integer mSolidDisabledColor;
    private int mStrokeColor;
    private int mStrokeWidth;
    private float mRadius;
    private int mShadowColor;
    private int mShadowSize;

    /** Reads the attributes; a view that sets any of them gets the shape as background at once. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        mType = a.getInt(R.styleable.ShapeView_shape_type, GradientDrawable.RECTANGLE);
        mSolidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidPressedColor)) {
            mSolidPressedColor = a.getColor(R.styleable.ShapeView_shape_solidPressedColor, 0);
        }
        if (a.hasValue(R.styleable.ShapeView_shape_solidDisabledColor)) {
            mSolidDisabledColor = a.getColor(R.styleable.ShapeView_shape_solidDisabledColor, 0);
        }
        mStrokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        mRadius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        mShadowColor = a.getColor(R.styleable.ShapeView_shape_shadowColor, 0);
        mShadowSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_shadowSize, 0);
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        if (styled) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    public void intoBackground() {
        mView.setBackground(buildDrawable());
    }

    private Drawable buildDrawable() {
        GradientDrawable shape = shape(mRadius);
        shape.setColor(fillColors());
        if (mStrokeWidth > 0) {
            shape.setStroke(mStrokeWidth, mStrokeColor);
        }
        if (mShadowSize <= 0 || mShadowColor == 0) {
            return shape;
        }
        // This stub draws the shadow as a solid band of the shadow colour, mShadowSize thick on
        // every side, with no blur or offset, unlike the ShapeView library, which draws a blurred
        // shadow.
        GradientDrawable shadow = shape(mRadius + mShadowSize);
        shadow.setColor(mShadowColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, shape});
        layers.setLayerInset(1, mShadowSize, mShadowSize, mShadowSize, mShadowSize);
        return layers;
    }

    private GradientDrawable shape(float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mType);
        if (mType == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    private ColorStateList fillColors() {
        int pressed = mSolidPressedColor != null ? mSolidPressedColor : mSolidColor;
        int disabled = mSolidDisabledColor != null ? mSolidDisabledColor : mSolidColor;
        return new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{disabled, pressed, mSolidColor});
    }
}
