/*
 * Lists the current user's event registrations under four status tabs, each labelled with a count
 * that is fetched once when the tabs are built. The tab position is the approvalStatus filter.
 * Choosing a tab, pulling to refresh or initData resets pagenum to 1 and calls getdata, while
 * load-more increments pagenum first. getdata fills hotOperationShow, the list the adapter shows,
 * and an item click opens a detail route with the tapped registration.
 */
package com.quabedex.homepage.activity.hotb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.hotb.HotMyOperListAdapter;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Describe :我的活动列表
 */
public class MyOperationListActivity extends AppActivity {

    RecyclerView recyclerview_hot_operation, recyclerviewTitle;
    HotMyOperListAdapter hotOperationAdapter;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rl_empty;
    /**
     * Page to request, counted from 1. The failure paths in getdata overwrite it with the value
     * PagedLoads.finishFailed returns.
     */
    Integer pagenum = 1;
    /**
     * Rows shown by hotOperationAdapter; click positions index into this list.
     */
    List<HotAppDetailListBean> hotOperationShow = new ArrayList<>();
    //标题栏
    ChooseTitle2Adapter chooseTitleAdapter;
    /**
     * Status filter equal to the selected tab position, from 0 for 待审核 to 3 for 已失效. It starts at
     * 0 to match the tab that is built checked.
     */
    Integer approvalStatus = 0;
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_operation_my_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("我的活动");
        findViewById(R.id.common_back_iv).setOnClickListener(view -> finish());
        recyclerview_hot_operation = findViewById(R.id.recyclerview_hot_operation);
        refreshLayout = findViewById(R.id.refreshLayout);
        rl_empty = findViewById(R.id.rl_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_hot_operation.setLayoutManager(linearLayoutManager);
        hotOperationAdapter = new HotMyOperListAdapter(this);
        recyclerview_hot_operation.setAdapter(hotOperationAdapter);
        // The tab strip is looked up with a servicepage id, and refreshLayout is looked up again
        // with the servicepage id. This second result is the one the listeners below are attached
        // to.
        recyclerviewTitle = findViewById(com.quabedex.servicepage.R.id.visitor_recyclerview_title);
        refreshLayout = findViewById(com.quabedex.servicepage.R.id.refreshLayout);
        // Four columns, so the four status tabs fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewTitle.setLayoutManager(gridLayoutManager);
        chooseTitleAdapter = new ChooseTitle2Adapter(getContext());
        recyclerviewTitle.setAdapter(chooseTitleAdapter);
        // Must run after chooseTitleAdapter is created, because initTop hands the tab list to it
        // and starts the count request.
        initTop();
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped tab ends up checked. The beans are changed in place, so
                // notifyDataSetChanged is enough here without setNewInstance.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean objectChooseTitleBean = chooseTitleBeans.get(i);
                    objectChooseTitleBean.setChecked(position == i);
                }
                chooseTitleAdapter.notifyDataSetChanged();
                // For example, tapping 报名失败 (position 2) requests approvalStatus 2, starting again
                // from page 1.
                approvalStatus = position;
                pagenum = 1;
                getdata(pagenum, false);
            }
        });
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
        hotOperationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HotAppDetailListBean itemBean = hotOperationShow.get(position);
                ARouter.getInstance().build("/Home/hotmYDetail")
                        .withSerializable("listBean", itemBean)
                        .navigation();
            }
        });
    }

    private void initTop() {
        // This order matters: both getTopStatus and the tab click handler rely on indexes 0 to 3
        // being these four statuses.
        chooseTitleBeans.add(new ChooseTitleBean("待审核", true));
        chooseTitleBeans.add(new ChooseTitleBean("报名成功", false));
        chooseTitleBeans.add(new ChooseTitleBean("报名失败", false));
        chooseTitleBeans.add(new ChooseTitleBean("已失效", false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
        getTopStatus();
    }

    @Override
    protected void initData() {
        pagenum = 1;
        getdata(pagenum, false);
    }

    /**
     * Fetches the four counts with a plain GET, sending the stored "Token" value from SPUtils as
     * the access-token header (empty when absent). Each title is rewritten as its base label plus
     * StringUtils.addKuoHao of its count; optInt yields 0 for a missing count. A failure leaves
     * the titles without counts.
     */
    private void getTopStatus() {
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/dk/fk/registration/search/my/count");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        Integer approvalCount = jsonObject1.optInt("approvalCount");
                        Integer successCount = jsonObject1.optInt("successCount");
                        Integer failCount = jsonObject1.optInt("failCount");
                        Integer outTimeCount = jsonObject1.optInt("outTimeCount");
                        for (int i = 0; i < chooseTitleBeans.size(); i++) {
                            ChooseTitleBean objectChooseTitleBean = chooseTitleBeans.get(i);
                            if(i==0){
                                objectChooseTitleBean.setTitleName("待审核"+ StringUtils.addKuoHao(approvalCount));
                            }else if(i==1){
                                objectChooseTitleBean.setTitleName("报名成功"+StringUtils.addKuoHao(successCount));
                            }else if(i==2){
                                objectChooseTitleBean.setTitleName("报名失败"+StringUtils.addKuoHao(failCount));
                            }else if(i==3){
                                objectChooseTitleBean.setTitleName("已失效"+StringUtils.addKuoHao(outTimeCount));
                            }
                            chooseTitleBeans.set(i,objectChooseTitleBean);
                        }
                        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                        chooseTitleAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }

    /**
     * isLoadMore false loads a first page and replaces the list; true appends a load-more page.
     */
    private void getdata(Integer page, boolean isLoadMore) {
        // Requests 10 rows of the given page. approvalStatus is left out only when it equals -1,
        // which the tabs here never set, so the filter is always sent.
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/dk/fk/registration/search/my");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("size", 10);
            if (approvalStatus != -1) {
                jsonObject.put("approvalStatus", approvalStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        List<HotAppDetailListBean> itemDatas = GsonUtil.toBeanList(jsonObject.getJSONObject("data").optJSONArray("list").toString(), new TypeToken<List<HotAppDetailListBean>>() {
                        }.getType());
                        // First page: an empty result shows the empty view and hides the list
                        // without clearing hotOperationShow; otherwise the rows are replaced.
                        // Load-more: an empty result disables further load-more; otherwise rows
                        // are appended, so page 3 after two full pages gives 30 rows.
                        if (!isLoadMore) {
                            if (null == itemDatas || itemDatas.size() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                recyclerview_hot_operation.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                hotOperationShow.clear();
                                hotOperationShow.addAll(itemDatas);
                                refreshLayout.finishRefresh();
                                rl_empty.setVisibility(View.GONE);
                                recyclerview_hot_operation.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (null == itemDatas || itemDatas.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                hotOperationShow.addAll(itemDatas);
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // The same list instance is set again and redrawn after every successful
                        // response.
                        hotOperationAdapter.setNewInstance(hotOperationShow);
                        hotOperationAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        // pagenum here is the field, because the parameter is named page. Non-200
                        // codes and network failures both pass the indicator and the current page
                        // to PagedLoads.finishFailed and keep the value it returns.
                        pagenum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                pagenum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pagenum);
            }
        });
    }
}
