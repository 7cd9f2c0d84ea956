/*
 * Shows parking orders as a paged, pull-to-refresh list, with a horizontal row of status tabs
 * above it. Refresh, load-more, a tab click and onResume all lead to getData. On a 200 reply,
 * getData replaces or extends MyParkingOrderBeanListCache and hands that same list to
 * MyParkingOrderAdapter. The fields pageNum, isLoadMore and orderType carry the paging and filter
 * state between those calls, and tapping a row opens ParkingOrderDetailActivity with that row's
 * bean.
 */
package com.quabedex.minepage.mypreorder.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitleAdapter;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.activity.ParkingOrderDetailActivity;
import com.quabedex.minepage.mypreorder.adapter.MyParkingOrderAdapter;
import com.quabedex.minepage.mypreorder.bean.MyParkingOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 类描述:我的停车
 */
public class MyParkingOrderFragment extends AppFragment {
    RecyclerView visitor_recyclerview_title;
    RecyclerView visitor_recyclerview;
    ImageView img_empty;
    RelativeLayout empty_rl;
    SmartRefreshLayout refreshLayout;
    MyParkingOrderAdapter MyParkingOrderAdapter;
    /**
     * This one list is shared with the adapter through setNewInstance, so the row-click handler
     * can index it by adapter position and get the bean the row shows.
     */
    List<MyParkingOrderBean> MyParkingOrderBeanListCache = new ArrayList<>();
    List<ChooseTitleBean> visitorTitleBeans = new ArrayList<>();
    ChooseTitleAdapter chooseTitleAdapter;
    String token = "";
    /**
     * Next page to request, starting at 1. Refresh, a tab click and onResume reset it to 1, and
     * load-more increments it before the request. After a failed request, finishLoading replaces
     * it with the value PagedLoads returns.
     */
    int pageNum = 1;
    int pageSize = 10;
    boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_parking_order_layout;
    }

    /**
     * Filter sent as carStateList. Empty means all states; otherwise it holds a single state code
     * in string form.
     */
    String orderType = "";

    @Override
    protected void initView() {
        super.initView();
        // Read only here, then sent as the Token header by each getData call.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        empty_rl = findViewById(R.id.empty_rl);
        visitor_recyclerview = findViewById(R.id.visitor_recyclerview);
        img_empty = findViewById(R.id.img_empty);
        refreshLayout = findViewById(R.id.refreshLayout);

        MyParkingOrderAdapter = new MyParkingOrderAdapter(getContext());
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        visitor_recyclerview.setLayoutManager(llm);
        //设置RecyclerView的展示数据Adapter
        visitor_recyclerview.setAdapter(MyParkingOrderAdapter);

        visitor_recyclerview_title = findViewById(R.id.visitor_recyclerview_title);
        LinearLayoutManager llm1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        visitor_recyclerview_title.setLayoutManager(llm1);
        chooseTitleAdapter = new ChooseTitleAdapter(getContext());
        visitor_recyclerview_title.setAdapter(chooseTitleAdapter);
        listener();
    }

    private void listener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum, pageSize, isLoadMore);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                isLoadMore = true;
                getData(pageNum, pageSize, isLoadMore);
            }
        });
        MyParkingOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is valid for the cache only because the adapter holds this same
                // list.
                MyParkingOrderBean itemBean = MyParkingOrderBeanListCache.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), ParkingOrderDetailActivity.class);
                // The detail screen receives the row position under "type", alongside the
                // Serializable bean.
                intent.putExtra("type", position);
                intent.putExtra("itemBean", itemBean);
                startActivity(intent);
            }
        });
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exactly one tab ends up checked, the tapped one, before the tab row is redrawn.
                for (int i = 0; i < visitorTitleBeans.size(); i++) {
                    ChooseTitleBean visitorTitleBean = visitorTitleBeans.get(i);
                    visitorTitleBean.setChecked(position == i ? true : false);
                }
                chooseTitleAdapter.notifyDataSetChanged();
                // Tab position p maps to state code p + 1. For example, position 1 sends "2",
                // which matches the badge the row adapter draws for carState 2. Position 0 clears
                // the filter.
                orderType = "" + (position + 1);
                if (position == 0) {
                    orderType = "";
                }
                pageNum = 1;
                // A tab switch fetches page 1 as a refresh, so the reply replaces the cached rows.
                getData(pageNum, pageSize, false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The tab order fixes the state code each tab sends, so inserting or reordering tabs
        // shifts which state each one filters on.
        visitorTitleBeans.add(new ChooseTitleBean("全部", true));
        visitorTitleBeans.add(new ChooseTitleBean("待入场", false));
        visitorTitleBeans.add(new ChooseTitleBean("已入场", false));
        visitorTitleBeans.add(new ChooseTitleBean("已出场", false));
        visitorTitleBeans.add(new ChooseTitleBean("已支付", false));
        visitorTitleBeans.add(new ChooseTitleBean("已取消", false));
        visitorTitleBeans.add(new ChooseTitleBean("已逾期", false));
        chooseTitleAdapter.setNewInstance(visitorTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();

        setData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 with the current tab filter, so coming back from the detail
        // screen shows fresh rows.
        pageNum = 1;
        getData(pageNum, pageSize, false);
    }

    private void setData() {

    }

    private void finishLoading(boolean isLoadMore) {
        // Hands the stopping of the spinner to PagedLoads and takes its return value as the new
        // page number.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }

    /**
     * The parameters shadow the fields. The callback uses the isLoadMore argument, so each reply
     * is handled in the mode of the request that produced it.
     */
    private void getData(int pageNum, int pageSize, boolean isLoadMore) {
        RequestParams requestParams = new RequestParams(
                "https://api.parking.example/sfapi/app/traffic/pageListCarVisitorRecord");
        requestParams.addHeader("Token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            // Page and limit are sent as strings. carStateList is added only when orderType is
            // non-empty, that is, when a tab other than the first is selected.
            jsonObject.put("page", pageNum + "");
            jsonObject.put("limit", pageSize + "");
            if (!TextUtils.isEmpty(orderType)){
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(orderType);
                jsonObject.put("carStateList",jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                Logs.e("log-", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt, getJSONArray and getString throw JSONException when a key is missing
                    // or has another type. That lands in the catch below, which finishes loading
                    // without touching the list.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A refresh clears the cache before adding rows. A load-more appends, and
                        // if its page is empty the layout is marked as having no more data.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            MyParkingOrderBeanListCache.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            if (jsonArray.length() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        Gson gson = new Gson();
                        // The org.json array is turned back into text and reparsed as a Gson tree,
                        // so each element can be mapped to a bean.
                        JsonArray asJsonArray = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();
                        for (JsonElement bean : asJsonArray) {
                            MyParkingOrderBean myParkingOrderBean = gson.fromJson(bean, MyParkingOrderBean.class);
                            MyParkingOrderBeanListCache.add(myParkingOrderBean);
                        }

                        // The empty view follows the whole cache, not just this page, so an empty
                        // load-more page keeps the earlier rows visible.
                        if (MyParkingOrderBeanListCache.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                        } else {
                            empty_rl.setVisibility(View.VISIBLE);
                        }
                        MyParkingOrderAdapter.setNewInstance(MyParkingOrderBeanListCache);
                        MyParkingOrderAdapter.notifyDataSetChanged();
                    } else {
                        // Any code other than 200 shows the server's msg as a toast and leaves the
                        // cached rows as they were.
                        String msg = jsonObject.getString("msg");
                        finishLoading(isLoadMore);
                        Toaster.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishLoading(isLoadMore);
                }

            }

            @Override
            public void failed(String... strings) {
                // The empty view is shown on failure, and the cached rows are kept.
                finishLoading(isLoadMore);
                empty_rl.setVisibility(View.VISIBLE);
            }
        });
    }
}
