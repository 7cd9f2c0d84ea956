/*
 * Lists choice beans as radio rows, taking the icon text and its color from the bean's checked
 * flag and the label from its value. The adapter never changes that flag, so a caller that
 * switches the selection has to update the beans and refresh the rows.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.widget.CustomTextView;

public class RadioCheckedValueAdapter extends BaseQuickAdapter<CommonChooseRadioBean, BaseViewHolder> {

    Context context;

    public RadioCheckedValueAdapter(Context context) {
        super(R.layout.item_radio_button_value_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonChooseRadioBean commonChooseRadioBean) {
        CustomTextView ctv_name = baseViewHolder.getView(R.id.ctv_name);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        // A checked bean gets color_1273F7 with the checked icon text, and every other bean gets
        // the unchecked pair. Because both branches set both values, a recycled row never keeps
        // its previous look.
        if(commonChooseRadioBean.isChecked()){
            ctv_name.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            ctv_name.setText("xa_radio_checked");
        }else {
            ctv_name.setTextColor(context.getResources().getColor(R.color.color_A9ACBB));
            ctv_name.setText("xa_radio_unchecked");
        }

        tv_name.setText(commonChooseRadioBean.getValue());

    }
}
