/*
 * Builds the view the toast library shows for each message: a centred white text view on a rounded
 * dark background, placed at the screen centre. Sizes are given in dp and turned into pixels with
 * the display density.
 */
package com.quabedex.common.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 *    desc   : 吐司样式：半透明黑色圆角背景上的白字，居中显示
 */
public final class ToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        // Density converts dp to px. For example, at density 2.0 the padding becomes 48 px
        // horizontal and 32 px vertical, and the corner radius becomes 20 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        // Gives the text view the standard message id, so code that looks up the message view by
        // that id finds it.
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int horizontal = (int) (24 * density);
        int vertical = (int) (16 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: alpha 0xB3 is 179 of 255, about 70% opaque black behind the white text.
        background.setColor(0xB3000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        // Matches the centred text gravity, so the toast appears in the middle of the screen.
        return Gravity.CENTER;
    }
}
