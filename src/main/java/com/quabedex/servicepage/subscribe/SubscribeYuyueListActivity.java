/*
 * Shows a paged list of reservation records, filtered by one of four status tabs and loaded from a
 * server list endpoint. initView wires up the tab strip, the record list, pull-to-refresh,
 * load-more and the header action. onResume, each tab tap and each refresh restart at page 1,
 * while load-more asks for the next page. getData posts pageNum, pageSize, operateStatus and the
 * stored openId with the stored Token header. Its callback either replaces or extends
 * subscribeListBeansShow, the list the record adapter is given. Every handler shares pageNum and
 * operateStatus, so each reply is checked against the tab it was sent for.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomHasSubAdapter;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingUserHuizhidanListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 预约列表
 */
public class SubscribeYuyueListActivity extends AppActivity {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerViewData;
    TextView tv_title_right_name;
    MeetingRoomHasSubAdapter meetingRoomHasSubAdapter;
    /**
     * Holds only the rows parsed from the latest successful reply. getData reassigns it, and it is
     * never given to the adapter itself.
     */
    List<SubscribeListBean> subscribeListBeans=new ArrayList<>();
    RelativeLayout empty_rl;
    /**
     * The rows on screen: cleared and refilled on a page-1 load, grown on load-more. Item clicks
     * index into it, so it must stay in step with what the adapter shows.
     */
    List<SubscribeListBean> subscribeListBeansShow=new ArrayList<>();

    RecyclerView recyclerviewTitle;
    ChooseTitleAdapter chooseTitleAdapter;
    List<ChooseTitleBean> chooseTitleBeans=new ArrayList<>();



    /**
     * Index of the selected tab, sent to the server as operateStatus. It starts at 0, which
     * matches the first tab, the one initTop marks checked.
     */
    Integer operateStatus=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_list_layout;
    }

    /**
     * Read once in initView from SPUtils under "Token". Every request sends this copy as a header,
     * so a changed token is only picked up when initView runs again.
     */
    String token = "";

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("预约记录");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("回执单列表");
        tv_title_right_name.setTextSize(16);
        token = (String) SPUtils.get(getApplication(), "Token", "");
        recyclerviewTitle = findViewById(R.id.visitor_recyclerview_title);

        empty_rl = findViewById(R.id.empty_rl);
        recyclerViewData = findViewById(R.id.visitor_recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        LinearLayoutManager linearLayoutManager_title = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerviewTitle.setLayoutManager(linearLayoutManager_title);
        chooseTitleAdapter = new ChooseTitleAdapter(getContext());
        recyclerviewTitle.setAdapter(chooseTitleAdapter);
        // initTop must run after chooseTitleAdapter is created, because it hands the tab list to
        // that adapter.
        initTop();

        meetingRoomHasSubAdapter=new MeetingRoomHasSubAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);


        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Leaves exactly one tab checked: the one at the tapped position.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean bean = chooseTitleBeans.get(i);
                    bean.setChecked(position == i);
                }
                chooseTitleAdapter.notifyDataSetChanged();
                // The tab position becomes operateStatus directly, so the order of the titles in
                // initTop fixes the status values sent to the server.
                operateStatus=position;
                pageNum=1;
                getData(pageNum,pageSize,false);
            }
        });

        meetingRoomHasSubAdapter.setOnCustomClickClickListener(new MeetingRoomHasSubAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(SubscribeListBean subscribeListBean) {
                String json = GsonUtil.toJson(subscribeListBean);
                // The record travels to the receipt screen as a JSON string under "beanJson", not
                // as an object.
                ARouter.getInstance().build("/Service/MeetingReceiptDetail").withString("beanJson",json).navigation();
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum,pageSize,false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent. If the request fails, finishFailedLoad
                // stores whatever page number PagedLoads returns. For example, after page 1 a
                // load-more asks for page 2.
                pageNum++;
                getData(pageNum,pageSize,true);

            }
        });

        meetingRoomHasSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes subscribeListBeansShow, the same list last handed to
                // meetingRoomHasSubAdapter.
                SubscribeListBean subscribeListBean = subscribeListBeansShow.get(position);
                ARouter.getInstance().build("/Service/HiyishiStatus").withString("beanJson",GsonUtils.toJson(subscribeListBean)).navigation();
            }
        });

        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(SubscribeYuyueListActivity.this, MeetingUserHuizhidanListActivity.class);
                SubscribeYuyueListActivity.this.startActivity(intent);
            }
        });

    }
    private void initTop() {
        // Order matters: each title's index, 0 to 3, is the operateStatus value that tab sends.
        chooseTitleBeans.add(new ChooseTitleBean("待审核",true));
        chooseTitleBeans.add(new ChooseTitleBean("预约成功",false));
        chooseTitleBeans.add(new ChooseTitleBean("预约失败",false));
        chooseTitleBeans.add(new ChooseTitleBean("已失效",false));

        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        // Reloads page 1 every time the activity comes to the front, for example on return from a
        // detail screen. The currently selected tab is kept.
        super.onResume();
        pageNum = 1;
        getData(1,pageSize,false);
    }

    /**
     * pageNum is the last page requested. pageSize stays 10 for every request.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Sends one page request for the current tab. isLoadMore decides whether the reply replaces
     * the shown rows or is appended to them, and which refresh-layout finish call ends the
     * gesture.
     */
    private void getData(Integer pagenumber,Integer pagecount,boolean isLoadMore) {
        RequestParams requestParams = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/reservation/list");
        requestParams.addHeader("Token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize",pagecount);
            jsonObject.put("operateStatus",operateStatus);
            jsonObject.put("pageNum", pagenumber);
            // openId is read from SPUtils on each call, unlike the token, which is read once in
            // initView.
            jsonObject.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            // If building the body throws, the request is still sent, just without the JSON body.
            e.printStackTrace();
        }

        // Records which tab this request is for, so the callbacks can drop replies that arrive
        // after the user has switched tabs. equals compares the values, since both sides are
        // Integer objects.
        final Integer requestStatus = operateStatus;
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A reply for a tab that is no longer selected only ends its load-more.
                if (!requestStatus.equals(operateStatus)) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // Only code "200" touches the list. Any other code leaves the shown rows as
                    // they are.
                    if (code.equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        subscribeListBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<SubscribeListBean>>() {
                        }.getType());

                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            // A page-1 reply with no rows swaps the whole refresh layout for the
                            // empty view. A later non-empty page-1 reply shows the list again.
                            if (subscribeListBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);
                        }else {
                           refreshLayout.finishLoadMore();
                            // An empty load-more page leaves the rows unchanged and tells the
                            // layout there is no more data. pageNum keeps the number of the page
                            // that came back empty.
                            if(subscribeListBeans.size()>0){
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        // Both branches hand the same subscribeListBeansShow to the adapter and
                        // then redraw every row.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        finishFailedLoad(isLoadMore);
                    }

                } catch (JSONException e) {
                    finishFailedLoad(isLoadMore);
                    e.printStackTrace();
                }
            }
            @Override
            public void failed(String... message) {
                // A stale failure only ends a pending load-more as failed. It leaves pageNum and
                // the current tab's rows alone.
                if (!requestStatus.equals(operateStatus)) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                finishFailedLoad(isLoadMore);
            }
        });
    }

    private void finishFailedLoad(boolean isLoadMore) {
        // Ends the refresh or load-more gesture after a bad code, a parse error or a failed
        // request. It stores the page number PagedLoads.finishFailed returns as pageNum.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }




}
