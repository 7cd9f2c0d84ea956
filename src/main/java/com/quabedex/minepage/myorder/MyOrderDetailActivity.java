/*
 * Loads one order by number and fills the detail page from it. initView reads the orderNo extra,
 * and initData starts getOrderDetail only when that extra is non-empty, so a missing one leaves
 * the page unfilled. On status 200 the first entry of data.list goes to showOrder; 401 goes to
 * login, and any other status shows the server's message. showOrder derives the amounts, maps
 * codes to labels and reads the parking stay from the first item's meta.
 */
package com.quabedex.minepage.myorder;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.databinding.ActivityMyOrderDetailLayoutBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.math.BigDecimal;
import java.util.List;

/**
 * Parking-fee order detail, opened by route with the "orderNo" extra: the car's entry and exit, the
 * amounts (total, points deducted, paid) and the payment.
 */
@Route(path = CommonRouterPath.Mine.MINE_MY_ORDER_DETAIL)
public class MyOrderDetailActivity extends AppActivity {
    ActivityMyOrderDetailLayoutBinding binding;
    String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityMyOrderDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.commonBar.tvTitleLeftName.setText("订单详情");
        binding.commonBar.rlXaArrowsLeft.setOnClickListener(view -> finish());
        // A parking order carries no coupon, so the discount row stays hidden.
        ((View) binding.tvYouhuiKey.getParent()).setVisibility(View.GONE);
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(orderNo)) {
            getOrderDetail();
        }
    }

    private void getOrderDetail() {
        RequestParams params = new RequestParams("https://www.shop-portal.example/sfapi/order/order/info");
        // The token is read from shared preferences under Token with an empty default, so the
        // header is sent even when no token is stored.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("orderNo", orderNo);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns a numeric status into its text, so 200 sent as a number or
                    // as a string both match.
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        // A missing data object or list throws JSONException, which lands in the
                        // catch below and shows the load-failure toast, as does any JSONException
                        // raised inside showOrder.
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                        List<MyOrderListBean> list = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MyOrderListBean>>() {
                        }.getType());
                        // A null or empty list leaves the page unfilled, with no message.
                        if (list != null && list.size() > 0) {
                            showOrder(list.get(0));
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("订单详情加载失败");
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }

    private void showOrder(MyOrderListBean order) throws JSONException {
        BigDecimal pay = order.getPayAmount() == null ? BigDecimal.ZERO : order.getPayAmount();
        // A missing total falls back to the paid amount, which makes the points row read 0. For
        // example, total 10.00 and paid 6.00 give 4.00 deducted by points, while paid 6.00 with no
        // total gives 0.00.
        BigDecimal total = order.getTotalAmount() == null ? pay : order.getTotalAmount();
        binding.tvTitlePayMoney.setText("-" + StringUtils.initMoney(pay));
        binding.tvCarParkingDetail.setText(StringUtils.isEmptyReplace(order.getCarNumber()));
        binding.tvOrderName.setText(StringUtils.isEmptyReplace(order.getOrderName()));
        List<MyOrderListBean.ItemListDTO> items = order.getItemList();
        // Only the first item is shown; a null or empty item list yields null here, and the goods
        // name and meta then take their empty fallbacks.
        MyOrderListBean.ItemListDTO item = items == null || items.isEmpty() ? null : items.get(0);
        binding.tvGoodsName.setText(StringUtils.isEmptyReplace(item == null ? null : item.getGoodsName()));
        binding.tvTotalAmount.setText("￥" + StringUtils.initMoney(total));
        // The order's total is the fee; what the user did not pay was taken from points.
        binding.tvJifenDikou.setText("￥" + StringUtils.initMoney(total.subtract(pay)));
        binding.tvPayMoney.setText("￥" + StringUtils.initMoney(pay));
        binding.tvFinallyMoney.setText("￥" + StringUtils.initMoney(order.getBillAmount() == null ? pay : order.getBillAmount()));

        //订单状态：0待付款，1已完成，2已关闭，3已付款
        String orderStatus = StringUtils.isEmptyReplace(order.getOrderStatus());
        binding.tvPayStatus.setText(orderStatus.equals("0") ? "待付款" : orderStatus.equals("1") ? "已完成"
                : orderStatus.equals("2") ? "已关闭" : orderStatus.equals("3") ? "已付款" : "-");
        String payType = order.getPayType();
        binding.tvPayType.setText("wx_xcx".equals(payType) ? "微信" : "zfb_xcx".equals(payType) ? "支付宝" : "nbzh".equals(payType) ? "账户支付" : "-");
        binding.tvPayTime.setText(StringUtils.isEmptyReplace(order.getOrderTime()));
        binding.tvPayTime1.setText(StringUtils.isEmptyReplace(order.getPayTime()));
        binding.tvOrderNo.setText(StringUtils.isEmptyReplace(order.getOrderNo()));

        // meta (JSON text) holds the parking stay: inTime, parkTime in seconds and the lanes.
        JSONObject meta = new JSONObject(item == null || TextUtils.isEmpty(item.getMeta()) ? "{}" : item.getMeta());
        // Because absent or empty meta is parsed as {}, each optString returns empty text and
        // optLong returns 0 instead of throwing; malformed meta text still throws and reaches the
        // caller's catch.
        binding.tvEnterChannel.setText(StringUtils.isEmptyReplace(meta.optString("inChannel")));
        // Slashes in inTime become dashes, so a/b/c displays as a-b-c.
        binding.tvEnterTime.setText(StringUtils.isEmptyReplace(meta.optString("inTime").replace("/", "-")));
        binding.tvExitChannel.setText(StringUtils.isEmptyReplace(meta.optString("outChannel")));
        // The exit time is the order's pay time, not a value from meta.
        binding.tvExitTime.setText(StringUtils.isEmptyReplace(order.getPayTime()));
        long parkTime = meta.optLong("parkTime");
        // A stay of 0 seconds or a missing parkTime shows -; any positive count, such as 3725, is
        // formatted by DateUtils.secondToHMS2.
        binding.tvParkingTime.setText(parkTime > 0 ? DateUtils.secondToHMS2(parkTime) : "-");
    }
}
