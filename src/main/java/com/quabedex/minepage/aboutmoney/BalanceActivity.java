/*
 * Shows the user's available balance and a paged list of balance records, with buttons that open
 * the recharge and cash-out pages. Each time the page resumes, it requests the default account to
 * fill the balance text and reloads page 1 of the bill list. Pull-to-refresh also reloads page 1,
 * and load-more asks for the next page. The pageNum field is the shared cursor: refresh and resume
 * set it to 1, load-more raises it, and a failed request passes it through
 * PagedLoads.finishFailed. Fetched rows collect in balanceListBeanList, which is handed to
 * BalanceListAdapter after each successful page.
 */
package com.quabedex.minepage.aboutmoney;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 账户余额页面
 */
public class BalanceActivity extends AppActivity {

    TextView tv_last_money;

    ShapeTextView stv_balance,stv_cast_out;
    BalanceListAdapter balanceListAdapter;
    RecyclerView recyclerview_balance;
    SmartRefreshLayout refreshLayout;

    /**
     * Rows from the pages fetched so far, appended in load order.
     */
    List<NewBalanceListBean> balanceListBeanList = new ArrayList<>();

    /**
     * 1-based index of the last requested page, sent as pageIndex.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_layout;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title_left_name);
        title.setText("余额");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        tv_last_money = findViewById(R.id.tv_last_money);

        stv_balance = findViewById(R.id.stv_balance);
        stv_cast_out = findViewById(R.id.stv_cast_out);

        recyclerview_balance = findViewById(R.id.recyclerview_balance);
        balanceListAdapter = new BalanceListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_balance.setLayoutManager(linearLayoutManager);
        recyclerview_balance.setAdapter(balanceListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restart from page 1; the false flag makes the response replace the list instead
                // of appending to it.
                pageNum =1;
                getLastMoneyList(pageNum,false);
            }


        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is incremented before the request is sent; a failed load-more lowers it
                // again.
                pageNum ++;
                getLastMoneyList(pageNum,true);
            }
        });

        stv_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RechargeActivity.class);
            }
        });

        stv_cast_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CashOutActivity.class);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the page is shown, including on return from RechargeActivity or
        // CashOutActivity, so balance and list are reloaded from the first page.
        getdefaultAccount();
        pageNum = 1;
        // refreshLayout must already be set by initView here. This clears the no-more-data state
        // left by an earlier empty load-more, so load-more works again after the reload.
        refreshLayout.setNoMoreData(false);
        getLastMoneyList(pageNum, false);
    }

    @Override
    protected void initData() {


    }

    private void getdefaultAccount(){
        RequestParams requestParams = new RequestParams("https://www.payapp.example/sfapi/pay/payment/account:default");
        // The token is read from SPUtils under the key "Token", with an empty-string default, and
        // sent as the access-token header.
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    String status1 = obj.optString("status");
                    // status is compared as a string via optString, so a numeric 200 in the JSON
                    // also matches; a missing status falls through to the message branch.
                    if (status1.equals("200")) {
                        JSONObject jsonObject = obj.getJSONObject("data");
                        MyDefaultAccoutBean myDefaultAccoutBean = GsonUtil.toBean(jsonObject.toString(), MyDefaultAccoutBean.class);

                        tv_last_money.setText(StringUtils.initMoney(myDefaultAccoutBean.getAvailableBalance()));

                    } else if(status1.equals("401")){
                        // A 401 sends the user to login, passing this request's URI.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        String message = obj.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });

    }

    /**
     * The pageNum parameter shadows the field. The request uses the value passed in, while
     * finishFailedLoad adjusts the field.
     */
    private void getLastMoneyList(int pageNum,boolean isloadmore){
        RequestParams params = new RequestParams("https://www.payapp.example/sfapi/pay/payment/accountBill:listMy");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex",pageNum);
            // The body looks like {"pageIndex":2,"pageSize":"10"}; pageSize goes as a string while
            // pageIndex is a number.
            jsonObject.put("pageSize","10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        // The header name is passed to Xutils.getWithBody here, whereas getdefaultAccount adds the
        // header itself.
        Xutils.getInstance().getWithBody(params,"access-token",getContext(),new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    if (status.equals("200")){
                        // getJSONObject and getJSONArray throw if data or list is missing, which
                        // lands in the catch below and ends the refresh or load-more as failed.
                        JSONObject dataObject = jsonObject1.getJSONObject("data");
                        JSONArray jsonArray = dataObject.getJSONArray("list");
                        List<NewBalanceListBean> list = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<NewBalanceListBean>>() {}.getType());
                        // A refresh stops the spinner and replaces the rows with a non-empty page.
                        // A load-more appends, and an empty page marks the list as ended.
                        if (!isloadmore){
                            refreshLayout.finishRefresh();
                            if (list != null && list.size() >0){
                                balanceListBeanList.clear();
                                balanceListBeanList.addAll(list);
                            }
                        } else {
                            if (list != null && list.size() > 0){
                                balanceListBeanList.addAll(list);
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The adapter is given the list and redraws all rows, for both refresh and
                        // load-more.
                        balanceListAdapter.setNewInstance(balanceListBeanList);
                        balanceListAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")){
                        // Non-success replies also close the refresh or load-more indicator
                        // through finishFailedLoad.
                        finishFailedLoad(isloadmore);
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        finishFailedLoad(isloadmore);
                        String message = jsonObject1.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isloadmore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                finishFailedLoad(isloadmore);
            }
        });
    }

    /**
     * Hands the layout, the mode and the current page to PagedLoads.finishFailed and stores the
     * page it returns.
     */
    private void finishFailedLoad(boolean isloadmore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isloadmore, pageNum);
    }
}
