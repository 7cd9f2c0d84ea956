/*
 * Shows a paged, pull-to-refresh list of meeting-room reservations requested with receipt set to
 * 1, drawn by MeetingRoomHasSubAdapter. initView wires the views and listeners, and onResume
 * reloads page 1 each time the screen comes back to the front. getData sends the page request with
 * the stored token and openId. On a 200 reply it either replaces or extends
 * subscribeListBeansShow, the list the adapter shows and the item click reads by position, and
 * failures go to finishFailedLoad. pageNum is shared by the refresh, load-more and failure paths.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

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
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.SubscribeListBean;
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

/**
 * 会议室回执单列表
 */
public class MeetingUserHuizhidanListActivity extends AppActivity {
    RecyclerView recyclerViewData;
    SmartRefreshLayout refreshLayout;
    RelativeLayout empty_rl;
    MeetingRoomHasSubAdapter meetingRoomHasSubAdapter;
    /**
     * Holds only the rows of the latest reply; each successful response overwrites it.
     */
    List<SubscribeListBean> subscribeListBeans = new ArrayList<>();
    /**
     * Rows on screen, cleared and refilled on refresh and appended to on load more. Item clicks
     * index into it, and positions match the adapter because the adapter is given this same list.
     */
    List<SubscribeListBean> subscribeListBeansShow = new ArrayList<>();
    String token = "";

    /**
     * Reset to 1 on refresh and on resume, raised by one for each load-more.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_meeting_huizhidan_list_layout;
    }


    @Override
    protected void initView() {
        TextView tv_title_left_name =findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("回执单列表");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        // Read once here; every later request from this activity sends this value.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        recyclerViewData = (RecyclerView) findViewById(R.id.visitor_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        meetingRoomHasSubAdapter = new MeetingRoomHasSubAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MeetingUserHuizhidanListActivity.this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);

        meetingRoomHasSubAdapter.setOnCustomClickClickListener(new MeetingRoomHasSubAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(SubscribeListBean item) {
                // The custom click opens the receipt detail screen, passing the whole bean
                // serialized as JSON under beanJson.
                ARouter.getInstance().build("/Service/MeetingReceiptDetail").withString("beanJson",GsonUtil.toJson(item)).navigation();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with loadmore false, so the reply replaces
                // the list.
                pageNum = 1;
                getData(pageNum, pageSize, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; if it fails, finishFailedLoad
                // lets PagedLoads set the page kept.
                pageNum++;
                getData(pageNum, pageSize, true);
            }
        });

        meetingRoomHasSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the row itself opens a different screen than the custom click. It also
                // passes the bean as JSON, here built with GsonUtils rather than GsonUtil.
                ARouter.getInstance().build("/Service/HiyishiStatus").withString("beanJson",GsonUtils.toJson(subscribeListBeansShow.get(position))).navigation();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means changes made on another screen show when the user comes
        // back.
        pageNum = 1;
        getData(pageNum, pageSize, false);
    }

    @Override
    protected void initData() {}


    private void getData(Integer pagenumber, Integer pagecount, boolean loadmore) {
        String url = "https://www.service-host.example/sfapi/oa/hyszt/oa/reservation/list";
        RequestParams params = new RequestParams(url);
        params.addHeader("Token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            // The paging values, the receipt flag and openId go in a JSON body; if building it
            // throws, the request is still sent.
            jsonObject.put("pageSize", pagecount);
            jsonObject.put("pageNum", pagenumber);
            jsonObject.put("receipt", 1);
            jsonObject.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    String code = jsonObject.optString("code");
                    // Any other code leaves the list as it was.
                    if (code.equals("200")) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        // Gson maps each JSON row to a SubscribeListBean.
                        subscribeListBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<SubscribeListBean>>(){}.getType());
                        // On the refresh path the refresh animation is ended, and an empty page
                        // swaps the views: 0 rows shows empty_rl and hides the list.
                        if (!loadmore) {
                            refreshLayout.finishRefresh();
                            if (subscribeListBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);
                        } else {
                            refreshLayout.finishLoadMore();
                            // On the load-more path a non-empty page is appended, so 10 shown rows
                            // plus 10 new rows gives 20. An empty page tells the layout there is
                            // no more data, which stops further load-more.
                            if (subscribeListBeans.size() > 0) {
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The adapter is handed the same accumulated list each time and is then
                        // told to redraw everything.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        finishFailedLoad(loadmore);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed ends the loading state the same way as a
                    // failed request.
                    finishFailedLoad(loadmore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
                finishFailedLoad(loadmore);
            }

        });

    }

    /**
     * Ends the refresh or load-more state through PagedLoads and stores back the page number it
     * returns, so the next load-more counts on from that page.
     */
    private void finishFailedLoad(boolean loadmore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, loadmore, pageNum);
    }
}
