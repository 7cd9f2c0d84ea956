/*
 * Lists report and repair tickets page by page, filtered by a status tab. initView wires a
 * four-tab filter grid, a paged list inside a SmartRefreshLayout, and a button that opens
 * BaoxiuCreateActivity. onResume, pull-to-refresh and tab clicks reset pageNum to 0 and reload,
 * while load-more increments it. getListData sends the page, the size and an optional statusCode.
 * For a refresh it replaces orderListBeans, for a load-more it appends to it, and in both cases it
 * hands that list to the adapter. pageNum and statusCode are shared by all these callbacks, and
 * failures pass through finishFailedRequest, which lets PagedLoads set pageNum.
 */
package com.quabedex.servicepage.baoxiu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitle2Adapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 报事报修首页列表
 * 状态code
 * 40001 处理中
 * 60001 待验收
 * 90001 已完成
 */
public class BaoxiuListActivity extends AppActivity {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerViewData,visitor_recyclerview_title;
    RelativeLayout empty_rl;
    AppCompatButton btn_submit;

    BaoxiuListAdapter baoxiuListAdapter;

    ChooseTitle2Adapter chooseTitleAdapter;
    /**
     * Filter tabs; each bean's id is the status code sent to the server, and "" means no filter.
     */
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();

    /**
     * Rows behind the list adapter; item clicks index into it by position, so it must stay the
     * list given to baoxiuListAdapter.
     */
    List<OrderListBean> orderListBeans=new ArrayList<>();

    /**
     * Zero-based page index: a refresh sets it to 0 and each load-more adds one, so the second
     * load-more in a row requests page 2.
     */
    int pageNum = 0;
    int pageSize = 20;

    /**
     * The status filter sent with each request; empty means all statuses.
     */
    String statusCode = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxiu_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("报事报修");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        visitor_recyclerview_title=findViewById(R.id.visitor_recyclerview_title);
        // Four columns, so the four tabs added in initTop fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        visitor_recyclerview_title.setLayoutManager(gridLayoutManager);
        chooseTitleAdapter = new ChooseTitle2Adapter(getContext());
        visitor_recyclerview_title.setAdapter(chooseTitleAdapter);
        // initTop fills chooseTitleAdapter, so it must run after that adapter is created.
        initTop();

        btn_submit = findViewById(R.id.btn_submit);

        refreshLayout = findViewById(R.id.refreshLayout);
        empty_rl = findViewById(R.id.empty_rl);
        recyclerViewData = findViewById(R.id.recyclerview_data);
        baoxiuListAdapter=new BaoxiuListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(baoxiuListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=0;
                getListData(pageNum,pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum=pageNum+1;
                getListData(pageNum,pageSize,true);
            }
        });

        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exactly one tab ends up checked, and statusCode takes the clicked tab's id; for
                // example, position 2 gives 60001.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = chooseTitleBeans.get(i);
                    if (i == position) {
                        chooseTitleBean.setChecked(true);
                        statusCode=chooseTitleBean.getBeanId();
                    } else {
                        chooseTitleBean.setChecked(false);
                    }
                    chooseTitleBeans.set(i, chooseTitleBean);

                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();
                // A new filter restarts from page 0, so the old filter's rows are replaced rather
                // than appended to.
                pageNum=0;
                getListData(pageNum,pageSize,false);
            }
        });

        baoxiuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps straight into orderListBeans because the adapter holds that
                // same list.
                OrderListBean orderListBean = orderListBeans.get(position);
                ARouter.getInstance().build("/Service/BaoxiuDetail").withString("orderId",orderListBean.getId()).navigation();
            }
        });

//        新建报修
        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BaoxiuListActivity.this, BaoxiuCreateActivity.class);//进行跳转
                startActivity(intent);

            }
        });


    }

    /**
     * Loading is left to onResume, which also runs when the screen is first shown.
     */
    @Override
    protected void initData() {

    }

    private void initTop() {

        chooseTitleBeans.add(new ChooseTitleBean("全部", "", true));
        chooseTitleBeans.add(new ChooseTitleBean("处理中", "40001", false));
        chooseTitleBeans.add(new ChooseTitleBean("待验收", "60001", false));
        chooseTitleBeans.add(new ChooseTitleBean("已完成", "90001", false));

        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example back from BaoxiuCreateActivity, reloads the list
        // from page 0.
        pageNum=0;
        getListData(pageNum,pageSize,false);
    }

    private void getListData(int pagenum, int pagesize, boolean isLoadMore) {
        // getWithBody sends the JSON built below as the request body.
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/wy/asset/api/cbp-api/seach/incident");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("page",pagenum);
            jsonObject.put("size",pagesize);
            // The All tab leaves statusCode out, so no status filter is sent.
            if(!TextUtils.isEmpty(statusCode)){
                jsonObject.put("statusCode",statusCode);
            }
            jsonObject.put("dkfwReportType","1");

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
                    // optString turns a numeric code into text, so either "200" or 200 matches.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject dataObj=jsonObject.getJSONObject("data");
                        JSONArray jsonArray=dataObj.getJSONArray("list");
                        List<OrderListBean> pageBeans=GsonUtil.toBeanList(jsonArray.toString(),new TypeToken<List<OrderListBean>>(){}.getType());

                        // On a refresh, an empty first page shows the empty view and hides the
                        // list; a non-empty page replaces the rows.
                        if(!isLoadMore){
                            refreshLayout.finishRefresh();//结束刷新
                            if(pageBeans.size()==0){
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerViewData.setVisibility(View.GONE);
                            }else{
                                empty_rl.setVisibility(View.GONE);
                                recyclerViewData.setVisibility(View.VISIBLE);
                                orderListBeans.clear();
                                orderListBeans.addAll(pageBeans);
                            }
                        }else{
                            // On a load-more, an empty page tells SmartRefreshLayout there is no
                            // more data; otherwise the new rows are appended.
                            if(pageBeans.size()==0){
                                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                            }else {
                                refreshLayout.finishLoadMore();
                                orderListBeans.addAll(pageBeans);
                            }

                        }
                        baoxiuListAdapter.setNewInstance(orderListBeans);
                        baoxiuListAdapter.notifyDataSetChanged();


                    } else {
                        // A non-200 code is handled like a network failure before the server's
                        // message is shown.
                        finishFailedRequest(isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... failCode) {
                finishFailedRequest(isLoadMore);
            }
        });
    }

    private void finishFailedRequest(boolean isLoadMore) {
        // PagedLoads.finishFailed gets the layout, the mode and the current page, and its return
        // value becomes the new pageNum.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }

}
