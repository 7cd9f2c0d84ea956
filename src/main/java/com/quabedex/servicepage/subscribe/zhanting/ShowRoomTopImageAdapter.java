/*
 * A banner adapter in which each page is an image URL string, loaded into the holder's ImageView
 * by Xutils.showImage.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Context;

import com.quabedex.common.utils.Xutils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 展厅顶部轮播：每页一张图片地址
 */
public class ShowRoomTopImageAdapter extends BannerImageAdapter<String> {

    private Context mContext;

    public ShowRoomTopImageAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * Must be called before pages bind, because onBindView passes mContext to showImage as it
     * stands, which is null if this was never called.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        Xutils.getInstance().showImage(mContext, holder.imageView, data);
    }
}
