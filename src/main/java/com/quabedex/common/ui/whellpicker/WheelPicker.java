/*
 * A base for picker dialogs that builds a titleless Dialog around the view a subclass returns from
 * createContentView and positions it by gravity. Results go to pickerListener. When no listener
 * was set before attach, onAttach falls back to the host Activity if it implements
 * OnPickerListener.
 */
package com.quabedex.common.ui.whellpicker;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 滚轮选择弹窗基类：按 gravity 摆放的无标题对话框，内容由子类提供，选择结果通过 {@link OnPickerListener} 返回
 */
public abstract class WheelPicker extends DialogFragment {

    /**
     * Read only in onCreateDialog, so a subclass must set it before the dialog is created; for
     * example, Gravity.BOTTOM pins the picker to the screen bottom.
     */
    protected int gravity = Gravity.CENTER;
    protected OnPickerListener pickerListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 系统重建弹窗后监听为空，此时由实现了 OnPickerListener 的宿主 Activity 接收结果
        if (pickerListener == null && activity instanceof OnPickerListener) {
            pickerListener = (OnPickerListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the content view's own background show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // Applied after setContentView on the dialog's window, so the picker spans the full
            // screen width and is only as tall as its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * 弹窗内容
     */
    protected abstract android.view.View createContentView();

    public interface OnPickerListener {

        /**
         * 点击确定后回调
         *
         * @param tag     弹窗的 tag
         * @param results 每列选中的值
         */
        void onPickResult(String tag, String... results);
    }
}
