/*
 * Shows the current user's park-time purchase applications as a paged list, filtered by a row of
 * approval-state tabs whose titles also carry per-state counts. onResume reloads page 1 and the
 * counts, pull-to-refresh and tab taps reload page 1, and load-more asks for the next page.
 * getDataList sends the tab filter and page number, and its callback either replaces or extends
 * applyBeans, which backs the list adapter. listVersion lets a late load-more reply be dropped
 * once a newer list has replaced the one it belonged to. The per-item button routes by approval
 * state and payment flag to payment, detail or re-application screens.
 */
package com.quabedex.servicepage.parktime.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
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
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BuyParkTimeUserListActivity extends AppActivity {

    RecyclerView rv_common_list;
    RelativeLayout ll_no_data;
    BuyParkTimeUserListAdapter cheweiShenqingListAdapter;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_shenqing;
    ChooseTitleAdapter commonChooseRadioAdapter;
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();
    List<BuyParkTimeApplyBean> applyBeans = new ArrayList<>();
    /**
     * One-based page of the last request; reset to 1 for every replacing load and raised before a
     * load-more, so a failed request may need finishLoading to settle it again.
     */
    int pageNum = 1;
    Integer state = -1;//全部 待审核 已通过 未通过 已失效 -1-0-1-2-3
    /**
     * Raised by each request that replaces the list, so a load-more reply for an earlier tab or
     * refresh is not appended.
     */
    int listVersion = 0;

    AppCompatButton btn_sure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_list_layout;
    }

    @Override
    protected void initView() {

        TextView tv_title_name = findViewById(R.id.tv_title_left_name);
        tv_title_name.setText("购买停车时长");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();

        });


        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        cheweiShenqingListAdapter = new BuyParkTimeUserListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.setAdapter(cheweiShenqingListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_shenqing = findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitleAdapter(getContext());

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_shenqing.setLayoutManager(linearLayoutManager2);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);
        // Tab order is load-bearing: the tap handler derives state as position - 1 and getSum
        // rewrites titles by index, so inserting or reordering tabs here shifts both mappings.
        commonChooseRadioBeans.add(new ChooseTitleBean("全部", true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已失效", false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("立即申请");

    }

    @Override
    protected void initData() {
        // setListener dereferences btn_sure, refreshLayout and both adapters, so it relies on
        // initView having assigned those fields first.
        setListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a newly created or resubmitted application appear after
        // returning from BuyParkTimeCreateActivity, and getSum refreshes the tab counts at the
        // same time.
        pageNum = 1;
        getDataList(pageNum, false);

        getSum();
    }

    private void setListener() {
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass( BuyParkTimeUserListActivity.this, BuyParkTimeCreateActivity.class);
                startActivity(intent);

            }
        });
        //刷新控件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the reply is known; if the request fails,
                // finishLoading hands the requested page to PagedLoads.finishFailed, whose result
                // becomes pageNum.
                pageNum++;
                getDataList(pageNum, true);

            }
        });
        //筛选
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //更换标题状态
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean titleBean = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        titleBean.setChecked(true);
                        // Tab position minus one gives the server state: tab 0 yields -1 (no
                        // filter), tab 2 "已通过" yields 1.
                        state = position - 1;
                    } else {
                        titleBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, titleBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                pageNum = 1;
                getDataList(pageNum, false);

            }
        });

        //按钮点击
        cheweiShenqingListAdapter.setOnCustomClickClickListener(new BuyParkTimeUserListAdapter.onCustomClickListener() {

            @Override
            public void onStvClick(BuyParkTimeApplyBean applyBean) {
                String approvalState = applyBean.getApprovalState();
                // State "1" with pay 0 opens the payment screen by applyNo and with pay 1 the
                // detail screen by id; any other pay value does nothing. State "2" reopens the
                // create screen with the bean as the "javaBean" extra for a new application; every
                // other state opens the detail screen.
                if (approvalState.equals("1")) {

                    Integer pay = applyBean.getPay();
                    if (pay == 0) {//未支付
                        ARouter.getInstance().build("/MineFrag/scBuyDetail").withString("applyNo",applyBean.getApplyNo()).navigation();
                    } else if (pay == 1) {//已支付
                        ARouter.getInstance().build("/Service/ParkBuyTimeDetail")
                                .withString("applyId", applyBean.getId()).navigation();
                    }

                } else if (approvalState.equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(BuyParkTimeUserListActivity.this, BuyParkTimeCreateActivity.class);
                    intent.putExtra("javaBean", applyBean);
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/Service/ParkBuyTimeDetail")
                            .withString("applyId", applyBean.getId()).navigation();
                }
            }
        });
        //列表点击
        cheweiShenqingListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes applyBeans directly, so this depends on applyBeans holding the
                // same items in the same order as the adapter, which getDataList keeps by passing
                // applyBeans to setNewInstance.
                BuyParkTimeApplyBean applyBean = applyBeans.get(position);
                ARouter.getInstance().build("/Service/ParkBuyTimeDetail")
                        .withString("applyId", applyBean.getId()).navigation();
            }
        });
    }

    /**
     * Fetches per-state counts for the tab titles; a non-200 status shows the server message, and
     * a failed request leaves the titles unchanged.
     */
    private void getSum() {
        //接口请求
        RequestParams requestParams = new RequestParams("https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime/buySumUser");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        String waitForApproval = dataJson.optString("waitForApproval");
                        String pass = dataJson.optString("pass");
                        String notPass = dataJson.optString("notPass");
                        String expired = dataJson.optString("expired");
                        String applyCount = dataJson.optString("applyCount");
                        // Titles are rewritten only when these four counts are non-empty;
                        // otherwise the previous titles stay.
                        if (!TextUtils.isEmpty(waitForApproval)
                                && !TextUtils.isEmpty(pass)
                                && !TextUtils.isEmpty(notPass)
                                && !TextUtils.isEmpty(applyCount)) {

                            // Index i must match the tab order built in initView, e.g. i == 2 is
                            // "已通过", which takes the pass count.
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                ChooseTitleBean titleBean = commonChooseRadioBeans.get(i);
                                if (i==0){
                                    titleBean.setTitleName("全部(" + applyCount + ")");
                                }else if (i==1){
                                    titleBean.setTitleName("待审核(" + waitForApproval + ")");
                                }else if (i==2){
                                    titleBean.setTitleName("已通过(" + pass + ")");
                                }else if (i==3){
                                    titleBean.setTitleName("未通过(" + notPass + ")");
                                }else if (i==4){
                                    titleBean.setTitleName("已失效(" + expired + ")");
                                }
                            }


                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }

                    } else {
                        String msg = jsonObject.optString("message");

                        Toaster.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... result) {

            }
        });

    }


    private void getDataList(Integer pageNum, boolean isLoadMore) {

        //接口请求
        RequestParams requestParams = new RequestParams("https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime/userList");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // A replacing request bumps listVersion and keeps the new value, while a load-more keeps
        // the current one. Example: page 2 is requested with version 3, the user switches tab
        // (version 4), and when page 2 arrives 3 != 4, so it is not appended.
        final int version = isLoadMore ? listVersion : ++listVersion;


        JSONObject jsonObject = new JSONObject();
        try {
            // With state -1 the approvalState key is left out, so the server applies no state
            // filter.
            if (state > -1) {
                jsonObject.put("approvalState", state);
            }
            jsonObject.put("pageIndex", pageNum);
            // Fixed page size of 10 items per request.
            jsonObject.put("pageSize", 10);
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Only load-more replies are version-checked; the stale one just stops the
                // load-more spinner and returns.
                if (isLoadMore && version != listVersion) {
                    refreshLayout.finishLoadMore();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {


                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = dataJson.getJSONArray("list");
                        List<BuyParkTimeApplyBean> parkBuyTimeDetailBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<BuyParkTimeApplyBean>>() {
                        }.getType());

                        // A replacing reply clears and refills applyBeans, then either shows the
                        // empty view and hides refreshLayout or the reverse, so pull-to-refresh is
                        // not reachable while the list is empty until a tab tap or resume reloads.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            applyBeans.clear();


                            applyBeans.addAll(parkBuyTimeDetailBeans);

                            if (applyBeans == null || applyBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // An appended page never toggles the empty view; an empty page simply
                            // adds nothing.
                            refreshLayout.finishLoadMore();

                            applyBeans.addAll(parkBuyTimeDetailBeans);
                        }
                        cheweiShenqingListAdapter.setNewInstance(applyBeans);
                        cheweiShenqingListAdapter.notifyDataSetChanged();
                    } else {
                        // The pageNum here is the method parameter, i.e. the page this request
                        // asked for, not the field.
                        finishLoading(pageNum, isLoadMore);
                        String msg = jsonObject.optString("message");
                        Toaster.show(msg);
                    }
                } catch (JSONException e) {
                    finishLoading(pageNum, isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    /**
     * PagedLoads.finishFailed receives the layout, the load mode, the current pageNum field and
     * the page that was requested, and its return value replaces the pageNum field.
     */
    private void finishLoading(int requestedPage, boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }
}
