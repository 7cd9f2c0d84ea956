/*
 * Shows one parking-lease order together with its lease contract, and offers a pay button while
 * the order is unpaid. After ARouter fills contractNo and orderNo, initData loads the order either
 * by order number or, when that is empty, by contract number, and at the same time loads the
 * contract by contract number. Each response fills its own set of views through assignData or
 * putContractDetail. assignData also starts a DateTimeSubUtil countdown whose second callback
 * writes the remaining time. A sticky EventBus string containing "neednew" closes the screen, and
 * onDestroy stops the timer and unregisters.
 */
package com.quabedex.minepage.myorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.DateTimeSubUtil;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Mine.MINE_Contract_ORDER_DETAIL)
public class MyParkContractDetailActivity extends AppActivity implements DateTimeSubUtil.DateTimerInter {
    /**
     * Filled from the intent extra of the same name by the injection in initView and only read
     * afterwards, to build the order-by-contract URI and the contract request body.
     */
    @Autowired
    String contractNo = "";
    /**
     * Empty means the order is looked up by contract number instead; assignData overwrites it with
     * the number the server returns, and the pay button saves it to SPUtils.
     */
    @Autowired
    String orderNo = "";
    /**
     * Shown only while a pending order has time left; every other status, and an already expired
     * order, hides it.
     */
    RelativeLayout rl_remain_time;
    TextView tv_remain_time, tv_top_order_name, tv_order_name, tv_total_money, tv_top_pay_status, tv_pay_status,
            tv_pay_time, tv_order_time, tv_pay_type, tv_order_no, tv_zongjine, tv_shifukuan_type, tv_shifukuan;
    /**
     * Payment time and method rows, hidden for pending and closed orders, which have no payment
     * yet.
     */
    LinearLayout ll_pay_time, ll_pay_type;
    RecyclerView recyclerView_item;
    MyParkContractItemAdapter myParkContractItemAdapter;
    RelativeLayout rl_bottom;
    ShapeTextView stv_goto_pay;

    /**
     * The loaded order; null until a successful order response reaches assignData, which every
     * order view update and the pay button read.
     */
    MyOrderListBean orderListBean;
    String expireTime;
    /**
     * Created on the first pending order that still has time left and reused on later refreshes;
     * onDestroy stops it.
     */
    DateTimeSubUtil dateTimeUtil;
    /**
     * Replaced by the response's item list in assignData; the initial empty list is never handed
     * to the adapter.
     */
    List<MyOrderListBean.ItemListDTO> itemListDTOS = new ArrayList<>();

    TextView tv_contract_no, tv_contract_name, tv_jiafang, tv_yifang, tv_car_number,
            tv_user_type, tv_zulinqixian, tv_zulinzhouqi, tv_zulinfei;

