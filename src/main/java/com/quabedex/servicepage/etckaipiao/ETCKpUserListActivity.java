/*
 * Shows a paged list of the user's vehicle binding applications, with four filter tabs above it
 * that are each labelled with a count from the server. Lifecycle and listener callbacks all lead
 * into getDataList, which sends the page number, a page size of 10 and the optional approval-state
 * filter. It then replaces or extends applyBeans depending on whether the call came from a
 * load-more. The fields pageNum and state are shared by every path: tab clicks, pull-to-refresh
 * and onResume reset pageNum to 1, while load-more increments it before requesting. getSum runs
 * separately and only rewrites tab titles, relying on the tab order built in initView.
 */
package com.quabedex.servicepage.etckaipiao;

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
import com.quabedex.common.utils.LoginUtil;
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

/**
 * @desc: ETC用户列表
 */
public class ETCKpUserListActivity extends AppActivity {

    AppCompatButton btn_sure;
    RecyclerView rv_common_list;
    RecyclerView recyclerview_shenqing;
    SmartRefreshLayout refreshLayout;
    RelativeLayout ll_no_data;


    ETCKpUserListAdapter userListAdapter;
    ChooseTitleAdapter commonChooseRadioAdapter;
    /**
     * Tab models in fixed order: all, pending, passed, not passed. The list index is the source of
     * the filter code (index minus one) and the slot that getSum writes each count into.
     */
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * Rows currently shown. This same instance is handed to userListAdapter, so row clicks index
     * into it by adapter position.
     */
    List<ETCUserBindListBean> applyBeans = new ArrayList<>();

