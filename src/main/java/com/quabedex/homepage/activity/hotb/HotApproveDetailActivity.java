/*
 * Shows one event's header (topic, time span and counts) and a paged list of its registrations
 * fetched with approvalStatus 0, marked in the code as pending approval. The event arrives in the
 * "javaBean" intent extra, and its id is used by both requests. getHotDetail fills the header, and
 * getdata loads 20 registrations per page. The shared pagenum field and the hotAppDetailListBeans
 * list hold the paging state. Tapping a registration opens HotBaomingShenheActivity for it, and
 * the title's right-hand text opens HotShenpRecordiListActivity for the event.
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
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.hotb.HotApproveDetailAdapter;
import com.quabedex.homepage.bean.HotOperationBean;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 描述: 活动详情，再这里操作审批
 */
public class HotApproveDetailActivity extends AppActivity {
    /**
     * Serves both pull-to-refresh and load-more; getdata's callbacks close whichever of the two is
     * running.
     */
    SmartRefreshLayout refreshLayout;
    TextView tv_title_left_name, tv_title_right_name, tv_topic, tv_huodongshijian, tv_apply_num, tv_max_num, tv_shenhetongguo_num;

    RecyclerView recyclerview_data;
    RelativeLayout empty_rl;


    /**
     * Read from the "javaBean" extra; its id keys both requests, and the same object is passed on
     * to the approval record screen.
     */
    HotOperationBean hotOperationBean;

    HotApproveDetailAdapter hotApproveDetailAdapter;
    /**
     * Backing list for the adapter: cleared and refilled on refresh, appended to on load-more,
     * then handed to the adapter after every successful response.
     */
    List<HotAppDetailListBean> hotAppDetailListBeans = new ArrayList<>();

