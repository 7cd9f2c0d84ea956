/*
 * Feeds an AdapterView from a caller-owned list of HorizontalItemTextBean, one text view per item.
 * Checked items are drawn larger and black, the rest smaller and grey, so the selection moves when
 * the caller updates the beans' flags and redraws.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HorizontalItemTextBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTextListAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list; that same reference is read on each getCount and
     * getView.
     */
    List<HorizontalItemTextBean> itemTextBeanList = new ArrayList<>();
    Context mContext;

    public HorizontalTextListAdapter(Context ctx, List<HorizontalItemTextBean> list) {
        this.mContext = ctx;
        this.itemTextBeanList = list;
    }

    @Override
    public int getCount() {
        return itemTextBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemTextBeanList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // 缓存item布局
            view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_textview_layout, viewGroup, false);
            view.setTag(viewHolder);
        } else {
            // 获取item布局缓存
            viewHolder = (ViewHolder) view.getTag();
        }
        HorizontalItemTextBean horizontalItemTextBean = itemTextBeanList.get(i);
        // Looked up on every bind, so the holder field is refreshed whether the row is new or
        // recycled.
        viewHolder.tv_item_name =  view.findViewById(R.id.tv_item_name);
        viewHolder.tv_item_name.setText(horizontalItemTextBean.getItemName());
        if (horizontalItemTextBean.isChecked()) {
            // setTextSize(float) takes scaled-pixel units: 16 for the checked item, 14 for the
            // others.
            viewHolder.tv_item_name.setTextSize(16);
            viewHolder.tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        } else {
            viewHolder.tv_item_name.setTextSize(14);
            viewHolder.tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        return view;
    }

    class ViewHolder {
        TextView tv_item_name;
    }

}
