/*
 * Renders the status options in the verification-list dialog: each ChooseTitleBean's title is
 * shown, and its checked flag toggles the tick icon and switches the text between two color
 * resources.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.homepage.R;

/**
 * 优惠券-核销列表Dialog 选择状态
 */
public class CouponWriteOffDialogAdapter extends BaseQuickAdapter<ChooseTitleBean, BaseViewHolder> {

    Context context;

    public CouponWriteOffDialogAdapter(Context context) {
        super(R.layout.item_coupon_write_off_dialog_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTitleBean item) {
        ShapeTextView stv_name = (ShapeTextView) helper.getView(R.id.stv_name);
        stv_name.setText(item.getTitleName());
        ImageView ivChecked = (ImageView) helper.getView(R.id.img_checked);
        // Both branches set visibility and color, so a recycled row never keeps the previous
        // option's checked look; the selection itself is read from each bean.
        if (item.isChecked()) {
            ivChecked.setVisibility(View.VISIBLE);
            stv_name.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        } else {
            ivChecked.setVisibility(View.GONE);
            stv_name.setTextColor(context.getResources().getColor(R.color.color_212121));
        }
    }

}
