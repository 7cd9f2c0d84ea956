/*
 * Renders one selectable type chip per FeedBackTypeBean, with its title as the label. The checked
 * flag picks between a filled background with white text and a white background with black text.
 */
package com.quabedex.servicepage.feedback;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public class FeedBackTypeItemAdapter extends BaseQuickAdapter<FeedBackTypeBean, BaseViewHolder> {
    Context mContext;
    public FeedBackTypeItemAdapter( Context context) {
        super(R.layout.item_feed_type_layout);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedBackTypeBean feedBackTypeBean) {
        ShapeTextView stv_type_name;
        stv_type_name = baseViewHolder.getView(R.id.stv_type_name);
        stv_type_name.setText(feedBackTypeBean.getTitle());
        // Both branches set the fill and the text color, so a recycled holder never keeps the
        // previous item's selection look.
        if(feedBackTypeBean.isChecked()){
            stv_type_name.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_3E5BFD)).intoBackground();
            stv_type_name.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else {
            stv_type_name.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stv_type_name.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
    }

}