    /**
     * Next page to request, starting at 1; load-more raises it before the request and the failure
     * paths may lower it again.
     */
    Integer pagenum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_approve_detail_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("报名管理");
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setText("审批记录");
        tv_title_right_name.setVisibility(View.VISIBLE);
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must be assigned before any request, because getHotDetail and getdata both call getId()
        // on it; without the extra the cast yields null and those calls throw
        // NullPointerException.
        hotOperationBean = (HotOperationBean) getIntent().getSerializableExtra("javaBean");
        empty_rl = findViewById(R.id.empty_rl);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);
        tv_topic = findViewById(R.id.tv_topic);
        tv_huodongshijian = findViewById(R.id.tv_huodongshijian);
        tv_apply_num = findViewById(R.id.tv_apply_num);
        tv_max_num = findViewById(R.id.tv_max_num);
        tv_shenhetongguo_num = findViewById(R.id.tv_shenhetongguo_num);

        hotApproveDetailAdapter = new HotApproveDetailAdapter(this);
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(HotApproveDetailActivity.this);
        recyclerview_data.setLayoutManager(manager);
        recyclerview_data.setAdapter(hotApproveDetailAdapter);

        //刷新和加载更多监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list instead of appending, and the
                // header is fetched again alongside it.
                pagenum = 1;
                getdata(pagenum, false);
                getHotDetail(hotOperationBean.getId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; if the request fails, failed() steps it back
                // so the same page is asked for again.
                pagenum++;
                getdata(pagenum, true);
            }
        });

        //处理列表项里的自定义点击事件
        hotApproveDetailAdapter.setOnCustomClickClickListener(new HotApproveDetailAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(HotAppDetailListBean item) {
                Intent intent = new Intent();
                intent.setClass(HotApproveDetailActivity.this, HotBaomingShenheActivity.class);
                // The tapped registration is passed whole under the same "javaBean" key this
                // screen reads for its own input.
                intent.putExtra("javaBean", item);
                startActivity(intent);
            }
        });

        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(HotApproveDetailActivity.this, HotShenpRecordiListActivity.class);
                intent.putExtra("javaBean", hotOperationBean);
                startActivity(intent);
            }
        });


        //获取用户填写的活动信息详情
        getHotDetail(hotOperationBean.getId());
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt from page 1 each time the screen comes back
        // into view, including after the review screen closes.
        pagenum = 1;
        getdata(pagenum, false);
    }

    private void putBeanData(HotOperationBean itemBean) {
        // The empty-string prefix makes these text, because setText with an int would treat the
        // value as a resource id.
        tv_apply_num.setText("" + itemBean.getSignNumber());
        tv_max_num.setText("" + itemBean.getMaxNumber());
        tv_shenhetongguo_num.setText("" + itemBean.getSignPassNumber());
        tv_topic.setText(itemBean.getTopic());
        String startt = StringUtils.delSecond(itemBean.getStartTime());
        String endt = StringUtils.delSecond(itemBean.getEndTime());
        // After delSecond, a "T" between date and time is swapped for a space, so an ISO-style
        // value reads as "date time".
        startt = startt.replace("T", " ");
        endt = endt.replace("T", " ");
        tv_huodongshijian.setText(startt + " 至 " + endt);

    }

    /**
     * 获取用户填写的活动信息详情
     */
    private void getHotDetail(Integer id) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/dk/fk/event/search/detail");
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only logged, and the body is then sent without an id.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        // Sends the JSON body with the "access-token" argument; success receives the raw response
        // text, and failed covers transport errors.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // Only code "200" counts as success; anything else shows the server's msg, and
                    // the header keeps its current values.
                    if (jsonObject.optString("code").equals("200")) {
                        HotOperationBean itemBean = GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), HotOperationBean.class);
                        putBeanData(itemBean);
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    /**
     * The pagenum parameter shadows the field, so the callbacks write
     * HotApproveDetailActivity.this.pagenum to change the paging state; jiazai true means
     * load-more (append), false means refresh (replace).
     */
    private void getdata(Integer pagenum, boolean jiazai) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/dk/fk/registration/search");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pagenum);
            // 20 per page, limited to status 0 and to this screen's event.
            jsonObject.put("size", 20);
            jsonObject.put("approvalStatus", 0);//0待审批
            jsonObject.put("eventId", hotOperationBean.getId());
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
                        List<HotAppDetailListBean> datas = GsonUtil.toBeanList(jsonObject.getJSONObject("data").optJSONArray("list").toString(),
                                new TypeToken<List<HotAppDetailListBean>>() {
                                }.getType());
                        // A non-empty page shows the list and either replaces or extends the
                        // backing list, depending on jiazai.
                        if (datas != null && datas.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                            if (!jiazai) {
                                hotAppDetailListBeans.clear();
                                hotAppDetailListBeans.addAll(datas);
                                refreshLayout.finishRefresh();
                            } else {
                                hotAppDetailListBeans.addAll(datas);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty page on refresh shows the empty view; on load-more the rows
                            // already loaded stay visible. In both cases load-more is marked
                            // exhausted. A short page does not mark it: with 25 pending, page 1
                            // returns 20 and page 2 returns 5, and only the empty page 3 triggers
                            // the mark.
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
                        // The adapter receives the same list object each time and is then told to
                        // redraw everything.
                        hotApproveDetailAdapter.setNewInstance(hotAppDetailListBeans);
                        hotApproveDetailAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        // Non-200 codes pass the layout, mode and current page to
                        // PagedLoads.finishFailed, and its return value becomes the new page
                        // number.
                        HotApproveDetailActivity.this.pagenum = PagedLoads.finishFailed(refreshLayout, jiazai, HotApproveDetailActivity.this.pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                if (jiazai) {
                    // Load-more failure rolls back the page, never below 1, so a retry asks for
                    // the same page: if page 3 fails, pagenum returns to 2 and the next load-more
                    // asks for 3 again. A refresh failure only closes the indicator with a failure
                    // flag.
                    if (HotApproveDetailActivity.this.pagenum > 1) {
                        HotApproveDetailActivity.this.pagenum--;
                    }
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
                Toaster.show("网络异常，请稍后重试");
            }
        });
    }
}
