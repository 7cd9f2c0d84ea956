/*
 * Shows the orders covered by one invoice. The bizNo received from the detail screen is sent as
 * the billNo parameter of an order lookup. On a "200" status, the response's data.list is parsed
 * into MyOrderListBean objects and given to the adapter. A "401" leads to the login screen, and
 * any other status leaves the list empty without a message.
 */
package com.quabedex.minepage.fapiao;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.adapter.IncludeOrdersAdapter;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class IncludeOrdersActivity extends AppActivity {
    RecyclerView recyclerView_include_orders;
    IncludeOrdersAdapter includeOrdersAdapter;
    /**
     * getStringExtra returns null when the "bizNo" extra is missing, so this starting "" is
     * replaced either way.
     */
    String bizNo = "";

    List<MyOrderListBean> consumeRecordBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_include_orders_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("所含订单");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        bizNo = getIntent().getStringExtra("bizNo");
        recyclerView_include_orders = findViewById(R.id.recyclerView_include_orders);
        includeOrdersAdapter = new IncludeOrdersAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_include_orders.setLayoutManager(manager);
        recyclerView_include_orders.setAdapter(includeOrdersAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 获取所含订单
     */
    private void getData() {
        RequestParams params = new RequestParams("https://api.shop.example/sfapi/order/order/info");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // The bizNo from the invoice detail is sent as the billNo parameter.
        params.addBodyParameter("billNo", bizNo);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        // The parsed list replaces the whole field rather than being appended, so
                        // each response shows exactly the orders it returned.
                        consumeRecordBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MyOrderListBean>>() {
                        }.getType());
                        includeOrdersAdapter.setNewInstance(consumeRecordBeans);
                        includeOrdersAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        // Only 401 is handled among non-200 statuses; other codes leave the list
                        // as it was.
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }
}
