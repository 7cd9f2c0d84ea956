/*
 * Holds the Application in a process-wide singleton so code without a Context can reach it.
 * initContext must run first, because both getters read sInstance directly. A later call replaces
 * the stored Application.
 */
package com.quabedex.common.base;

import android.app.Application;
import android.content.Context;

/**
 * desc   :Applicatin工具类
 */

public class ContextManager {

    private Application context;
    private static ContextManager sInstance;

    private ContextManager(Application context) {
        this.context = context;
    }

    public static void initContext(Application context) {
        sInstance = new ContextManager(context);
    }

    public static synchronized Context getContext() {
        return sInstance.context;
    }

    public static synchronized Application getApplication() {
        return sInstance.context;
    }

}
