/*
 * Binds a list of image path strings to rows of a fixed layout, handing each path and its
 * ImageView to the shared Xutils instance, which loads and shows the image.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.utils.Xutils;

public class BindCarImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public BindCarImageAdapter(Context context) {
        super(R.layout.item_img_bind_car_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String ImagePath) {
        ImageView imgPhoto = (ImageView) baseViewHolder.getView(R.id.img_photo);
        // The stored context is passed along with the path; the adapter itself does no loading or
        // caching.
        Xutils.getInstance().showImage(context, imgPhoto, ImagePath);
    }
}
