/*
 * Shows a paged list of service orders that can be filtered by status, and lets the user open one
 * or start a new one. The four-tab strip sets statusCode. A tab click, pull-to-refresh or onResume
 * resets pageNum to 0 and calls getListData, while load-more first increments pageNum. getListData
 * posts page, size, the optional statusCode and a fixed report type. When the response code is
 * "200" it either replaces orderListBeans (refresh) or appends to it (load more), then hands that
 * shared list to the adapter. Item clicks route to the detail screen with the order id, and the
 * submit button opens FuwuCreateActivity.
 */
package com.quabedex.servicepage.baoxiu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitle2Adapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FuwuListActivity extends AppActivity {

    /**
     * Backing list for the filter tabs. initTop fills it, and the tab click handler rewrites each
     * checked flag so that exactly one entry is checked after a click.
     */
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    RecyclerView visitor_recyclerview_title;
    ChooseTitle2Adapter chooseTitleAdapter;
    AppCompatButton btn_submit;
    //下拉刷新布局
    SmartRefreshLayout refreshLayout;
    RelativeLayout empty_rl;
    //列表数据
    RecyclerView recyclerViewData;
    BaoxiuListAdapter baoxiuListAdapter;
    /**
     * Rows shown by baoxiuListAdapter. The same list object is passed to setNewInstance on every
     * load, and the row click handler indexes into it by adapter position.
     */
    List<OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Zero-based page index sent as "page". It is reset to 0 on refresh, tab switch and resume,
     * and incremented before each load-more request.
     */
    int pageNum = 0;
    int pageSize = 20;
    /**
     * Status filter for each request. Empty means no filter, and the key is then left out of the
     * body. It starts empty to match the first tab, which initTop marks as checked.
     */
    String statusCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxiu_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("服务申请");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        visitor_recyclerview_title = (RecyclerView) findViewById(R.id.visitor_recyclerview_title);
        // Four columns, so the four tabs that initTop adds fill a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FuwuListActivity.this, 4);
        visitor_recyclerview_title.setLayoutManager(gridLayoutManager);
        chooseTitleAdapter = new ChooseTitle2Adapter(getContext());
        visitor_recyclerview_title.setAdapter(chooseTitleAdapter);
        // Runs after the adapter is attached, because initTop pushes the tab list into
        // chooseTitleAdapter.
        initTop();
        btn_submit = (AppCompatButton) findViewById(R.id.btn_submit);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        empty_rl = findViewById(R.id.empty_rl);
        recyclerViewData = (RecyclerView) findViewById(R.id.recyclerview_data);
        baoxiuListAdapter = new BaoxiuListAdapter(FuwuListActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FuwuListActivity.this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(baoxiuListAdapter);
        //下拉刷新控件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, and a successful response then
                // replaces the rows instead of appending.
                pageNum = 0;
                getListData(pageNum, pageSize, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. On failure, finishFailed sets pageNum to
                // whatever PagedLoads returns for load-more mode.
                pageNum++;
                getListData(pageNum, pageSize, true);
            }
        });
        //选择类型
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Walks every tab so that only the clicked one is checked and its id becomes
                // statusCode. For example, clicking position 2 sets statusCode to "60001" and
                // unchecks positions 0, 1 and 3.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean itembean = chooseTitleBeans.get(i);
                    if (i == position) {
                        itembean.setChecked(true);
                        statusCode = itembean.getBeanId();
                    } else {
                        itembean.setChecked(false);
                    }
                    chooseTitleBeans.set(i, itembean);
                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();
                // Pages loaded under the old filter no longer apply, so the list reloads from page
                // 0 in refresh mode.
                pageNum = 0;
                getListData(pageNum, pageSize, false);

            }
        });

        baoxiuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps directly into orderListBeans because that list is the one
                // handed to the adapter.
                OrderListBean orderListBean = orderListBeans.get(position);
                ARouter.getInstance()
                        .build("/Service/BaoxiuDetail")
                        .withString("orderId", orderListBean.getId())
                        .navigation();
            }
        });
        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FuwuListActivity.this,FuwuCreateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initTop() {
        // Position i in the tab click handler refers to entry i here, so the order of these
        // entries matters. The first entry has an empty id, which getListData treats as no status
        // filter.
        chooseTitleBeans.add(new ChooseTitleBean("全部", "",true));
        chooseTitleBeans.add(new ChooseTitleBean("处理中", "40001",false));
        chooseTitleBeans.add(new ChooseTitleBean("待验收", "60001",false));
        chooseTitleBeans.add(new ChooseTitleBean("已完成", "90001",false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground refetches page 0 in refresh mode, for example when coming
        // back from FuwuCreateActivity or the detail screen.
        pageNum = 0;
        getListData(pageNum, pageSize, false);
    }

    private void finishFailed(boolean isLoadMore) {
        // pageNum takes the value PagedLoads.finishFailed returns for the given mode.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }

    /**
     * Callers always pass the pageNum and pageSize fields. isLoadMore decides whether the results
     * replace or extend orderListBeans, and which finish call the refresh layout receives.
     */
    private void getListData(int pagenum, int pagesize, boolean isLoadMore) {
        RequestParams request = new RequestParams("https://www.property-service.example/sfapi/wy/asset/api/cbp-api/seach/incident");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pagenum);
            jsonObject.put("size", pagesize);
            // For the first tab the key is left out entirely rather than sent as an empty string.
            if (!TextUtils.isEmpty(statusCode)) {
                jsonObject.put("statusCode", statusCode);
            }
            jsonObject.put("dkfwReportType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.setBodyContent(jsonObject.toString());
        request.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(request, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // Success is judged by the "code" field read as a string. Any other value
                    // shows the server's "message" and takes the same finishFailed path as a
                    // network failure.
                    if (jsonObject1.optString("code").equals("200")) {
                        JSONObject object = jsonObject1.getJSONObject("data");
                        JSONArray array = object.getJSONArray("list");
                        List<OrderListBean> orderListBeansTemp = GsonUtil.toBeanList(array.toString(), new TypeToken<List<OrderListBean>>() {
                        }.getType());
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            // An empty first page hides the list and shows the empty view instead.
                            if (orderListBeansTemp.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerViewData.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                recyclerViewData.setVisibility(View.VISIBLE);
                                // Clearing and refilling keeps the same list instance that the
                                // adapter and the row click handler both use.
                                orderListBeans.clear();
                                orderListBeans.addAll(orderListBeansTemp);
                            }
                        } else {
                            // An empty page during load-more marks the end of the data, and
                            // pageNum keeps its incremented value.
                            if (orderListBeansTemp.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                                orderListBeans.addAll(orderListBeansTemp);
                            }
                        }
                        // Runs for both modes, so the adapter always redraws from the shared list.
                        baoxiuListAdapter.setNewInstance(orderListBeans);
                        baoxiuListAdapter.notifyDataSetChanged();

                    } else {
                        Toaster.show(jsonObject1.optString("message"));
                        finishFailed(isLoadMore);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... errorMsg) {
                // A network failure runs the same finishFailed path as a response with a code
                // other than "200".
                finishFailed(isLoadMore);
            }
        });
    }
}
