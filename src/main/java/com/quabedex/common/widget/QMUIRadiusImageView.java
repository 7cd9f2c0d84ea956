/*
 * Rounds the corners of its drawing by giving the view an outline and clipping to it. The outline
 * is a rectangle of the view's full size with an 8dp corner radius, so any image set into the view
 * is cropped to it.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按控件外框裁剪出圆角，图片由 Glide 等加载进来
 */
public class QMUIRadiusImageView extends AppCompatImageView {

    /** 圆角半径 8dp */
    private static final float CORNER_RADIUS_DP = 8;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels, for example 24px on a density-3 screen.
        final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the width and height each time it is asked, so the rounding follows size
                // changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
