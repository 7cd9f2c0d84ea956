/*
 * Builds a bottom-sliding dialog that shows protocol text with tappable spans plus a confirm and a
 * cancel button. The Builder inflates the layout and routes both buttons to onClick, which may
 * dismiss the dialog and then reports the tapped button to an OnListener. Setters return the
 * Builder so calls chain before the dialog is shown, and setGravity with a centred value switches
 * the entrance animation to a scale.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.base.BaseDialog;

public final class PrivacyProtocolDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvProtocolContent;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        private OnListener mListener;

        /**
         * Defaults to true; when set to false a button tap leaves the dialog open and the listener
         * must close it.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.home_dialog_privacy_protocal_layout);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            tvProtocolContent = findViewById(R.id.tv_protocol_content);
            mConfirmView = findViewById(R.id.tv_confirm);
            mCancelView = findViewById(R.id.tv_cancel);

            // Both buttons are registered on the builder itself, so their taps arrive in onClick
            // below.
            setOnClickListener(mConfirmView);
            setOnClickListener(mCancelView);
        }

        @Override
        public Builder setGravity(int gravity) {
            // Only centred gravities change the animation; any other gravity keeps the bottom
            // animation set in the constructor.
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    setAnimStyle(BaseDialog.ANIM_SCALE);
                    break;
            }
            return super.setGravity(gravity);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }


        public Builder setContent(CharSequence charSequence) {
            tvProtocolContent.setText(charSequence);
            // 设置高亮的颜色
            tvProtocolContent.setHighlightColor(getColor(android.R.color.transparent));
            // 使 ClickableSpan 可以点击
            tvProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Dismissal runs before the callback, so the listener receives a dialog that is
            // already closing; with no listener a tap only dismisses.
            if (mAutoDismiss) {
                dismiss();
            }
            if (view == mConfirmView) {
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
            if (view == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        private int getScreenHeight() {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
    }

    /**
     * onCancel has an empty default body, so an implementation needs only onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
