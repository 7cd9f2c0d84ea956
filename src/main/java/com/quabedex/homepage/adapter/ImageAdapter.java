/*
 * Banner adapter that builds one full-size, center-cropped ImageView per page and loads the item's
 * picUrl into it with Xutils.showImage. setContext must be called before pages are bound, because
 * onBindView passes mContext to the loader.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.bean.BannerImgBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图适配器：每页一张 picUrl 图片
 */
public class ImageAdapter extends BannerAdapter<BannerImgBean, ImageHolder> {

    /**
     * Null until setContext is called; image loading uses this context, not the holder view's own.
     */
    private Context mContext;

    public ImageAdapter(List<BannerImgBean> datas) {
        super(datas);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerImgBean data, int position, int size) {
        Xutils.getInstance().showImage(mContext, holder.imageView, data.getPicUrl());
    }
}
