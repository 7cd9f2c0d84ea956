/*
 * Binds a VisitorTitleBean into a title item. The text comes from the record, and the checked flag
 * picks the text color and shows or hides an indicator image. The selection is held in each
 * record's isChecked, and the item shows a change only after it is rebound.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorTitleBean;

public class VistiorTitleAdapter extends BaseQuickAdapter<VisitorTitleBean, BaseViewHolder> {
    /**
     * Every color lookup in convert goes through this context, so it must not be null when items
     * are bound.
     */
    Context mContext;
    public VistiorTitleAdapter(Context mContext) {
        super(R.layout.item_visitor_title_layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorTitleBean rechargeTitleBean) {

        TextView tvTitleName = baseViewHolder.getView(R.id.tv_title_name);
        ImageView imgRecharge = baseViewHolder.getView(R.id.img_recharge);

        tvTitleName.setText(rechargeTitleBean.getTitleName());

        if (rechargeTitleBean.isChecked()){
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
            imgRecharge.setVisibility(View.VISIBLE);
        }else {
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            // INVISIBLE keeps the image's space, so unchecked titles keep the same height as the
            // checked one.
            imgRecharge.setVisibility(View.INVISIBLE);
        }


    }
}
