/*
 * Binds each ActivityBean to an item_activity_layout row: the title, the person count followed by
 * a fixed suffix, and an image Glide loads from the bean's image field parsed as an integer. The
 * stored Context is used only to start that Glide load.
 */
package com.quabedex.messagepage.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.ActivityBean;

public class ActivityRecAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    Context mContext;

    public ActivityRecAdapter(Context context) {
        super(R.layout.item_activity_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityBean mBean) {
        ImageView itemImgIB = baseViewHolder.getView(R.id.activity_img);
        TextView titleNameTV= baseViewHolder.getView(R.id.tv_activity_title_name);
        TextView personCountsTV= baseViewHolder.getView(R.id.tv_person_counts);
        titleNameTV.setText(mBean.getTitleName());
        // The count is joined by string concatenation, so a count of 12 shows as 12 directly
        // before the suffix.
        personCountsTV.setText(mBean.getPersonCounts()+"人 报名");
        // the image field holds a drawable resource id
        Glide.with(mContext).load(Integer.valueOf(mBean.getImgUrl())).into(itemImgIB);
    }
}
