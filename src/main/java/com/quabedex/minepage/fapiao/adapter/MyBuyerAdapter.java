/*
 * Fills the buyer-choice rows of the normal-invoice dialog. Each NormalUseFapiaoListBean shows its
 * buyer name, a default badge when it is the default buyer, and a radio mark drawn from its
 * checked flag. Selection state lives in the beans, and the adapter only reads it.
 */
package com.quabedex.minepage.fapiao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

/**
 * 用途：开具普通发票，弹框中购买方选择adapter
 */
public class MyBuyerAdapter extends BaseQuickAdapter<NormalUseFapiaoListBean, BaseViewHolder> {
    Context context;

    public MyBuyerAdapter(Context context) {
        super(R.layout.item_dialog_normal_fapiao_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NormalUseFapiaoListBean obj) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ShapeTextView stv_moren = holder.getView(R.id.stv_moren);

        // Both visibility branches are set, so recycled rows do not keep another buyer's badge.
        if (obj.isDefault()) {
            stv_moren.setVisibility(View.VISIBLE);
        } else {
            stv_moren.setVisibility(View.GONE);
        }

        CustomTextView ctv_checked = holder.getView(R.id.ctv_checked);
        tv_title.setText(obj.getBuyerName());

        // The radio is text in a CustomTextView, so checked and unchecked differ only by text
        // string and color resource.
        if (obj.isChecked()) {
            ctv_checked.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            ctv_checked.setText("xa_radio_checked");
        } else {
            ctv_checked.setTextColor(context.getResources().getColor(R.color.color_A9ACBB));
            ctv_checked.setText("xa_radio_unchecked");
        }
    }
}
