/*
 * Loads the user's messages page by page into dataList, which the adapter shows directly, so the
 * screen updates by changing that list and notifying the adapter. Refresh and onResume reset
 * pageNum to 1 and replace the list, while load-more raises pageNum first and appends. getData
 * posts pageIndex and pageSize with the access token and handles the reply by "status". "200"
 * fills the list, "401" goes to login with the request URI, and any other status toasts the
 * reply's "message".
 */
package com.quabedex.messagepage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.messagepage.adapter.NewMessageListAdapter;
import com.quabedex.messagepage.javabean.NewMessageListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The message tab: the user's messages, newest page first, with pull-to-refresh and load-more.
 * Tapping one opens its detail (which marks it read). The list reloads each time the tab is shown
 * while logged in, so read marks and new messages appear.
 */
@Route(path = CommonRouterPath.Message.PAGER_Message)
public class MessageFragment extends AppFragment {
    SmartRefreshLayout refreshLayout;
    NewMessageListAdapter messageListAdapter;
    /**
     * The adapter is handed this same list, so it is changed in place and then followed by
     * notifyDataSetChanged, never reassigned.
     */
    List<NewMessageListBean> dataList = new ArrayList<>();
    /**
     * Pages count from 1.
     */
    int pageNum = 1;
    /**
     * Sent as pageSize and compared with the row count of each successful reply.
     */
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_layout;
    }

    @Override
    protected void initView() {
        RecyclerView rv_message_list = getView().findViewById(R.id.rv_message_list);
        rv_message_list.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListAdapter = new NewMessageListAdapter(getContext());
        messageListAdapter.setNewInstance(dataList);
        rv_message_list.setAdapter(messageListAdapter);
        messageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row is sent whole as a Serializable under "javaBean"; position
                // indexes dataList because that list is the adapter's data.
                ARouter.getInstance().build(CommonRouterPath.Message.MessageDetail)
                        .withSerializable("javaBean", dataList.get(position))
                        .navigation();
            }
        });
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 before the request makes the reply replace the list instead of
            // appending to it.
            pageNum = 1;
            getData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; the reply handler steps it back when the page is not
            // accepted.
            pageNum++;
            getData(true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a login there are no messages to ask for (the request would only be refused).
        if ((boolean) SPUtils.get(getApplication(), "isLogin", false)) {
            // Each return to the tab reloads page 1 and replaces the list, dropping pages added
            // earlier by load-more.
            pageNum = 1;
            getData(false);
        } else {
            // With no login the list is emptied, so rows loaded under an earlier login do not stay
            // on screen.
            dataList.clear();
            messageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pass isLoadMore = true to append the next page, or false to replace the list.
     */
    private void getData(boolean isLoadMore) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/ps/api/sfps/message");
        // Read with key "Token" and default "", so with nothing stored the header is sent empty.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("getCode", AppConfig.MESSAGE_CODE);
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // The spinner is stopped before parsing, so it stops even when the reply is an
                // error or not JSON.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    // Example: load-more raised pageNum from 2 to 3 and the reply has status
                    // "500", so pageNum goes back to 2, nothing is appended, and the next
                    // load-more asks for page 3 again.
                    if (isLoadMore && !status.equals("200")) {
                        pageNum--;
                    }
                    if (status.equals("200")) {
                        // getJSONObject and getJSONArray throw when "data" or "list" is missing;
                        // the catch below then only logs and leaves the list as it was.
                        List<NewMessageListBean> list = GsonUtil.toBeanList(object.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<NewMessageListBean>>() {
                                }.getType());
                        if (!isLoadMore) {
                            // Clearing only after a "200" reply keeps the old rows on screen when
                            // a refresh is refused.
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        messageListAdapter.notifyDataSetChanged();
                        // A short page is the last one.
                        refreshLayout.setNoMoreData(list.size() < pageSize);
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // The page counter takes the value PagedLoads.finishEnded returns for this refresh
                // or load-more.
                pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, pageNum);
            }
        });
    }
}
