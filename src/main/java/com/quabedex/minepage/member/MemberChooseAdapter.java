/*
 * Binds each membership option row: the label comes from getId, and the price comes from getName
 * with "元" appended. A one-line description is picked from the period character in the label. The
 * check icon, its colour and the view tag reflect isChecked.
 */
package com.quabedex.minepage.member;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public class MemberChooseAdapter extends BaseQuickAdapter<CommonSearchHistoryBean, BaseViewHolder> {

    Context context;

    public MemberChooseAdapter(Context context) {
        super(R.layout.item_member_choose_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonSearchHistoryBean memberDataBean) {
        CustomTextView tv_arrows_down = baseViewHolder.getView(R.id.tv_arrows_down);
        TextView tv_node_text = baseViewHolder.getView(R.id.tv_node_text);
        tv_node_text.setText(memberDataBean.getId());
        TextView tv_desc = baseViewHolder.getView(R.id.tv_desc);
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        tv_money.setText(memberDataBean.getName() + "元");
        // The checks run in order month, quarter, year, so "季卡…" gets the quarter text. If a label
        // contains none of these characters, tv_desc is not set, and a recycled row keeps the text
        // it had before.
        if(memberDataBean.getId().contains("月")){
            tv_desc.setText("享一月会员特权");
        }else  if(memberDataBean.getId().contains("季")){
            tv_desc.setText("享一季会员特权");
        }else  if(memberDataBean.getId().contains("年")){
            tv_desc.setText("享一年会员特权");
        }

        if (memberDataBean.isChecked()) {
            tv_arrows_down.setText("xa_tick_f");
            tv_arrows_down.setTextColor(context.getColor(com.quabedex.common.R.color.color_0AAE87));
            // The tag records the checked state on the view itself.
            tv_arrows_down.setTag(true);
        } else {
            tv_arrows_down.setText("xa_ellipse");
            tv_arrows_down.setTextColor(context.getColor(com.quabedex.common.R.color.color_a7a7a7));
            tv_arrows_down.setTag(false);
        }

    }
}
