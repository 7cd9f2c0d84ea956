/*
 * Renders the points tab labels. It styles each label by its checked flag, so the activity can
 * move the selection by flipping flags and refreshing the adapter.
 */
package com.quabedex.minepage.aboutmoney;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.minepage.R;

public class IntegralTypeAdapter extends BaseQuickAdapter<CommonChooseRadioBean, BaseViewHolder> {

    Context context;
    public IntegralTypeAdapter(Context context) {
        super(R.layout.item_integral_type_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonChooseRadioBean commonChooseRadioBean) {
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        if (commonChooseRadioBean.isChecked()){
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Typeface.create builds on the view's current typeface and only changes its style.
            tv_title.setTypeface(Typeface.create(tv_title.getTypeface(), Typeface.BOLD));
        }else{
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_title.setTypeface(Typeface.create(tv_title.getTypeface(), Typeface.NORMAL));

        }
        tv_title.setText(commonChooseRadioBean.getValue());
        // The colour is the same for checked and unchecked tabs, so only size and weight mark the
        // selection.
        tv_title.setTextColor(context.getResources().getColor(R.color.color_212121));

    }
}
