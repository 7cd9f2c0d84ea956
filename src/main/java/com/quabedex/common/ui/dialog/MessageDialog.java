/*
 * Builds a message dialog on top of the shared dialog shell, adding a message text between the
 * title and the buttons. A click on either button closes the dialog unless auto-dismiss was turned
 * off, then calls the matching listener method, if a listener is set.
 */
package com.quabedex.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.quabedex.common.R;

/**
 *    desc   : 消息对话框：一段提示文字与取消、确定按钮
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            // The content is inserted after the title. The message view can only be looked up once
            // it is inflated, so the lookup follows this call.
            setCustomView(R.layout.message_dialog);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The dialog is dismissed before the listener runs, and even when there is no
            // listener.
            autoDismiss();
            if (mListener == null) {
                return;
            }
            // These ids belong to the buttons of the shared ui_dialog shell.
            if (viewId == R.id.tv_ui_confirm) {
                mListener.onConfirm(getDialog());
            } else if (viewId == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
