/*
 * Renders each MessageChooseDate as one ShapeTextView whose text and background colors show
 * whether that entry is checked. convert reads only the bean's checked flag, so changing the
 * selection means updating the beans and rebinding; the adapter keeps no selection state of its
 * own.
 */
package com.quabedex.messagepage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.MessageChooseDate;

public class MessageChooseDateAdapter extends BaseQuickAdapter<MessageChooseDate, BaseViewHolder> {

    Context mContext;

    public MessageChooseDateAdapter(Context context) {
        super(R.layout.item_message_choose_date_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageChooseDate mBean) {
        ShapeTextView itemValue = baseViewHolder.getView(R.id.stv_title_name);
        itemValue.setText(mBean.getValue());
        // Both branches set the text and background colors, so a recycled view never keeps the
        // previous item's look; intoBackground applies the rebuilt solid color.
        if (mBean.isChecked()) {
            itemValue.setTextColor(mContext.getResources().getColor(R.color.color_1273F7));
            itemValue.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_D3DFF3)).intoBackground();
        } else {
            itemValue.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            itemValue.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_DBDBDB)).intoBackground();
        }
    }
}
