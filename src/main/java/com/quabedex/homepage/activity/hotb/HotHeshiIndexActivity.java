/*
 * Lists records page by page with pull-to-refresh and load-more, and sends each row to a scan
 * screen or a record list. onResume and pull-to-refresh request page 1 and replace the shown list,
 * while load-more raises pagenum and appends the next page. Every response is merged into
 * hotOperationBeanShow, which is then handed in full to the adapter. When a request fails, or its
 * reply code is not "200", PagedLoads.finishFailed ends the refresh or load and returns the value
 * that pagenum takes next.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.hotb.HotHeshiIndexAdapter;
import com.quabedex.homepage.bean.HotOperationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HotHeshiIndexActivity extends AppActivity {
    TextView tv_title_left_name;
    RecyclerView recyclerview_data;
    //定义刷新和加载组件
    SmartRefreshLayout refreshLayout;
    HotHeshiIndexAdapter hotApproveListAdapter;
    RelativeLayout empty_rl;
    /**
     * Every page loaded since the last page-1 request; it is the list the adapter shows after each
     * reply.
     */
    List<HotOperationBean> hotOperationBeanShow = new ArrayList<>();
    /**
     * Number of the page most recently requested, starting at 1.
     */
    Integer pagenum = 1;
    /**
     * Row whose scan action was last tapped, saved just before the scan screen opens.
     */
    HotOperationBean scanBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_heshi_index_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("到场核实");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        empty_rl = findViewById(R.id.empty_rl);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);
        //初始化adapter
        hotApproveListAdapter = new HotHeshiIndexAdapter(HotHeshiIndexActivity.this);

        LinearLayoutManager scanGridLayoutManager = new LinearLayoutManager(HotHeshiIndexActivity.this);
        recyclerview_data.setLayoutManager(scanGridLayoutManager);
        recyclerview_data.setAdapter(hotApproveListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from page 1 so the reply replaces the list.
                pagenum = 1;
                getdata(pagenum, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request; on failure the value from
                // PagedLoads.finishFailed replaces it.
                pagenum = pagenum + 1;
                getdata(pagenum, true);
            }
        });


        hotApproveListAdapter.setOnCustomClickClickListener(new HotHeshiIndexAdapter.onCustomClickListener() {
            @Override
            public void onScanCheck(HotOperationBean hotOperationBean) {
                scanBean = hotOperationBean;


                Intent intent = new Intent(getContext(), HotOperationScanActivity.class);
                // The scan screen receives this activity's class name and the row id turned into a
                // string.
                intent.putExtra("className", HotHeshiIndexActivity.this.getClass().getName());
                intent.putExtra("eventId", hotOperationBean.getId() + "");
                startActivity(intent);

            }

            @Override
            public void onCheckList(HotOperationBean hotOperationBean) {
                Intent intent = new Intent();
                intent.setClass(HotHeshiIndexActivity.this, HotHeshijiluListActivity.class);
                // The whole row object goes in as an extra, so HotOperationBean has to be
                // Serializable or Parcelable for this putExtra call.
                intent.putExtra("javaBean", hotOperationBean);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        pagenum = 1;
        getdata(pagenum, false);
    }

    /**
     * Requests one page of 10 records and merges it into hotOperationBeanShow. isLoadmore picks
     * whether the page replaces or extends the list and which refresh-layout state ends. For
     * example, three load-mores after a refresh hold pages 1 to 4, up to 40 rows.
     */
    private void getdata(Integer pageNum, boolean isLoadmore) {
        RequestParams params = new RequestParams("https://api.example/sfapi/dk/fk/event/search/check");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pageNum);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {

                        JSONObject data = jsonObject.getJSONObject("data");

                        // Only the "list" array inside "data" is parsed, into HotOperationBean
                        // objects.
                        List<HotOperationBean> hotOperationBeans = GsonUtil.toBeanList(data.optJSONArray("list").toString(), new TypeToken<List<HotOperationBean>>() {
                        }.getType());
                        if (hotOperationBeans != null && hotOperationBeans.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                            //加载返回成功
                            if (!isLoadmore) {
                                hotOperationBeanShow.clear();
                                hotOperationBeanShow.addAll(hotOperationBeans);
                                refreshLayout.finishRefresh();
                            } else {
                                hotOperationBeanShow.addAll(hotOperationBeans);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty first page shows the empty view; an empty later page keeps
                            // the rows already loaded on screen.
                            if (!isLoadmore) {
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerview_data.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                recyclerview_data.setVisibility(View.VISIBLE);
                            }
                            // Any empty page, whether from refresh or load-more, marks the layout
                            // as having no more data.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The adapter always receives the full merged list, not just the page that
                        // arrived.
                        hotApproveListAdapter.setNewInstance(hotOperationBeanShow);
                        hotApproveListAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        pagenum = PagedLoads.finishFailed(refreshLayout, isLoadmore, pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ss) {
                pagenum = PagedLoads.finishFailed(refreshLayout, isLoadmore, pagenum);
                Toaster.show("加载失败");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
