/*
 * Shows the user's showroom reservation records in four status tabs, with paged pull-to-refresh
 * and load-more. The tab position doubles as the operateStatus sent to the list request, so the
 * tab order built in initTop must match status codes 0 to 3. onResume reloads page 1 of the
 * current tab and asks the status endpoint for per-status counts, which are appended to the tab
 * titles. getData either replaces or extends subscribeListBeansShow, the list the row adapter
 * displays and the row click reads. Replies for a tab that was left in the meantime are dropped.
 * Tapping a row sends that record as JSON to the status route.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.ixdaro.nav.net.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitleAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.bean.ValueStatusBean;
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

public class MyShowroomListActivity extends AppActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_list_layout;
    }

    RecyclerView recyclerviewTitle;
    RelativeLayout empty_rl;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerViewData;
    MyShowRoomListAdapter meetingRoomHasSubAdapter;

    ChooseTitleAdapter chooseTitleAdapter;

    /**
     * Read from SPUtils under "Token" in initView and sent as the Token header of every list
     * request; it stays empty until initView runs.
     */
    String token = "";


    /**
     * Holds only the most recent page parsed by getData and is replaced on every successful reply.
     */
    List<MyShowRoomListBean> subscribeListBeans=new ArrayList<>();
    /**
     * The accumulated rows given to the row adapter through setNewInstance. The row click indexes
     * this same list, so positions match what is on screen.
     */
    List<MyShowRoomListBean> subscribeListBeansShow=new ArrayList<>();

    List<ChooseTitleBean> chooseTitleBeans=new ArrayList<>();
    /**
     * Equals the selected tab position; getData captures it per request to tell stale replies
     * apart.
     */
    Integer operateStatus=0 ;//审批状态（0代表待审核 1代表通过 2代表不通过 3代表已失效）
    /**
     * 1-based page index. It is reset to 1 on refresh, tab switch and onResume, and incremented
     * before each load-more request.
     */
    int pageNum=1;

    int pageSize=10;

    @Override
    protected void initView() {
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("预约记录");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        token = (String) SPUtils.get(getApplication(), "Token", "");

        recyclerviewTitle = (RecyclerView) findViewById(R.id.visitor_recyclerview_title);
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        recyclerViewData = (RecyclerView) findViewById(R.id.visitor_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);


        // The tab strip scrolls horizontally above the record list.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerviewTitle.setLayoutManager(linearLayoutManager1);
        chooseTitleAdapter = new ChooseTitleAdapter(getContext());
        recyclerviewTitle.setAdapter(chooseTitleAdapter);
        // initTop must run after chooseTitleAdapter is created, since it hands the tab list to
        // that adapter.
        initTop();


        meetingRoomHasSubAdapter = new MyShowRoomListAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(manager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);

        //预约记录切换
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one tab stays checked: the clicked position becomes true and every other
                // tab false.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = chooseTitleBeans.get(i);
                    chooseTitleBean.setChecked(position == i);
                }
                chooseTitleAdapter.notifyDataSetChanged();
                // The position is used directly as the status code. For example, tapping the third
                // tab (position 2) requests status 2, the failed reservations.
                operateStatus =position ;
                pageNum=1;
                getData(pageNum,pageSize,false);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum=1;
                getData(pageNum,pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request. A failed load passes it to
                // finishFailedLoad, which replaces it with what PagedLoads.finishFailed returns.
                pageNum=pageNum+1;
                getData(pageNum,pageSize,true);
            }
        });


        meetingRoomHasSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes subscribeListBeansShow, the same list object the adapter holds,
                // so it matches the tapped row.
                MyShowRoomListBean myShowRoomListBean = subscribeListBeansShow.get(position);
                String bean = GsonUtils.toJson(myShowRoomListBean);
                // The receiving route gets the record as JSON under "beanJson", plus "from" set to
                // "mylist".
                ARouter.getInstance()
                        .build("/Service/ShowRoomStatus")
                        .withString("beanJson", bean)
                        .withString("from", "mylist")
                        .navigation();
            }
        });
    }

    private void initTop() {
        // This order fixes the mapping from tab position to status: 0 pending, 1 succeeded, 2
        // failed, 3 expired. The first tab starts checked to match the initial operateStatus of 0.
        chooseTitleBeans.add(new ChooseTitleBean("待审核",true));
        chooseTitleBeans.add(new ChooseTitleBean("预约成功",false));
        chooseTitleBeans.add(new ChooseTitleBean("预约失败",false));
        chooseTitleBeans.add(new ChooseTitleBean("已失效",false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also performs the first load, since initData is empty. operateStatus is kept, so
        // returning to the screen reloads page 1 of the tab that was selected.
        pageNum=1;
        getData(pageNum,pageSize,false);
        getTitleCount();
    }

    /**
     * Fetches per-status record counts and writes them into the tab titles. For example, an entry
     * with status 1 and value 4 turns the second title into 预约成功(4).
     */
    private void getTitleCount() {
        String url = "https://api.example/sfapi/oa/hyszt/oa/reservationZt/status";

        RequestParams params = new RequestParams(url);


        JSONObject jsonObject=new JSONObject();
        try{
            // Only the stored openId is sent; unlike getData, no Token header is added.
            jsonObject.put("openId", (String)SPUtils.get(getContext(), "openId", ""));
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch(JSONException e){
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        List<ValueStatusBean> valueStatusBeans = GsonUtil.toBeanList(jsonArray.toString(),new TypeToken<List<ValueStatusBean>>(){}.getType());

                        for (int i = 0; i < valueStatusBeans.size(); i++) {
                            Integer status = valueStatusBeans.get(i).getStatus();
                            // Status codes outside 0 to 3 are ignored. Each title is rebuilt from
                            // its base text, so repeated calls on every onResume do not stack
                            // counts.
                            if (status==0){
                                //待审核
                                ChooseTitleBean titleBean = chooseTitleBeans.get(0);
                                titleBean.setTitleName("待审核"+"(" + valueStatusBeans.get(i).getValue() + ")");
                                chooseTitleBeans.set(0,titleBean);
                            }else if (status==1){
                                //预约成功
                                ChooseTitleBean titleBean = chooseTitleBeans.get(1);
                                titleBean.setTitleName("预约成功"+"(" + valueStatusBeans.get(i).getValue() + ")");
                                chooseTitleBeans.set(1,titleBean);
                            }else if (status==2){
                                //预约失败
                                ChooseTitleBean titleBean = chooseTitleBeans.get(2);
                                titleBean.setTitleName("预约失败"+"(" + valueStatusBeans.get(i).getValue() + ")");
                                chooseTitleBeans.set(2,titleBean);
                            }else if (status==3){
                                //已失效
                                ChooseTitleBean titleBean = chooseTitleBeans.get(3);
                                titleBean.setTitleName("已失效"+"(" + valueStatusBeans.get(i).getValue() + ")");
                                chooseTitleBeans.set(3,titleBean);
                            }
                        }
                        // Hands the same list back so the adapter redraws the new titles; checked
                        // state is left as it was.
                        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                        chooseTitleAdapter.notifyDataSetChanged();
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
     * Loads one page of records for the current operateStatus. isloadmore decides whether the rows
     * replace or extend subscribeListBeansShow, and which refresh indicator is finished.
     */
    private void getData(Integer pagenumber,Integer pagecount,boolean isloadmore) {

        String url = "https://api.example/sfapi/oa/hyszt/oa/reservationZt/list";

        RequestParams params = new RequestParams(url);
        params.addHeader("Token",token);

        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("pageSize", pagecount);
            jsonObject.put("operateStatus", operateStatus);
            jsonObject.put("pageNum", pagenumber);
            jsonObject.put("openId", (String)SPUtils.get(getContext(), "openId", ""));
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch(JSONException e){
            e.printStackTrace();
        }


        // Captures the tab the request was made for. Switching tabs changes operateStatus, which
        // lets both callbacks recognise a reply that no longer belongs to the visible list.
        final Integer requestStatus = operateStatus;
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A reply for a tab that is no longer selected only ends its load-more.
                if (!requestStatus.equals(operateStatus)) {
                    // The load-more footer is closed so it does not stay busy. pageNum is left
                    // alone because the tab switch already reset it to 1.
                    if (isloadmore) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        // The rows array becomes this page's beans.
                        subscribeListBeans = GsonUtil.toBeanList(jsonArray.toString(),new TypeToken<List<MyShowRoomListBean>>(){}.getType());


                        if (!isloadmore) {
                            refreshLayout.finishRefresh();
                            //下拉刷新
                            if (subscribeListBeans.size() == 0) {//展示空白页面

                                // An empty first page hides the whole refresh layout behind the
                                // empty view. The list reappears only when a later non-load-more
                                // request, from a tab click or onResume, returns rows.
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            // A refresh or tab switch replaces everything shown, discarding pages
                            // loaded earlier.
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);

                        } else {
                            refreshLayout.finishLoadMore();
                            //上拉加载
                            if (subscribeListBeans.size() > 0) {
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            } else {
                                // An empty page ends paging. pageNum stays at that page's number
                                // until the next refresh resets it.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The same list object is set each time, so the adapter and the row click
                        // always see the accumulated rows.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code is handled the same way as a network failure.
                        finishFailedLoad(isloadmore);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isloadmore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // Same stale-reply rule as in success, except the load-more is finished as
                // unsuccessful.
                if (!requestStatus.equals(operateStatus)) {
                    if (isloadmore) {
                        refreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                finishFailedLoad(isloadmore);
            }
        });
    }

    /**
     * Closes whichever indicator the request opened and stores the page number that
     * PagedLoads.finishFailed returns, so the next load-more counts from it.
     */
    private void finishFailedLoad(boolean isloadmore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isloadmore, pageNum);
    }

    @Override
    protected void initData() {

    }
}
