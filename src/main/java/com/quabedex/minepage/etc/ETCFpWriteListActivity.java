/*
 * Shows a car's ETC orders, requested with bill "0" and ten per page and grouped under header
 * rows, and lets the user tick orders and pass them to ETCKaijuFapiaoActivity. getListLeftData
 * appends each fetched page to orderListBeans. After a non-empty page it rebuilds the display list
 * orderListOutLeftBeans from all loaded orders, adding a header row whenever a new seven-character
 * addTime prefix appears. orderListBeansHasChecked holds the selection: taps, select-all and loads
 * rebuild it, and getAllMoney and the submit button read it. The filter screen returns a time
 * range that triggers a reload from page 1, and a non-empty orderNo preselects the matching order.
 */
package com.quabedex.minepage.etc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.quabedex.common.bean.ETCOrderListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.activity.MyOrderFilterActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * ARouter injection fills orderNo and carNumber from the launching intent, and carNumber is sent
 * as carNo in every list request.
 */
@Route(path = CommonRouterPath.Mine.MINE_ETC_ORDER_DETAIL)
public class ETCFpWriteListActivity extends AppActivity {
    TextView tv_all_money, tv_description;
    CustomTextView ctv_check_all;
    TextView tv_check_all;
    Button btn_submit;
    SmartRefreshLayout refreshLayout_left;
    RecyclerView recyclerview_data_left;
    EtcFapiaoOrderListOutAdapter orderListOutLeftAdapter;
    /**
     * The code treats a row whose getFapiaoOrderListBean is null as a header and skips it when
     * collecting selections.
     */
    List<EtcFapiaoOrderListOutBean> orderListOutLeftBeans = new ArrayList<>();
    /**
     * Every order loaded so far across pages, in arrival order; it is cleared only when a
     * non-load-more fetch succeeds.
     */
    List<ETCOrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Header prefixes already added during a rebuild, so each prefix gets exactly one header row.
     */
    List<String> yearsLeft = new ArrayList<>();
    RelativeLayout empty_rl_left, rl_xa_arrows_right;
    /**
     * State of the select-all toggle; it is reset to false whenever page 1 is requested.
     */
    boolean isCheckedAll = false;
    /**
     * Page to request next; load-more increments it before the request, and finishLoading stores
     * the value PagedLoads.finishEnded returns after a failed or non-200 response.
     */
    int pageNumLeft = 1;
    /**
     * Current selection in display order; its size is the order count that is shown, and submit
     * refuses more than 100 entries.
     */
    List<ETCOrderListBean> orderListBeansHasChecked = new ArrayList<>();
    /**
     * Order to preselect after each load; select-all clears it so later loads stop preselecting
     * it.
     */
    String orderNo = "";
    String carNumber = "";
    /**
     * Time range from the filter screen; each bound is sent only when non-empty.
     */
    String consumeTimeBegin, consumeTimeEnd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_fp_write_list_layout;
    }

    @Override
    protected void initView() {
        // Runs the generated injector, which copies orderNo and carNumber from the intent extras.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("开发票");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        rl_xa_arrows_right = findViewById(R.id.rl_xa_arrows_right);
        empty_rl_left = findViewById(R.id.empty_rl_left);
        rl_xa_arrows_right = findViewById(R.id.rl_xa_arrows_right);
        tv_all_money = findViewById(R.id.tv_all_money);
        tv_description = findViewById(R.id.tv_description);
        ctv_check_all = findViewById(R.id.ctv_check_all);
        tv_check_all = findViewById(R.id.tv_check_all);
        // Overwrites the injected value. getStringExtra gives null when the extra is absent, and
        // the preselection check uses TextUtils.isEmpty, so both null and empty mean nothing is
        // preselected.
        orderNo = getIntent().getStringExtra("orderNo");
        refreshLayout_left = findViewById(R.id.refreshLayout_left);
        recyclerview_data_left = findViewById(R.id.recyclerview_data_left);
        btn_submit = findViewById(R.id.btn_submit);
        orderListOutLeftAdapter = new EtcFapiaoOrderListOutAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_data_left.setLayoutManager(manager);
        recyclerview_data_left.setAdapter(orderListOutLeftAdapter);
        // Listeners are attached only after the views and adapter are assigned, because
        // setListener dereferences them.
        setListener();
    }

    @Override
    protected void initData() {
        // The first load is a plain refresh, which also resets the select-all state.
        pageNumLeft = 1;
        getListLeftData(pageNumLeft, false);
    }

    private void setListener() {
        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                // Blocks an empty submission; more than 100 selected orders are also refused
                // before the list is passed on.
                if (orderListBeansHasChecked.size() == 0) {
                    Toaster.show("请选择需要开票的订单");
                    return;
                }
                if (orderListBeansHasChecked != null && orderListBeansHasChecked.size() > 100) {
                    Toaster.show("最多同时开100张，请重新选择");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(ETCFpWriteListActivity.this, ETCKaijuFapiaoActivity.class);
                // The selection list is put into the intent as a Serializable, so its elements
                // must be serializable for the extra to be written.
                intent.putExtra("list", (Serializable) orderListBeansHasChecked);
                startActivity(intent);
            }
        });
        refreshLayout_left.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and isLoadMore false makes the response
                // replace the loaded data instead of appending to it.
                pageNumLeft = 1;
                getListLeftData(pageNumLeft, false);
            }
        });
        refreshLayout_left.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so a load-more that fails relies on
                // finishLoading to set it again.
                pageNumLeft++;
                getListLeftData(pageNumLeft, true);
            }
        });

        orderListOutLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the tapped row's flag, header rows included; a header's flag has no effect
                // because selection collection skips rows that have no order.
                for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                    EtcFapiaoOrderListOutBean bean = orderListOutLeftBeans.get(i);
                    if (i == position) {
                        bean.setChecked(!bean.isChecked());
                        orderListOutLeftBeans.set(i, bean);
                    }
                }
                orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                orderListOutLeftAdapter.notifyDataSetChanged();
                // The selection is rebuilt from every row's flag instead of adding or removing
                // only the tapped order, which keeps it in display order and free of duplicates.
                orderListBeansHasChecked.clear();
                for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                    EtcFapiaoOrderListOutBean bean = orderListOutLeftBeans.get(i);
                    if (bean.isChecked() && bean.getFapiaoOrderListBean() != null) {
                        orderListBeansHasChecked.add(bean.getFapiaoOrderListBean());
                    }
                }
                getAllMoney();
            }
        });

        ctv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all ticks only the order rows already loaded; orders on pages not yet
                // fetched are not included.
                if (isCheckedAll == false) {
                    // Clearing orderNo stops the next load from selecting that order again on its
                    // own.
                    orderNo = "";
                    orderListBeansHasChecked.clear();
                    for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                        EtcFapiaoOrderListOutBean bean = orderListOutLeftBeans.get(i);
                        if (bean.getFapiaoOrderListBean() != null) {
                            orderListBeansHasChecked.add(bean.getFapiaoOrderListBean());
                            bean.setChecked(true);
                        }
                    }
                    orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                    orderListOutLeftAdapter.notifyDataSetChanged();
                    isCheckedAll = true;
                    ctv_check_all.setText("xa_checkboxCheckedF");
                    ctv_check_all.setTextColor(getResources().getColor(R.color.color_1273F7));
                    tv_check_all.setText("取消全选");
                } else {
                    // Deselect-all empties the selection and clears every order row's flag, while
                    // orderNo is left as it is.
                    orderListBeansHasChecked.clear();
                    for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                        EtcFapiaoOrderListOutBean bean = orderListOutLeftBeans.get(i);
                        if (bean.getFapiaoOrderListBean() != null) {
                            bean.setChecked(false);
                        }
                    }
                    orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                    orderListOutLeftAdapter.notifyDataSetChanged();
                    isCheckedAll = false;
                    ctv_check_all.setText("xa_checkbox_unchecked");
                    ctv_check_all.setTextColor(getResources().getColor(R.color.color_A9ACBB));
                    tv_check_all.setText("全选");
                }
                getAllMoney();
            }
        });
        rl_xa_arrows_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ETCFpWriteListActivity.this, MyOrderFilterActivity.class);
                intent.putExtra("className", ETCFpWriteListActivity.this.getClass().getName());
                // Request code 1007 is matched in onActivityResult to read the chosen time range.
                startActivityForResult(intent, 1007);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, the current filter and list stay unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 1007) {
                String jsonObjectString = data.getStringExtra("jsonObject");
                try {
                    JSONObject jsonObject = new JSONObject(jsonObjectString);
                    // getString throws when either key is missing; the exception is then printed
                    // and no reload happens. When both keys are present, the list restarts from
                    // page 1 with the new range.
                    consumeTimeBegin = jsonObject.getString("consumeTimeBegin");
                    consumeTimeEnd = jsonObject.getString("consumeTimeEnd");
                    pageNumLeft = 1;
                    getListLeftData(pageNumLeft, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sums payAmount over the selection and shows the total and the count; for example, selected
     * amounts 12.5 and 7.3 give "19.8" and "共2个订单".
     */
    private void getAllMoney() {
        BigDecimal bigDecimal = new BigDecimal("0");
        // 获取全部已选则的
        for (int i = 0; i < orderListBeansHasChecked.size(); i++) {
            ETCOrderListBean bean = orderListBeansHasChecked.get(i);
            // Each amount is turned into text and parsed by BigDecimal, so the totals are added as
            // exact decimals; text that BigDecimal cannot parse throws NumberFormatException.
            bigDecimal = bigDecimal.add(new BigDecimal(bean.getPayAmount() + ""));
        }
        tv_all_money.setText(bigDecimal.toString());
        tv_description.setText("共" + orderListBeansHasChecked.size() + "个订单");
    }

    /**
     * Fetches one page and updates the lists, selection, totals and refresh-layout state;
     * isLoadMore decides whether the page replaces or extends the loaded data.
     */
    private void getListLeftData(int page, boolean isLoadMore) {
        // loading the first page resets the select-all state
        if (page == 1) {
            isCheckedAll = false;
            ctv_check_all.setText("xa_checkbox_unchecked");
            ctv_check_all.setTextColor(getResources().getColor(R.color.color_A9ACBB));
            tv_check_all.setText("全选");
        }
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/order/order/etc:carNo");
        // The stored token, or an empty string when none is saved, is sent as the access-token
        // header.
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            // All values are sent as strings; bill "0" is fixed in every request.
            object.put("pageSize", "10");
            object.put("pageIndex", page + "");
            object.put("bill", "0");
            if (!TextUtils.isEmpty(consumeTimeBegin))
                object.put("billStartTime", consumeTimeBegin);
            if (!TextUtils.isEmpty(consumeTimeEnd))
                object.put("billEndTime", consumeTimeEnd);
            object.put("carNo", carNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(object.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token",getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    // Any status other than "200" ends the refresh or load-more through
                    // finishLoading; "401" also sends the user to login with the request URI.
                    if (!status.equals("200"))
                        finishLoading(isLoadMore);
                    if (status.equals("200")) {
                        List<ETCOrderListBean> list = GsonUtil.toBeanList(object.optJSONArray("data").toString(),
                                new TypeToken<List<ETCOrderListBean>>() {
                                }.getType());
                        // A refresh discards everything loaded before, including the selection,
                        // before it adds the new page.
                        if (!isLoadMore) {
                            yearsLeft.clear();
                            refreshLayout_left.finishRefresh();
                            orderListOutLeftBeans.clear();
                            orderListBeans.clear();
                            orderListBeansHasChecked.clear();
                            // An empty first page hides the list and shows the empty view.
                            if (list.size() > 0) {
                                empty_rl_left.setVisibility(View.GONE);
                                refreshLayout_left.setVisibility(View.VISIBLE);
                            } else {
                                empty_rl_left.setVisibility(View.VISIBLE);
                                refreshLayout_left.setVisibility(View.GONE);
                            }
                            if (list != null && list.size() > 0)
                                orderListBeans.addAll(list);
                        } else {
                            // An empty later page marks the end of the data, and pageNumLeft keeps
                            // its incremented value.
                            if (list.size() == 0)
                                refreshLayout_left.finishLoadMoreWithNoMoreData();
                            else {
                                refreshLayout_left.finishLoadMore();
                                if (list != null && list.size() > 0)
                                    orderListBeans.addAll(list);
                            }

                        }
                        // Only a non-empty page rebuilds the display list. The rebuild uses all of
                        // orderListBeans, not just the new page, so headers stay unique across
                        // pages.
                        if (list != null && list.size() > 0) {
                            orderListOutLeftBeans.clear();
                            yearsLeft.clear();
                            for (int i = 0; i < orderListBeans.size(); i++) {
                                ETCOrderListBean bean = orderListBeans.get(i);
                                // The header key is the first seven characters of addTime, so
                                // addTime must have at least seven characters or substring throws.
                                String year = bean.getAddTime().substring(0, 7);
                                if (!yearsLeft.contains(year)) {
                                    yearsLeft.add(year);
                                    orderListOutLeftBeans.add(new EtcFapiaoOrderListOutBean(year));
                                }
                                orderListOutLeftBeans.add(new EtcFapiaoOrderListOutBean(bean));
                            }
                            // Every order row's flag is reset and only the order whose orderId
                            // equals orderNo is selected, so ticks made before a new page arrives
                            // are cleared.
                            orderListBeansHasChecked.clear();
                            for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                                EtcFapiaoOrderListOutBean bean = orderListOutLeftBeans.get(i);
                                if (bean.getFapiaoOrderListBean() != null) {
                                    if (!TextUtils.isEmpty(orderNo) && orderNo.equals(bean.getFapiaoOrderListBean().getOrderId())) {
                                        bean.setChecked(true);
                                        orderListBeansHasChecked.add(bean.getFapiaoOrderListBean());
                                    } else {
                                        bean.setChecked(false);
                                    }
                                }
                            }
                        }
                        // Runs for every "200" response, so even an empty page refreshes the total
                        // and count from the current selection.
                        getAllMoney();
                        orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                        orderListOutLeftAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        // Reached only when the status is not "200", so finishLoading has already
                        // run in this case.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {
                // A transport failure only ends the loading state; the lists and selection stay as
                // they were.
                finishLoading(isLoadMore);
            }
        });
    }

    /**
     * Lets PagedLoads end the refresh or load-more, and stores the page number it returns as the
     * next page to request.
     */
    private void finishLoading(boolean isLoadMore) {
        pageNumLeft = PagedLoads.finishEnded(refreshLayout_left, isLoadMore, pageNumLeft);
    }

}
