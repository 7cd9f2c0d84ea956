/*
 * Shows a paged list of verified registrations for one event, with a header of that event's counts
 * and time range. The event comes from the intent as "javaBean". Loading always goes through
 * getdata, which sends a JSON body holding the page, a page size of 20, ischeck 1, the optional
 * search text and the event id. onResume, pull-to-refresh and a returned search each reset pagenum
 * to 1 and replace the shared hotAppDetailListBeans list, while load-more increments pagenum and
 * appends to it. After each successful response the adapter is handed that list, and after any
 * failure pagenum takes the value returned by PagedLoads.finishFailed.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.text.TextUtils;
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
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.hotb.HotHeshiListAdapter;
import com.quabedex.homepage.bean.HotOperationBean;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 热点活动 核实记录
 */
public class HotHeshijiluListActivity extends AppActivity {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_data;
    RelativeLayout empty_rl;
    TextView tv_topic, tv_huodongshijian, tv_baomingrenshu, tv_daochang_num;
    TextView tv_apply_num, tv_max_num, tv_shenhetongguo_num;
    HotOperationBean hotOperationBean;
    HotHeshiListAdapter hotApproveDetailAdapter;
    List<HotAppDetailListBean> hotAppDetailListBeans = new ArrayList<>();
    /**
     * Next page to request, counted from 1; every full reload resets it to 1 and load-more raises
     * it before sending.
     */
    Integer pagenum = 1;
    /**
     * Search term returned by the search screen; getdata leaves searchName out of the body while
     * this is null or empty.
     */
    String searchName = "";

    TextView tv_title_left_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_heshi_jilu_list_layout;
    }

    CustomTextView ctv_search;
    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("核实记录");

        ctv_search = findViewById(R.id.ctv_search);
        ctv_search.setVisibility(View.VISIBLE);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Precondition: the launching intent must carry the event under "javaBean", because the
        // header code below and every getdata call dereference it directly.
        hotOperationBean = (HotOperationBean) getIntent().getSerializableExtra("javaBean");

        ctv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HotHeshijiluListActivity.this, HotHeshiSearchActivity.class);
                // Request code 10002 is matched in onActivityResult, which reads the chosen term
                // and reloads from page 1.
                startActivityForResult(intent, 10002);
            }
        });

        empty_rl = findViewById(R.id.empty_rl);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);
        tv_topic = findViewById(R.id.tv_topic);
        tv_huodongshijian = findViewById(R.id.tv_huodongshijian);
        tv_apply_num = findViewById(R.id.tv_apply_num);
        tv_max_num = findViewById(R.id.tv_max_num);
        tv_shenhetongguo_num = findViewById(R.id.tv_shenhetongguo_num);
        tv_baomingrenshu = findViewById(R.id.tv_baomingrenshu);
        // Both the apply count and the sign-up count display getSignNumber.
        tv_apply_num.setText("" + hotOperationBean.getSignNumber());
        tv_max_num.setText("" + hotOperationBean.getMaxNumber());
        tv_shenhetongguo_num.setText("" + hotOperationBean.getSignPassNumber());
        tv_baomingrenshu.setText("" + hotOperationBean.getSignNumber());
        tv_daochang_num = findViewById(R.id.tv_daochang_num);
        tv_topic.setText(hotOperationBean.getTopic());
        // StringUtils.delSecond removes the seconds from each time and the T separator becomes a
        // space, so date and time display as two words.
        String start = StringUtils.delSecond(hotOperationBean.getStartTime()).replace("T", " ");
        String end = StringUtils.delSecond(hotOperationBean.getEndTime()).replace("T", " ");
        tv_daochang_num.setText(StringUtils.isEmptyReplace(hotOperationBean.getCheckNumber() + ""));
        tv_huodongshijian.setText(start + " 至 " + end);
        hotApproveDetailAdapter = new HotHeshiListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HotHeshijiluListActivity.this);
        recyclerview_data.setLayoutManager(linearLayoutManager);
        recyclerview_data.setAdapter(hotApproveDetailAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with isadd false so the response replaces the list
                // rather than extending it.
                pagenum = 1;
                getdata(pagenum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pagenum is raised before the request, and a failed load stores finishFailed's
                // result back into it.
                pagenum++;
                getdata(pagenum, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the first display and each return to this screen
        // fetch fresh rows using the current searchName.
        pagenum = 1;
        getdata(pagenum, false);
    }

    /**
     * page is the page number to fetch; isadd true appends the returned rows to the current list,
     * false replaces them.
     */
    private void getdata(Integer page, boolean isadd) {
        RequestParams params = new RequestParams("https://api.example/sfapi/dk/fk/registration/search");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            // Fixed page size of 20 rows; ischeck is always sent as 1.
            jsonObject.put("size", 20);
            jsonObject.put("ischeck", 1);
            if (!TextUtils.isEmpty(searchName)) {
                jsonObject.put("searchName", searchName);
            }
            jsonObject.put("eventId", hotOperationBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object becomes the request body, sent through Xutils.getWithBody together with
        // the "access-token" argument.
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of "200" in the response counts as success; any other code shows
                    // the server's msg and passes the page through finishFailed.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObjectData.optJSONArray("list");
                        // The "list" array is converted to beans with Gson using a TypeToken for
                        // the generic list type.
                        List<HotAppDetailListBean> jsonChaoBiaoList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<HotAppDetailListBean>>() {
                        }.getType());
                        // Non-empty page: a refresh clears and refills the list and ends the
                        // refresh, while a load-more appends and ends the load-more.
                        if (jsonChaoBiaoList != null && jsonChaoBiaoList.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                            if (!isadd) {
                                hotAppDetailListBeans.clear();
                                hotAppDetailListBeans.addAll(jsonChaoBiaoList);
                                refreshLayout.finishRefresh();
                            } else {
                                hotAppDetailListBeans.addAll(jsonChaoBiaoList);
                                refreshLayout.finishLoadMore();
                            }
                        } else {//没有数据了
                            // Empty page: on a refresh the empty view replaces the list, and on a
                            // load-more the rows already loaded stay visible.
                            if (!isadd) {
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerview_data.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                recyclerview_data.setVisibility(View.VISIBLE);
                            }
                            // Either kind of empty page marks the end of the data, so further
                            // load-more gestures stop until a refresh.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The adapter receives the same shared list after every "200" response,
                        // including empty pages, so the rows shown match hotAppDetailListBeans.
                        hotApproveDetailAdapter.setNewInstance(hotAppDetailListBeans);
                        hotApproveDetailAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        pagenum = PagedLoads.finishFailed(refreshLayout, isadd, pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {
                // A network failure takes the same page rollback as a non-200 code and shows a
                // fixed failure toast.
                pagenum = PagedLoads.finishFailed(refreshLayout, isadd, pagenum);
                Toaster.show("加载失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002) {
            // Leaving the search screen without result data keeps the current term and list.
            if (data == null) {
                return;
            }
            // The returned term replaces searchName, and a null or empty value removes the filter
            // because TextUtils.isEmpty covers both; the list then reloads from page 1.
            searchName = data.getStringExtra("searchName");
            pagenum = 1;
            getdata(pagenum, false);
        }
    }

    @Override
    protected void initData() {

    }

}
