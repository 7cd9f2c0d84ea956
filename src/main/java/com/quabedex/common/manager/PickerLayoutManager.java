/*
 * Vertical layout manager for a wheel picker. It sizes itself from the first item, gives the
 * attached RecyclerView equal top and bottom padding so the first and last items can reach the
 * middle, and attaches a LinearSnapHelper so scrolling settles on one item. The RecyclerView
 * reference and the snap helper are bound on attach and released on detach; while attached, each
 * return to idle reports the item nearest the middle to the listener.
 */
package com.quabedex.common.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : 滚轮选择器的布局管理器：纵向列表，上下留出空白使首尾条目也能停在中间，
 *             滚动停止时吸附到离中线最近的条目，该条目即为选中项
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /** 高度不固定时显示的条目数 */
    private static final int MAX_ITEM = 3;

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;
    /** 最近一次 scrollToPosition 的位置，布局前作为选中项 */
    private int mScrollPosition;

    private PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // Padding clipping is turned off so items scrolled into the padding area stay drawn, which
        // lets the wheel show rows above and below the middle.
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turned off so RecyclerView calls this class's onMeasure, which sizes the list from one
        // item.
        return false;
    }

    /**
     * 高度不固定时显示 MAX_ITEM 个条目的高度；上下各留 (高度 - 条目高度) / 2 的空白，
     * 使 scrollToPosition 到的条目正好停在中线上
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemWidth = 0;
        int itemHeight = 0;
        if (getItemCount() > 0) {
            // Only item 0 is measured, so the padding math assumes every item shares its height.
            View item = recycler.getViewForPosition(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) item.getLayoutParams();
            int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            item.measure(getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec),
                            horizontal, lp.width, false),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemWidth = item.getMeasuredWidth() + horizontal;
            itemHeight = item.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            recycler.recycleView(item);
        }
        int width = chooseSize(widthSpec, itemWidth, getMinimumWidth());
        // For example, items 40 px tall under an AT_MOST or UNSPECIFIED height ask for 120 px,
        // while an EXACTLY spec of 200 px keeps 200.
        int height = chooseSize(heightSpec, itemHeight * MAX_ITEM, getMinimumHeight());
        setMeasuredDimension(width, height);

        // With height 120 and items 40 px tall each padding is 40, so an item at the top of the
        // content sits exactly in rows 40 to 80; max(0, …) covers items taller than the list.
        int padding = Math.max(0, (height - itemHeight) / 2);
        // Compared first so the padding is reset only when the size has changed.
        if (mRecyclerView != null && (mRecyclerView.getPaddingTop() != padding || mRecyclerView.getPaddingBottom() != padding)) {
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), padding, mRecyclerView.getPaddingRight(), padding);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Fires on each return to idle, and only while attached; the position comes from the
        // children laid out at that moment.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null && mRecyclerView != null) {
            mListener.onPicked(mRecyclerView, getPickedPosition());
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Remembered so getPickedPosition has an answer before any child has been laid out.
        mScrollPosition = position;
        super.scrollToPosition(position);
    }

    /**
     * 选中的条目位置：中心离列表中线最近的条目；还没有布局时为最近一次 scrollToPosition 的位置
     */
    public int getPickedPosition() {
        View picked = null;
        // Middle of the area between the paddings; with height 120 and padding 40 on both sides it
        // is 40 + 40 / 2 = 60.
        int center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedTop(child) + getDecoratedBottom(child)) / 2 - center);
            // Strict less-than keeps the first, topmost of two equally distant children.
            if (distance < minDistance) {
                minDistance = distance;
                picked = child;
            }
        }
        return picked != null ? getPosition(picked) : mScrollPosition;
    }

    /**
     * 设置滚动停止时的选中监听
     */
    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    public static final class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext);
        }
    }

    public interface OnPickerListener {

        /**
         * 滚动停止后回调
         *
         * @param recyclerView 滚轮
         * @param position     选中的位置
         */
        void onPicked(RecyclerView recyclerView, int position);
    }
}