    /**
     * 1-based page to request next; finishLoading may reassign it after a failed call.
     */
    int pageNum = 1;
    /**
     * Approval-state filter: -1 means no filter and keeps approvalState out of the request body,
     * while 0 to 2 are sent as they are.
     */
    Integer state = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_list_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("车辆绑定记录");
        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(view -> {
            finish();
        });

        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        userListAdapter = new ETCKpUserListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager);
        rv_common_list.setAdapter(userListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_shenqing = findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitleAdapter(getContext());
        // A span count of 4 lays the four tabs out in a single row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerview_shenqing.setLayoutManager(manager);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);
        commonChooseRadioBeans.add(new ChooseTitleBean("全部", true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过", false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("绑定车辆");
    }

    @Override
    protected void initData() {
        // setListener dereferences btn_sure, refreshLayout and both adapters, so it must run after
        // initView has assigned them.
        setListener();

    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return to the foreground, including after the bind
        // screens close, so the first page and the tab counts are fetched again; the current tab
        // filter in state is kept.
        super.onResume();
        pageNum = 1;
        getDataList(pageNum, false);
        getSum();
    }

    private void setListener() {

        // Opens UserBindCarActivity; new bindings appear because onResume reloads on return.
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ETCKpUserListActivity.this
                        , UserBindCarActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails, finishLoading passes this
                // requested page on so the field can be corrected.
                pageNum++;
                getDataList(pageNum, true);
            }
        });

        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single-select: exactly the clicked index is checked and every other tab is
                // unchecked.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean bean = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        bean.setChecked(true);

                        // Subtracting one maps a tab index to a filter code: position 0 (all)
                        // gives -1, which drops the filter, and position 2 (passed) gives 1.
                        state = position - 1;

                    } else {
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, bean);
                }


                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();

                // A new filter always restarts at page 1 and replaces the list rather than
                // appending to it.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        // The row button and the whole row both go to the same bind route, with the application id
        // turned into a string, so id 42 is sent as "42".
        userListAdapter.setOnCustomClickClickListener(new ETCKpUserListAdapter.onCustomClickListener() {
            @Override
            public void onStvClick(ETCUserBindListBean applyBean) {
                //绑定车辆
                ARouter.getInstance().build("/Service/ParkEtcBindCarUser")
                        .withString("applyId", applyBean.getId() + "")
                        .navigation();
            }
        });

        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ETCUserBindListBean applyBean = applyBeans.get(position);
                //绑定车辆
                ARouter.getInstance().build("/Service/ParkEtcBindCarUser")
                        .withString("applyId", applyBean.getId() + "")
                        .navigation();
            }
        });

    }

    /**
     * Fetches per-state application counts and appends them to the tab titles, so a pending count
     * of 3 turns the second tab into 待审核(3). Titles change only when all four counts used are
     * non-empty, and a failed request leaves them untouched.
     */
    private void getSum() {
        RequestParams paramsSum = new RequestParams("https://www.app.example/sfapi/tcc/lease/parking/tccEtc/etcUserSum");
        // Requests here authenticate with the token stored under the "Token" key.
        paramsSum.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(paramsSum, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {

                        JSONObject dataobj = jsonObject.getJSONObject("data");
                        String sumDaishenhe = dataobj.optString("waitForApproval");
                        String sumYitongguo = dataobj.optString("pass");
                        String sumNopass = dataobj.optString("notPass");
                        String sumGuoqi = dataobj.optString("expired");
                        String sumAll = dataobj.optString("applyCount");


                        if (!TextUtils.isEmpty(sumDaishenhe) && !TextUtils.isEmpty(sumYitongguo)
                                && !TextUtils.isEmpty(sumNopass) && !TextUtils.isEmpty(sumAll)) {
                            // Index-based titles assume the tab order fixed in initView; checked
                            // flags are not touched, so the selected tab stays selected.
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                ChooseTitleBean bean = commonChooseRadioBeans.get(i);
                                if (i == 0) {
                                    bean.setTitleName("全部(" + sumAll + ")");
                                } else if (i == 1) {
                                    bean.setTitleName("待审核(" + sumDaishenhe + ")");
                                } else if (i == 2) {
                                    bean.setTitleName("已通过(" + sumYitongguo + ")");
                                } else if (i == 3) {
                                    bean.setTitleName("未通过(" + sumNopass + ")");
                                }
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }
                    } else if (status.equals("401")) {
                        // A 401 sends the user to login, passing along the request URI.
                        LoginUtil.jumpToLogin(paramsSum.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    /**
     * Loads one page of applications: isLoadMore false replaces applyBeans and true appends to it.
     * Inside this method pageNum is the parameter, not the field, so the callbacks report the page
     * that was actually requested.
     */
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        RequestParams paramsBili = new RequestParams("https://www.app.example/sfapi/tcc/lease/parking/tccEtc/userList");
        paramsBili.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // -1 means all states, so approvalState is left out entirely rather than sent as -1.
            if (state > -1) {
                jsonObject.put("approvalState", state);

            }
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", 10);
            paramsBili.setBodyContent(jsonObject.toString());
            paramsBili.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsBili.setBodyContent(jsonObject.toString());
        paramsBili.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(paramsBili, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");

                    if (status.equals("200")) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        JSONArray listJa = dataObj.getJSONArray("list");
                        String listStr = listJa.toString();

                        List<ETCUserBindListBean> zulinShenqingListBeans2 = GsonUtil.toBeanList(listStr, new TypeToken<List<ETCUserBindListBean>>() {
                        }.getType());

                        // Each finish call must match the gesture that started the request
                        // (refresh or load-more), so that the matching header or footer stops.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            applyBeans.clear();
                            applyBeans.addAll(zulinShenqingListBeans2);
                            // An empty first page hides the whole refresh layout behind the
                            // no-data view, so pull-to-refresh is unavailable until a tab click or
                            // onResume reloads.
                            if (applyBeans == null || applyBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // An empty page appended here leaves the list as it was.
                            applyBeans.addAll(zulinShenqingListBeans2);
                        }

                        // Passing applyBeans itself keeps the adapter's data and the list used by
                        // the row click in step.
                        userListAdapter.setNewInstance(applyBeans);
                        userListAdapter.notifyDataSetChanged();

                    } else if (status.equals("401")) {
                        // Every non-success path, including 401, a parse error and a transport
                        // failure, ends the spinner through finishLoading.
                        finishLoading(pageNum, isLoadMore);
                        LoginUtil.jumpToLogin(paramsBili.getUri());
                    } else {
                        finishLoading(pageNum, isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    finishLoading(pageNum, isLoadMore);
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... strings) {
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    private void finishLoading(int requestedPage, boolean isLoadMore) {
        // The new page number is whatever PagedLoads.finishFailed returns, given the layout, the
        // mode, the current field value and the page that was requested.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }
}
