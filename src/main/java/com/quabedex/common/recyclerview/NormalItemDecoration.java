/*
 * Adds a fixed gap before each RecyclerView item except the one at layout position 0, so space
 * falls only between items. The gap sits on the top edge for vertical orientation and on the left
 * edge for any other value. Its size comes from a dimension resource resolved once in the
 * constructor.
 */
package com.quabedex.common.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;

/**
 * Item 分割线 细分割线
 *
 */
public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    int width = 0;
    int orientation = LinearLayoutManager.VERTICAL;

    public NormalItemDecoration(Context context) {
        width = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    public NormalItemDecoration(Context context, int orientation) {
        width = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        this.orientation = orientation;
    }

    public NormalItemDecoration(Context context, int orientation, int width) {
        // Takes a dimension resource id, not pixels; it is resolved to pixels once, here.
        this.width = context.getResources().getDimensionPixelOffset(width);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Layout position, not adapter position, decides which item counts as first and gets no
        // gap.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (position == 0) {
            ;
        } else {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = width;
            } else {
                outRect.left = width;
            }
        }
    }
}
