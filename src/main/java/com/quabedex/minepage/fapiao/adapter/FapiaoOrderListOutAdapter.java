/*
 * Renders a list of orders that can be invoiced, mixing month header rows with order rows; each
 * FapiaoOrderListOutBean carries its own item type. The constructor maps each type to a layout,
 * and convert switches on the holder's view type to fill either the header text or an order row.
 * An order row shows pay time, order name, a commodity line taken from the first item's JSON meta,
 * the bill amount, and a check mark drawn from the bean's checked flag. The adapter only reads
 * that flag and never changes it.
 */
package com.quabedex.minepage.fapiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.FapiaoOrderListOutBean;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用途：发票订单list外层adpater
 */
public class FapiaoOrderListOutAdapter extends BaseMultiItemQuickAdapter<FapiaoOrderListOutBean, BaseViewHolder> {
    Context context;


    public FapiaoOrderListOutAdapter(Context context) {
        // Registers each item type against its layout; the switch in convert handles exactly these
        // two types.
        addItemType(FapiaoOrderListOutBean.TYPE_TITLE, R.layout.item_common_out_layout);
        addItemType(FapiaoOrderListOutBean.TYPE_DATA, R.layout.item_fapiao_order_list_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FapiaoOrderListOutBean item) {
        switch (helper.getItemViewType()) {
            case FapiaoOrderListOutBean.TYPE_TITLE:
                // Header rows show only the bean's title, passed through
                // DateUtils.getFormatYearMonth.
                helper.setText(R.id.tv_title, DateUtils.getFormatYearMonth(item.getTitle()));
                break;
            case FapiaoOrderListOutBean.TYPE_DATA:
                boolean isChecked = item.isChecked();
                CustomTextView ctv_check = helper.getView(R.id.ctv_check);
                TextView tv_pay_time = helper.getView(R.id.tv_pay_time);
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_commodityName = helper.getView(R.id.tv_commodityName);
                TextView tv_order_money = helper.getView(R.id.tv_order_money);

                tv_pay_time.setText(item.getFapiaoOrderListBean().getPayTime());
                tv_title.setText(StringUtils.isEmptyReplace(item.getFapiaoOrderListBean().getOrderName()));

                //商品名称
                List<MyOrderListBean.ItemListDTO> itemList = item.getFapiaoOrderListBean().getItemList();
                // Only the first item of the order supplies the commodity line. A null or empty
                // item list leaves itemListBean null, so meta is null and the order name is shown.
                MyOrderListBean.ItemListDTO itemListBean = null;
                if (itemList != null && itemList.size() > 0) {
                    itemListBean = itemList.get(0);
                }

                String meta = itemListBean != null ? itemListBean.getMeta() : null;

                // Non-empty meta must parse as JSON, and its carNumber is shown (empty text when
                // the key is absent). On a JSONException the order name is shown instead.
                if (!TextUtils.isEmpty(meta)) {
                    try {
                        JSONObject jsonObject = new JSONObject(meta);
                        String carNumber = jsonObject.optString("carNumber");
                        tv_commodityName.setText(carNumber);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tv_commodityName.setText(item.getFapiaoOrderListBean().getOrderName());
                    }
                } else {
                    tv_commodityName.setText(item.getFapiaoOrderListBean().getOrderName());
                }
                //金额
                tv_order_money.setText(StringUtils.isEmptyReplace("" + item.getFapiaoOrderListBean().getBillAmount()));
                //是否勾选公用
                if (isChecked) {
                    ctv_check.setText("xa_checkboxCheckedF");
                    ctv_check.setTextColor(context.getResources().getColor(R.color.color_1273F7));
                } else {
                    ctv_check.setText("xa_checkbox_unchecked");
                    ctv_check.setTextColor(context.getResources().getColor(R.color.color_A9ACBB));
                }

                break;

        }
    }
}
