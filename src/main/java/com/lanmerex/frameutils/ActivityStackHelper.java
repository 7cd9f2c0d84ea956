/*
 * Keeps one process-wide stack of Activity references, reached through getInstance. The backing
 * Stack is created only on the first push, so remove, pop, peek and size each guard against it
 * being null and return nothing, null or zero until then.
 */
package com.lanmerex.frameutils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackHelper {
    private static ActivityStackHelper sActivityStackHelper;
    private Stack<Activity> activityStack;

    public static ActivityStackHelper getInstance() {
        if (sActivityStackHelper == null) {
            sActivityStackHelper = new ActivityStackHelper();
        }
        return sActivityStackHelper;
    }

    /**
     * 入栈
     */
    public void push(Activity task) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(task);
    }

    /**
     * 移除指定的活动
     */
    public void remove(Activity task) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Stack.remove deletes only the first equal element, which need not be the top, so an
            // Activity pushed twice keeps one entry.
            activityStack.remove(task);
        }
    }

    /**
     * 出栈
     */
    public void pop() {
        if (activityStack != null && !activityStack.isEmpty()) {
            activityStack.pop();
        }
    }

    /**
     * 返回栈顶，但不移除
     */
    public Activity peek() {
        if (activityStack != null && !activityStack.isEmpty()) {
            return activityStack.peek();
        }
        return null;
    }

    /**
     * 栈的大小
     */
    public int size() {
        if (activityStack != null) {
            return activityStack.size();
        } else return 0;
    }

}
