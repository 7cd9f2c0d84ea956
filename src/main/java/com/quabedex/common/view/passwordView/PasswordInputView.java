/*
 * Collects up to six characters of a password and draws them as six bordered cells, with one dot
 * for each stored character. appendPassword, popupPassword and delePassword edit the shared
 * buffer. Each successful edit goes through onChanged, which redraws the view and reports the full
 * current text to the listener.
 */
package com.quabedex.common.view.passwordView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支付密码输入框：画出 6 个格子，每输入一位在对应格子里画一个圆点，密码内容不显示
 */
public class PasswordInputView extends View {

    /** 密码位数 */
    private static final int PASSWORD_MAX_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder mPassword = new StringBuilder();
    private PasswordInputListener mListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mBorderPaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    public interface PasswordInputListener {
        void onPasswordChanged(String password);
    }

    public void setInputListener(PasswordInputListener listener) {
        mListener = listener;
    }

    public int getPasswordMaxLength() {
        return PASSWORD_MAX_LENGTH;
    }

    /**
     * 追加一位，已满时不再追加
     */
    public void appendPassword(String num) {
        // The whole string is rejected if it would not fit: with 5 characters stored, appending
        // "12" adds nothing.
        if (mPassword.length() + num.length() > PASSWORD_MAX_LENGTH) {
            return;
        }
        mPassword.append(num);
        onChanged();
    }

    /**
     * 删除最后一位
     */
    public void popupPassword() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            onChanged();
        }
    }

    /**
     * 清空全部密码
     */
    public void delePassword() {
        // Notifies even when the buffer was already empty.
        mPassword.setLength(0);
        onChanged();
    }

    private void onChanged() {
        invalidate();
        if (mListener != null) {
            mListener.onPasswordChanged(mPassword.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 600px-wide view gives cells of 100px each.
        float cell = getWidth() / (float) PASSWORD_MAX_LENGTH;
        float height = getHeight();
        for (int i = 0; i < PASSWORD_MAX_LENGTH; i++) {
            // Each cell is inset by 1px on every side, so the 2px strokes of neighbouring cells
            // and of the view edge stay inside the view.
            canvas.drawRect(cell * i + 1, 1, cell * (i + 1) - 1, height - 1, mBorderPaint);
            if (i < mPassword.length()) {
                // The dot is centred in its cell with a radius of one eighth of the smaller side:
                // a 100px cell with a height of 80 gives a radius of 10.
                canvas.drawCircle(cell * i + cell / 2, height / 2, Math.min(cell, height) / 8, mDotPaint);
            }
        }
    }
}
