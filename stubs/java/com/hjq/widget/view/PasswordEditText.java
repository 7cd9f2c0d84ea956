// Stand-in written for this project: replaces PasswordEditText of the unpublished com.hjq.widget library module.
package com.hjq.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** Password field with an eye icon at its end that shows or hides the password. */
public class PasswordEditText extends EditText {

    private final Drawable mEyeIcon;
    private boolean mVisible;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEyeIcon = context.getDrawable(android.R.drawable.ic_menu_view).mutate();
        int size = (int) (getTextSize() * 1.2f);
        mEyeIcon.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], mEyeIcon, drawables[3]);
        setVisible(false);
    }

    private void setVisible(boolean visible) {
        mVisible = visible;
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // A faint eye while hidden, a full one while shown.
        mEyeIcon.setAlpha(visible ? 255 : 100);
        setSelection(Math.max(selection, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mEyeIcon.getBounds().width()) {
            setVisible(!mVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
