/*
 * Renders a list of payment-type choices, each with an icon, a name, a check marker and, for one
 * type id, a formatted balance. The checked flag comes from each ChoosePayTypeBean and is only
 * drawn here, never changed, so selecting a row means updating the beans and refreshing the list.
 */
package com.quabedex.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.ChoosePayTypeBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.CustomTextView;

public class ChoosePayTypeAdapter extends BaseQuickAdapter<ChoosePayTypeBean, BaseViewHolder> {

    Context context;

    public ChoosePayTypeAdapter(Context context) {
        super(R.layout.item_choose_pay_type_layout);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChoosePayTypeBean choosePayType) {

        ImageView ivPayTypeIcon = (ImageView) baseViewHolder.getView(R.id.img_pay_type_icon);
        AppCompatTextView tvNodeText = (AppCompatTextView) baseViewHolder.getView(R.id.tv_node_text);
        AppCompatTextView tvLastMoney = (AppCompatTextView) baseViewHolder.getView(R.id.tv_last_money);

        CustomTextView tvArrowsDown = (CustomTextView) baseViewHolder.getView(R.id.tv_arrows_down);

        String payTypeId = choosePayType.getId();
        int imgId = choosePayType.getImgId();
        String payName = choosePayType.getPayName();

        // The drawn state is recorded three ways on the marker view: its text, its colour and a
        // Boolean tag matching isChecked.
        if (choosePayType.isChecked()) {
            tvArrowsDown.setText("xa_tick_f");
            tvArrowsDown.setTextColor(context.getColor(R.color.color_0AAE87));
            tvArrowsDown.setTag(true);
        } else {
            tvArrowsDown.setText("xa_ellipse");
            tvArrowsDown.setTextColor(context.getColor(R.color.color_a7a7a7));
            tvArrowsDown.setTag(false);
        }

        // imgId is used directly as a drawable resource id for the icon's background, so the bean
        // must carry a valid resource id.
        ivPayTypeIcon.setBackgroundResource(imgId);
        tvNodeText.setText(payName);

        // Only the "nbzh" type writes a balance into tv_last_money. Other types clear that
        // view.
        if (payTypeId.equals("nbzh")) {
            // StringUtils.initMoney turns the bean's balance into the displayed text.
            tvLastMoney.setText(StringUtils.initMoney(choosePayType.getLastMoney()));
        } else {
            // Clearing matters because holders are recycled; without it a reused row could keep
            // the balance shown by an earlier item.
            tvLastMoney.setText("");
        }

    }
}
