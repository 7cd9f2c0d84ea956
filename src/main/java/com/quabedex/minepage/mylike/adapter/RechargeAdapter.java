/*
 * Displays selectable recharge amounts as labels prefixed with the yuan sign, and styles the
 * checked one with a blue stroke, light blue fill and blue text. It sets no click handling, so
 * selection has to be changed on the beans and the rows rebound elsewhere.
 */
package com.quabedex.minepage.mylike.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.minepage.R;

public class RechargeAdapter extends BaseQuickAdapter<CommonChooseRadioBean, BaseViewHolder> {

    Context context;

    public RechargeAdapter(Context context) {
        super(R.layout.item_recharge_money_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CommonChooseRadioBean valueLabelBean) {
        ShapeTextView stvCommit = (ShapeTextView) baseViewHolder.getView(R.id.stv_submit);
        // A value of 50 shows as "￥50", since the value is appended without formatting.
        stvCommit.setText("￥"+valueLabelBean.getValue());

        if(valueLabelBean.isChecked()){
            stvCommit.getShapeDrawableBuilder().setStrokeColor(context.getResources().getColor(R.color.color_405CFD)).setSolidColor(context.getResources().getColor(R.color.color_C6DDFD)).intoBackground();
            stvCommit.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
        }else{
            // Unchecked rows reset the stroke, fill and text colour, so a recycled row never keeps
            // the checked look.
            stvCommit.getShapeDrawableBuilder().setStrokeColor(context.getResources().getColor(R.color.color_DBDBDB)).setSolidColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
            stvCommit.setTextColor(context.getResources().getColor(R.color.color_212121));
        }
    }
}
