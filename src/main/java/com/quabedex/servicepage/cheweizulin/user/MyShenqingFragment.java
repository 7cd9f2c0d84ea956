/*
 * Lists the current user's parking lease applications in a paged, pull-to-refresh list, filtered
 * by a horizontal row of four status tabs. A tab tap sets `state` and reloads page 1. `onResume`
 * reloads page 1 and also fetches per-status counts that relabel the tabs. `getDataList` posts the
 * filter and page to the list endpoint, then either replaces or appends the results depending on
 * `isLoadMore`. Every failure path goes through `finishLoading`. `pageNum` and `state` are fields
 * shared by all reload paths, so each request reads whatever the last tab tap or page step left
 * there.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.quabedex.common.adapter.CommonChooseRadioMatchAdapter2;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyShenqingFragment extends AppFragment {

    RecyclerView recyclerview_shenqing;
    CommonChooseRadioMatchAdapter2 commonChooseRadioAdapter;
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();

    RecyclerView rv_common_list;
    CheweiShenqingListAdapter cheweiShenqingListAdapter;
    List<ZulinShenqingListBean> zulinShenqingListBeans = new ArrayList<>();
    RelativeLayout ll_no_data;

    /**
     * One-based page counter: reset to 1 by refresh, tab change and resume, and advanced before
     * each load-more request.
     */
    int pageNum = 1;
    SmartRefreshLayout refreshLayout;
    /**
     * Status filter sent to the server; -1 means the key is left out of the request, which is what
     * the first tab selects.
     */
    Integer state = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_shenqing_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerview_shenqing = findViewById(R.id.recyclerview_shenqing);
        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        cheweiShenqingListAdapter = new CheweiShenqingListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.setAdapter(cheweiShenqingListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);


        commonChooseRadioAdapter = new CommonChooseRadioMatchAdapter2(getContext());
        LinearLayoutManager ms = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerview_shenqing.setLayoutManager(ms);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);

        // The tab order matters: the tab click derives `state` from the position, and
        // `getApplyNum` relabels tabs by position 0 to 3, so reordering these lines changes both.
        commonChooseRadioBeans.add(new CommonChooseRadioBean("0", "全部", true, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("1", "待审核", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("2", "已通过", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("3", "未通过", false, true));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();


        setListener();
    }

    private void setListener() {

        cheweiShenqingListAdapter.setOnCustomClickClickListener(new CheweiShenqingListAdapter.onCustomClickListener() {
            @Override
            public void onStvClick(String state, String applyId) {
                // The adapter reports a row's state string and apply id; "1" opens the
                // contract-signing route, "2" opens the detail route, and any other value does
                // nothing.
                if (state.equals("1")) {
                    ARouter.getInstance().build("/Service/ContractQianshuUser").withString("applyId", applyId).navigation();
                } else if (state.equals("2")) {
                    ARouter.getInstance().build("/Service/ParkZlDetail").withString("applyId", applyId).navigation();
                }
            }
        });

        cheweiShenqingListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position `i` indexes `zulinShenqingListBeans`, the list handed to this adapter
                // on every reload, so row positions and list indexes stay aligned.
                ZulinShenqingListBean bean = zulinShenqingListBeans.get(i);
                ARouter.getInstance().build("/Service/ParkZlDetail").withString("applyId", bean.getId() + "").navigation();
            }
        });

        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // Disabled tabs are ignored entirely, so neither the selection nor the filter
                // changes.
                if (!commonChooseRadioBeans.get(i).isEnabled()) return;
                for (int j = 0; j < commonChooseRadioBeans.size(); j++) {

                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(j);
                    if (i == j) {
                        bean.setChecked(true);
                        // The tab index maps to the server state by subtracting one: tab 0 gives
                        // -1 (no filter), tab 1 gives 0, tab 3 gives 2.
                        state = i - 1;
                    } else {
                        bean.setChecked(false);
                    }

                    commonChooseRadioBeans.set(j, bean);

                }

                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();

                // A filter change always restarts at page 1 in replace mode, so rows from the old
                // filter are cleared rather than appended to.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request; if the request fails, `finishLoading`
                // hands the counter to `PagedLoads` to settle.
                pageNum++;

                getDataList(pageNum, true);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the list and the tab counts are re-fetched after
        // returning from the detail or contract screens.
        pageNum = 1;
        getDataList(pageNum, false);
        getApplyNum();
    }

    private void getApplyNum() {
        // A GET request carrying the stored "Token" value (empty string if none is saved) as the
        // access-token header.
        RequestParams params = new RequestParams("https://api.parking-portal.example/sfapi/tcc/lease/parking/tccLeaseApply/userApplySum");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        Xutils.getInstance().get(params, new Xutils.XCallBack() {

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");

                    // The status is read as a string from the body: "200" relabels the tabs, "401"
                    // sends the user to login with this request's URI, and other statuses are
                    // silently ignored.
                    if (status.equals("200")) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        String wait = data.optString("wait");
                        String pass = data.optString("pass");
                        String notPass = data.optString("notPass");
                        String approvalSum = data.optString("approvalSum");

                        // `optString` yields an empty string for a missing key, so the labels only
                        // change when all four counts are present. For example, approvalSum 7 and
                        // wait 2 give "全部(7)" and "待审核(2)".
                        if (!TextUtils.isEmpty(wait) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(notPass) && !TextUtils.isEmpty(approvalSum)) {

                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                                if (i == 0) {
                                    bean.setValue("全部(" + approvalSum + ")");
                                } else if (i == 1) {
                                    bean.setValue("待审核(" + wait + ")");
                                } else if (i == 2) {
                                    bean.setValue("已通过(" + pass + ")");
                                } else if (i == 3) {
                                    bean.setValue("未通过(" + notPass + ")");
                                }

                            }

                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }


                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed count request leaves the tab labels as they were.
            @Override
            public void failed(String... ex) {

            }
        });
    }

    /**
     * The `pageNum` parameter shadows the field; the callbacks below capture this parameter, so
     * they report the page that was requested, not the field's later value.
     */
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        RequestParams params = new RequestParams("https://api.parking-portal.example/sfapi/tcc/lease/parking/tccLeaseApply/userList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject jsonObject = new JSONObject();
        try {
            // The filter key is sent only for a real status, while the page size is fixed at 10
            // rows per request.
            if (state > -1) {
                jsonObject.put("state", state);
            }
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", 10);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON body built above travels with this request, together with the access-token
        // header.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");

                    if (status.equals("200")) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");

                        List<ZulinShenqingListBean> data1 = GsonUtil.toBeanList(list.toString(), new TypeToken<List<ZulinShenqingListBean>>() {
                        }.getType());

                        // Refresh mode stops the refresh indicator and replaces the whole list
                        // with this page.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            zulinShenqingListBeans.clear();
                            zulinShenqingListBeans.addAll(data1);

                            // An empty first page shows the no-data view and hides the refresh
                            // layout, so pull-to-refresh is out of reach until a tab tap or resume
                            // reloads.
                            if (zulinShenqingListBeans == null || zulinShenqingListBeans.size() == 0) {

                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);

                            } else {

                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                            }

                        } else {

                            // Load-more mode stops the load-more indicator and appends this page;
                            // an empty page appends nothing.
                            refreshLayout.finishLoadMore();
                            zulinShenqingListBeans.addAll(data1);
                        }


                        // The same backing list is handed to the adapter again in both modes,
                        // followed by a full redraw.
                        cheweiShenqingListAdapter.setNewInstance(zulinShenqingListBeans);
                        cheweiShenqingListAdapter.notifyDataSetChanged();

                    } else if (status.equals("401")) {
                        // A 401 response, any other error status, a parse failure and a network
                        // failure all end the running indicator through `finishLoading`.
                        finishLoading(pageNum, isLoadMore);
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        finishLoading(pageNum, isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    finishLoading(pageNum, isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    /**
     * Passes the refresh layout, the mode, the current counter and the page that was requested to
     * `PagedLoads.finishFailed`, and stores whatever page number it returns back into the field.
     */
    private void finishLoading(int requestedPage, boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }
}
