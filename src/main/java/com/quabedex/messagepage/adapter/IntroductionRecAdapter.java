/*
 * Binds each IntroductionBean to an item_introduction_layout row showing its title and an image
 * Glide loads from the bean's image field parsed as an integer, using the Context kept from the
 * constructor.
 */
package com.quabedex.messagepage.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.IntroductionBean;

public class IntroductionRecAdapter extends BaseQuickAdapter<IntroductionBean, BaseViewHolder> {

    Context mContext;

    public IntroductionRecAdapter(Context context) {
        super(R.layout.item_introduction_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntroductionBean mBean) {
        ImageView itemImg = baseViewHolder.getView(R.id.ac_img);
        TextView itemTitle = baseViewHolder.getView(R.id.tv_introduction_title_name);
        // If getImgUrl does not parse as an integer, Integer.valueOf throws and the row fails to
        // bind.
        itemTitle.setText(mBean.getTitleName());
        // the image field holds a drawable resource id
        Glide.with(mContext).load(Integer.valueOf(mBean.getImgUrl())).into(itemImg);
    }
}
