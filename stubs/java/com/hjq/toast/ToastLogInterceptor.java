// Stand-in written for this project: replaces ToastLogInterceptor of the com.hjq.toast (Toaster) library.
package com.hjq.toast;

import android.util.Log;

import com.hjq.toast.config.IToastInterceptor;

/** In debug mode, logs each toast text with the place in the app's code that showed it. */
public class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        if (Toaster.isDebugMode()) {
            Log.i("Toaster", text + "  (" + caller() + ")");
        }
        return false;
    }

    /** The first stack frame outside this library, i.e. the Toaster.show call site. */
    private static String caller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().startsWith("com.hjq.toast.")) {
                return element.getFileName() + ":" + element.getLineNumber();
            }
        }
        return "";
    }
}
