/*
 * Shows one park-time purchase order together with the application it came from, opened through an
 * ARouter route carrying applyNo and/or orderNo. initView injects those extras, registers with
 * EventBus and binds the views. initData then loads the order by applyNo or by orderNo, and
 * separately loads the application by applyNo; both requests share one wait dialog. The loaded
 * order is kept in orderListBean and rendered by assignData, which for status "0" starts a
 * DateTimeSubUtil countdown whose second() callback fills the remaining-time text. The pay button
 * hands the order number to MyParkContractPayActivity, and a String event containing "neednew"
 * closes the screen.
 */
package com.quabedex.minepage.myorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Mine.MINE_SCBuy_DETAIL)
public class MyParkTimeBuyDetailActivity extends AppActivity implements DateTimeSubUtil.DateTimerInter {

    /**
     * Filled from the "applyNo" extra by ARouter injection and left empty if absent. It drives
     * both the application query and the order lookup used when orderNo is empty.
     */
    @Autowired(name = "applyNo")
    String applyNo = "";

    /**
     * Chooses which order lookup initData runs. assignData overwrites it with the loaded order's
     * number, so after a successful load it matches orderListBean.
     */
    @Autowired(name = "orderNo")
    String orderNo = "";

    RelativeLayout rl_remain_time;
    TextView tv_remain_time;
    TextView tv_top_order_name;
    TextView tv_order_name;
    TextView tv_total_money;
    TextView tv_top_pay_status;
    TextView tv_pay_status;
    TextView tv_pay_time;
    TextView tv_order_time;
    TextView tv_pay_type;
    TextView tv_order_no;
    TextView tv_zongjine;
    TextView tv_shifukuan_type;
    TextView tv_shifukuan;
    LinearLayout ll_pay_time;
    LinearLayout ll_pay_type;
    RelativeLayout rl_bottom;
    ShapeTextView stv_goto_pay;

    TextView tv_apply_name;
    TextView tv_apply_phone;
    TextView tv_business_name;
    TextView tv_buy_times;
    TextView tv_apply_date;

    /**
     * Expiry timestamp of the loaded order, compared against the current time formatted as
     * yyyy-MM-dd HH:mm:ss to size the countdown.
     */
    String expireTime;

    /**
     * Shared by both requests started in initData. Whichever callback returns first dismisses it,
     * so it can close before the other response arrives.
     */
    WaitDialog waitDialog;

    /**
     * Created on the first status-"0" render with this activity as its listener, reused on later
     * renders, and stopped in onDestroy.
     */
    DateTimeSubUtil dateTimeUtil;

