/*
 * Renders a laid-out View into a new ARGB_8888 Bitmap of the same size.
 */
package com.quabedex.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * desc : 控件转图片
 */
public class ControlsToView {

    /**
     * 把已布局的 view 按其当前宽高画成 Bitmap
     */
    public static Bitmap viewConversionBitmap(View view) {
        // Each side is at least 1 pixel because createBitmap rejects zero sizes, so a view not yet
        // measured yields a blank 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
