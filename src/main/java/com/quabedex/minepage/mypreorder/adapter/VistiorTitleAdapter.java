/*
 * Draws each ChooseTitleBean as one row of item_my_parking_order_title_layout. The title text is
 * always set, and the checked flag switches between the accent colour with a visible check image
 * and grey text with the image hidden.
 */
package com.quabedex.minepage.mypreorder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.minepage.R;

public class VistiorTitleAdapter extends BaseQuickAdapter<ChooseTitleBean, BaseViewHolder> {
    Context mContext;

    public VistiorTitleAdapter(Context mContext) {
        super(R.layout.item_my_parking_order_title_layout);
        this.mContext = mContext;
    }

    /**
     * Selection state lives only in the beans; after changing them, the caller must refresh the
     * adapter. INVISIBLE is used rather than GONE so the row keeps its width.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChooseTitleBean item) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title_name);
        ImageView imgChecked = (ImageView) holder.getView(R.id.img_recharge);
        tv_title.setText(item.getTitleName());
        if (item.isChecked()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
            imgChecked.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            imgChecked.setVisibility(View.INVISIBLE);
        }
    }
}
