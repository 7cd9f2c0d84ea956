/*
 * Shows the meeting-room reservations that are waiting for this user's approval, as a list that
 * pages from the server. `onResume`, pull-to-refresh and load-more all call `getData`, which posts
 * the page number, page size and stored phone, with the stored token as a header. The response
 * rows either replace or extend `subscribeListBeansShow`, the one list the adapter is given.
 * `pageNum` is shared by the three triggers and the async callbacks, and failed loads pass it
 * through `PagedLoads.finishFailed`. Tapping a row sends that reservation as JSON to the approval
 * route, and the right title text opens the approval-record list.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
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
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomToShenpiAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MeetingShenpiIndexActivity extends AppActivity {
    RecyclerView recyclerViewData;
    /**
     * Shares the layout with other screens; hidden in `initView` because this screen shows no date
     * strip.
     */
    RecyclerView recyclerview_date;
    MeetingRoomToShenpiAdapter meetingRoomHasSubAdapter;
    TextView tv_title_right_name;
    /**
     * Last page requested; load-more raises it before the request, and refresh or resume set it
     * back to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Holds only the rows of the most recent response, not the accumulated list.
     */
    List<SubscribeListBean> subscribeListBeans = new ArrayList<>();
    /**
     * Accumulated rows across pages; the same instance is always handed to the adapter.
     */
    List<SubscribeListBean> subscribeListBeansShow = new ArrayList<>();
    String mToken;
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_index_layout;
    }

    @Override
    protected void initView() {
        // The token saved in preferences under "Token" (empty string if absent) is sent as the
        // request header on every load.
        mToken = (String) SPUtils.get(getApplication(), "Token", "");
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("会议室审批");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("审批记录");
        recyclerview_date = findViewById(R.id.recyclerview_date);
        recyclerview_date.setVisibility(View.GONE);
        recyclerViewData = findViewById(R.id.recyclerview_data);
        meetingRoomHasSubAdapter = new MeetingRoomToShenpiAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(layoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);

        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MeetingShenpiIndexActivity.this, SubscribeShenpiJiluListActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh replaces the whole list, so it must start again from the first page.
                pageNum = 1;
                getData(pageNum, pageSize, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, after page 2 a load-more asks for
                // page 3; if that fails, `finishFailedLoad` stores the page number it gets back.
                pageNum++;
                getData(pageNum, pageSize, true);

            }
        });

        meetingRoomHasSubAdapter.setOnCustomClickClickListener(new MeetingRoomToShenpiAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(SubscribeListBean bean) {
                // The router extra only carries a string here, so the bean is sent as JSON under
                // "beanJson" and the target screen has to parse it back.
                String beanJson = GsonUtils.toJson(bean);
                ARouter.getInstance().build("/Service/HiyishiShenpi").withString("beanJson", beanJson).navigation();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes back to the front, including the first show,
        // so returning from an approval sees the updated list; `initData` loads nothing.
        pageNum = 1;
        getData(pageNum, pageSize, false);
    }

    /**
     * When loadMore is false, the result replaces the shown list and the refresh layout is hidden
     * if the list is empty. When it is true, rows are appended and an empty page stops further
     * paging. A code other than "200" or a failure leaves the list unchanged, ends the spinner and
     * steps a load-more's page number back.
     */
    private void getData(int pagenumber, int pagecount, boolean loadMore) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/oa/hyszt/oa/reservation/list");
        params.addHeader("Token", mToken);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pagenumber);
            jsonObject.put("pageSize", pagecount);
            // The phone saved under "phone" (empty string if absent) is sent as `managerPhone`,
            // and `operateStatus` is always sent as 0.
            jsonObject.put("operateStatus", 0);
            jsonObject.put("managerPhone", (String) SPUtils.get(this, "phone", ""));
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        // Replaces the field with this page's rows only; the merge into the shown
                        // list happens below.
                        subscribeListBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<SubscribeListBean>>() {
                        }.getType());
                        if (!loadMore) {
                            refreshLayout.finishRefresh();
                            if (subscribeListBeans.size() == 0) {
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Clears and refills the list instead of assigning a new one, so the
                            // adapter keeps pointing at the same instance.
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);
                        } else {
                            refreshLayout.finishLoadMore();
                            if (subscribeListBeans.size() > 0) {
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            } else {
                                // Stops further load-more, but `pageNum` keeps the empty page's
                                // number (for example 3) until a refresh or resume resets it to 1.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Runs for both refresh and load-more; the adapter gets the full
                        // accumulated list, then redraws.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        finishFailedLoad(loadMore);
                    }

                } catch (JSONException e) {
                    // Unparseable JSON gets the same cleanup as a non-200 code, so the spinner
                    // never stays running.
                    finishFailedLoad(loadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                finishFailedLoad(loadMore);
            }
        });
    }

    private void finishFailedLoad(boolean loadMore) {
        // `PagedLoads` receives the current page and returns the one to keep; assigning it here
        // keeps later load-more requests in step.
        pageNum = PagedLoads.finishFailed(refreshLayout, loadMore, pageNum);
    }


}
