/*
 * Binds each CircleBean to an item_circle_layout row: the title, the post count followed by a
 * fixed suffix, and an image Glide loads from the bean's image field parsed as an integer. The
 * stored Context is used only for that Glide load.
 */
package com.quabedex.messagepage.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.CircleBean;

public class CircleRecAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {

    Context mContext;

    public CircleRecAdapter(Context context) {
        super(R.layout.item_circle_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CircleBean mBean) {
        // getImgUrl must parse as an integer, otherwise Integer.valueOf throws while this row
        // binds.
        ImageView itemImgIB = baseViewHolder.getView(R.id.circle_img);
        TextView titleNameTV= baseViewHolder.getView(R.id.tv_circle_title_name);
        TextView counts= baseViewHolder.getView(R.id.tv_counts);
        titleNameTV.setText(mBean.getTitleName());
        counts.setText(mBean.getCounts()+"条动态");
        // the image field holds a drawable resource id
        Glide.with(mContext).load(Integer.valueOf(mBean.getImgUrl())).into(itemImgIB);
    }
}
