/*
 * Feeds an AdapterView from a caller-supplied list of HomeTagBean, drawing each tag name and
 * highlighting the checked ones. The list reference is kept, not copied, so the caller flips
 * checked flags in it and asks for a redraw, and getView reads isChecked on every call. Inflated
 * rows carry their ViewHolder as the view tag, so recycled rows reuse it.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HomeTagBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTagAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The empty list is replaced by the constructor argument; a null argument makes getCount
     * throw.
     */
    List<HomeTagBean> tagBeanList = new ArrayList<>();

    public HomeTagAdapter(Context ctx, List<HomeTagBean> datas) {
        this.mContext = ctx;
        this.tagBeanList = datas;
    }


    @Override
    public int getCount() {
        return tagBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // 缓存item布局
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tag_layout, viewGroup, false);
            view.setTag(viewHolder);
        } else {
            // 获取item布局缓存
            viewHolder = (ViewHolder) view.getTag();
        }
        // Views are looked up on each bind, for new and recycled rows alike, so the holder always
        // points at this row's views.
        viewHolder.tv_tag_name = view.findViewById(R.id.tv_tag_name);
        viewHolder.img_tag =  view.findViewById(R.id.img_tag);

        HomeTagBean homeTagBean = tagBeanList.get(i);
        viewHolder.tv_tag_name.setText(homeTagBean.getTagName());
        // Checked tags get the blue colour, style 1 (Typeface.BOLD) and a visible marker.
        // Unchecked ones get grey normal text, and the marker is made INVISIBLE so it keeps its
        // space and the row does not shift.
        if (homeTagBean.isChecked()){
            viewHolder.tv_tag_name.setTextColor(mContext.getColor(R.color.color_4C93F9));
            viewHolder.tv_tag_name.setTypeface(Typeface.defaultFromStyle(1));
            viewHolder.img_tag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_tag_name.setTextColor(mContext.getColor(R.color.color_333333));
            viewHolder.tv_tag_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.img_tag.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Per-row cache attached with setTag and read back through getTag.
     */
    class ViewHolder {

        TextView tv_tag_name;
        ImageView img_tag;
    }
}
