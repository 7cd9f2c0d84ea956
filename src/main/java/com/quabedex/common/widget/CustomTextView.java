/*
 * Shows icon names such as xa_delete as symbols by installing a TransformationMethod that changes
 * only what is drawn; the stored text is left unchanged. Text that wholly matches xa_ followed by
 * word characters is looked up in ICONS. A name not in the map is shown without its first three
 * characters.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 图标文字控件：文字为 "xa_" 开头的图标名（如 xa_checkbox_unchecked）。图标字体不可用，
 * 显示时把图标名换成相近的符号，没有对应符号的显示去掉 "xa_" 的名字；getText() 仍返回图标名。
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Shared by all instances and filled once in the static block.
     */
    private static final Map<String, String> ICONS = new HashMap<>();

    static {
        ICONS.put("xa_arrows_left", "‹");
        ICONS.put("xa_arrows_right", "›");
        ICONS.put("xa_expand_arrows", "⌄");
        ICONS.put("xa_checkbox_unchecked", "☐");
        ICONS.put("xa_checkboxCheckedF", "☑");
        ICONS.put("xa_radio_unchecked", "○");
        ICONS.put("xa_radio_checked", "◉");
        ICONS.put("xa_tick_f", "✔");
        ICONS.put("xa_ellipse", "○");
        ICONS.put("xa_delete", "✕");
    }

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(new IconTransformation());
    }

    private static class IconTransformation implements TransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            if (source == null) {
                return null;
            }
            String text = source.toString();
            // The pattern must match the whole text, so "xa_tick_f done", which contains a space,
            // is shown unchanged.
            if (!text.matches("xa_\\w+")) {
                return source;
            }
            String icon = ICONS.get(text);
            // Unknown names fall back to their suffix: "xa_home" shows as "home".
            return icon != null ? icon : text.substring(3);
        }

        /**
         * Focus does not affect the mapping, so there is nothing to do here.
         */
        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }
}
