/*
 * Pages through events fetched with approvalStatus 0, 10 per page, with pull-to-refresh replacing
 * the list and load-more appending to it. The pagenum field and the hotOperationBeanShow list hold
 * the paging state shared by the listeners and the getdata callbacks. onResume reloads page 1 each
 * time the screen is shown. Tapping an item or its custom control opens HotApproveDetailActivity
 * with that event under "javaBean".
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.HotApproveListAdapter;
import com.quabedex.homepage.bean.HotOperationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HotApproveListActivity extends AppActivity {

    SmartRefreshLayout refreshLayout;
    TextView tv_title_left_name;
    RecyclerView recyclerview_data;
    RelativeLayout empty_rl;

    HotApproveListAdapter hotApproveListAdapter;
    /**
     * Backing list handed to the adapter; the item click indexes into it by position, so it must
     * be the list the adapter was last given.
     */
    List<HotOperationBean> hotOperationBeanShow = new ArrayList<>();
    /**
     * Next page to request, starting at 1; load-more raises it before the request is sent.
     */
    Integer pagenum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_approve_list_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("报名审批");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        empty_rl = findViewById(R.id.empty_rl);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);

        hotApproveListAdapter = new HotApproveListAdapter(this);
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(HotApproveListActivity.this);
        recyclerview_data.setLayoutManager(manager);
        recyclerview_data.setAdapter(hotApproveListAdapter);

        //刷新和加载更多监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagenum = 1;
                getdata(pagenum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagenum++;
                getdata(pagenum, true);
            }
        });

        //处理列表项里的自定义点击事件
        hotApproveListAdapter.setOnCustomClickClickListener(new HotApproveListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(HotOperationBean item) {
                Logs.e("去审批页面");
                Intent intent = new Intent();
                intent.setClass(HotApproveListActivity.this, HotApproveDetailActivity.class);
                intent.putExtra("javaBean", item);
                startActivity(intent);
            }
        });
        hotApproveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The position comes from the adapter, and the adapter holds this same list via
                // setNewInstance, so the two indices line up.
                HotOperationBean bean = hotOperationBeanShow.get(position);
                Intent intent = new Intent();
                intent.setClass(HotApproveListActivity.this, HotApproveDetailActivity.class);
                intent.putExtra("javaBean", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {}

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen always rebuilds the list from
        // page 1.
        pagenum = 1;
        getdata(pagenum, false);
    }

    /**
     * The pagenum parameter shadows the field, so the callbacks write
     * HotApproveListActivity.this.pagenum; jiazai true appends (load-more), false replaces
     * (refresh).
     */
    private void getdata(Integer pagenum, boolean jiazai) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/dk/fk/event/search/approvals");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pagenum);
            // 10 per page here, not the 20 used on the detail screen.
            jsonObject.put("size", 10);
            jsonObject.put("approvalStatus", 0);//0待审批
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.optString("code").equals("200")) {
                        List<HotOperationBean> datas = GsonUtil.toBeanList(jsonObject.getJSONObject("data").optJSONArray("list").toString(),
                                new TypeToken<List<HotOperationBean>>() {
                                }.getType());
                        // A non-empty page hides the empty view and either replaces or extends the
                        // list.
                        if (datas != null && datas.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                            if (!jiazai) {
                                hotOperationBeanShow.clear();
                                hotOperationBeanShow.addAll(datas);
                                refreshLayout.finishRefresh();
                            } else {
                                hotOperationBeanShow.addAll(datas);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty page shows the empty view only on refresh, and in both
                            // modes marks load-more as exhausted. With 13 events, page 1 returns
                            // 10 and page 2 returns 3, and only the empty page 3 sets the mark.
                            if (!jiazai) {
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerview_data.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                recyclerview_data.setVisibility(View.VISIBLE);
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The same list object is re-handed to the adapter and fully redrawn after
                        // each successful response.
                        hotApproveListAdapter.setNewInstance(hotOperationBeanShow);
                        hotApproveListAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        // A non-200 code shows the server's msg, and PagedLoads.finishFailed
                        // decides the page number stored back.
                        HotApproveListActivity.this.pagenum = PagedLoads.finishFailed(refreshLayout, jiazai, HotApproveListActivity.this.pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                // A network failure goes through the same PagedLoads.finishFailed path as a server
                // error and shows no message here.
                HotApproveListActivity.this.pagenum = PagedLoads.finishFailed(refreshLayout, jiazai, HotApproveListActivity.this.pagenum);
            }
        });
    }
}
