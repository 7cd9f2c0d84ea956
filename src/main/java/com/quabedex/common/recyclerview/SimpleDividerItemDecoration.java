/*
 * Draws a thin light-grey divider between RecyclerView items. getItemOffsets reserves a gap after
 * each item, and onDraw paints a rectangle into that gap. Both methods apply the same skip rule:
 * no gap for the last item, and none for a view that has no adapter position. The orientation
 * decides whether the gap goes below or to the right.
 */
package com.quabedex.common.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目之间 1dp 的浅灰分割线；orientation 为 VERTICAL 时画在每个条目下方，否则画在右侧。最后一个条目后不画
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by every draw call; only its colour is set.
     */
    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, fixed when the decoration is built.
     */
    private final int dividerSize;
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private final int orientation;

    public SimpleDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // This is one dp rounded to whole pixels, with a minimum of 1. For example, density 2.75
        // gives 3 px, and density 0.4 rounds to 0 but becomes 1.
        this.dividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are not bound to an adapter item. The last item gets no
        // gap, so no divider trails the list.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This check must match the one in getItemOffsets; otherwise the line would be drawn
            // over a neighbouring item instead of into the reserved gap.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The rectangle starts at the child's bottom edge and is dividerSize tall, which
                // fills exactly the offset reserved below it.
                int top = child.getBottom();
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, child.getTop(), left + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
