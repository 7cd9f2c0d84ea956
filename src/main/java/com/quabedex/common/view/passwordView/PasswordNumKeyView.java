/*
 * Builds a four-row numeric keypad in code from KEYS and forwards clicks to an OnKeyPressListener.
 * The key labelled DELETE goes to onDeleteKey, and every digit goes to onInertKey with the digit
 * as its text. The blank key in the last row is only a spacer.
 */
package com.quabedex.common.view.passwordView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码数字键盘：1-9、0 与删除键，按键通过 {@link OnKeyPressListener} 通知
 */
public class PasswordNumKeyView extends LinearLayout {

    private static final String DELETE = "删除";
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE}};

    private OnKeyPressListener mListener;

    public PasswordNumKeyView(Context context) {
        this(context, null);
    }

    public PasswordNumKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Converts 54dp to pixels for the current screen density.
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                keyView.setTextColor(Color.parseColor("#333333"));
                // The empty label gets no white fill and no click listener, so it shows as a gap.
                keyView.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(v -> onKey(key));
                }
                // Zero width with weight 1 gives the three keys of a row equal widths.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                // The 1px margins let this view's grey background show between the keys as grid
                // lines.
                params.setMargins(1, 1, 1, 1);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKey(String key) {
        // Presses are dropped when no listener is set.
        if (mListener == null) {
            return;
        }
        // Delete is recognised by its label text, so changing DELETE changes both the label and
        // the match.
        if (DELETE.equals(key)) {
            mListener.onDeleteKey();
        } else {
            mListener.onInertKey(key);
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mListener = listener;
    }

    public interface OnKeyPressListener {

        void onInertKey(String num);

        void onDeleteKey();
    }
}
