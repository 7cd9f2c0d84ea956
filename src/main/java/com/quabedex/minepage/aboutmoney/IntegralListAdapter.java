/*
 * Binds one points record to a row of item_balance_layout, showing its name, its time and a signed
 * score. The sign comes only from the record's type code.
 */
package com.quabedex.minepage.aboutmoney;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;

public class IntegralListAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {

    Context context;
    public IntegralListAdapter( Context context) {
        super(R.layout.item_balance_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralBean integralListBean) {
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        TextView tv_date = baseViewHolder.getView(R.id.tv_date);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        tv_type.setText(integralListBean.getName());
        tv_date.setText(integralListBean.getSign_time());
        String type = integralListBean.getType();
        if (type.equals("1") || type.equals("3") || type.equals("5") || type.equals("10")){
            tv_money.setText("+" + integralListBean.getSign_score());
        }else{
            tv_money.setText("-" + integralListBean.getSign_score());
        }
    }
}
