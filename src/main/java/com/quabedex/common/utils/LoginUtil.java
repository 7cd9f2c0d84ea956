/*
 * Reacts to an expired session by showing a toast, logging the failing API and routing to the
 * login screen.
 */
package com.quabedex.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;

public class LoginUtil {

    public static void jumpToLogin(String api) {
        Toaster.show("授权过期，需要重新登陆");
        Logs.e("401接口：" + api);
        ARouter.getInstance().build("/app/login").navigation();
    }
}
