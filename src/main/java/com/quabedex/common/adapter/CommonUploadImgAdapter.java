/*
 * Shows image sources given as strings, loading each into its photo view through the xUtils image
 * loader. When a row's cancel icon is tapped, its adapter position goes to the registered
 * listener.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;

import org.xutils.x;

public class CommonUploadImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    private onCustomClickListener mOnCustomClickListener;

    public CommonUploadImgAdapter(Context context) {
        super(R.layout.item_image_upload_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        AppCompatImageView img_photo = baseViewHolder.getView(R.id.img_photo);
        AppCompatImageView img_cancel = baseViewHolder.getView(R.id.img_cancel);

        // show
        x.image().bind(img_photo, s);
        // The position is looked up when the click happens rather than captured at bind time. The
        // listener has to be set first, since it is called directly.
        img_cancel.setOnClickListener(v -> {
            mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition());
        });
    }

    public void setOnCustomClickClickListener(onCustomClickListener listener) {
        this.mOnCustomClickListener = listener;
    }

    public interface onCustomClickListener {
        void onCustomClick(int position);
    }


}
