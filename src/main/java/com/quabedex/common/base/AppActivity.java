/*
 * Base activity that owns one WaitDialog, created on first use, plus a toast helper, and acts as a
 * click listener whose empty onClick subclasses override. showDialog and hideDialog check the
 * current state first, so calling either one twice does nothing extra. onDestroy dismisses and
 * drops the dialog before the activity is torn down.
 */
package com.quabedex.common.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.quabedex.common.utils.WaitDialog;

/**
 *    desc   : 业务 Activity 基类：加载对话框、吐司；本身是点击监听，子类覆盖 onClick 后可把 this 设给控件
 */
public abstract class AppActivity extends BaseActivity implements View.OnClickListener {

    /** 加载对话框，第一次 showDialog 时创建 */
    private WaitDialog mDialog;

    /**
     * 当前加载对话框是否在显示中
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框；页面正在关闭时不显示
     */
    public void showDialog() {
        // Skipped while the page is closing, because a dialog needs a live window to attach to.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new WaitDialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (isShowDialog()) {
            mDialog.dismiss();
        }
    }

    public void toast(CharSequence text) {
        Toaster.show(text);
    }

    /**
     * 打开 clazz 页面
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        // Drops the reference so the destroyed activity's dialog is no longer held.
        mDialog = null;
        super.onDestroy();
    }
}
