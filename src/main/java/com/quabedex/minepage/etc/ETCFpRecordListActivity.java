/*
 * Shows the user's ETC invoice records as a paged list with pull-to-refresh and load-more. Items
 * are grouped under month header rows. Each page request posts a JSON body with the page index,
 * the order type and an optional time range that a filter screen returns. Every successful
 * response rebuilds the displayed rows from all items loaded so far. pageNumRight, which tracks
 * the current page, is shared by refresh, load-more, failure rollback and the filter result.
 * Tapping a row opens its detail screen, and the adapter's custom click opens the download screen
 * for that row's invoice.
 */
package com.quabedex.minepage.etc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.FapiaoDetailActivity;
import com.quabedex.minepage.fapiao.FapiaoDownloadActivity;
import com.quabedex.minepage.fapiao.adapter.FapiaoYikaiOrderListOutAdapter;
import com.quabedex.minepage.fapiao.bean.FapiaoDetailBean;
import com.quabedex.minepage.fapiao.bean.FapiaoYikaiListOutsideBean;
import com.quabedex.minepage.mylike.activity.MyOrderFilterActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * ETC开票记录
 */
public class ETCFpRecordListActivity extends AppActivity {

    /**
     * Shown in place of the list when a first-page load returns no items.
     */
    RelativeLayout empty_rl_right;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_data;
    RelativeLayout rl_xa_arrows_right;
    FapiaoYikaiOrderListOutAdapter fapiaoYikaiOrderListOutAdapter;
    /**
     * These are the rows the adapter displays, with month headers interleaved with items.
     * Item-click positions index into this list.
     */
    List<FapiaoYikaiListOutsideBean> fapiaoYikaiListOutsideBeans = new ArrayList<>();
    /**
     * Holds every item loaded across pages. A refresh clears it, and load-more appends to it.
     */
    List<FapiaoDetailBean> fapiaoYikaiListInsideBeans = new ArrayList<>();

    /**
     * Holds the month keys that already have a header row during a rebuild. It prevents a second
     * header for the same key.
     */
    List<String> yearsRight = new ArrayList<>();
    /**
     * Holds the page last requested. It starts at 1, load-more increments it, and finishLoadFailed
     * rolls it back when a load-more request fails.
     */
    int pageNumRight = 1;

