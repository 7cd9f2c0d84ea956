/*
 * Shows two paged, month-grouped lists behind a two-tab switcher: orders that can still be
 * invoiced, and invoice records already issued. An order list fetched from the server is flattened
 * into header rows and order rows, and the user picks orders from it. The picked orders are kept
 * in orderListBeansHasChecked, which getAllMoney totals and the submit button hands to
 * KaijuFapiaoActivity. A filter screen started for a result narrows the order query, and each list
 * keeps its own page counter. Refresh resets that counter to 1 and replaces the list, while
 * load-more increments it and appends.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.quabedex.common.adapter.CommonTitleRadioChooseBlueBgAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.adapter.FapiaoOrderListOutAdapter;
import com.quabedex.minepage.fapiao.adapter.FapiaoYikaiOrderListOutAdapter;
import com.quabedex.minepage.fapiao.bean.FapiaoDetailBean;
import com.quabedex.minepage.fapiao.bean.FapiaoOrderListOutBean;
import com.quabedex.minepage.fapiao.bean.FapiaoYikaiListOutsideBean;
import com.quabedex.minepage.mylike.activity.MyOrderFilterActivity;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Activity screen whose layout and callbacks are wired in initView. Both lists are rebuilt from
 * flat record lists after every successful fetch, so adapter rows are never edited in place except
 * for their checked flags.
 */
public class WriteReceiptListActivity extends AppActivity {
    SmartRefreshLayout refreshLayout_left;
    RecyclerView recyclerview_data_left;
    LinearLayout ll_kekaipiao;
    LinearLayout ll_yikaipiao;
    RecyclerView recyclerview_select;
    SmartRefreshLayout refreshLayout_right;
    RecyclerView recyclerview_data_right;
    /**
     * Id of an order to pre-check whenever the order list is rebuilt. It comes from the "orderId"
     * extra, and select-all clears it to an empty string so later rebuilds stop re-checking it.
     */
    String orderId;

    RelativeLayout empty_rl_left,empty_rl_right;
    FapiaoOrderListOutAdapter orderListOutLeftAdapter;
    CommonTitleRadioChooseBlueBgAdapter commonTitleRadioChooseAdapter;
    /**
     * Exactly two tab entries, added by putTypeData. Index 0 is the orders tab and index 1 is the
     * records tab.
     */
    List<CommonSearchHistoryBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * Index into commonChooseRadioBeans of the selected tab. It is 0 for orders and 1 for records.
     */
    Integer topType = 0;
    RelativeLayout rl_xa_arrows_right;
    TextView tv_all_money;
    CustomTextView ctv_check_all;
    TextView tv_check_all;
    Button btn_submit;
    TextView tv_description;

    /**
     * Display rows for the order list: month header rows interleaved with order rows. Order rows
     * wrap elements of orderListBeans, and header rows return null from getFapiaoOrderListBean,
     * which every selection loop checks for.
     */
    List<FapiaoOrderListOutBean> orderListOutLeftBeans = new ArrayList<>();
    /**
     * Every order loaded so far across pages, in server order. It is the source from which
     * orderListOutLeftAdapter's rows are regenerated.
     */
    List<MyOrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Month keys already given a header during the current rebuild of the order list. It is used
     * only to avoid duplicate headers.
     */
    List<String> yearsLeft = new ArrayList<>();
    /**
     * Whether the select-all control is in its checked state. It is reset to false whenever page 1
     * of the order list is requested.
     */
    boolean isCheckedAll = false;
    /**
     * Orders currently picked for invoicing. It is rebuilt from row checked flags after taps,
     * filled directly by select-all and the orderId match, and is what getAllMoney sums and submit
     * sends.
     */
    List<MyOrderListBean> orderListBeansHasChecked = new ArrayList<>();

    FapiaoYikaiOrderListOutAdapter fapiaoYikaiOrderListOutAdapter;
    List<FapiaoYikaiListOutsideBean> fapiaoYikaiListOutsideBeans = new ArrayList<>();
    /**
     * Every invoice record loaded so far across pages, from which fapiaoYikaiListOutsideBeans is
     * regenerated with month headers.
     */
    List<FapiaoDetailBean> fapiaoYikaiListInsideBeans = new ArrayList<>();
    List<String> yearsRight = new ArrayList<>();
    /**
     * Filter bounds returned by the filter screen. While empty or null, getListLeftData omits the
     * matching time parameters.
     */
    String consumeTimeBegin;
    String consumeTimeEnd;
    /**
     * Consume-type ids returned by the filter screen. Each element is sent as its own
     * "consumeTypeIds" parameter, so an empty array adds nothing.
     */
    JSONArray consumeTypeIds = new JSONArray();

