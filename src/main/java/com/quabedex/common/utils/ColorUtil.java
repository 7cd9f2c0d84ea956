/*
 * Scales only the alpha channel of a colour by a clamped factor.
 */
package com.quabedex.common.utils;

import android.graphics.Color;

/**
 * desc : 颜色工具
 */
public class ColorUtil {

    /**
     * 把颜色的透明度乘以 fraction（0-1），红绿蓝不变
     */
    public static int changeAlpha(int color, float fraction) {
        // The int cast truncates, so alpha 255 with fraction 0.5 becomes 127.
        int alpha = (int) (Color.alpha(color) * Math.max(0f, Math.min(1f, fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
