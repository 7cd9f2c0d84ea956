/*
 * Draws a list of titles from ChooseTitleBean items using the second title layout. A checked item
 * gets one text colour and a visible image beside it, an unchecked item gets another colour and a
 * hidden image; the checked flag is only read here.
 */
package com.quabedex.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.ChooseTitleBean;

public class ChooseTitle2Adapter extends BaseQuickAdapter<ChooseTitleBean, BaseViewHolder> {

    Context mContext;

    public ChooseTitle2Adapter(Context context) {
        super(R.layout.item_choose_title_layout2);
        mContext = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseTitleBean titleBean) {

        TextView tvTitleName = (TextView) baseViewHolder.getView(R.id.tv_title_name);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.img_recharge);

        tvTitleName.setText(titleBean.getTitleName());
        if (titleBean.isChecked()) {
            // Both branches set colour and visibility because a recycled holder keeps whatever the
            // previous item left on its views.
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
            imageView.setVisibility(View.VISIBLE);
        } else {
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            // INVISIBLE rather than GONE keeps the image's space, so checked and unchecked rows
            // keep the same layout size.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
