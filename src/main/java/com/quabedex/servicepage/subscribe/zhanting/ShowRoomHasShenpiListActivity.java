/*
 * Shows a paged, pull-to-refresh list of showroom reservations for the current operator, whose
 * openId is read from preferences. A refresh or the first load resets pageNum to 1 and replaces
 * the shown list. A load-more advances pageNum and appends the returned page. Every request ends
 * in getData's callback, which parses "rows" when the response code is "200" and otherwise hands
 * the page counter to finishFailedLoad. Tapping a row sends that record as JSON to
 * ShowRoomExamAfterShenpiActivity.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.ixdaro.nav.net.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyShowRoomListBean;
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

public class ShowRoomHasShenpiListActivity extends AppActivity {
    RecyclerView recyclerViewData;
    ShowRoomHasShenpiAdapter meetingRoomHasSubAdapter;
    /**
     * Holds only the page parsed by the most recent successful response, not the accumulated list.
     */
    List<MyShowRoomListBean> subscribeListBeans = new ArrayList<>();
    /**
     * Accumulated rows on screen. The adapter is given this same instance, so click positions
     * index into it directly.
     */
    List<MyShowRoomListBean> subscribeListBeansShow = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initView and reused for every request, so a token saved later is not picked up
     * by this activity instance.
     */
    String token = "";
    /**
     * One-based page index. It is shared by the refresh and load-more listeners and by the failure
     * path, which may rewrite it.
     */
    int pageNum = 1;
    int pageSize = 10;
    RelativeLayout empty_rl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_list_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("审批记录");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        token = (String) SPUtils.get(getApplication(), "Token", "");
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        recyclerViewData = findViewById(R.id.visitor_recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        //Adapter
        meetingRoomHasSubAdapter = new ShowRoomHasShenpiAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 with isLoadmore false makes the success branch clear and
                // replace the shown list instead of appending.
                pageNum = 1;
                getData(pageNum, pageSize, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent. For example, after pages 1 and 2 it asks
                // for page 3, and if that request fails, finishFailedLoad decides the value kept.
                pageNum++;
                getData(pageNum, pageSize, true);
            }
        });

        meetingRoomHasSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Indexing subscribeListBeansShow matches the adapter's positions because
                // setNewInstance hands the adapter this same list.
                MyShowRoomListBean responsesBean = subscribeListBeansShow.get(position);
                // The record travels as a JSON string under the "bean" extra, so the receiving
                // activity must parse it back.
                String reponse = GsonUtils.toJson(responsesBean);
                Intent intent = new Intent();
                intent.setClass(ShowRoomHasShenpiListActivity.this, ShowRoomExamAfterShenpiActivity.class);
                intent.putExtra("bean", reponse);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        getData(pageNum, pageSize, false);
    }

    /**
     * Sends the Token header and a JSON body with pageSize, pageNum and operateId. isLoadmore
     * chooses whether the result replaces or extends the shown list.
     */
    private void getData(Integer pagenumber, Integer pagecount, boolean isLoadmore) {
        String requestUrl = "https://www.portal.example/sfapi/oa/hyszt/oa/reservationZt/list";
        RequestParams params = new RequestParams(requestUrl);
        params.addHeader("Token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pagecount);
            jsonObject.put("pageNum", pagenumber);
            // An empty string is sent as operateId when no openId has been stored.
            String openid = (String) SPUtils.get(getContext(), "openId", "");
            jsonObject.put("operateId", openid);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", this.getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // Any code other than "200" leaves the list as it was.
                    if (code.equals("200")) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        subscribeListBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<MyShowRoomListBean>>() {
                        }.getType());
                        if (!isLoadmore) {
                            refreshLayout.finishRefresh();
                            // On a refresh, an empty first page hides the refresh layout and shows
                            // the empty view instead. Any rows bring the list back.
                            if (subscribeListBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // instance the adapter and click handler share.
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);
                        } else {
                            refreshLayout.finishLoadMore();
                            // An empty page ends paging. For example, with 25 records, page 3
                            // appends 5 rows and page 4 returns none, which calls
                            // finishLoadMoreWithNoMoreData while pageNum stays at 4.
                            if (subscribeListBeans.size() > 0) {
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        // The adapter is given the same list each time, and notifyDataSetChanged
                        // redraws every row.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        finishFailedLoad(isLoadmore);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isLoadmore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... message) {
                finishFailedLoad(isLoadmore);
            }
        });
    }

    /**
     * PagedLoads.finishFailed receives the layout, the mode and the current pageNum. Its return
     * value becomes the next pageNum, so a later load-more continues from there.
     */
    private void finishFailedLoad(boolean isLoadmore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadmore, pageNum);
    }
}
