/*
 * Logs any uncaught exception through Timber with the package name and thread name, then passes it
 * on to the default handler that was installed before register was called. Registering swaps this
 * object in as the process-wide default handler. The earlier handler is kept so that its behaviour
 * still runs after the log line.
 */
package com.quabedex.common.other;

import android.app.Application;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 *    desc   : 未捕获异常处理：记录崩溃日志后交给原来的处理器（系统结束进程）
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Application mApplication;
    /**
     * Captured once in the constructor, before this object replaces it; it can be null when no
     * default handler existed.
     */
    private final Thread.UncaughtExceptionHandler mNextHandler;

    /**
     * 注册为默认的未捕获异常处理器
     */
    public static void register(Application application) {
        // The instance is not kept here; the constructor installs it globally, and that keeps it
        // reachable.
        new CrashHandler(application);
    }

    private CrashHandler(Application application) {
        mApplication = application;
        // Read before the set call below, so the chain points at the previous handler and not at
        // this object.
        mNextHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        Timber.e(throwable, "%s crashed in thread %s", mApplication.getPackageName(), thread.getName());
        // When there is no earlier handler, the exception is only logged. The identity check keeps
        // the handler from calling itself in a loop.
        if (mNextHandler != null && mNextHandler != this) {
            mNextHandler.uncaughtException(thread, throwable);
        }
    }
}
