/*
 * Overrides UnderlineSpan's drawing so the span turns underlining off on the paint instead of on.
 */
package com.quabedex.common.widget;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉下划线的 Span：盖在 ClickableSpan 的同一段文字上，使链接文字不带下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
