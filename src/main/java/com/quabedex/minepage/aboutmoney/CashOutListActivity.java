/*
 * Shows a paged list of the user's bill records for one month, plus that month's cash total, using
 * two separate requests. initData picks the current month, then getConSumeData loads page 1 and
 * getBillCount loads the total. Pull-to-refresh repeats both requests, load-more fetches only the
 * next page, and a month picked in DateStartDialogActivity resets to page 1 and reloads both.
 * startDate, endDate and pageNum are shared state that every request reads, so they must be set
 * before a request is made. Tapping a row opens MyConsumeRecordDetailActivity with that row
 * serialized as JSON.
 */
package com.quabedex.minepage.aboutmoney;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.DateStartDialogActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.activity.MyConsumeRecordDetailActivity;
import com.quabedex.minepage.mylike.adapter.ConsumeRecordAdapter;
import com.quabedex.minepage.mylike.bean.NewOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CashOutListActivity extends AppActivity {


    /**
     * Given consumeRecordBeansShow after every successful list response, so adapter positions
     * match indexes in that list.
     */
    ConsumeRecordAdapter trafficRecordAdapter;

    TextView tv_title_little_name;
    RecyclerView consume_record_recyclerview;
    /**
     * Holds only the page parsed from the latest response. It is replaced on each successful list
     * request and is never handed to the adapter directly.
     */
    List<NewOrderListBean> consumeRecordBeans = new ArrayList<>();
    /**
     * The accumulated rows on screen: a refresh that returns rows replaces its contents, and a
     * load-more that returns rows appends to it. The item click handler indexes into it by adapter
     * position.
     */
    List<NewOrderListBean> consumeRecordBeansShow = new ArrayList<>();
    RelativeLayout rl_data;//上面布局


    SmartRefreshLayout refreshLayout;
    RelativeLayout empty_rl;

    TextView activity_consume_record_date;
    /**
     * 1-based page index sent as pageIndex. It is reset to 1 on the first load, on refresh and on
     * a month change, and incremented before each load-more, so after two load-mores it is 3.
     */
    int pageNum = 1;

    /**
     * Period bounds sent as startTradeTime and endTradeTime in both requests. They are set in
     * initData and when a month is picked, and the first seven characters of startDate become the
     * month label.
     */
    String startDate = "";
    String endDate = "";


    TextView total_pay_in_money_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out_list_layout;
    }

    @Override
    protected void initView() {
        TextView mTitleTv = findViewById(R.id.tv_title_name);
        mTitleTv.setVisibility(View.GONE);
        tv_title_little_name = findViewById(R.id.tv_title_little_name);
        findViewById(R.id.common_back_iv).setOnClickListener(v -> finish());
        tv_title_little_name.setVisibility(View.VISIBLE);
        tv_title_little_name.setText("提现记录");

        consume_record_recyclerview = findViewById(R.id.consume_record_recyclerview);
        trafficRecordAdapter = new ConsumeRecordAdapter(this);
        rl_data = findViewById(R.id.rl_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        consume_record_recyclerview.setLayoutManager(layoutManager);
        consume_record_recyclerview.setAdapter(trafficRecordAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        empty_rl = findViewById(R.id.empty_rl);
        total_pay_in_money_tv = findViewById(R.id.total_pay_in_money_tv);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and also reloads the total, since both depend on the
                // same period.
                pageNum = 1;
                getConSumeData(pageNum, false);
                getBillCount();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request. If the request fails, finishFailedLoad
                // sets pageNum to whatever PagedLoads returns.
                pageNum++;
                getConSumeData(pageNum, true);
            }
        });

        activity_consume_record_date = findViewById(R.id.activity_consume_record_date);
        activity_consume_record_date.setText("选择月份");
        activity_consume_record_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStartDateDialog();
            }
        });

        trafficRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CashOutListActivity.this, MyConsumeRecordDetailActivity.class);
                // Serializes the clicked row with GsonUtil under the key deyailJsonString. This
                // works only because the list read here is the same one handed to the adapter; any
                // other list would point at the wrong row.
                intent.putExtra("deyailJsonString", GsonUtil.toJson(consumeRecordBeansShow.get(position)));
                startActivity(intent);
            }
        });
    }

    private void showStartDateDialog() {
        Intent intent = new Intent();
        intent.putExtra("dateType", "1");
        intent.setClass(getContext(), DateStartDialogActivity.class);
        intent.putExtra("className", getClass().getName());
        // Request code 1007 is the one matched in onActivityResult, where the picked date comes
        // back in the dateString extra.
        startActivityForResult(intent, 1007);
    }

    @Override
    protected void initData() {

        // The period defaults to the current month from DateUtils before anything is requested,
        // because both requests read startDate and endDate.
        startDate = DateUtils.getFirstDayOfMonth();
        endDate = DateUtils.getLastDayOfMonth();

        // substring(0, 7) throws StringIndexOutOfBoundsException if startDate is shorter than
        // seven characters.
        activity_consume_record_date.setText(startDate.substring(0, 7));
        pageNum = 1;

        getConSumeData(pageNum, false);
        getBillCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so the current month and list stay
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1007:
                    String dateString = data.getStringExtra("dateString");
                    if (!TextUtils.isEmpty(dateString)) {
                        startDate = dateString;
                        // Only the first seven characters of the picked date are passed to
                        // DateUtils to find the month end, while startDate keeps the full picked
                        // string.
                        endDate = DateUtils.getLastDayOfMonth(dateString.substring(0, 7));
                        activity_consume_record_date.setText(startDate.substring(0, 7));
                        pageNum = 1;
                        getConSumeData(pageNum, false);
                        getBillCount();
                    } else {
                        // For an empty result only the label is set again, to the month of the
                        // current startDate. startDate, endDate and the list stay as they were.
                        activity_consume_record_date.setText(startDate.substring(0, 7));
                    }
                    break;
            }
        }
    }


    /**
     * Sends a JSON body with the period, a page size of 20 and the given page index, then merges
     * the parsed list into consumeRecordBeansShow. isLoadmore chooses between refresh handling
     * (finishRefresh and the empty view) and load-more handling (append the rows, or mark that no
     * more data exists). The pageNum parameter hides the field, but finishFailedLoad works on the
     * field.
     */
    private void getConSumeData(int pageNum, boolean isLoadmore) {
        RequestParams params = new RequestParams("https://www.shop-portal.example/sfapi/pay/payment/bill:listMy");
        // The token is read from SPUtils on every request, with an empty string passed as the
        // default.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("startTradeTime", startDate);
            jsonObj.put("endTradeTime", endDate);
            jsonObj.put("pageSize", 20);
            jsonObj.put("pageIndex", pageNum);
            jsonObj.put("tradeTypeList", -2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObj.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // optString gives an empty string when status is absent, so equals never sees
                    // null. A missing data object or list array throws JSONException, which ends
                    // in finishFailedLoad.
                    if (status.equals("200")) {
                        JSONObject dataObjcet = jsonObject.getJSONObject("data");
                        JSONArray aarray = dataObjcet.getJSONArray("list");
                        consumeRecordBeans = GsonUtil.toBeanList(aarray.toString(), new TypeToken<List<NewOrderListBean>>() {
                        }.getType());

                        if (!isLoadmore) {
                            refreshLayout.finishRefresh();
                            // An empty first page shows the empty view in place of the list.
                            if (consumeRecordBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                consume_record_recyclerview.setVisibility(View.GONE);
                            } else {
                                consumeRecordBeansShow.clear();
                                consumeRecordBeansShow.addAll(consumeRecordBeans);
                                empty_rl.setVisibility(View.GONE);
                                consume_record_recyclerview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page is treated as the end, so the footer stops
                            // offering load-more.
                            if (consumeRecordBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                                consumeRecordBeansShow.addAll(consumeRecordBeans);
                            }
                        }
                        // The adapter receives the same list instance each time and is then told
                        // the data changed, which covers both the replace case and the append
                        // case.
                        trafficRecordAdapter.setNewInstance(consumeRecordBeansShow);
                        trafficRecordAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        finishFailedLoad(isLoadmore);
                        // The refresh or load-more indicator is stopped first, then LoginUtil is
                        // given the request URI.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        finishFailedLoad(isLoadmore);
                        String message = jsonObject.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isLoadmore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
                finishFailedLoad(isLoadmore);
            }
        });
    }

    /**
     * The shared failure path for every non-success outcome of the list request. The value
     * returned by PagedLoads.finishFailed replaces the pageNum field.
     */
    private void finishFailedLoad(boolean isLoadmore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadmore, pageNum);
    }

    /**
     * Requests the total for the same period and shows data.cashAmount after a fixed prefix.
     * Unlike the list request, it touches no refresh state, and a network failure or JSON error
     * leaves the previous total on screen.
     */
    private void getBillCount() {
        RequestParams params = new RequestParams("https://www.shop-portal.example/sfapi/pay/payment/bill:count");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("startTradeTime", startDate);
            jsonObj.put("endTradeTime", endDate);
            jsonObj.put("timeType", 2);
            jsonObj.put("tradeTypeList", -2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObj.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String totalAmount = dataObject.optString("cashAmount");
                        // optString yields an empty string if cashAmount is missing, so only the
                        // prefix is shown.
                        total_pay_in_money_tv.setText("提现¥ " + totalAmount);
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        String message = jsonObject.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
            }
        });
    }
}
