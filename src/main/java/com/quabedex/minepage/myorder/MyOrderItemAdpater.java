/*
 * Binds each MyOrderListBean to one row of R.layout.item_order_list_layout in a BaseQuickAdapter
 * list. convert chooses which detail sections to show from the order type code (tcf, cdf, cwzl or
 * anything else). It fills them from the bean and from the JSON meta of the first entry in its
 * item list. It then sets the status label, action buttons and amount from the order status and
 * bill status codes. Every tap is forwarded to the one onCustomClickListener set through
 * setOnCustomClickClickListener, which must be called before any row is tapped because the
 * handlers call it directly.
 */
package com.quabedex.minepage.myorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderItemAdpater extends BaseQuickAdapter<MyOrderListBean, BaseViewHolder> {
    /**
     * Receives every row and button tap; stays null until setOnCustomClickClickListener is called.
     */
    private onCustomClickListener mOnCustomClickListener;
    Context context;

    /**
     * Passes one layout to the base adapter, so all order types share a row and convert switches
     * sections by visibility rather than by view type.
     */
    public MyOrderItemAdpater(Context context) {
        super(R.layout.item_order_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyOrderListBean itemBean) {
        LinearLayout llCdf = holder.getView(R.id.ll_tcf_cdf);//停车费/充电费

        LinearLayout ll_item_layout=holder.getView(R.id.ll_item_layout);//整个item区域

        LinearLayout ll_incom_time = holder.getView(R.id.ll_incom_time);//入场时间
        LinearLayout ll_park_time = holder.getView(R.id.ll_park_time);//停车时长

        TextView tv_out_key = holder.getView(R.id.tv_out_key);

        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        TextView tv_income_time = holder.getView(R.id.tv_income_time);
        TextView tv_out_time = holder.getView(R.id.tv_out_time);
        TextView tv_parking_time = holder.getView(R.id.tv_parking_time);
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        TextView tvOrderMoney = holder.getView(R.id.tv_order_money);
        LinearLayout llCwzl = holder.getView(R.id.ll_cwzl);// 车位租赁
        TextView tv_cwzl_goodsSpec = holder.getView(R.id.tv_cwzl_goodsSpec);// 租赁车位编号
        TextView tv_cwzl_usertype = holder.getView(R.id.tv_cwzl_usertype);// 用户类型
        TextView tv_cwzl_zlqx = holder.getView(R.id.tv_cwzl_zlqx);// 车位租赁期限
        TextView tv_cwzl_zlzq = holder.getView(R.id.tv_cwzl_zlzq);// 车位租赁周期
        TextView tv_cwzl_xdsj = holder.getView(R.id.tv_cwzl_xdsj);// 下单时间
        TextView tv_cwzl_zfsj = holder.getView(R.id.tv_cwzl_zfsj);// 支付时间

        ShapeLinearLayout slv_cancel_order = holder.getView(R.id.stv_delete_order);
        ShapeLinearLayout slv_close_order = holder.getView(R.id.stv_cancel_order);
        ShapeTextView stvToWrite = holder.getView(R.id.stv_to_write);
        ShapeTextView stvTopayOrder = holder.getView(R.id.stv_topay_order);

        tv_title.setText(itemBean.getOrderName());
        JSONObject object;

        // Only the first item feeds the row; with a null or empty list itemListDTO stays null,
        // goods name and time are not set here, and the meta-based branches below skip parsing.
        List<MyOrderListBean.ItemListDTO> itemList = itemBean.getItemList();
        MyOrderListBean.ItemListDTO itemListDTO = null;
        if (itemList != null && itemList.size() > 0) {
            itemListDTO = itemList.get(0);
            tv_goods_name.setText(StringUtils.isEmptyReplace(itemListDTO.getGoodsName()));
            tv_out_time.setText(StringUtils.isEmptyReplace(itemListDTO.getGoodsTime()));
        }

        // head and bodyType pass through StringUtils.isEmptyReplace before the equals checks,
        // while orderStatus is compared as returned and so must be non-null for the status chain
        // below.
        String head = StringUtils.isEmptyReplace(itemBean.getOrderType());
        String bodyType = StringUtils.isEmptyReplace(itemBean.getOrderName());
        String orderStatus = itemBean.getOrderStatus();

        // Rows are recycled, so both sections are reset to the fee-section default before the type
        // branch, and only the cwzl branch flips them.
        llCwzl.setVisibility(View.GONE);
        llCdf.setVisibility(View.VISIBLE);
        if (head.equals("tcf")) {//如果是停车缴费
            tv_out_key.setText("出场时间");
            ll_incom_time.setVisibility(View.VISIBLE);
            ll_park_time.setVisibility(View.VISIBLE);
            JSONObject json;
            // optString returns an empty string for a missing key, so inTime is written even when
            // absent, while payTime replaces the goods time set above only when present.
            String meta = itemListDTO != null ? itemListDTO.getMeta() : null;
            if(!TextUtils.isEmpty(meta) ){
                try {
                    json=new JSONObject(meta);
                    String inTime=json.optString("inTime");
                    String payTime=json.optString("payTime");
                    String tcf_detail = json.optString("parkTime");//停车时长

                    tv_income_time.setText(inTime.replace("/","-"));
                    if(!TextUtils.isEmpty(payTime)){
                        tv_out_time.setText(payTime.replace("/","-"));
                    }
                    if(!TextUtils.isEmpty(tcf_detail)){
                        // parkTime must be a whole count of seconds, such as 3725, for
                        // secondToHMS2; a non-numeric value throws NumberFormatException, which
                        // the JSONException catch does not cover.
                        tv_parking_time.setText(DateUtils.secondToHMS2(Long.parseLong(tcf_detail)));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (head.equals("cdf")) {//如果是充电费
            // The cdf branch reuses tv_out_time for the order time, overwriting the goods time
            // written from the first item.
            tv_out_key.setText("下单时间");
            tv_out_time.setText(itemBean.getOrderTime());
            ll_park_time.setVisibility(View.GONE);
            ll_incom_time.setVisibility(View.GONE);
        } else if (head.equals("cwzl")) {//如果是车位租赁
            llCwzl.setVisibility(View.VISIBLE);
            llCdf.setVisibility(View.GONE);
            // With no item list, the rental fields below are not set for this row.
            if (itemListDTO != null) {
                // Reads the same first item as itemListDTO, so this index is safe inside the null
                // check.
                tv_cwzl_goodsSpec.setText(StringUtils.isEmptyReplace(itemBean.getItemList().get(0).getGoodsSpec()));
                tv_cwzl_xdsj.setText(itemBean.getOrderTime());
                tv_cwzl_zfsj.setText(StringUtils.isEmptyReplace(itemBean.getPayTime()));

                String meta = itemBean.getItemList().get(0).getMeta();
                if (!TextUtils.isEmpty(meta)) {
                    try {
                        object = new JSONObject(meta);
                        tv_cwzl_usertype.setText(object.optString("userType"));
                        // A missing leaseTerm still shows the month suffix alone, and missing
                        // dates leave only the separator between start and end.
                        tv_cwzl_zlqx.setText(object.optString("leaseTerm") + "个月");
                        tv_cwzl_zlzq.setText(object.optString("startDate") + "至" + object.optString("endDate"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Other types keep the first item's goods time in tv_out_time, only under a different
            // label.
            tv_out_key.setText("消费时间");
            ll_park_time.setVisibility(View.GONE);
            ll_incom_time.setVisibility(View.GONE);
        }

        // Status codes outside 0 to 5 leave this empty, so the label shows whatever isEmptyReplace
        // returns for an empty string.
        String orderStatusStr = "";
        // Code 0 is the only status that shows the pay button.
        if (orderStatus.equals("0")) {//待付款
            slv_cancel_order.setVisibility(View.GONE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.VISIBLE);
            stvToWrite.setVisibility(View.GONE);
            orderStatusStr = "待付款";
        } else if (orderStatus.equals("1")) {
            //已付款
            slv_cancel_order.setVisibility(View.GONE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.GONE);
            //只有停车费、充电费和sc_buy订单显示开票按钮
            if (head.equals("tcf") || bodyType.equals("停车费") || head.equals("cdf") || head.equals("sc_buy")) {
                stvToWrite.setVisibility(View.VISIBLE);
            } else {
                stvToWrite.setVisibility(View.GONE);
            }
            // getBillStatus must hold an integer string, because parseInt throws on null or other
            // text. Codes 0 to 5 pick the button text and any other value falls to the generic
            // label. The text is set even when the button is hidden.
            Integer billStatus = Integer.parseInt(itemBean.getBillStatus());
            if (billStatus == 0) {
                stvToWrite.setText("去开票");
            } else if (billStatus == 1) {
                stvToWrite.setText("开票中");
            } else if (billStatus == 2) {
                stvToWrite.setText("查看发票");
            } else if (billStatus == 3) {
                stvToWrite.setText("开票失败");
            } else if (billStatus == 4) {
                stvToWrite.setText("作废中");
            } else if (billStatus == 5) {
                stvToWrite.setText("已作废");
            } else {
                stvToWrite.setText("其他状态");
            }

            orderStatusStr = "已完成";
        } else if (orderStatus.equals("2")) {
            // Code 2 is the only status that shows the delete button, the view with id
            // stv_delete_order.
            slv_cancel_order.setVisibility(View.VISIBLE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.GONE);
            stvToWrite.setVisibility(View.GONE);
            orderStatusStr = "已关闭";
        } else if (orderStatus.equals("3")) {
            slv_cancel_order.setVisibility(View.GONE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.GONE);
            stvToWrite.setVisibility(View.GONE);
            orderStatusStr = "已付款";
        } else if (orderStatus.equals("4")) {
            slv_cancel_order.setVisibility(View.GONE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.GONE);
            stvToWrite.setVisibility(View.GONE);
            orderStatusStr = "充电启动";
        } else if (orderStatus.equals("5")) {
            slv_cancel_order.setVisibility(View.GONE);
            slv_close_order.setVisibility(View.GONE);
            stvTopayOrder.setVisibility(View.GONE);
            stvToWrite.setVisibility(View.GONE);
            orderStatusStr = "充电中";
        }
        tvOrderStatus.setText(StringUtils.isEmptyReplace(orderStatusStr));
        // compareTo ignores scale, so a bill amount of 0.00 counts as zero and the pay amount is
        // shown, while 12.50 shows the bill amount.
        if(itemBean.getBillAmount().compareTo(BigDecimal.ZERO)>0){
            tvOrderMoney.setText("￥" + StringUtils.initMoney(itemBean.getBillAmount()));
        }else {
          tvOrderMoney.setText("￥" + StringUtils.initMoney( itemBean.getPayAmount()));
        }


        // Captured as final so the anonymous handlers below can read it. Each bind replaces the
        // handlers on the recycled views, so every handler acts on the current bean.
        final String orderNo = itemBean.getOrderNo();
        // The view with id stv_cancel_order triggers cancel by order number. No status branch
        // above makes it visible, but its handler is still attached.
        slv_close_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCancelOrderClick(orderNo);
            }
        });
        // Removal passes the bean id rather than the order number, even though the interface names
        // the parameter orderNo.
        slv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onRemoveOrderClick(itemBean.getId());
            }
        });
        stvTopayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onContinuePayClick(orderNo, itemBean);
            }
        });
        ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw status code captured at bind time is passed along with the bean, not the
                // displayed label.
                mOnCustomClickListener.onLinearLayoutClick(orderStatus, itemBean);
            }
        });
        stvToWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onToWriteClick(itemBean);
            }
        });
    }


    /**
     * Callbacks for the row and its four action views, each called from a handler set in convert.
     */
    public interface onCustomClickListener {
        void onCancelOrderClick(String orderNo);

        void onRemoveOrderClick(String orderNo);

        void onContinuePayClick(String orderNo,MyOrderListBean bean);

        void onLinearLayoutClick(String orderStatus,MyOrderListBean bean);

        void onToWriteClick(MyOrderListBean bean);

    }

    /**
     * Holds a single listener, so a later call replaces the earlier one for all rows, including
     * rows already bound.
     */
    public void setOnCustomClickClickListener(onCustomClickListener clickListener) {
        mOnCustomClickListener = clickListener;
    }

}
