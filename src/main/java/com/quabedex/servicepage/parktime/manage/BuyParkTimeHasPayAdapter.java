/*
 * Draws the payment-filter chips from HasPayBean items and styles each from its isChecked flag. A
 * checked chip gets a blue shadow, the checked text and blue labels. An unchecked chip gets a
 * faint shadow and grey labels. Selection lives in the beans: the owning screen flips the flags
 * and rebinds.
 */
package com.quabedex.servicepage.parktime.manage;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public class BuyParkTimeHasPayAdapter extends BaseQuickAdapter<HasPayBean, BaseViewHolder> {
    Context context;
    public BuyParkTimeHasPayAdapter(Context context) {
        super(R.layout.item_has_pay_layout);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HasPayBean hasPayBean) {
        ShapeLinearLayout sl_has_pay=baseViewHolder.getView(R.id.sl_has_pay);
        CustomTextView ctv_check=baseViewHolder.getView(R.id.ctv_check);
        TextView tv_value=baseViewHolder.getView(R.id.tv_value);
        boolean isSelect=hasPayBean.isChecked;
        tv_value.setText(hasPayBean.getValue());
        // Both branches set the same three things (shadow, check text and colours). Recycled
        // holders keep the styling from their last bind, so leaving one out would let a previous
        // item's look leak into this chip.
        if(isSelect){
            sl_has_pay.getShapeDrawableBuilder()
                    .setShadowColor(context.getResources().getColor(R.color.color_1273F7)).intoBackground();
            // ctv_check shows one of two fixed strings, chosen only by isChecked.
            ctv_check.setText("xa_tick_f");
            ctv_check.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            tv_value.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        }else{
            sl_has_pay.getShapeDrawableBuilder()
                    .setShadowColor(context.getResources().getColor(R.color.color_26000000)).intoBackground();
            ctv_check.setText("xa_ellipse");
            ctv_check.setTextColor(context.getResources().getColor(R.color.color_707070));
            tv_value.setTextColor(context.getResources().getColor(R.color.color_707070));
        }

    }
}
