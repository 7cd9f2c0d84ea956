/*
 * Loads one charging order by the orderNo extra and fills a detail screen with its amounts,
 * status, payment type, charger item and session figures. initView reads orderNo and wires the
 * stop button, and initData calls getOrderDetail only when orderNo is non-empty. That response
 * fills the views and stores cdqNoData. The stop button passes cdqNoData to stopCharge, which
 * closes the screen when the server reports success. Status codes 4 and 5 are the only ones that
 * make the stop button visible.
 */
package com.quabedex.minepage.aboutmoney;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ChargeDetailActivity extends AppActivity {

    TextView tv_order_name;
    TextView tv_title_pay_money;
    TextView tv_order_status;
    TextView tv_pay_time;
    TextView tv_goods_name;
    TextView tv_pay_type;
    TextView tv_order_no;
    TextView tv_charge_station_number;
    TextView tv_charge_gun_number;
    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_charge_capacity;
    TextView tv_electric_charge;
    TextView tv_service_charge;
    TextView tv_charge_duration;
    TextView tv_finally_money;
    TextView tv_tuikuan_money;
    TextView tv_yufu_money;
    Button btn_stop_charge;


    /**
     * Order number read from the launching intent in initView. It is the only input getOrderDetail
     * sends.
     */
    String orderNo = "";
    /**
     * Order number used to build the stop path. It is filled from the loaded order only when that
     * order has at least one item; until then it keeps its initial value.
     */
    String cdqNoData = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_detail_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("订单详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        orderNo = getIntent().getStringExtra("orderNo");

        tv_order_name = findViewById(R.id.tv_order_name);
        tv_title_pay_money = findViewById(R.id.tv_title_pay_money);
        tv_order_status = findViewById(R.id.tv_order_status);
        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        tv_order_no = findViewById(R.id.tv_order_no);
        tv_charge_station_number = findViewById(R.id.tv_charge_station_number);
        tv_charge_gun_number = findViewById(R.id.tv_charge_gun_number);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_charge_capacity = findViewById(R.id.tv_charge_capacity);
        tv_electric_charge = findViewById(R.id.tv_electric_charge);
        tv_service_charge = findViewById(R.id.tv_service_charge);
        tv_charge_duration = findViewById(R.id.tv_charge_duration);
        tv_finally_money = findViewById(R.id.tv_finally_money);
        tv_tuikuan_money = findViewById(R.id.tv_tuikuan_money);
        tv_yufu_money = findViewById(R.id.tv_yufu_money);
        btn_stop_charge = findViewById(R.id.btn_stop_charge);


        // The click can happen before the detail response arrives, in which case stopCharge
        // receives cdqNoData's initial value.
        btn_stop_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopCharge(cdqNoData);
            }
        });


    }

    @Override
    protected void initData() {
        // Without an order number no request is sent, and the views keep their layout defaults.
        if (!TextUtils.isEmpty(orderNo)) {
            getOrderDetail();
        }
    }

    /**
     * Sends orderNo as a body parameter and reads the first entry of data.list; a null or empty
     * list leaves the screen unfilled. Any JSONException, including one from parsing the item's
     * meta string, stops filling partway through, so views set before the error keep their new
     * values.
     */
    private void getOrderDetail() {
        RequestParams params = new RequestParams("https://www.shop-portal.example/sfapi/order/order/info");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("orderNo", orderNo);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject dataObjcet = jsonObject.getJSONObject("data");
                        JSONArray aarray = dataObjcet.getJSONArray("list");
                        List<MyOrderListBean> trafficRecordBeans = GsonUtil.toBeanList(aarray.toString(), new TypeToken<List<MyOrderListBean>>() {
                        }.getType());
                        if (trafficRecordBeans != null) {
                            if (trafficRecordBeans.size() > 0) {
                                // Only the first order is used, even if the list holds more.
                                MyOrderListBean myOrderListBean = trafficRecordBeans.get(0);


                                // The header amount starts as payAmount with a minus sign; for
                                // status 1 it is replaced below with billAmount.
                                tv_title_pay_money.setText("-" + StringUtils.initMoney(myOrderListBean.getPayAmount()));
                                tv_yufu_money.setText(StringUtils.initMoney(myOrderListBean.getPayAmount()));
                                tv_tuikuan_money.setText(StringUtils.initMoney(myOrderListBean.getRefundAmount()));

                                //订单状态：0待付款，1已完成，2已关闭，3已付款，4充电启动，5充电中
                                String orderStatus = myOrderListBean.getOrderStatus();
                                // Default title, replaced only when the status is 1.
                                tv_order_name.setText("充电桩预付费");
                                // An unknown status code leaves tv_order_status unchanged.
                                if (orderStatus.equals("0")) {
                                    tv_order_status.setText("待付款");
                                } else if (orderStatus.equals("1")) {
                                    tv_order_status.setText("已完成");
                                    tv_order_name.setText("充电费");
                                    tv_title_pay_money.setText("-" + StringUtils.initMoney(myOrderListBean.getBillAmount()));
                                } else if (orderStatus.equals("2")) {
                                    tv_order_status.setText("已关闭");
                                } else if (orderStatus.equals("3")) {
                                    tv_order_status.setText("已付款");

                                } else if (orderStatus.equals("4")) {
                                    tv_order_status.setText("充电启动");
                                    // Only statuses 4 and 5 set the stop button visible, and no
                                    // branch hides it again.
                                    btn_stop_charge.setVisibility(View.VISIBLE);

                                } else if (orderStatus.equals("5")) {
                                    tv_order_status.setText("充电中");
                                    btn_stop_charge.setVisibility(View.VISIBLE);

                                }

                                tv_pay_time.setText(StringUtils.isEmptyReplace(myOrderListBean.getOrderTime()));

                                // Payment codes wx_xcx, zfb_xcx and nbzh map to labels; any other
                                // code leaves tv_pay_type as it was.
                                String payType = myOrderListBean.getPayType();
                                if (payType.equals("wx_xcx")) {
                                    tv_pay_type.setText("微信");
                                } else if (payType.equals("zfb_xcx")) {
                                    tv_pay_type.setText("支付宝");
                                } else if (payType.equals("nbzh")) {
                                    tv_pay_type.setText("账户支付");
                                }

                                tv_order_no.setText(StringUtils.isEmptyReplace(myOrderListBean.getOrderNo()));

                                List<MyOrderListBean.ItemListDTO> itemList = myOrderListBean.getItemList();
                                if (itemList != null) {
                                    if (itemList.size() > 0) {
                                        // As with the order, only the first item is read. It
                                        // supplies the goods name, the number and the spec for the
                                        // three charger fields.
                                        MyOrderListBean.ItemListDTO itemListDTO = itemList.get(0);
                                        tv_goods_name.setText(StringUtils.isEmptyReplace(itemListDTO.getGoodsName()));
                                        tv_charge_station_number.setText(StringUtils.isEmptyReplace(itemListDTO.getGoodsNo()));
                                        tv_charge_gun_number.setText(StringUtils.isEmptyReplace(itemListDTO.getGoodsSpec()));
                                        // Set inside the item check, so an order with no items
                                        // leaves cdqNoData unchanged.
                                        cdqNoData = StringUtils.isEmptyReplace(myOrderListBean.getOrderNo());

                                        // meta is itself a JSON string. When it is null or empty,
                                        // none of the session fields below are filled.
                                        String meta = itemListDTO.getMeta();
                                        if (!TextUtils.isEmpty(meta)) {

                                            // optString returns an empty string for any missing
                                            // key, so absent figures reach the empty checks below
                                            // and do not throw.
                                            JSONObject jsonObjectData = new JSONObject(meta);
                                            String startTime = jsonObjectData.optString("startTime");//开始时间
                                            String endTime = jsonObjectData.optString("endTime");//结束时间
                                            String powerCapacity = jsonObjectData.optString("powerCapacity");//电量（度）
                                            String powerAmount = jsonObjectData.optString("powerAmount");//电费
                                            String serviceAmount = jsonObjectData.optString("serviceAmount");//服务费
                                            BigDecimal totalAmount = itemListDTO.getTotalAmount();

                                            //充电费总额
                                            if (totalAmount.compareTo(BigDecimal.ZERO) > 0 && orderStatus.equals("1")) {
                                                //如果totalAmount大于零，代表有费用。
                                                tv_finally_money.setText(totalAmount.toString());
                                            } else {
                                                // A total is shown only for a status 1 order with a
                                                // positive amount. For example, 12.5 on a status 3
                                                // order still shows 0.00.
                                                tv_finally_money.setText("0.00");//充电总额0
                                            }

                                            // optLong returns 0 when powerDuration is missing,
                                            // which gives a zero duration.
                                            long chargeTime = jsonObjectData.optLong("powerDuration");//充电时长

                                            tv_start_time.setText(StringUtils.isEmptyReplace(startTime));
                                            tv_end_time.setText(StringUtils.isEmptyReplace(endTime));
                                            // An empty powerCapacity shows 0.00. Otherwise the
                                            // text is parsed as a BigDecimal, and the screen shows
                                            // that number's toString form.
                                            if (!TextUtils.isEmpty(powerCapacity)) {
                                                BigDecimal youxiao = new BigDecimal(powerCapacity);
                                                tv_charge_capacity.setText(youxiao.toString());
                                            } else {
                                                tv_charge_capacity.setText("0.00");
                                            }

                                            // Fee amounts from meta are shown as received, passed
                                            // only through StringUtils.isEmptyReplace.
                                            tv_electric_charge.setText(StringUtils.isEmptyReplace(powerAmount));
                                            tv_service_charge.setText(StringUtils.isEmptyReplace(serviceAmount));
                                            // Removes a leading zero hour part ("00小时") from the
                                            // formatted duration, so it is not shown.
                                            tv_charge_duration.setText(DateUtils.secondToHMS2(Long.valueOf(chargeTime)).replaceAll("(?<!\\d)00小时", ""));
                                        }
                                    }
                                }

                            }
                        }
                    } else if (status.equals("401")) {
                        // Hands the request URI to LoginUtil and leaves the screen as it is.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = jsonObject.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport failures are ignored, so the screen stays unfilled.
            @Override
            public void failed(String... error) {

            }
        });
    }


    /**
     * Sends a POST with no body to the order stop path, built from cdqNo followed by :stop. A 200
     * closes this screen and a 401 goes to login. Any other status shows the server message, or
     * 操作失败 when the message is missing or empty.
     */
    private void stopCharge(String cdqNo) {
        RequestParams params = new RequestParams("https://www.shop-portal.example/sfapi/order/order/cdf/" + cdqNo + ":stop");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        // Closing the screen is the only feedback on success; nothing here reloads
                        // the detail.
                        ChargeDetailActivity.this.finish();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                            Toaster.show(message);
                        } else {
                            Toaster.show("操作失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures give no feedback and leave the screen open.
            @Override
            public void failed(String... error) {

            }
        });
    }


}
