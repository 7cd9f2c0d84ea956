/*
 * Binds StoreListBean rows to item_home_tuijian_layout: a picture loaded through Xutils and the
 * store name as the title.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.StoreListBean;

public class HomeTuijianAdapter extends BaseQuickAdapter<StoreListBean, BaseViewHolder> {

    Context mContext;

    public HomeTuijianAdapter(Context ctx) {
        super(R.layout.item_home_tuijian_layout);
        this.mContext = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StoreListBean homeTuijianBean) {
        AppCompatImageView tuijian_img = baseViewHolder.getView(R.id.tuijian_img);
        TextView tuijian_title = baseViewHolder.getView(R.id.tuijian_title);
        String pic = homeTuijianBean.getPic();
        String name = homeTuijianBean.getName();

        // With a null or empty pic no load starts, so a recycled row keeps its earlier image. The
        // name is set either way, and a null name leaves the title empty.
        if (!TextUtils.isEmpty(pic)) {
            Xutils.getInstance().showImage(mContext, tuijian_img, pic);
        }

        tuijian_title.setText(name);

    }
}
