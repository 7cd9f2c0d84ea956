// Stand-in written for this project: replaces IToastInterceptor of the com.hjq.toast (Toaster) library.
package com.hjq.toast.config;

/** Sees each toast text before it is shown; returning true drops the toast. */
public interface IToastInterceptor {

    boolean intercept(CharSequence text);
}
