/*
 * Binds HomeZixunBean news rows to item_home_zixun_layout: a title, a shortened publish time and a
 * cover image in a rounded image view loaded through Xutils.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HomeZixunBean;

public class HomeZixunAdapter extends BaseQuickAdapter<HomeZixunBean, BaseViewHolder> {

    Context mContext;

    public HomeZixunAdapter(Context ctx) {
        super(R.layout.item_home_zixun_layout);
        this.mContext = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeZixunBean homeZixunBean) {
        // Appending "" turns a null title into the visible text "null".
        baseViewHolder.setText(R.id.tv_title, homeZixunBean.getTitle() + "");
        // Keeps the first 10 characters of the publish time. A null time shows as empty, and a
        // shorter one is shown whole.
        String publishTime = homeZixunBean.getPublishTime() == null ? "" : homeZixunBean.getPublishTime();
        baseViewHolder.setText(R.id.tv_time,publishTime.length() > 10 ? publishTime.substring(0,10) : publishTime);
        QMUIRadiusImageView img_home_zixun = baseViewHolder.getView(R.id.img_home_zixun);

        // The cover loads only when its URL is non-empty; otherwise the image view keeps what it
        // showed before the row was recycled.
        if (!TextUtils.isEmpty(homeZixunBean.getCoverImg())) {
            Xutils.getInstance().showImage(mContext, img_home_zixun, homeZixunBean.getCoverImg());
        }

    }
}
