/*
 * Lists the ETC parking orders of one car whose plate arrives as the "carNumber" extra. It reloads
 * the list on every onResume rather than in initData, so returning from the invoicing page
 * refreshes it. An order row opens EtcOrderDetailActivity. The adapter's custom callbacks either
 * route to the invoicing page with the car and order number or open the same detail screen.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ETCOrderListBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.databinding.ActivityEtcOrderListLayoutBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 一辆已绑定车辆的 ETC 停车订单（extra carNumber）：未开票的去开票，点击订单查看明细
 */
@Route(path = CommonRouterPath.Service.SERVICE_PARK_ETC_ORDER)
public class EtcOrderListActivity extends AppActivity {

    /**
     * Bound in initView; getData's callback writes the total count through it, so initView must
     * run before any data arrives.
     */
    private ActivityEtcOrderListLayoutBinding binding;
    private ETCOrderListAdapter orderListAdapter;
    private String carNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_order_list_layout;
    }

    @Override
    protected void initView() {
        // The base activity inflates getLayoutId() into its content view, and the binding is
        // attached to that view's first child.
        binding = ActivityEtcOrderListLayoutBinding.bind(getContentView().getChildAt(0));
        // Used for the title, the order query and the invoicing route; a missing extra leaves it
        // null and the title shows "null 停车订单".
        carNumber = getIntent().getStringExtra("carNumber");
        ((TextView) findViewById(R.id.tv_title_left_name)).setText(carNumber + " 停车订单");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView_etc_order);
        orderListAdapter = new ETCOrderListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        // A plain row tap and the adapter's "check invoice" action both end in showDetail.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> showDetail(orderListAdapter.getItem(position)));
        orderListAdapter.setOnCustomClickClickListener(new ETCOrderListAdapter.onCustomClickListener() {
            @Override
            public void onToWrite(ETCOrderListBean bean) {
                // The invoicing route receives the order's orderId under the key "orderNo",
                // together with the car plate.
                ARouter.getInstance().build("/MineFrag/etcOrderDetail")
                        .withString("carNumber", carNumber)
                        .withString("orderNo", bean.getOrderId())
                        .navigation();
            }

            @Override
            public void onCheckWrite(ETCOrderListBean bean) {
                showDetail(bean);
            }
        });
    }

    /**
     * Hands the whole bean to the detail screen as the "javaBean" extra, which requires
     * ETCOrderListBean to be Serializable or Parcelable for this putExtra call to compile.
     */
    private void showDetail(ETCOrderListBean bean) {
        Intent intent = new Intent(this, EtcOrderDetailActivity.class);
        intent.putExtra("javaBean", bean);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after creation, so this one call covers both the first load and
        // the refresh after invoicing.
        super.onResume();
        // 开票后回到本页时刷新
        getData();
    }

    /**
     * Left empty because loading lives in onResume.
     */
    @Override
    protected void initData() {
    }

    /**
     * Requests a single page: page 1 with up to 100 orders for this car, the numbers sent as
     * strings.
     */
    private void getData() {
        RequestParams params = new RequestParams("https://api.example/sfapi/order/order/etc:carNo");
        // The stored login token, or an empty string when none is saved, goes in the access-token
        // header.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            object.put("carNo", carNumber);
            object.put("pageIndex", "1");
            object.put("pageSize", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        // The JSON body goes out through Xutils.getWithBody; the result is handled on the
        // callback.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    // Success is the string "200" in "status"; any other value shows the server's
                    // "message" as a toast and leaves the list unchanged.
                    if (oj.optString("status").equals("200")) {
                        List<ETCOrderListBean> list = GsonUtil.toBeanList(oj.optJSONArray("data").toString(),
                                new TypeToken<List<ETCOrderListBean>>() {
                                }.getType());
                        // The count reflects only the returned page, for example 3 orders gives
                        // "共3笔订单", and can never exceed the requested 100.
                        binding.tvTotalCount.setText("共" + list.size() + "笔订单");
                        // Replaces the adapter's data entirely, so a refresh never duplicates
                        // rows.
                        orderListAdapter.setNewInstance(list);
                    } else {
                        Toaster.show(oj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are not reported; the previous list stays on screen.
            @Override
            public void failed(String... args) {
            }
        });
    }
}
