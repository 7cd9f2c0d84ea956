/*
 * Lists parking-time purchase applications a page at a time. The user can filter them by approval
 * state and, on the approved tab only, by payment state. initView builds three RecyclerViews (the
 * application list and two horizontal chip rows), and setListener wires the chips,
 * pull-to-refresh, load-more and row taps. Every filter change or refresh resets pageNum to 1 and
 * calls getDataList, which sends state and pay in a JSON body and either replaces or appends
 * applyBeans. getSum fetches per-state counts and writes them into the chip titles, and a row tap
 * opens the detail route with that application's id.
 */
package com.quabedex.servicepage.parktime.manage;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class BuyParkTimeManageListActivity extends AppActivity {
    //购买停车时长管理列表页面
    RecyclerView rv_common_list;//申请列表
    RecyclerView recyclerview_shenqing;//申请审核状态列表
    ChooseTitleAdapter commonChooseRadioAdapter;
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();
    BuyParkTimeManageListAdapter timeManageListAdapter;//购买申请列表适配器
    List<BuyParkTimeApplyBean> applyBeans = new ArrayList<>();
    RelativeLayout ll_no_data;
    SmartRefreshLayout refreshLayout;
    /**
     * Page counter shared by refresh, load-more and the filter handlers. Load-more raises it
     * before its request, and failures run it through PagedLoads.finishFailed.
     */
    int pageNum = 1;

    /**
     * -1 means no approval filter. Any other value is the tapped approval chip's position minus
     * one, sent as approvalState.
     */
    Integer state = -1;//审核状态
    RelativeLayout rl_has_pay;
    BuyParkTimeHasPayAdapter buyParkTimeHasPayAdapter;
    RecyclerView recyclerView_has_pay;
    List<HasPayBean> hasPayBeans = new ArrayList<>();
    /**
     * Payment filter id taken from the selected HasPayBean ("0" or "1"). An empty string means no
     * pay field is sent.
     */
    String pay="";
    /**
     * Raised by each request that replaces the list, so a load-more reply for an earlier filter or
     * refresh is not appended.
     */
    int listVersion = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_manage_list_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("购买停车时长申请管理");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        //申请列表适配器
        timeManageListAdapter = new BuyParkTimeManageListAdapter(getContext());
        LinearLayoutManager listManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(listManager);
        rv_common_list.setAdapter(timeManageListAdapter);
        //下拉刷新
        refreshLayout = findViewById(R.id.refreshLayout);


        rl_has_pay = findViewById(R.id.rl_has_pay);
        //是否支付状态列表
        recyclerView_has_pay = findViewById(R.id.recyclerView_has_pay);
        buyParkTimeHasPayAdapter = new BuyParkTimeHasPayAdapter(this);
        LinearLayoutManager hasPayManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView_has_pay.setLayoutManager(hasPayManager);
        recyclerView_has_pay.setAdapter(buyParkTimeHasPayAdapter);
        // The ids "0" and "1" become the pay value in the list request. Both chips start
        // unchecked, so no payment filter applies at first.
        hasPayBeans.add(new HasPayBean("0","待支付",false));
        hasPayBeans.add(new HasPayBean("1","已支付",false));
        buyParkTimeHasPayAdapter.setNewInstance(hasPayBeans);
        buyParkTimeHasPayAdapter.notifyDataSetChanged();




        recyclerview_shenqing = findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitleAdapter(getContext());
        LinearLayoutManager shenqingManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerview_shenqing.setLayoutManager(shenqingManager);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);
        // Chip order matters in two places: the click handler derives state from the position, and
        // getSum rewrites titles by index 0 to 4. Reordering or inserting chips changes both the
        // filter sent and which count lands on which chip.
        commonChooseRadioBeans.add(new ChooseTitleBean("全部", true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已失效", false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 and the counts every time the screen comes back to the front, for example
        // after the detail page, so changes made there show up.
        pageNum = 1;
        getDataList(pageNum,false);
        getSum();
    }

    //监听
    private void setListener() {
        buyParkTimeHasPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //0待支付
                for (int h=0;h<hasPayBeans.size();h++){
                    HasPayBean bean=hasPayBeans.get(h);
                    // Exactly one chip ends up checked: the tapped one. Tapping the chip that is
                    // already checked keeps it checked and just reloads. Only leaving the approved
                    // tab clears this row back to no filter.
                    if(h==i){
                        pay=bean.getId();
                        bean.setChecked(true);
                    }else{
                        bean.setChecked(false);
                    }
                    hasPayBeans.set(h,bean);
                }
                buyParkTimeHasPayAdapter.setNewInstance(hasPayBeans);
                buyParkTimeHasPayAdapter.notifyDataSetChanged();
                // A new filter gives a new result set, so paging restarts at 1 and getDataList
                // with false replaces the list.
                pageNum = 1;
                getDataList(pageNum,false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataList(pageNum,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. If the request fails, finishLoading
                // hands both the requested page and the counter to PagedLoads.finishFailed, whose
                // return value becomes the counter.
                pageNum = pageNum + 1;
                getDataList(pageNum,true);
            }
        });
        //申请状态
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean bean = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        bean.setChecked(true);
                        // Example: tapping position 0 (全部) gives state -1, which getDataList
                        // leaves out of the body. Position 2 (已通过) gives 1, the only value that
                        // shows the payment row.
                        state = position-1;
                    } else {
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, bean);
                }
                if(state==1){//只有已通过时才显示是否支付筛选
                    rl_has_pay.setVisibility(View.VISIBLE);
                }else{
                    // Leaving the approved tab hides the payment row and clears pay and every
                    // check. This keeps a hidden payment filter from narrowing the results of the
                    // other tabs.
                    rl_has_pay.setVisibility(View.GONE);
                    pay="";
                    for (int h=0;h<hasPayBeans.size();h++){
                        HasPayBean bean=hasPayBeans.get(h);
                        bean.setChecked(false);
                        hasPayBeans.set(h,bean);
                    }
                    buyParkTimeHasPayAdapter.setNewInstance(hasPayBeans);
                    buyParkTimeHasPayAdapter.notifyDataSetChanged();
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                pageNum = 1;
                getDataList(pageNum,false);
            }
        });
        timeManageListAdapter.setOnCustomClickClickListener(new BuyParkTimeManageListAdapter.onCustomClickListener() {
            @Override
            public void onStvClick(BuyParkTimeApplyBean data) {
                // The custom button callback and a plain row tap both open the same detail route,
                // passing the application id as "applyId".
                ARouter.getInstance().build("/Service/ParkBuyTimeManageDetail")
                        .withString("applyId",data.getId())
                        .navigation();
            }
        });
        timeManageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // i indexes applyBeans, the list last handed to the adapter, so it matches the
                // tapped row as long as getDataList updated both together.
                BuyParkTimeApplyBean applyBean=applyBeans.get(i);
                ARouter.getInstance().build("/Service/ParkBuyTimeManageDetail")
                        .withString("applyId",applyBean.getId())
                        .navigation();
            }
        });
    }


    private void getSum() {
        RequestParams params = new RequestParams("https://api.parking.example/api/tcc/lease/parking/tccBuyTime/buySum");
        // The header value is read from SPUtils under "Token", with "" passed as the fallback
        // argument.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // Status is compared as a string through optString, so a numeric 200 in the
                    // JSON also matches.
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String waitForApproval = jsonObject1.optString("waitForApproval");
                        String pass = jsonObject1.optString("pass");
                        String notPass = jsonObject1.optString("notPass");
                        String expired = jsonObject1.optString("expired");
                        String applyCount = jsonObject1.optString("applyCount");

                        // Titles are rewritten only when these four counts are all non-empty;
                        // otherwise the chips keep their previous text. Each title is rebuilt from
                        // its fixed prefix, so repeated calls never stack counts: applyCount "12"
                        // always gives "全部(12)".
                        if (!TextUtils.isEmpty(waitForApproval) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(notPass) && !TextUtils.isEmpty(applyCount)) {
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                ChooseTitleBean bean = commonChooseRadioBeans.get(i);
                                if (i == 0) {
                                    bean.setTitleName("全部(" + applyCount + ")");
                                }else if(i==1){
                                    bean.setTitleName("待审核(" + waitForApproval + ")");
                                } else if(i==2){
                                    bean.setTitleName("已通过(" + pass + ")");
                                } else if(i==3){
                                    bean.setTitleName("未通过(" + notPass + ")");
                                } else if(i==4){
                                    bean.setTitleName("已失效(" + expired + ")");
                                }
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-200 reply shows the server message as a toast and leaves the
                        // titles unchanged.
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
     * borl selects the mode: false replaces the list (refresh, filter change or resume), and true
     * appends the next page. The pageNum parameter shadows the field inside this method and its
     * callbacks.
     */
    private void getDataList(Integer pageNum, boolean borl) {
        RequestParams params = new RequestParams("https://api.parking.example/api/tcc/lease/parking/tccBuyTime");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // Replacing calls raise listVersion and stamp the request with it. Load-more only records
        // the current value, so a replacing request started while a page is loading makes that
        // page stale. Example: load-more captures 3, the user taps a chip (listVersion becomes 4),
        // and the late page reply sees 3 != 4 and is dropped.
        final int version = borl ? listVersion : ++listVersion;

        JSONObject jsonParam = new JSONObject();
        try {
            // Filters are optional fields: approvalState is sent only when state is 0 or more, and
            // pay only when it is non-empty. pageIndex and a pageSize of 10 are always sent.
            if(state>-1){
                jsonParam.put("approvalState", state);
            }
            if(!TextUtils.isEmpty(pay)){
                jsonParam.put("pay", pay);
            }
            jsonParam.put("pageIndex", pageNum);
            jsonParam.put("pageSize", 10);
            params.setBodyContent(jsonParam.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonParam.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A stale load-more reply still ends the load-more animation before it returns, so
                // the footer does not stay spinning.
                if (borl && version != listVersion) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject datJson = jsonObject.getJSONObject("data");
                        JSONArray listJsonArray = datJson.getJSONArray("list");
                        List<BuyParkTimeApplyBean> listBeans = GsonUtil.toBeanList(listJsonArray.toString(), new TypeToken<List<BuyParkTimeApplyBean>>() {
                        }.getType());

                        if (!borl) {
                            refreshLayout.finishRefresh();
                            // Clearing and then adding keeps the same applyBeans instance that the
                            // row-click handler indexes.
                            applyBeans.clear();
                            applyBeans.addAll(listBeans);
                            // An empty reply in replace mode swaps the refresh layout for the
                            // no-data view. A non-empty one swaps them back.
                            if (applyBeans == null || applyBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            applyBeans.addAll(listBeans);
                        }
                        // Both modes hand the whole applyBeans list to the adapter and redraw
                        // every row.
                        timeManageListAdapter.setNewInstance(applyBeans);
                        timeManageListAdapter.notifyDataSetChanged();
                    } else {
                        // pageNum here is the method parameter, so finishLoading receives the page
                        // this request asked for, not the current field value.
                        finishLoading(pageNum, borl);
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    finishLoading(pageNum, borl);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                finishLoading(pageNum, borl);
            }
        });
    }

    /**
     * Called for a non-200 reply, a JSON parse error or a failed request. requestedPage is the
     * page that request asked for, while pageNum is the shared field. PagedLoads.finishFailed
     * takes both plus the mode, and its result is stored back as the counter.
     */
    private void finishLoading(int requestedPage, boolean borl) {
        pageNum = PagedLoads.finishFailed(refreshLayout, borl, pageNum, requestedPage);
    }
}
