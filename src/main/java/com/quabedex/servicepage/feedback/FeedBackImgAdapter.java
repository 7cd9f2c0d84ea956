/*
 * Binds a list of ImageUploadBean items to rows of item_feedback_infor_img_layout. For each row,
 * convert takes the bean's image URL and passes it, together with the row's img_photo view and the
 * Context given at construction, to Xutils.showImage.
 */
package com.quabedex.servicepage.feedback;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

//反馈的图片
public class FeedBackImgAdapter extends BaseQuickAdapter<ImageUploadBean, BaseViewHolder> {
    Context mContext;
    public FeedBackImgAdapter(Context context) {
        super(R.layout.item_feedback_infor_img_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageUploadBean feedBackImgBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img_photo);
        String imgUrl = feedBackImgBean.getImgUrl();
        Xutils.getInstance().showImage(mContext,imageView,imgUrl);
    }
}
