/*
 * Shows each image path through the shared image loader and reports that same path to
 * onImageShowBig when the image is tapped. It adds no token and rewrites no paths.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;

public class ImageViewAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageViewAdapter2(Context context) {
        super(R.layout.item_imageview_layout);
        mContext = context;
    }

    Context mContext;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageViewPath) {
        ImageView img_view = baseViewHolder.getView(R.id.img_view);
        Xutils.getInstance().showImage(mContext, img_view, imageViewPath);
        // A fresh listener is attached on every bind and replaces the one from the view's previous
        // item, so a recycled view reports its current path.
        img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onImageShowBig(imageViewPath);
            }
        });
    }

    /**
     * Must be set before any image is tapped, because the click handler calls it without a check.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    private onCustomClickListener mOnCustomClickListener;

    public interface onCustomClickListener {
        public void onImageShowBig(String path);
    }


}
