/*
 * Builds the shared dialog shell from ui_dialog: a title, a content area, and a cancel and a
 * confirm button. Subclasses add their own content with setCustomView and handle the two button
 * clicks. They call autoDismiss from those handlers, so the dialog closes unless closing was
 * turned off.
 */
package com.quabedex.common.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.quabedex.common.R;

/**
 *    desc   : 带标题、取消与确定按钮的对话框外壳（ui_dialog），具体内容放在 ll_ui_container 中
 */
public final class CommonDialog {

    /**
     * B is the concrete builder type, so chained setters return the subclass builder. The casts to
     * B depend on each subclass naming itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        /** 点击按钮后是否关闭对话框 */
        private boolean mAutoDismiss = true;

        /**
         * Bound once from the ui_dialog layout in the constructor; every setter below relies on
         * them being present.
         */
        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            // Both buttons report to this builder's click handling, so a subclass's onClick
            // receives their taps, as MessageDialog's does.
            setOnClickListener(mCancelView, mConfirmView);
        }

        /**
         * 把内容布局放进对话框中间
         */
        public B setCustomView(int layoutId) {
            // Inflating with the container as parent gives the view matching layout params, while
            // attachToRoot false leaves placement to the insert below.
            View view = LayoutInflater.from(getContext()).inflate(layoutId, mContainerLayout, false);
            // 内容紧跟在标题之后
            int index = mTitleView.getParent() == mContainerLayout
                    ? mContainerLayout.indexOfChild(mTitleView) + 1 : mContainerLayout.getChildCount();
            // Each call inserts right after the title. If the title is at index 0, the first
            // content view goes to 1; a second call also takes index 1 and pushes the first to 2.
            mContainerLayout.addView(view, index);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * 文字为空时隐藏取消按钮和分隔线
         */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            // contentEquals compares characters, so an empty SpannableString hides the button as
            // well as an empty String.
            mLineView.setVisibility(text == null || "".contentEquals(text) ? View.GONE : View.VISIBLE);
            // The cancel button copies the divider's visibility, so the two are always shown or
            // hidden together.
            mCancelView.setVisibility(mLineView.getVisibility());
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        /**
         * Subclass click handlers call this; after setAutoDismiss(false), button taps leave the
         * dialog open.
         */
        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