    /**
     * Shared by all three requests: initData shows it once and whichever callback returns first
     * dismisses it, so it can close before the other response arrives.
     */
    WaitDialog waitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_parkcontract_detail_layout;
    }

    @Override
    protected void initView() {
        // Must run before initData, which reads contractNo and orderNo to choose the request.
        ARouter.getInstance().inject(this);
        // Registration delivers any sticky String already posted, so a pending "neednew" event
        // closes the screen right away; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("订单详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v->{
            finish();
        });

        waitDialog = new WaitDialog(this);
        waitDialog.setContent("请稍后...");

        rl_remain_time = findViewById(R.id.rl_remain_time);
        tv_remain_time = findViewById(R.id.tv_remain_time);
        tv_top_order_name = findViewById(R.id.tv_top_order_name);
        tv_order_name = findViewById(R.id.tv_order_name);
        tv_total_money = findViewById(R.id.tv_total_money);
        tv_top_pay_status = findViewById(R.id.tv_top_pay_status);
        tv_pay_status = findViewById(R.id.tv_pay_status);
        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_order_time = findViewById(R.id.tv_order_time);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        tv_order_no = findViewById(R.id.tv_order_no);
        tv_zongjine = findViewById(R.id.tv_zongjine);
        tv_shifukuan_type = findViewById(R.id.tv_shifukuan_type);
        tv_shifukuan = findViewById(R.id.tv_shifukuan);
        ll_pay_time = findViewById(R.id.ll_pay_time);
        ll_pay_type = findViewById(R.id.ll_pay_type);
        recyclerView_item = findViewById(R.id.recyclerView_item);
        myParkContractItemAdapter = new MyParkContractItemAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_item.setLayoutManager(linearLayoutManager);
        recyclerView_item.setAdapter(myParkContractItemAdapter);
        rl_bottom = findViewById(R.id.rl_bottom);
        stv_goto_pay = findViewById(R.id.stv_goto_pay);

        // These contract views use ids from the servicepage module's R class, the module that also
        // supplies ZulinContractListBean.
        tv_contract_no = findViewById(com.quabedex.servicepage.R.id.tv_contract_no);
        tv_contract_name = findViewById(com.quabedex.servicepage.R.id.tv_contract_name);
        tv_jiafang = findViewById(com.quabedex.servicepage.R.id.tv_jiafang);
        tv_yifang = findViewById(com.quabedex.servicepage.R.id.tv_yifang);
        tv_car_number = findViewById(com.quabedex.servicepage.R.id.tv_car_number);
        tv_user_type = findViewById(com.quabedex.servicepage.R.id.tv_user_type);
        tv_zulinqixian = findViewById(com.quabedex.servicepage.R.id.tv_zulinqixian);
        tv_zulinzhouqi = findViewById(com.quabedex.servicepage.R.id.tv_zulinzhouqi);
        tv_zulinfei = findViewById(com.quabedex.servicepage.R.id.tv_zulinfei);

        // Saves the current orderNo and the origin marker "parkcontract" in SPUtils before opening
        // MyParkContractPayActivity with the loaded order's number as the extra; the click reads
        // orderListBean, which is set only after an order response has been applied.
        stv_goto_pay.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent=new Intent();
                intent.setClass(MyParkContractDetailActivity.this,MyParkContractPayActivity.class);
                SPUtils.put(getApplication(), "contractOrder",orderNo);
                SPUtils.put(getApplication(), "orderFrom", "parkcontract");

                intent.putExtra("orderNo",orderListBean.getOrderNo());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The guard keeps an already visible dialog from being shown again.
        if (!waitDialog.isShowing()) waitDialog.show();
        // With no order number the order is fetched by contract number with a POST, otherwise by
        // order number with a GET. The contract request runs either way, so two requests are in
        // flight at once and may complete in any order.
        if (TextUtils.isEmpty(orderNo)) {
            getOrderByContractNo();
        }else{
            getOrderByOrderId();
        }
        getContractData();
    }

    /**
     * Receives any String event on the main thread, including a sticky one posted before
     * registration; only strings containing "neednew" close the screen, and others are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onM(String type) {
        if (type.contains("neednew")) {
            finish();
        }
    }

    /**
     * Fills the contract section from one contract record: the lease term gets a month suffix, the
     * period is the start and end dates joined by a separator, and the cost gets a yuan sign
     * before StringUtils.isEmptyReplace.
     */
    private void putContractDetail(ZulinContractListBean zulinContractListBean){
        tv_contract_no.setText(zulinContractListBean.getContractNo());
        tv_contract_name.setText(zulinContractListBean.getTitle());
        tv_jiafang.setText(zulinContractListBean.getSeller());
        tv_yifang.setText(zulinContractListBean.getBuyer());
        tv_car_number.setText(zulinContractListBean.getCarNumber());
        tv_user_type.setText(zulinContractListBean.getTypeName());
        tv_zulinqixian.setText(zulinContractListBean.getLeaseTerm()+"个月");
        tv_zulinzhouqi.setText(zulinContractListBean.getStartDate()+"至"+zulinContractListBean.getEndDate());
        tv_zulinfei.setText(StringUtils.isEmptyReplace("￥"+zulinContractListBean.getCost()));
    }

    /**
     * Writes orderListBean onto the order views, so callers must assign it first. The status
     * decides which rows show and whether the countdown runs. orderNo is replaced by the server's
     * order number, so the pay button saves the same number the screen displays.
     */
    private void assignData() {
        expireTime = orderListBean.getExpireTime();//失效时间
        orderNo = orderListBean.getOrderNo();
        tv_order_name.setText(orderListBean.getOrderName());
        tv_top_order_name.setText(orderListBean.getOrderName());
        tv_total_money.setText(orderListBean.getTotalAmount().toString());
        // Stays "-" when the status is none of the four handled codes, and such a status changes
        // no visibility.
        String pay_status = "-";
        //订单状态  0待支付  1交易完成  2已关闭  3已付款
        switch (orderListBean.getOrderStatus()) {
            case "0"://0待支付
                pay_status = "待付款";
                tv_shifukuan_type.setText("需付款");
                ll_pay_type.setVisibility(View.GONE);
                ll_pay_time.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                //计算剩余支付时间
                String systemDate = DateUtils.getDate("yyyy-MM-dd HH:mm:ss");
                // The current time, formatted as yyyy-MM-dd HH:mm:ss, and expireTime go to
                // DateUtils.getSecondTime; a positive result is treated as time remaining, e.g.
                // 900 starts the countdown at 900 and second() then shows each value.
                try {
                    // An empty expiry string skips the countdown and leaves the remaining-time row
                    // as the layout set it.
                    if (!TextUtils.isEmpty(expireTime)) {
                        long times = DateUtils.getSecondTime(systemDate, expireTime);
                        if (times > 0) {
                            Long remain = DateUtils.getSecondTime(systemDate, expireTime);
                            // On a repeat call the running timer is stopped and restarted with the
                            // new remainder instead of creating a second one.
                            if (dateTimeUtil != null) {
                                //刷新
                                dateTimeUtil.stop();
                            } else {
                                dateTimeUtil = new DateTimeSubUtil(this);
                            }
                            dateTimeUtil.start(remain);
                        } else {
                            //过期
                            rl_remain_time.setVisibility(View.GONE);
                        }
                    }
                } catch (ParseException e) {
                    // A parse failure only logs the trace; the row keeps its layout state and no
                    // countdown runs.
                    e.printStackTrace();
                }
                break;
            case "1"://1交易完成
                pay_status = "已完成";
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
            case "2"://2已关闭
                pay_status = "已关闭";
                // Closed orders reuse the pending label for the amount and hide the payment rows,
                // the pay button and the countdown.
                tv_shifukuan_type.setText("需付款");
                ll_pay_type.setVisibility(View.GONE);
                ll_pay_time.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
            case "3"://3已付款
                pay_status = "已付款";
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
        }
        tv_pay_status.setText(pay_status);
        tv_top_pay_status.setText(pay_status);
        // Order and payment times are set for every status, even where their rows are hidden.
        tv_order_time.setText(orderListBean.getOrderTime());
        tv_pay_time.setText(orderListBean.getPayTime());
        //0待支付、2已关闭状态下不设置支付方式
        if (!orderListBean.getOrderStatus().equals("0")
                && !orderListBean.getOrderStatus().equals("2")) {
            // Only the three known codes set a label; any other code leaves tv_pay_type with its
            // earlier text.
            String pay_type = orderListBean.getPayType();
            if (pay_type.equals("wx_xcx")) {
                tv_pay_type.setText("微信");
            } else if (pay_type.equals("zfb_xcx")) {
                tv_pay_type.setText("支付宝");
            } else if (pay_type.equals("nbzh")) {
                tv_pay_type.setText("账户支付");
            }
        }
        //添加商品
        itemListDTOS = orderListBean.getItemList();
        // A null or empty list leaves the adapter's current rows in place instead of clearing
        // them.
        if (itemListDTOS != null && itemListDTOS.size() > 0) {
            myParkContractItemAdapter.setNewInstance(itemListDTOS);
            myParkContractItemAdapter.notifyDataSetChanged();
        }
        tv_order_no.setText(orderListBean.getOrderNo());
        // The total amount fills both the total and the amount-paid views; nothing is subtracted
        // between them.
        tv_zongjine.setText("￥" + orderListBean.getTotalAmount().toString());
        tv_shifukuan.setText("￥" + orderListBean.getTotalAmount().toString());
    }

    /**
     * Loads the order by orderNo with a GET, sending orderNo as a body parameter and the stored
     * token in the access-token header. Success takes the first entry of data.list, and an empty
     * list changes nothing. Status 401 goes to login with this request's URI, other statuses toast
     * the server message, and a missing data or list field ends in a logged JSONException.
     */
    private void getOrderByOrderId(){
        String uri="https://api.parking-app.example/sfapi/order/order/info";
        RequestParams params = new RequestParams(uri);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("orderNo",orderNo);
        Xutils.getInstance().get(params
                , new Xutils.XCallBack() {
                    @Override
                    public void success(String resultJson) {
                        // Dismissed before parsing, so a parse error still closes the dialog.
                        if (waitDialog.isShowing()) waitDialog.dismiss();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(resultJson);
                            String status = json.optString("status");
                            if (status.equals("200")) {
                                JSONObject data = json.getJSONObject("data");
                                JSONArray jsonArray = data.getJSONArray("list");
                                List<MyOrderListBean> myOrderListBeans1 = GsonUtil.toBeanList(jsonArray.toString(),
                                        new TypeToken<List<MyOrderListBean>>() {
                                        }.getType());
                                if (myOrderListBeans1 != null && myOrderListBeans1.size() > 0) {
                                    orderListBean = myOrderListBeans1.get(0);
                                    assignData();
                                }
                            } else if (status.equals("401")) {
                                LoginUtil.jumpToLogin(params.getUri());
                            } else {
                                Toaster.show(json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(String... result) {
                        // A network failure only closes the dialog; the order views keep their
                        // layout defaults.
                        if (waitDialog.isShowing()) waitDialog.dismiss();
                    }
                });
    }

    /**
     * Loads the order by contract number with a POST; here data is a single order object, not a
     * list, parsed straight into orderListBean. Status handling matches getOrderByOrderId.
     */
    private void getOrderByContractNo() {
        // The contract number sits in the path before the ":getOrder" suffix, e.g. contractNo "C1"
        // gives .../cwzl/C1:getOrder.
        String uri = "https://api.parking-app.example/sfapi/order/order/cwzl/" + contractNo + ":getOrder";
        RequestParams params = new RequestParams(uri);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().post(params
                , new Xutils.XCallBack() {
                    @Override
                    public void success(String resultJson) {
                        if (waitDialog.isShowing()) waitDialog.dismiss();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(resultJson);
                            String status = json.optString("status");
                            if (status.equals("200")) {
                                JSONObject data = json.getJSONObject("data");
                                orderListBean = GsonUtil.toBean(data.toString(),MyOrderListBean.class);
                                assignData();
                            } else if (status.equals("401")) {
                                LoginUtil.jumpToLogin(params.getUri());
                            } else {
                                Toaster.show(json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(String... result) {
                        if (waitDialog.isShowing()) waitDialog.dismiss();
                    }
                });
    }


    /**
     * Fetches the contract from the user's lease-contract list, asking for page 1 of up to 10
     * entries filtered by contractNo, with the JSON body passed through Xutils.getWithBody. Only
     * the first contract returned is shown; an empty list leaves the contract views unfilled.
     */
    private void getContractData() {
        String uri = "https://api.parking-app.example/sfapi/tcc/lease/parking/tccLeaseContract/user";
        RequestParams params = new RequestParams(uri);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("contractNo", contractNo);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params,
                "access-token", getContext(), new Xutils.XCallBack() {
                    @Override
                    public void success(String result) {
                        if (waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            String status = resultObject.optString("status");
                            if (status.equals("200")){
                                JSONObject object = resultObject.getJSONObject("data");
                                JSONArray jsonArray = object.getJSONArray("list");
                                List<ZulinContractListBean> contractListBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<ZulinContractListBean>>(){}.getType());
                                // Any further matches beyond the first are ignored.
                                if (contractListBeans!=null && contractListBeans.size()>0){
                                    ZulinContractListBean zulinContractListBean = contractListBeans.get(0);
                                    putContractDetail(zulinContractListBean);
                                }
                            }else if (status.equals("401")) {
                                // Same login redirect as the order requests, using this request's
                                // URI.
                                LoginUtil.jumpToLogin(params.getUri());
                            }else {
                                Toaster.show(resultObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(String... result) {
                        if (waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void second(long seconds) {
        // Called by DateTimeSubUtil with the seconds left, which DateUtils.secondToHMS turns into
        // the displayed text.
        String date = DateUtils.secondToHMS(seconds);
        tv_remain_time.setText(date);
    }

    @Override
    public void stop(long seconds) {
    }

    @Override
    public void expire() {

    }


    @Override
    protected void onDestroy() {
        // Stops any countdown started by assignData and drops the EventBus registration made in
        // initView.
        super.onDestroy();
        if (dateTimeUtil != null) {
            dateTimeUtil.stop();
        }
        EventBus.getDefault().unregister(this);
    }
}
