/*
 * A FrameLayout with no added behaviour; its children are stacked, with later ones drawn above
 * earlier ones.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 状态布局：包住列表等内容，提示视图叠在内容之上
 */
public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