    /**
     * Set from the filter result. A null or empty value means the matching time bound is left out
     * of the request.
     */
    String consumeTimeBegin, consumeTimeEnd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_fp_record_list_layout;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        TextView tv_app_title = findViewById(R.id.tv_title_left_name);
        tv_app_title.setText("ETC开票记录");
        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(view -> {
            finish();
        });
        rl_xa_arrows_right = findViewById(R.id.rl_xa_arrows_right);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);
        empty_rl_right = findViewById(R.id.empty_rl_right);
        fapiaoYikaiOrderListOutAdapter = new FapiaoYikaiOrderListOutAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_data.setLayoutManager(manager);
        recyclerview_data.setAdapter(fapiaoYikaiOrderListOutAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, and any filter already
        // chosen stays in force. After the filter screen returns, onActivityResult has already
        // requested page 1, so a second first-page request follows from here.
        pageNumRight = 1;
        getListRightData(1, false);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumRight = 1;
                getListRightData(pageNumRight, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent. If the request fails,
                // finishLoadFailed undoes the increment.
                pageNumRight++;
                getListRightData(pageNumRight, true);
            }
        });
        //筛选
        rl_xa_arrows_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ETCFpRecordListActivity.this, MyOrderFilterActivity.class);
                // The class name tells the filter screen which caller opened it. The result comes
                // back to onActivityResult under request code 1007.
                intent.putExtra("className", ETCFpRecordListActivity.this.getClass().getName());
                startActivityForResult(intent, 1007);
            }
        });

        //发票下载
        fapiaoYikaiOrderListOutAdapter.setOnCustomClickClickListener(new FapiaoYikaiOrderListOutAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(FapiaoYikaiListOutsideBean fapiaoYikaiListOutsideBean) {
                Intent intent = new Intent();
                intent.setClass(ETCFpRecordListActivity.this, FapiaoDownloadActivity.class);
                intent.putExtra("javaBean", fapiaoYikaiListOutsideBean.getFapiaoYikaiListInsideBean());
                startActivity(intent);
            }
        });
        //详情
        fapiaoYikaiOrderListOutAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Header rows sit in the same list, so this lookup returns a row that may hold no
                // item. A null item means nothing is opened.
                FapiaoDetailBean fapiaoYikaiListInsideBean = fapiaoYikaiListOutsideBeans.get(position).getFapiaoYikaiListInsideBean();
                if (null != fapiaoYikaiListInsideBean) {
                    Intent intent = new Intent();
                    intent.setClass(ETCFpRecordListActivity.this, FapiaoDetailActivity.class);
                    intent.putExtra("fapiaoId", fapiaoYikaiListInsideBean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void getListRightData(final int page, final boolean isLoadMore) {
        RequestParams requestParams = new RequestParams("https://www.invoice-service.example/sfapi/invoice/invoice/info:listMy");
        // The token is read from shared preferences under the key Token and defaults to an empty
        // string when none is stored.
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", page);
            jsonObject.put("orderTypeList", "etc");
            // Time bounds are added to the body only when they are non-empty, so clearing them
            // widens the query to all dates.
            if (!TextUtils.isEmpty(consumeTimeBegin)) {
                jsonObject.put("startTime", consumeTimeBegin);
            }
            if (!TextUtils.isEmpty(consumeTimeEnd)) {
                jsonObject.put("endTime", consumeTimeEnd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // Status is compared as a string. 200 means success, 401 means the login has
                    // expired, and any other value shows the server's message.
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        List<FapiaoDetailBean> fapiaoYikaiListInsideBeanTemps = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<FapiaoDetailBean>>() {
                        }.getType());
                        // On refresh, the empty-versus-list visibility depends only on this first
                        // page. The accumulated items are replaced by the new page.
                        if (!isLoadMore) {
                            yearsRight.clear();
                            refreshLayout.finishRefresh();
                            if (fapiaoYikaiListInsideBeanTemps.size() > 0) {
                                empty_rl_right.setVisibility(View.GONE);
                                recyclerview_data.setVisibility(View.VISIBLE);
                            } else {
                                empty_rl_right.setVisibility(View.VISIBLE);
                                recyclerview_data.setVisibility(View.GONE);
                            }
                            fapiaoYikaiListOutsideBeans.clear();
                            fapiaoYikaiListInsideBeans.clear();
                            fapiaoYikaiListInsideBeans.addAll(fapiaoYikaiListInsideBeanTemps);
                        } else {
                            // An empty load-more page ends paging, and pageNumRight stays at that
                            // empty page until a refresh resets it to 1.
                            if (fapiaoYikaiListInsideBeanTemps.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                                fapiaoYikaiListInsideBeans.addAll(fapiaoYikaiListInsideBeanTemps);
                            }
                        }
                        // Rebuild the grouped list (month headers plus items) from all loaded items
                        fapiaoYikaiListOutsideBeans.clear();
                        // The rebuild walks items in server order and inserts a header the first
                        // time each key appears. For keys A, B, A the rows are header A, item 1,
                        // header B, item 2, item 3, so the second A item appears under header B.
                        yearsRight.clear();
                        for (int i = 0; i < fapiaoYikaiListInsideBeans.size(); i++) {
                            FapiaoDetailBean fapiaoYikaiListInsideBean = fapiaoYikaiListInsideBeans.get(i);
                            // The first seven characters of createTime form the group key. A
                            // shorter createTime throws StringIndexOutOfBoundsException, which the
                            // JSONException catch below does not handle.
                            String month = fapiaoYikaiListInsideBean.getCreateTime().substring(0, 7);
                            if (!yearsRight.contains(month)) {
                                yearsRight.add(month);
                                fapiaoYikaiListOutsideBeans.add(new FapiaoYikaiListOutsideBean(month));
                            }
                            fapiaoYikaiListOutsideBeans.add(new FapiaoYikaiListOutsideBean(fapiaoYikaiListInsideBean));
                        }
                        fapiaoYikaiOrderListOutAdapter.setNewInstance(fapiaoYikaiListOutsideBeans);
                        fapiaoYikaiOrderListOutAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {//登录已过期，重新登录
                        finishLoadFailed(page, isLoadMore);
                        // The request URI is passed along to the login flow.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        finishLoadFailed(page, isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishLoadFailed(page, isLoadMore);
                }
            }

            @Override
            public void failed(String... errMsg) {
                finishLoadFailed(page, isLoadMore);
            }
        });
    }

    /**
     * Ends the refresh or load-more animation in its failed state and leaves the loaded list
     * untouched.
     */
    private void finishLoadFailed(int page, boolean isLoadMore) {
        if (isLoadMore) {
            // The rollback applies only if no other action has changed the page since this request
            // was sent. For example, if page 3 fails while pageNumRight is still 3, it drops to 2
            // and the next load-more asks for 3 again, but a refresh that has already reset it to
            // 1 is kept.
            if (pageNumRight == page) {
                pageNumRight = page - 1;
            }
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the filter screen without a result delivers null data, so the current filter and
        // list stay as they are.
        if (null == data) return;
        if (resultCode == RESULT_OK && requestCode == 1007) {
            String stringExtra = data.getStringExtra("jsonObject");
            try {
                JSONObject jsonObject = new JSONObject(stringExtra);
                // getString throws if either key is absent. In that case neither bound changes and
                // no reload is started.
                consumeTimeBegin = jsonObject.getString("consumeTimeBegin");
                consumeTimeEnd = jsonObject.getString("consumeTimeEnd");
                pageNumRight = 1;
                getListRightData(pageNumRight, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