    /**
     * The "type" extra. The value "yikai" opens the screen on the records tab, and any other value
     * opens the orders tab.
     */
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_receipt_list_layout;
    }

    @Override
    protected void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title_left_name);
        title.setText("开发票");

//        finish
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        type = getIntent().getStringExtra("type");
        empty_rl_left = findViewById(R.id.empty_rl_left);
        empty_rl_right = findViewById(R.id.empty_rl_right);
        ll_kekaipiao = findViewById(R.id.ll_kekaipiao);
        ll_yikaipiao = findViewById(R.id.ll_yikaipiao);
        orderId = getIntent().getStringExtra("orderId");
        rl_xa_arrows_right =  findViewById(R.id.rl_xa_arrows_right);
        tv_all_money =  findViewById(R.id.tv_all_money);
        tv_description =  findViewById(R.id.tv_description);
        ctv_check_all =  findViewById(R.id.ctv_check_all);
        tv_check_all =  findViewById(R.id.tv_check_all);
        recyclerview_select = findViewById(R.id.recyclerview_select);
        commonTitleRadioChooseAdapter = new CommonTitleRadioChooseBlueBgAdapter(this);
        LinearLayoutManager linearLayoutManager_select = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        recyclerview_select.setLayoutManager(linearLayoutManager_select); // 布局管理器。
        recyclerview_select.setAdapter(commonTitleRadioChooseAdapter); // 设置Adapter。

        // The tab entries must exist before the loop below sets their checked flags. The records
        // branch checks index 1 and unchecks index 0.
        putTypeData();
        if(type.equals("yikai")){
            ll_kekaipiao.setVisibility(View.GONE);
            ll_yikaipiao.setVisibility(View.VISIBLE);
            topType=1;
            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                CommonSearchHistoryBean item = commonChooseRadioBeans.get(i);
                if (i == topType) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
                commonChooseRadioBeans.set(i, item);
            }
            // A screen opened on the records tab loads only invoice records here. The order list
            // is hidden until the user switches tabs.
            pageNumRight=1;
            getListRightData(pageNumRight,false);
            commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
            commonTitleRadioChooseAdapter.notifyDataSetChanged();
        }else{
            topType=0;
            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                CommonSearchHistoryBean item = commonChooseRadioBeans.get(i);
                if (i == topType) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
                commonChooseRadioBeans.set(i, item);
            }
            ll_kekaipiao.setVisibility(View.VISIBLE);
            ll_yikaipiao.setVisibility(View.GONE);
            pageNumLeft=1;
            getListLeftData(pageNumLeft, false);
            commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
            commonTitleRadioChooseAdapter.notifyDataSetChanged();
        }


//        左侧---------------------------------------------------------------------
        refreshLayout_left = (SmartRefreshLayout) findViewById(R.id.refreshLayout_left);
        recyclerview_data_left = (RecyclerView) findViewById(R.id.recyclerview_data_left);
        btn_submit =findViewById(R.id.btn_submit);
        //调用adapter
        orderListOutLeftAdapter = new FapiaoOrderListOutAdapter(this);
        LinearLayoutManager linearLayoutManager_left = new LinearLayoutManager(this);
        recyclerview_data_left.setLayoutManager(linearLayoutManager_left); // 布局管理器。
        recyclerview_data_left.setAdapter(orderListOutLeftAdapter); // 设置Adapter。

        // Opens the filter screen with request code 1007 and this class's name. onActivityResult
        // only acts on that code.
        rl_xa_arrows_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WriteReceiptListActivity.this, MyOrderFilterActivity.class);
                intent.putExtra("className", WriteReceiptListActivity.this.getClass().getName());
                startActivityForResult(intent, 1007);
            }
        });


