/*
 * Binds each order item row in item_contract_layout, showing the goods name and the pay amount
 * prefixed with a yuan sign. MyParkContractDetailActivity hands it the order's item list through
 * setNewInstance.
 */
package com.quabedex.minepage.myorder;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;

public class MyParkContractItemAdapter extends BaseQuickAdapter<MyOrderListBean.ItemListDTO, BaseViewHolder> {
    Context context;

    public MyParkContractItemAdapter(Context context) {
        // This layout is inflated for every row.
        super(R.layout.item_contract_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderListBean.ItemListDTO item) {
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_money = holder.getView(R.id.tv_money);
        tv_type.setText(item.getGoodsName());
        tv_money.setText("￥"+item.getPayAmount());
    }
}