    /**
     * Null until an order request succeeds; assignData and the pay click handler both read it.
     */
    MyOrderListBean orderListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_park_time_buy_detail_layout;
    }

    @Override
    protected void initView() {

        // Fills applyNo and orderNo from the Intent extras; the initData lookups depend on these
        // values.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy. onM is sticky, so a String event posted before
        // this screen opened is delivered as soon as it registers.
        EventBus.getDefault().register(this);

        TextView title = findViewById(R.id.tv_title_left_name);
        title.setText("订单详情");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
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
        rl_bottom = findViewById(R.id.rl_bottom);
        stv_goto_pay = findViewById(R.id.stv_goto_pay);
        tv_apply_name = findViewById(R.id.tv_apply_name);
        tv_apply_phone = findViewById(R.id.tv_apply_phone);
        tv_business_name = findViewById(R.id.tv_business_name);
        tv_buy_times = findViewById(R.id.tv_buy_times);
        tv_apply_date = findViewById(R.id.tv_apply_date);

        stv_goto_pay.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyParkTimeBuyDetailActivity.this, MyParkContractPayActivity.class);
                // The payment screen receives the order number both through shared preferences
                // ("contractOrder", with "orderFrom" set to "buytime") and through the "orderNo"
                // extra.
                SPUtils.put(MyParkTimeBuyDetailActivity.this.getApplication(), "contractOrder", orderNo);
                SPUtils.put(MyParkTimeBuyDetailActivity.this.getApplication(), "orderFrom", "buytime");
                intent.putExtra("orderNo", orderListBean.getOrderNo());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Shown once here and dismissed by whichever request callback finishes first, whether it
        // succeeded or failed.
        if (!waitDialog.isShowing()) waitDialog.show();

        // TextUtils.isEmpty treats null and "" alike. For example, a launch carrying only applyNo
        // "A1" takes the applyNo lookup, while any non-empty orderNo uses the order-info lookup.
        if (TextUtils.isEmpty(orderNo)) {
            getOrderByApplyNo();
        } else {
            getOrderByOrderId();
        }

        // Always runs, whichever order lookup was chosen; with an empty applyNo the query is still
        // sent with an empty filter.
        getScApplyData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onM(String event) {
        if (event.contains("neednew")) {
            finish();
        }
    }

    /**
     * Fills the applicant section from one application record. Appending "" to the buy-time value
     * turns it into a String, so setText treats it as text.
     */
    private void putApplyDetail(BuyParkTimeApplyBean detailBean) {
        tv_apply_name.setText(detailBean.getApplicant());
        tv_apply_phone.setText(detailBean.getPhone());
        tv_business_name.setText(detailBean.getName());
        tv_buy_times.setText(detailBean.getBuyTime() + "");
        tv_apply_date.setText(detailBean.getCreateTime());
    }

    /**
     * Requires orderListBean to be loaded, with non-null order status, total amount and, for
     * statuses other than "0" and "2", pay type. The calls on these values have no null checks.
     */
    private void assignData() {
        expireTime = orderListBean.getExpireTime();
        orderNo = orderListBean.getOrderNo();
        tv_order_name.setText(orderListBean.getOrderName());
        tv_top_order_name.setText(orderListBean.getOrderName());
        tv_total_money.setText(orderListBean.getTotalAmount().toString());
        // Stays "-" when the status is none of "0" to "3", in which case no section visibility is
        // changed.
        String tempOrderStatus = "-";
        switch (orderListBean.getOrderStatus()) {
            case "0":
                tempOrderStatus = "待付款";
                tv_shifukuan_type.setText("需付款");
                ll_pay_type.setVisibility(View.GONE);
                ll_pay_time.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                String currentTime = DateUtils.getDate("yyyy-MM-dd HH:mm:ss");

                try {
                    if (!TextUtils.isEmpty(expireTime)) {

                        // A positive result is the number of seconds until expireTime. For
                        // example, now 10:00:00 and expiry 10:15:00 start the countdown at 900.
                        if (DateUtils.getSecondTime(currentTime, expireTime) > 0) {//如果expireTime大于现在时间 就刷新剩余时间
                            Long totalTime = DateUtils.getSecondTime(currentTime, expireTime);
                            // Stopping the existing timer before restarting it keeps a re-render
                            // from running two countdowns against the same text view.
                            if (dateTimeUtil != null) {
                                dateTimeUtil.stop();
                            } else {
                                dateTimeUtil = new DateTimeSubUtil(this);
                            }

                            dateTimeUtil.start(totalTime);
                        } else {
                            // Already expired: only the countdown row is hidden, and the pay bar
                            // set visible above stays shown.
                            rl_remain_time.setVisibility(View.GONE);
                        }

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "1":
                tempOrderStatus = "已完成";
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
            case "2":
                tempOrderStatus = "已关闭";
                tv_shifukuan_type.setText("需付款");
                ll_pay_type.setVisibility(View.GONE);
                ll_pay_time.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
            case "3":
                tempOrderStatus = "已付款";
                rl_bottom.setVisibility(View.GONE);
                rl_remain_time.setVisibility(View.GONE);
                break;
        }
        tv_pay_status.setText(tempOrderStatus);
        tv_top_pay_status.setText(tempOrderStatus);
        tv_order_time.setText(orderListBean.getOrderTime());
        tv_pay_time.setText(orderListBean.getPayTime());

        //(支付方式 wx_xcx-微信 zfb_xcx-支付宝 nbzh-账户支付)
        if (!orderListBean.getOrderStatus().equals("0") && !orderListBean.getOrderStatus().equals("2")) {
            String payType = orderListBean.getPayType();
            if (payType.equals("wx_xcx")) {
                tv_pay_type.setText("微信");
            } else if (payType.equals("zfb_xcx")) {
                tv_pay_type.setText("支付宝");
            } else if (payType.equals("nbzh")) {
                tv_pay_type.setText("账户支付");
            }
        }

        tv_order_no.setText(orderListBean.getOrderNo());
        // The total and the amount due both show the same total amount, prefixed with the yuan
        // sign.
        tv_zongjine.setText("￥" + orderListBean.getTotalAmount().toString());
        tv_shifukuan.setText("￥" + orderListBean.getTotalAmount().toString());
    }

    /**
     * Requests page 1 (size 10) of the user's purchase applications filtered by applyNo, sending a
     * JSON body with the request through Xutils.getWithBody. Only the first returned item is
     * displayed.
     */
    private void getScApplyData() {
        String url = "https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime/userList";
        RequestParams params = new RequestParams(url);
        // The access token is read from shared preferences under "Token", defaulting to an empty
        // string.
        params.addHeader("access-token", ((SPUtils.get(getApplication(), "Token", ""))).toString());
        JSONObject json = new JSONObject();

        try {
            json.put("pageIndex", 1);
            json.put("pageSize", 10);
            json.put("applyNo", applyNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(json.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                if (waitDialog.isShowing()) waitDialog.dismiss();

                try {
                    JSONObject object = new JSONObject(result);
                    String statusCode = object.optString("status");
                    // Status handling matches the other two requests: "200" renders the data,
                    // "401" sends the user to login with this request's URI, and any other status
                    // toasts the server message. A malformed body is only logged.
                    if (statusCode.equals("200")) {
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("list");
                        List<BuyParkTimeApplyBean> list = GsonUtil.toBeanList(array.toString(), new TypeToken<List<BuyParkTimeApplyBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            BuyParkTimeApplyBean bean = list.get(0);
                            putApplyDetail(bean);
                        }
                    } else if (statusCode.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = object.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... string) {
                if (waitDialog.isShowing()) waitDialog.dismiss();
            }
        });
    }

    /**
     * Posts to a path built from applyNo. Unlike the order-info lookup, this response's data is a
     * single order object, not a list.
     */
    private void getOrderByApplyNo() {
        String url = "https://www.parking-service.example/sfapi/order/order/scBuy/" + applyNo + ":getOrder";
        RequestParams params = new RequestParams(url);
        params.addHeader("access-token", ((SPUtils.get(getApplication(), "Token", ""))).toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (waitDialog.isShowing()) waitDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    String statusCode = object.optString("status");
                    if (statusCode.equals("200")) {
                        JSONObject object1 = object.getJSONObject("data");
                        orderListBean = GsonUtil.toBean(object1.toString(), MyOrderListBean.class);
                        assignData();
                    } else if (statusCode.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = object.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... string) {
                if (waitDialog.isShowing()) waitDialog.dismiss();
            }
        });
    }

    /**
     * Looks up the order by orderNo and renders the first element of data.list. An empty list
     * dismisses the dialog but leaves the order section unfilled.
     */
    private void getOrderByOrderId() {
        String url = "https://www.parking-service.example/sfapi/order/order/info";
        RequestParams params = new RequestParams(url);
        params.addHeader("access-token", ((SPUtils.get(getApplication(), "Token", ""))).toString());
        params.addBodyParameter("orderNo", orderNo);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (waitDialog.isShowing()) waitDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    String statusCode = object.optString("status");
                    if (statusCode.equals("200")) {
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("list");
                        List<MyOrderListBean> list = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MyOrderListBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            orderListBean = list.get(0);
                            assignData();

                        }
                    } else if (statusCode.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = object.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... string) {
                if (waitDialog.isShowing()) waitDialog.dismiss();
            }
        });
    }

    /**
     * No action is taken when the countdown reports expiry; the remaining-time text keeps its last
     * value.
     */
    @Override
    public void expire() {

    }

    @Override
    public void second(long times) {
        String time = DateUtils.secondToHMS(times);
        tv_remain_time.setText(time);
    }

    @Override
    public void stop(long time) {

    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown and unregisters from EventBus, matching the registration
        // made in initView.
        super.onDestroy();

        if (dateTimeUtil != null) dateTimeUtil.stop();
        EventBus.getDefault().unregister(this);
    }
}
