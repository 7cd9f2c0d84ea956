/*
 * Base RecyclerView adapter that keeps all items in one list: getItemCount reads that list's size,
 * and setData replaces the whole list and redraws everything.
 */
package com.quabedex.common.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 数据为列表的 RecyclerView 适配器基类
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * 数据总数
     */
    public int getCount() {
        return mDataSet.size();
    }

    /**
     * 设置新的数据（null 视为空列表）并刷新
     */
    public void setData(List<T> data) {
        // The caller's list itself is kept, not a copy, so later edits to it show only after
        // another notify call; null becomes an empty list so getCount never fails.
        mDataSet = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getCount() - 1.
        return mDataSet.get(position);
    }
}
