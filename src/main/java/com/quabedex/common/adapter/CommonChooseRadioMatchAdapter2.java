/*
 * Binds CommonChooseRadioBean items to radio-style text cells in the second match layout; apart
 * from the layout, the binding rules match the other radio adapters, with enabled driving the
 * cell's enabled state and checked choosing a colour pair.
 */
package com.quabedex.common.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.bean.CommonChooseRadioBean;

public class CommonChooseRadioMatchAdapter2 extends BaseQuickAdapter<CommonChooseRadioBean, BaseViewHolder> {

    Context context;

    public CommonChooseRadioMatchAdapter2(Context context) {
        super(R.layout.item_radio_match_layout2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonChooseRadioBean item) {
        ShapeTextView tv_num = (ShapeTextView) baseViewHolder.getView(R.id.stv_content);
        boolean isChecked = item.isChecked();
        tv_num.setText(item.getValue());
        // The enabled state is written in both directions on every bind because a recycled cell
        // keeps whatever the last item set.
        if (!item.isEnabled()) {
            tv_num.setEnabled(false);
        } else {
            tv_num.setEnabled(true);
        }
        if (isChecked) {
            // Checked cells get one background and text colour pair; intoBackground and
            // intoTextColor push the builder values onto the view.
            tv_num.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_E2EEFE)).intoBackground();
            tv_num.getTextColorBuilder().setTextColor(context.getResources().getColor(R.color.color_1273F7)).intoTextColor();
        } else {
            // The unchecked pair is applied explicitly so no checked colours survive on a reused
            // cell.
            tv_num.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_F5F5F5)).intoBackground();
            tv_num.getTextColorBuilder().setTextColor(context.getResources().getColor(R.color.color_212121)).intoTextColor();
        }
    }

}