//        右侧---------------------------------------------------------------------------------------
        refreshLayout_right = (SmartRefreshLayout) findViewById(R.id.refreshLayout_right);
        recyclerview_data_right = (RecyclerView) findViewById(R.id.recyclerview_data_right);
        //调用adapter
        fapiaoYikaiOrderListOutAdapter = new FapiaoYikaiOrderListOutAdapter(this);
        LinearLayoutManager linearLayoutManager_right = new LinearLayoutManager(this);
        recyclerview_data_right.setLayoutManager(linearLayoutManager_right); // 布局管理器。
        recyclerview_data_right.setAdapter(fapiaoYikaiOrderListOutAdapter); // 设置Adapter。
        // The custom click, as opposed to a whole-row tap, opens the download screen with the
        // row's inner record passed as an extra.
        fapiaoYikaiOrderListOutAdapter.setOnCustomClickClickListener(new FapiaoYikaiOrderListOutAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(FapiaoYikaiListOutsideBean fapiaoYikaiListOutsideBean) {
                Intent intent = new Intent();
                intent.setClass(WriteReceiptListActivity.this, FapiaoDownloadActivity.class);
                intent.putExtra("javaBean",fapiaoYikaiListOutsideBean.getFapiaoYikaiListInsideBean());
                startActivity(intent);
            }
        });
        // A row tap opens the detail screen with the record's id. Rows whose inner record is null
        // are ignored, so taps on header rows do nothing.
        fapiaoYikaiOrderListOutAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FapiaoYikaiListOutsideBean fapiaoYikaiListOutsideBean = fapiaoYikaiListOutsideBeans.get(position);
                FapiaoDetailBean fapiaoYikaiListInsideBean = fapiaoYikaiListOutsideBean.getFapiaoYikaiListInsideBean();
                if(fapiaoYikaiListInsideBean!=null){
                    Intent intent = new Intent();
                    intent.setClass(WriteReceiptListActivity.this, FapiaoDetailActivity.class);
                    intent.putExtra("fapiaoId", fapiaoYikaiListInsideBean.getId());
                    startActivity(intent);
                }
            }
        });

        // Submit accepts between 1 and 100 picked orders and shows a toast otherwise. A valid
        // selection is sent as the "list" extra to the invoicing screen.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderListBeansHasChecked.size()==0){
                    Toaster.show("请选择需要开票的订单");
                    return;
                }
                if(orderListBeansHasChecked!=null && orderListBeansHasChecked.size()>100){
                    Toaster.show("最多同时开100张，请重新选择");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(WriteReceiptListActivity.this, KaijuFapiaoActivity.class);
                // The list is passed by reference to putExtra, so its element type must be
                // serializable for the Intent to carry it.
                intent.putExtra("list", (Serializable) orderListBeansHasChecked);
                startActivity(intent);
            }
        });
        // Pull-to-refresh restarts the record list at page 1, and isUp=false makes the callback
        // replace rather than append.
        refreshLayout_right.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumRight = 1;
                getListRightData(pageNumRight,false);
            }
        });
        //刷新状态下上拉加载
        refreshLayout_right.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request. If the request fails, it is set
                // to whatever PagedLoads.finishFailed returns.
                pageNumRight = pageNumRight+1;
                getListRightData(pageNumRight,true);
            }
        });
        refreshLayout_left.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumLeft = 1;
                getListLeftData(pageNumLeft,false);
            }
        });
        //刷新状态下上拉加载
        refreshLayout_left.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumLeft = pageNumLeft+1;
                getListLeftData(pageNumLeft,true);
            }
        });
        // Flips the tapped row's checked flag and then rebuilds the picked list from every checked
        // order row. Totals therefore always match what is shown. Header rows can be flipped too,
        // but the null check keeps them out of the picked list.
        orderListOutLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                    FapiaoOrderListOutBean data = orderListOutLeftBeans.get(i);
                    if(i==position){
                        data.setChecked(!data.isChecked());
                        orderListOutLeftBeans.set(i,data);
                    }
                }
                orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                orderListOutLeftAdapter.notifyDataSetChanged();
                // The picked list is recomputed from the flags instead of adding or removing the
                // one order. This keeps it consistent after select-all or an orderId pre-check set
                // flags directly.
                orderListBeansHasChecked.clear();
                for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                    FapiaoOrderListOutBean data = orderListOutLeftBeans.get(i);
                    if(data.isChecked()&&data.getFapiaoOrderListBean()!=null){
                        orderListBeansHasChecked.add(data.getFapiaoOrderListBean());
                    }
                }
                getAllMoney();
            }
        });
        // Toggles every order row between checked and unchecked, updates the picked list, and
        // swaps the control's glyph text, colour and label. Header rows are left unchecked in both
        // directions.
        ctv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCheckedAll){
                    // Clearing orderId stops the next page-1 rebuild from re-checking that single
                    // order on top of, or instead of, the user's own choice.
                    orderId = "";
                    orderListBeansHasChecked.clear();
                    for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                        FapiaoOrderListOutBean data = orderListOutLeftBeans.get(i);
                        if(data.getFapiaoOrderListBean()!=null){
                            orderListBeansHasChecked.add(data.getFapiaoOrderListBean());
                            data.setChecked(true);
                        }
                    }
                    orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                    orderListOutLeftAdapter.notifyDataSetChanged();
                    isCheckedAll = true;
                    ctv_check_all.setText("xa_checkboxCheckedF");
                    ctv_check_all.setTextColor(getResources().getColor(R.color.color_1273F7));
                    tv_check_all.setText("取消全选");
                }else{
                    // Unselecting leaves orderListBeansHasChecked empty, so the total shown by
                    // getAllMoney becomes 0 with a count of 0 orders.
                    orderListBeansHasChecked.clear();
                    for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                        FapiaoOrderListOutBean data = orderListOutLeftBeans.get(i);
                        if(data.getFapiaoOrderListBean()!=null){
                            data.setChecked(false);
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


    }

    /**
     * Adds the two tab entries with the first checked, shows them, and installs the tab-tap
     * handler. The handler checks only the tapped entry, toggles which panel is visible, and
     * reloads that panel from page 1. A second tap on the current tab therefore still refetches.
     */
    private void putTypeData() {
        commonChooseRadioBeans.add(new CommonSearchHistoryBean("可开票订单", true));
        commonChooseRadioBeans.add(new CommonSearchHistoryBean("开票记录", false));

        commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
        commonTitleRadioChooseAdapter.notifyDataSetChanged();
        commonTitleRadioChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                topType = position;
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonSearchHistoryBean item = commonChooseRadioBeans.get(i);
                    if (i == position) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, item);
                }
                commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
                commonTitleRadioChooseAdapter.notifyDataSetChanged();
                // Only positions 0 and 1 exist, so any non-zero position means the records panel.
                if (topType==0) {
                    ll_kekaipiao.setVisibility(View.VISIBLE);
                    ll_yikaipiao.setVisibility(View.GONE);
                    pageNumLeft = 1;
                    getListLeftData(pageNumLeft, false);
                } else {
                    ll_kekaipiao.setVisibility(View.GONE);
                    ll_yikaipiao.setVisibility(View.VISIBLE);
                    pageNumRight = 1;
                    getListRightData(pageNumRight,false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        pageNumLeft = 1;
        getListLeftData(pageNumLeft, false);

        pageNumRight = 1;
        getListRightData(pageNumRight, false);
    }
    /**
     * Sums the bill amount of every picked order and shows it with the order count. Each amount
     * goes through its string form into BigDecimal, so amounts whose strings are "12.5" and "7.25"
     * total exactly 19.75 with no binary rounding. An empty selection shows 0.
     */
    private void getAllMoney() {
        BigDecimal all = new BigDecimal("0");
        for (int i = 0; i < orderListBeansHasChecked.size(); i++) {
            MyOrderListBean bean = orderListBeansHasChecked.get(i);
            all=all.add(new BigDecimal(bean.getBillAmount()+""));
        }
        tv_all_money.setText(all.toString());
        tv_description.setText("共"+orderListBeansHasChecked.size()+"个订单");
    }

    /**
     * Next page to request for each list. A refresh sets it to 1 and a load-more adds 1 before
     * calling the fetch.
     */
    int pageNumLeft = 1;
    int pageNumRight = 1;
    /**
     * Fetches one page of invoice records as a JSON body with a page size of 10. With isUp false
     * the page replaces all loaded records, and with isUp true it is appended. It then regenerates
     * the whole display list with month headers. Status "200" updates the list, "401" sends the
     * user to login with this request's URI, and any other status shows the server's message.
     */
    private void getListRightData(int pageNum, boolean isUp) {
        String url = "https://api.example/sfapi/invoice/invoice/info:listMy";
        RequestParams params = new RequestParams(url);
        // The stored token is sent in the "access-token" header. When none is stored, the default
        // "" is sent.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject postJsonObject = new JSONObject();
        try {
            postJsonObject.put("pageSize", "10");
            postJsonObject.put("pageIndex", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(postJsonObject.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject_temp = new JSONObject(result);
                    String status = jsonObject_temp.optString("status");
                    if (status.equals("200")) {
                        JSONObject jsonObject_data = jsonObject_temp.getJSONObject("data");
                        JSONArray jsonArray = jsonObject_data.getJSONArray("list");
                        List<FapiaoDetailBean> beans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<FapiaoDetailBean>>() {
                        }.getType());
                        // A first-page load toggles between the list and the empty view based on
                        // whether this page has any records.
                        if (!isUp) {
                            yearsRight.clear();
                            refreshLayout_right.finishRefresh();
                            if(beans.size()>0){
                                empty_rl_right.setVisibility(View.GONE);
                                refreshLayout_right.setVisibility(View.VISIBLE);
                            }else{
                                empty_rl_right.setVisibility(View.VISIBLE);
                                refreshLayout_right.setVisibility(View.GONE);
                            }
                            fapiaoYikaiListOutsideBeans.clear();
                            fapiaoYikaiListInsideBeans.clear();
                            fapiaoYikaiListInsideBeans.addAll(beans);
                        } else {
                            // An empty page during load-more marks the end of the data. Nothing is
                            // appended, and the rebuild below reproduces the same rows.
                            if(beans.size()==0){
                                refreshLayout_right.finishLoadMoreWithNoMoreData();
                            }else{
                                refreshLayout_right.finishLoadMore();
                                fapiaoYikaiListInsideBeans.addAll(beans);
                            }
                        }

                        // rebuild the whole list from all loaded records
                        yearsRight.clear();
                        fapiaoYikaiListOutsideBeans.clear();
                        // group records by month (yyyy-MM), inserting a header item for each new month
                        for (int i = 0; i < fapiaoYikaiListInsideBeans.size(); i++) {
                            FapiaoDetailBean hisData = fapiaoYikaiListInsideBeans.get(i);
                            // The first seven characters of createTime form the month key, for
                            // example "yyyy-MM-dd hh:mm" gives "yyyy-MM". A header is added only
                            // the first time a key appears, so records of one month that arrive
                            // out of order share the earlier header.
                            String timeFormate = hisData.getCreateTime().substring(0, 7);
                            boolean contains = yearsRight.contains(timeFormate);
                            if(!contains){
                                yearsRight.add(timeFormate);
                                fapiaoYikaiListOutsideBeans.add(new FapiaoYikaiListOutsideBean(timeFormate));
                            }
                            fapiaoYikaiListOutsideBeans.add(new FapiaoYikaiListOutsideBean(hisData));
                        }
                        fapiaoYikaiOrderListOutAdapter.setNewInstance(fapiaoYikaiListOutsideBeans);
                        fapiaoYikaiOrderListOutAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject_temp.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errorMsg) {
                // The failure path lets PagedLoads.finishFailed close the refresh or load-more
                // state and return the page counter to keep.
                pageNumRight = PagedLoads.finishFailed(refreshLayout_right, isUp, pageNumRight);
            }
        });
    }

    /**
     * Fetches one page of orders eligible for invoicing, applying any date and consume-type
     * filters, and regenerates the month-grouped rows. A rebuild creates fresh row objects, so
     * earlier taps are lost: the picked list is cleared, and only the order matching orderId is
     * checked again. Non-200, non-401 statuses are silently ignored here.
     */
    private void getListLeftData(int pageIndex, boolean isUp) {
        // Any page-1 request resets the select-all control to unchecked, because the rows it had
        // checked are about to be replaced.
        if(pageIndex==1){
            isCheckedAll = false;
            ctv_check_all.setText("xa_checkbox_unchecked");
            ctv_check_all.setTextColor(getResources().getColor(R.color.color_A9ACBB));
            tv_check_all.setText("全选");
        }
        String url = "https://api.example/sfapi/order/order/info:listMy";
        RequestParams params = new RequestParams(url);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // The same key added several times sends several values: three order types, one order
        // status and two bill statuses.
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageIndex", pageIndex+"");
        params.addBodyParameter("orderTypeList", "tcf");
        params.addBodyParameter("orderTypeList", "cdf");
        params.addBodyParameter("orderTypeList", "sc_buy");
        params.addBodyParameter("orderStatusList", "1");
        params.addBodyParameter("billStatusList", "0");
        params.addBodyParameter("billStatusList", "3");
        if(!TextUtils.isEmpty(consumeTimeBegin))
            params.addBodyParameter("startOrderTime", consumeTimeBegin);
        if(!TextUtils.isEmpty(consumeTimeEnd))
            params.addBodyParameter("endOrderTime", consumeTimeEnd);
        // consumeTypeIds is replaced by the filter result, and each element is stringified with
        // +"" before being sent.
        if(consumeTypeIds!=null)
        for (int i = 0; i < consumeTypeIds.length(); i++) {
            try {
                params.addBodyParameter("consumeTypeIds", consumeTypeIds.get(i)+"");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject_temp = new JSONObject(result);
                    String status = jsonObject_temp.optString("status");
                    if (status.equals("200")) {
                        JSONObject jsonObject_data = jsonObject_temp.getJSONObject("data");
                        JSONArray jsonArray = jsonObject_data.getJSONArray("list");
                        List<MyOrderListBean> beans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MyOrderListBean>>() {
                        }.getType());
                        // A first-page load drops all rows and loaded orders before adding this
                        // page. An empty first page also clears the selection and zeroes the
                        // total, since the rebuild block below is skipped.
                        if (!isUp) {
                            yearsLeft.clear();
                            refreshLayout_left.finishRefresh();
                            orderListOutLeftBeans.clear();
                            orderListBeans.clear();
                            if(beans.size()>0){
                                empty_rl_left.setVisibility(View.GONE);
                                refreshLayout_left.setVisibility(View.VISIBLE);
                            }else{
                                empty_rl_left.setVisibility(View.VISIBLE);
                                refreshLayout_left.setVisibility(View.GONE);
                                orderListBeansHasChecked.clear();
                                getAllMoney();
                            }
                            if (beans != null && beans.size() > 0) {
                                orderListBeans.addAll(beans);
                            }
                        } else {
                            // An empty load-more page ends paging and skips the rebuild. The
                            // existing rows and checked flags are kept as they are.
                            if(beans.size()==0){
                                refreshLayout_left.finishLoadMoreWithNoMoreData();
                            }else{
                                refreshLayout_left.finishLoadMore();
                                if (beans != null && beans.size() > 0) {
                                    orderListBeans.addAll(beans);
                                }
                            }
                        }
                        // The rebuild runs whenever this page had orders. It regenerates rows from
                        // every loaded order, not just the new page.
                        if (beans != null && beans.size() > 0) {
                            orderListOutLeftBeans.clear();
                            yearsLeft.clear();
                            // group orders by month (yyyy-MM), inserting a header item for each new month
                            for (int i = 0; i < orderListBeans.size(); i++) {
                                MyOrderListBean hisData = orderListBeans.get(i);
                                String timeFormate = hisData.getCreateTime().substring(0, 7);
                                boolean contains = yearsLeft.contains(timeFormate);
                                if(!contains){
                                    yearsLeft.add(timeFormate);
                                    orderListOutLeftBeans.add(new FapiaoOrderListOutBean(timeFormate));
                                }
                                orderListOutLeftBeans.add(new FapiaoOrderListOutBean(hisData));
                            }
                            orderListBeansHasChecked.clear();
                            // pre-select the order passed in via the "orderId" extra
                            for (int i = 0; i < orderListOutLeftBeans.size(); i++) {
                                FapiaoOrderListOutBean data = orderListOutLeftBeans.get(i);
                                if(data.getFapiaoOrderListBean()!=null){
                                    // Matching the order passed in via the "orderId" extra
                                    // pre-selects it; the total is refreshed once after the loop.
                                    if(!TextUtils.isEmpty(orderId) && orderId.equals(data.getFapiaoOrderListBean().getId())){
                                        data.setChecked(true);
                                        orderListBeansHasChecked.add(data.getFapiaoOrderListBean());
                                    }else{
                                        data.setChecked(false);
                                    }
                                }
                            }
                            // Recomputes the total after the pre-check, so when orderId matches
                            // nothing the total shows 0 for 0 orders.
                            getAllMoney();
                        }
                        // This runs even when the rebuild was skipped, so an empty first page
                        // leaves the adapter showing the now-empty row list.
                        orderListOutLeftAdapter.setNewInstance(orderListOutLeftBeans);
                        orderListOutLeftAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errorMsg) {
                // The failure path, as on the records side, lets PagedLoads.finishFailed settle
                // the refresh state and the page number.
                pageNumLeft = PagedLoads.finishFailed(refreshLayout_left, isUp, pageNumLeft);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理回调的是那个activity返回的值
         */
        //这个地方的requestCode需要和startActivityForResult（）的第2个参数requestCode一致
        if (resultCode == RESULT_OK && requestCode == 1007) {
            String jsonObject = data.getStringExtra("jsonObject");
            try {
                JSONObject object = new JSONObject(jsonObject);
                consumeTimeBegin = object.getString("consumeTimeBegin");
                consumeTimeEnd = object.getString("consumeTimeEnd");
                consumeTypeIds = object.getJSONArray("consumeTypeIds");
                orderListBeansHasChecked.clear();
                getAllMoney();
                pageNumLeft=1;
                getListLeftData(pageNumLeft,false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



}
