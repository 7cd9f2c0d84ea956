/*
 * A RelativeLayout that adds no behaviour of its own; it only passes through the constructors used
 * from code and from XML inflation.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 多状态视图：列表页的内容容器，加载中、空数据、出错、无网络的视图见 multiple_status_*_view 布局
 */
public class MultipleStatusView extends RelativeLayout {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
