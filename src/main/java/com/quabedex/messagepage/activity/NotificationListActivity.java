/*
 * Pages through a notice list from the server and opens a detail screen for a tapped item.
 * initData loads the first page as a refresh. Pull-to-refresh resets pageNum to 0 and replaces
 * dataList, and load-more advances pageNum and appends to it. The adapter shares dataList itself.
 * A tap serialises dataList.get(i) to JSON and passes it to the detail route as
 * "notificationString". A page with fewer than pageSize rows stops further load-more.
 */
package com.quabedex.messagepage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.adapter.NotificationListAdapter;
import com.quabedex.messagepage.javabean.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Message.NotificationList)
public class NotificationListActivity extends AppActivity implements View.OnClickListener {
    RecyclerView notification_recyclerview;
    SmartRefreshLayout refreshLayout;
    private NotificationListAdapter mNotificationListAdapter;
    List<NotificationEntity> dataList = new ArrayList<>();
    /**
     * The page index is sent as "offset" without multiplying by pageSize. For example, the third
     * page sends offset 2 and limit 10.
     */
    int pageNum = 0;
    int pageSize = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("通知公告");

        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(view -> finish());

        notification_recyclerview = (RecyclerView) findViewById(R.id.notification_recyclerview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());//添加布局管理器,这里很重要
        notification_recyclerview.setLayoutManager(mLinearLayoutManager);
        mNotificationListAdapter=new NotificationListAdapter();
        notification_recyclerview.setAdapter(mNotificationListAdapter);
        mNotificationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Indexing dataList by the adapter position works because the adapter holds this
                // same list.
                ARouter.getInstance().build("/Message/NotificationDetail")
                        .withString("notificationString", GsonUtil.toJson(dataList.get(i)))
                        .navigation();
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here means the next load-more asks for page 1.
                pageNum = 0;
                getData(pageNum,pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request is sent, and failed steps it back.
                pageNum +=1;
                getData(pageNum,pageSize,true);
            }
        });
    }
    /**
     * Pass isLoadMore = true to append a load-more page, or false to replace the list on a refresh.
     */
    private void getData(int pageNum, int pageSize, boolean isLoadMore) {
        RequestParams params = new RequestParams("https://api.example/sfapi/yg/api/notice/list");
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("offset",pageNum);
            jsonObject.put("limit",pageSize);
            jsonObject.put("projectId","2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // The indicator is stopped before parsing, so it ends even when the body fails to
                // parse.
                if (!isLoadMore) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject jsObject = new JSONObject(result);
                    // Only code "0" changes the list. Any other code, or a JSONException, leaves
                    // dataList and pageNum as they were.
                    if(jsObject.optString("code").equals("0")){
                        JSONObject obj = jsObject.getJSONObject("data");
                        String jsonString=obj.getJSONArray("rows").toString();

                        List<NotificationEntity> skillLevelList=  GsonUtil.toBeanList(jsonString, new TypeToken<List<NotificationEntity>>() {
                        }.getType());
                        // A refresh clears the list only after a good reply, so the old rows stay
                        // visible until new rows arrive.
                        if (!isLoadMore) {
                            dataList.clear();
                        }
                        dataList.addAll(skillLevelList);
                        // setNewInstance receives dataList itself, so the adapter and this
                        // activity share one list. notifyDataSetChanged then redraws every row.
                        mNotificationListAdapter.setNewInstance(dataList);
                        mNotificationListAdapter.notifyDataSetChanged();
                        // For example, 10 rows equal pageSize and leave load-more on, while 7 rows
                        // turn it off. A last page that is exactly full takes one more request,
                        // which returns fewer rows and stops.
                        if(skillLevelList.size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // A failure stops the indicator and keeps the list. A failed load-more steps
                // pageNum back so the same page is requested again.
                if (!isLoadMore){
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMore();
                    NotificationListActivity.this.pageNum = pageNum - 1;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes through the refresh path with pageNum 0, so it replaces the list and
        // stops the refresh indicator.
        getData(pageNum,pageSize,false);
    }

    @Override
    public void onClick(View view) {

    }
}
