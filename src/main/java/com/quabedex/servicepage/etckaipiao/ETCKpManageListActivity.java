/*
 * Shows a paged list of ETC plate approval records with four filter tabs, and a button that opens
 * UserBindCarActivity. onResume reloads page 1 and the tab counts; pull-to-refresh reloads page 1,
 * load-more asks for the next page, and choosing a tab sets the filter and reloads page 1.
 * getDataList sends the filter and page as a JSON body, replaces or extends applyBeans, and pushes
 * that list into manageListAdapter, while getSum rewrites the tab titles with counts from the
 * server. pageNum and state are shared by these listeners and callbacks, and failed loads hand
 * pageNum to PagedLoads.finishFailed to settle it.
 */
package com.quabedex.servicepage.etckaipiao;

import android.annotation.SuppressLint;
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
import com.quabedex.common.adapter.ChooseTitleAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ETCKpManageListActivity  extends AppActivity {
    RecyclerView rv_common_list,recyclerview_shenqing ;
    RelativeLayout ll_no_data,rl_bottom_btn ;
    AppCompatButton btn_sure ;
    ChooseTitleAdapter commonChooseRadioAdapter;
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();
    ETCKpManageListAdapter manageListAdapter ;
    /**
     * Rows of the approval list; item clicks index into it by adapter position, so it must stay
     * the list last handed to manageListAdapter.
     */
    List<ETCUserBindListBean> applyBeans = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    /**
     * One-based index of the page most recently requested; load-more raises it before the request.
     */
    int pageNum = 1 ;
    /**
     * -1 means no filter, so no approvalState is sent; otherwise it is the selected tab index
     * minus one, giving 0, 1 or 2 for tabs 1 to 3.
     */
    Integer  state = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_list_layout;
    }

    /**
     * Creates the views and both adapters that setListener later dereferences, so none of those
     * may be moved out of here.
     */
    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("ETC车牌审批");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        rv_common_list = (RecyclerView) findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        manageListAdapter = new ETCKpManageListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager);
        rv_common_list.setAdapter(manageListAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);

        rl_bottom_btn = findViewById(R.id.rl_bottom_btn);
        rl_bottom_btn.setVisibility(View.GONE);

        recyclerview_shenqing = (RecyclerView) findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitleAdapter(getContext());

        // Four columns put the four filter tabs on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerview_shenqing.setLayoutManager(gridLayoutManager);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);
        // Tab order is meaningful: onItemClick derives state from the position, and getSum writes
        // each count into a title by index.
        commonChooseRadioBeans.add(new ChooseTitleBean("全部",true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核",false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过",false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过",false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("绑定车辆");
    }

    @Override
    protected void initData() {
        setListener();
    }

    /**
     * Reloads from page 1 each time the screen returns, for example after UserBindCarActivity, and
     * refreshes the counts; the selected tab and its state are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getDataList(pageNum,false);
        getSum();
    }

    private  void setListener(){
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                //绑定车辆
                Intent intent = new Intent();
                intent.setClass(ETCKpManageListActivity.this, UserBindCarActivity.class);
                startActivity(intent);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging so the first page replaces the current rows.
                pageNum = 1 ;
                getDataList(pageNum,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, finishLoading
                // passes the requested page to PagedLoads so pageNum can be settled.
                pageNum++;
                getDataList(pageNum,true);
            }
        });

        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks only the tapped tab as checked. For example, tapping index 2 sets state to
                // 1, and tapping index 0 sets state to -1 so the filter is dropped.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = commonChooseRadioBeans.get(i);
                    if (position == i){
                        chooseTitleBean.setChecked(true);
                        state = position-1 ;
                    }else{
                        chooseTitleBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i,chooseTitleBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                // A new filter always restarts from page 1 and replaces the rows.
                pageNum = 1;
                getDataList(pageNum,false);
            }
        });

        manageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ETCUserBindListBean applyBean = applyBeans.get(position);
                // Opens the detail screen by route, passing the record id as the string extra
                // applyId.
                ARouter.getInstance().build("/Service/ParkEtcBindCarManage").withString("applyId",""+applyBean.getId()).navigation();
            }
        });
    }

    private void getSum(){
        // GET request for the per-state counts, authorized with the token stored under Token,
        // which defaults to an empty string.
        RequestParams requestParams = new RequestParams("https://www.app.example/sfapi/tcc/lease/parking/tccEtc/etcSum");
        String token = SPUtils.get(getApplication(), "Token", "").toString();
        requestParams.addHeader("access-token",token);
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Status is compared as a string, and optString yields an empty string for
                    // missing keys, so a missing status counts as failure.
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject jsonDate = jsonObject.getJSONObject("data");
                        String waitForApproval = jsonDate.optString("waitForApproval");
                        String pass = jsonDate.optString("pass");
                        String notPass = jsonDate.optString("notPass");
                        String  expired = jsonDate.optString("expired");
                        String applyCount = jsonDate.optString("applyCount");
                        // If any of the four displayed counts is absent, the titles are left as
                        // they were rather than showing empty brackets.
                        if (TextUtils.isEmpty(waitForApproval) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(notPass)
                                || TextUtils.isEmpty(applyCount) ){
                            return;
                        }
                        // Index 0 gets the total, and 1 to 3 get pending, approved and rejected.
                        // With applyCount 12, tab 0 reads 全部(12).
                        for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                            ChooseTitleBean bean = commonChooseRadioBeans.get(i);
                            if (i == 0){
                                bean.setTitleName("全部("+ applyCount+")");
                            }else if (i ==1){
                                bean.setTitleName("待审核("+ waitForApproval+")");
                            }else if (i ==2){
                                bean.setTitleName("已通过("+ pass+")");
                            }else if (i ==3){
                                bean.setTitleName("未通过("+ notPass+")");
                            }
                        }
                        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                        commonChooseRadioAdapter.notifyDataSetChanged();
                    } else {
                        // Non-200 replies only show the server message; network failures below
                        // change nothing.
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void failed(String... msg) {
            }
        });
    }

    /**
     * The pageNum parameter shadows the field, so the callbacks below see the page that was
     * requested, not later changes to the field.
     */
    private void getDataList(Integer pageNum,boolean isLoad){
        RequestParams requestParams = new RequestParams("https://www.app.example/sfapi/tcc/lease/parking/tccEtc");
        String token = SPUtils.get(getApplication(), "Token", "").toString();
        requestParams.addHeader("access-token",token);
        JSONObject jsonObject = new JSONObject();
        try {
            // With state 0 on page 1, the body becomes
            // {"approvalState":0,"pageIndex":1,"pageSize":10}; with state -1 the approvalState key
            // is absent.
            if(state > -1) {
                jsonObject.put("approvalState",state);
            }
            jsonObject.put("pageIndex",pageNum);
            jsonObject.put("pageSize",10);
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the body again outside the try, so a request still carries the JSON built so far
        // even if a put threw.
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams,"access-token", getContext(),new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject jsonDate = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonDate.getJSONArray("list");
                        // getJSONObject and getJSONArray throw when data or list is missing, which
                        // sends control to the catch and finishLoading.
                        List<ETCUserBindListBean> beans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<ETCUserBindListBean>>() {
                        }.getType());

                        // An empty first page swaps refreshLayout for ll_no_data, which hides the
                        // pull-to-refresh view as well.
                        if (!isLoad) {
                            refreshLayout.finishRefresh();
                            applyBeans.clear();
                            applyBeans.addAll(beans);
                            // Checks the list after the new page has been copied in, so it
                            // reflects what the server returned for page 1.
                            if (applyBeans == null || applyBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Load-more appends; an empty later page adds nothing and leaves the
                            // rows and empty-state views unchanged.
                            refreshLayout.finishLoadMore();
                            applyBeans.addAll(beans);
                        }
                        // The same applyBeans list is handed over each time, so the adapter and
                        // item clicks index the same rows.
                        manageListAdapter.setNewInstance(applyBeans);
                        manageListAdapter.notifyDataSetChanged();

                    } else {
                        // Server-side errors and parse errors both end the spinner through
                        // finishLoading before any message is shown.
                        finishLoading(pageNum, isLoad);
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    finishLoading(pageNum, isLoad);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {
                finishLoading(pageNum, isLoad);
            }
        });
    }

    /**
     * requestedPage is the page that was asked for, and pageNum here is the field, which is
     * replaced by whatever PagedLoads.finishFailed returns. For a failed load-more of page 2, it
     * receives isLoad true, pageNum 2 and requestedPage 2.
     */
    private void finishLoading(int requestedPage, boolean isLoad) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoad, pageNum, requestedPage);
    }
}
