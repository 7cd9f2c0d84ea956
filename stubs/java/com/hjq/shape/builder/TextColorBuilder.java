// Stand-in written for this project: replaces TextColorBuilder of the com.hjq.shape (ShapeView) library.
package com.hjq.shape.builder;

import android.widget.TextView;

/** Sets a shape text view's text colour. */
public final class TextColorBuilder {

    private final TextView mTextView;
    private int mTextColor;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
        mTextColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public void intoTextColor() {
        mTextView.setTextColor(mTextColor);
    }
}
