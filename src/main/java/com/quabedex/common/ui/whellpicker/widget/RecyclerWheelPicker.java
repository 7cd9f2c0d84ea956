/*
 * A RecyclerView that shows one column of strings through PickerLayoutManager, which decides which
 * row counts as picked. Every scroll and layout pass reruns updateItemAlpha. When mShowAllItem is
 * false, only the picked row stays visible and the others become fully transparent but stay laid
 * out. setData feeds the adapter, setPickedPosition scrolls, and getPickedPosition reads the
 * answer back from the layout manager.
 */
package com.quabedex.common.ui.whellpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;

import java.util.List;

/**
 * 滚轮列表：一列文字，滚动停止时吸附到中间一项，中间一项即为选中项
 */
public class RecyclerWheelPicker extends RecyclerView {

    private final PickerLayoutManager mLayoutManager;
    private final PickerAdapter mAdapter;
    /** false 时只显示选中项，其余项隐藏 */
    private boolean mShowAllItem = true;

    public RecyclerWheelPicker(Context context) {
        this(context, null);
    }

    public RecyclerWheelPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new PickerLayoutManager.Builder(context).build();
        mAdapter = new PickerAdapter(context);
        setLayoutManager(mLayoutManager);
        setAdapter(mAdapter);
    }

    public void setShowAllItem(boolean showAllItem) {
        mShowAllItem = showAllItem;
        updateItemAlpha();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateItemAlpha();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateItemAlpha();
    }

    /**
     * Only attached children are touched; a row that scrolls in later gets its alpha on the next
     * scroll or layout pass.
     */
    private void updateItemAlpha() {
        int picked = getPickedPosition();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            // Alpha 0 hides a row without changing its size, so the wheel's spacing and scroll
            // offsets stay the same whether or not the other rows are shown.
            child.setAlpha(mShowAllItem || getChildAdapterPosition(child) == picked ? 1f : 0f);
        }
    }

    /**
     * 设置各项文字
     */
    public void setData(List<String> data) {
        mAdapter.setData(data);
    }

    /**
     * 滚动到某项，使其成为选中项
     */
    public void setPickedPosition(int position) {
        // An empty list is skipped. Otherwise the position is clamped into 0..count-1, so with 5
        // items a request for 9 scrolls to 4 and a request for -2 scrolls to 0.
        if (mAdapter.getItemCount() > 0) {
            scrollToPosition(Math.max(0, Math.min(position, mAdapter.getItemCount() - 1)));
        }
    }

    /**
     * The answer comes from PickerLayoutManager; this view keeps no picked-position state of its
     * own.
     */
    public int getPickedPosition() {
        return mLayoutManager.getPickedPosition();
    }

    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                // Each row inflates picker_item and binds its string into tv_picker_name.
                super(R.layout.picker_item);
                mPickerView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(getItem(position));
            }
        }
    }
}
