/*
 * Before showing as a drop-down on Android 7.0 or later, replaces a MATCH_PARENT height with the
 * screen height below the anchor.
 */
package com.quabedex.common.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉弹窗：Android 7.0 起全屏高度的 PopupWindow 用 showAsDropDown 会盖住锚点，这里把高度限制在锚点以下
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Screen height minus the anchor's visible bottom: 1920 - 300 gives 1620px. Once set,
            // getHeight no longer returns MATCH_PARENT, so later calls keep this value.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
