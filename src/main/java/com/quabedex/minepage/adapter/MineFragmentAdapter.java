/*
 * Binds each MineBean in the list to one row inflated from the item layout passed to the
 * superclass, showing the bean's image and its name.
 */
package com.quabedex.minepage.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.bean.MineBean;

public class MineFragmentAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {


    Context mContext;

    public MineFragmentAdapter(Context context) {
        super(R.layout.item_mine_fragment_layout);
        mContext = context;

    }

    /**
     * Runs once for each bound row. getImgId goes straight into setImageResource, so it must be a
     * drawable resource id, and getImgName fills the label.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineBean itemBean) {

        AppCompatTextView tv_name =  holder.getView(R.id.mine_item_tv_name);
        AppCompatImageView mine_item_img =  holder.getView(R.id.mine_item_img);



        mine_item_img.setImageResource(itemBean.getImgId());
        tv_name.setText(itemBean.getImgName());


    }


}
