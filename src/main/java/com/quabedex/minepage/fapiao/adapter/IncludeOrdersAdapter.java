/*
 * Lists the orders chosen for a combined invoice, one plain row per MyOrderListBean. Each row
 * shows the pay time and a title, which is the carNumber from the first item's JSON meta or else
 * the order name. It also shows the order name again as the commodity line, and the paid amount.
 */
package com.quabedex.minepage.fapiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用途：合并开打 选中的订单 显示结果list
 */
public class IncludeOrdersAdapter extends BaseQuickAdapter<MyOrderListBean, BaseViewHolder> {
    Context context;


    public IncludeOrdersAdapter(Context context) {
        super(R.layout.item_include_orders_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderListBean obj) {
        TextView tv_pay_time = holder.getView(R.id.tv_pay_time);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_commodityName = holder.getView(R.id.tv_commodityName);
        TextView tv_order_money = holder.getView(R.id.tv_order_money);

        // A null bean leaves the recycled row's views as they were.
        if (obj!=null) {
            tv_pay_time.setText(obj.getPayTime());
            //商品名称
            List<MyOrderListBean.ItemListDTO> itemList = obj.getItemList();
            // Starts empty, so an order without items skips parsing and takes the order-name
            // branch.
            String meta = "";
            if (itemList != null && itemList.size() > 0)
                meta = itemList.get(0).getMeta();
             if(!TextUtils.isEmpty(meta)){
                try {
                    JSONObject jsonObject = new JSONObject(meta);
                    String carNumber = jsonObject.optString("carNumber");
                   tv_title.setText(carNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                tv_title.setText(""+obj.getOrderName());
            }
            tv_commodityName.setText(obj.getOrderName());
            tv_order_money.setText(StringUtils.isEmptyReplace(""+obj.getPayAmount()));
        }
    }
}
