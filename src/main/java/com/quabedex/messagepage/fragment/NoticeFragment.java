/*
 * Searches notices page by page: pageNum from 0, pageSize and the current keyword go out as
 * offset, limit and keyword, and the returned rows fill dataList, which the adapter shows.
 * initData registers with EventBus and loads the first page. Each String posted to onM sets the
 * keyword and reloads from page 0. Refresh replaces the list and load-more appends. onDestroyView
 * unregisters and drops the shared instance.
 */
package com.quabedex.messagepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.CommonListFragment;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.messagepage.adapter.NotificationListAdapter;
import com.quabedex.messagepage.javabean.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 公告 results tab of the search page: paged notices filtered by the keyword posted on EventBus.
 * Tapping a row opens the notice detail.
 */
public class NoticeFragment extends CommonListFragment {
    private static NoticeFragment instance;
    NotificationListAdapter notificationListAdapter;

    /**
     * Returns one shared instance. onDestroyView clears it, so the next call builds a new
     * fragment.
     */
    public static NoticeFragment getInstance() {
        if (instance == null) {
            instance = new NoticeFragment();
            // An empty Bundle makes getArguments() return a bundle rather than null.
            instance.setArguments(new Bundle());
        }
        return instance;
    }

    List<NotificationEntity> dataList = new ArrayList<>();
    /**
     * Page index from 0, sent as "offset".
     */
    int pageNum = 0;
    int pageSize = 10;
    /**
     * Holds the last keyword given to onM; refresh and load-more keep using it until another is
     * posted.
     */
    String keyword = "";

    @Override
    protected void initView() {
        // Runs first, because rv_common_list and refreshLayout, used below, are inherited from
        // CommonListFragment.
        super.initView();
        notificationListAdapter = new NotificationListAdapter();
        notificationListAdapter.setNewInstance(dataList);
        rv_common_list.setAdapter(notificationListAdapter);
        notificationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ARouter.getInstance().build(CommonRouterPath.Message.NotificationDetail)
                        .withString("notificationString", GsonUtil.toJson(dataList.get(position)))
                        .navigation();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // offset starts at 0 here, unlike the message tab's pageIndex, which starts at 1.
                pageNum = 0;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        // A String already posted as sticky is handed to onM on registration, which sets keyword
        // and starts a load of its own.
        EventBus.getDefault().register(this);
        pageNum = 0;
        getData(false);
    }

    // a posted keyword restarts the search from the first page
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onM(String flag) {
        // Any posted String event reaches this method, because EventBus matches subscribers by the
        // parameter type.
        keyword = flag;
        pageNum = 0;
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        RequestParams params = new RequestParams("https://api.example/sfapi/yg/api/notice/list");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("offset", pageNum);
            jsonObject.put("limit", pageSize);
            jsonObject.put("projectId", "2");
            // An empty keyword is left out, so the server gets no filter.
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                    // On a refresh the list is cleared before the reply is checked, so an error
                    // code or unparseable reply leaves it empty.
                    dataList.clear();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    // "rows" is read only when code is "0"; a missing "data" or "rows" throws and
                    // is caught below, after any clear above has already run.
                    if (object.optString("code").equals("0")) {
                        List<NotificationEntity> list = GsonUtil.toBeanList(object.getJSONObject("data").getJSONArray("rows").toString(),
                                new TypeToken<List<NotificationEntity>>() {
                                }.getType());
                        dataList.addAll(list);
                        if (list.size() < pageSize) {
                            // Ends loading once a page is shorter than pageSize; for example, 7
                            // rows with a limit of 10 means no page follows.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else if (isLoadMore) {
                        // A refused load-more moves the counter back, so the next load-more asks
                        // for the same offset.
                        pageNum--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on every reply that reaches success, including error codes and bad JSON, so
                // a cleared list is redrawn as empty.
                notificationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String... msg) {
                // The page counter takes the value PagedLoads.finishEnded returns for this refresh
                // or load-more.
                pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, pageNum);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        instance = null;
    }
}
