/*
 * Builds a view the height of the status bar. createTranslucentStatusBarView sizes a StatusBarView
 * to the full width and to the height that getStatusBarHeight reads from the platform's
 * status_bar_height dimension, then paints it the given color.
 */
package com.lanmerex.frameutils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏工具
 */
public class BarUtil {

    /**
     * 生成一个状态栏高度、颜色为 color 的占位 View，放进页面顶部给内容让出状态栏的位置
     */
    public static StatusBarView createTranslucentStatusBarView(Activity activity, int color) {
        StatusBarView statusBarView = new StatusBarView(activity);
        statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * 系统状态栏的高度（像素），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource is absent, and the next line turns that into a
        // height of 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 状态栏占位 View
     */
    public static class StatusBarView extends View {

        /**
         * StatusBarView adds no behaviour to View.
         */
        public StatusBarView(Context context) {
            super(context);
        }
    }
}
