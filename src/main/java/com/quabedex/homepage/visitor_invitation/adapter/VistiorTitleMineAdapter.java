/*
 * Binds a VisitorMineBean into a title item with its own layout, using the same rule as the title
 * adapter: the checked flag sets the text color and whether the indicator image is visible.
 * Selection is held only in each record's isChecked, and a change appears once the item is
 * rebound.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorMineBean;

public class VistiorTitleMineAdapter extends BaseQuickAdapter<VisitorMineBean, BaseViewHolder> {
    /**
     * Every color read in convert comes from this context, so it must not be null when items are
     * bound.
     */
    Context mContext;
    public VistiorTitleMineAdapter(Context mContext) {
        super(R.layout.item_visitor_title_mine_layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorMineBean rechargeTitleBean) {

        TextView tvTitleName = baseViewHolder.getView(R.id.tv_title_name);
        ImageView imgRecharge = baseViewHolder.getView(R.id.img_recharge);

        tvTitleName.setText(rechargeTitleBean.getTitleName());

        if (rechargeTitleBean.isChecked()){
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
            imgRecharge.setVisibility(View.VISIBLE);
        }else {
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            // INVISIBLE keeps the image's space in the layout, so the title does not shift when
            // its check state changes.
            imgRecharge.setVisibility(View.INVISIBLE);
        }


    }
}
