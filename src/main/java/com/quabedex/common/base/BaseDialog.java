/*
 * Narrows the library dialog and its builder to this project's BaseDialog type: createDialog
 * builds a BaseDialog, and create, show and getDialog cast the library's result back, so callers
 * need no casts.
 */
package com.quabedex.common.base;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 *    desc   : 项目的对话框基类，即 com.hjq.base.BaseDialog；其 Builder 创建的对话框是本类型，
 *             回调里拿到的 getDialog() 也是本类型
 */
public class BaseDialog extends com.hjq.base.BaseDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder<B extends Builder<?>> extends com.hjq.base.BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected BaseDialog createDialog(Context context) {
            return new BaseDialog(context);
        }

        @Override
        public BaseDialog create() {
            // The cast holds only while createDialog, or any subclass override of it, returns a
            // BaseDialog.
            return (BaseDialog) super.create();
        }

        @Override
        public BaseDialog show() {
            return (BaseDialog) super.show();
        }

        @Override
        public BaseDialog getDialog() {
            return (BaseDialog) super.getDialog();
        }
    }
}
