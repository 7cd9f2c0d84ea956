// Stand-in written for this project: replaces OptionsPickerView of the com.bigkoo.pickerview (Android-PickerView) library.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** A picker shown as a dialog at the bottom of the screen, holding the given picker view. */
public class OptionsPickerView {

    private final Dialog mDialog;

    public OptionsPickerView(Context context, View content) {
        mDialog = new Dialog(context);
        mDialog.setContentView(content);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        mDialog.show();
    }
}
