/*
 * A Timber debug tree that tags each log line with the calling source file and line, in
 * parentheses.
 */
package com.quabedex.common.other;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 *    desc   : 调试日志：标签带上调用处的文件名与行号，如 "(MainActivity.java:42)"
 */
public final class DebugLoggerTree extends Timber.DebugTree {

    @Override
    protected String createStackElementTag(@NonNull StackTraceElement element) {
        // The line number is negative when the stack frame carries no line information.
        return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }
}
