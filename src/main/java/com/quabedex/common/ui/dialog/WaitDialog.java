/*
 * Builds a loading dialog with an optional message. The back key and outside taps cannot close it,
 * so the caller has to dismiss it.
 */
package com.quabedex.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.quabedex.common.R;

/**
 *    desc   : 等待加载对话框（wait_dialog）；文字为空时只显示进度
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // A caller has to dismiss the dialog in code, because the user cannot cancel it.
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Only null hides the text; an empty string leaves the view visible but blank.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
