/*
 * Binds a selectable title item. The text comes from the record, and the record's checked flag
 * sets both the text color and whether a highlight layout is visible. Selection is held only in
 * each record's isChecked, so a change appears once the item is bound again.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorMineBean;

public class VisitorMineAdapter extends BaseQuickAdapter<VisitorMineBean, BaseViewHolder> {
    /**
     * Colors in convert are read through this context, so it must not be null when items are
     * bound.
     */
    Context mContext;

    public VisitorMineAdapter(Context mContext) {
        super(R.layout.item_visitor_mine_layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorMineBean visitorMineBean) {

        ShapeRelativeLayout srlMine = baseViewHolder.findView(R.id.visitor_srl_mine);
        TextView tvTitleName = baseViewHolder.getView(R.id.tv_title_name);

        tvTitleName.setText(visitorMineBean.getTitleName());

        if (visitorMineBean.isChecked()){
            srlMine.setVisibility(View.VISIBLE);
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
        }else {
            // INVISIBLE keeps the layout's space, so the item keeps its size when it is unchecked.
            srlMine.setVisibility(View.INVISIBLE);
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
        }


    }
}
