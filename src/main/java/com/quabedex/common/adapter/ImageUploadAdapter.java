/*
 * Renders upload entries and picks where each picture comes from by the bean's fields. It uses the
 * local path when the URL is empty, Glide for URLs that look like file paths, and the shared
 * Xutils helper for anything else. The cancel icon hands the whole bean back to the listener and
 * is hidden for entries flagged by isCheckBtn.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.utils.Xutils;

public class ImageUploadAdapter extends BaseQuickAdapter<ImageUploadBean, BaseViewHolder> {

    Context mContext;

    private onItemCustomListener mOnItemCustomListener;

    public ImageUploadAdapter(Context context) {
        super(R.layout.item_image_upload_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageUploadBean itemBean) {
        ImageView img_photo = baseViewHolder.getView(R.id.img_photo);
        ImageView img_cancel = baseViewHolder.getView(R.id.img_cancel);
        if (itemBean.isCheckBtn()) {
            // INVISIBLE rather than GONE keeps the icon's space, so the cell keeps the same size
            // whether or not the icon shows.
            img_cancel.setVisibility(View.INVISIBLE);
        } else {
            img_cancel.setVisibility(View.VISIBLE);
        }
        String imgUrl = itemBean.getImgUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext).load(itemBean.getImgPath()).into(img_photo);
        } else {
            // 这里判断是普通路径还是链接
            if (imgUrl.startsWith("/")
                    || imgUrl.startsWith("file://")) {// local
                Glide.with(mContext).load(imgUrl).into(img_photo);
            } else {
                Xutils.getInstance().showImage(mContext, img_photo, imgUrl);
            }
        }
        img_cancel.setOnClickListener(v -> mOnItemCustomListener.onCustomClick(itemBean));
    }

    public void setOnItemCustomClickListener(onItemCustomListener listener) {
        this.mOnItemCustomListener = listener;
    }

    public interface onItemCustomListener {
        void onCustomClick(ImageUploadBean itemBean);
    }
}
