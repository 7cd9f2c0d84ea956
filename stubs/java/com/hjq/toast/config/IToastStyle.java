// Stand-in written for this project: replaces IToastStyle of the com.hjq.toast (Toaster) library.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Look of the toasts shown by {@link com.hjq.toast.Toaster}: the view to show, which is a TextView
 * or holds one with the id android.R.id.message, and where it appears.
 */
public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
