/*
 * Shows a manager's paged list of parking lease applications, filtered by a row of four status
 * tabs whose labels carry per-status counts. initView builds both lists and the tabs and wires the
 * listeners. initData turns two stored boolean flags into manageList, whose comma-joined form goes
 * out as "manager" in both requests, then loads page 1 and the counts, as onResume does too.
 * getDataList replaces or appends to zulinShenqingListBeans, the list the adapter shows and item
 * clicks index, while getApplyNum only rewrites tab labels. pageNum and state are shared fields
 * that each listener sets before calling getDataList.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ManageShenqingFragment extends AppFragment {
    /**
     * recyclerview_zulin_manage holds the horizontal status tabs; rv_common_list holds the
     * application rows.
     */
    RecyclerView recyclerview_zulin_manage, rv_common_list;
    SmartRefreshLayout refreshLayout;
    CommonChooseRadioMatchAdapter2 commonChooseRadioAdapter;
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    RelativeLayout ll_no_data;
    CheweiShenqingManageListAdapter cheweiShenqingListAdapter;

    /**
     * Backing list for the application adapter; the adapter gets this same instance on every
     * successful load, so item click positions index straight into it.
     */
    List<ZulinShenqingListBean> zulinShenqingListBeans = new ArrayList<>();
    /**
     * Page index sent as pageIndex; set to 1 for every fresh load and incremented by load-more
     * before its request.
     */
    int pageNum = 1;
    /**
     * Status filter from the selected tab: -1 leaves "state" out of the request body, otherwise it
     * is the tab position minus one.
     */
    Integer state = -1;

    /**
     * Permission flags read in initData; each true flag adds one code to manageList.
     */
    Boolean xasf_dkfw_app_zlwygl = false, xasf_dkfw_app_zlgygl = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zulin_manage_layout;
    }

    /**
     * Holds "1" and/or "2" from the flags, joined with commas (e.g. "1,2" when both are true) for
     * the manager value of both requests and the adapter.
     */
    List<String> manageList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        recyclerview_zulin_manage = findViewById(R.id.recyclerview_zulin_manage);
        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        cheweiShenqingListAdapter = new CheweiShenqingManageListAdapter(getContext());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager1);
        rv_common_list.setAdapter(cheweiShenqingListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);

        // The tab adapter shows commonChooseRadioBeans; its index order 0..3 is what getApplyNum
        // and the tab listener rely on.
        commonChooseRadioAdapter = new CommonChooseRadioMatchAdapter2(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerview_zulin_manage.setLayoutManager(linearLayoutManager);
        recyclerview_zulin_manage.setAdapter(commonChooseRadioAdapter);
        //初始化单选构造数据
        commonChooseRadioBeans.add(new CommonChooseRadioBean("0", "全部", true, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("1", "待审核", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("2", "已通过", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("3", "未通过", false, true));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();
        // Listeners are attached only after both adapters and refreshLayout exist, since
        // setListener dereferences all three.
        setListener();
    }

    @Override
    protected void initData() {
        super.initData();
        Application application = getApplication();
        Boolean defaultValue = false;
        // Both reads pass false as the default; with both flags false, manageList stays empty.
        xasf_dkfw_app_zlwygl = (Boolean) SPUtils.get(application, "xasf_dkfw_app_zlwygl", defaultValue);
        xasf_dkfw_app_zlgygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlgygl", defaultValue);
        if (xasf_dkfw_app_zlgygl) {
            manageList.add("1");
        }
        if (xasf_dkfw_app_zlwygl) {
            manageList.add("2");
        }
        // The adapter receives the same comma-joined codes that are sent to the server.
        cheweiShenqingListAdapter.setManager(String.join(",", manageList));
        pageNum = 1;
        getDataList(pageNum, false);
        getApplyNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 so returning to the fragment reloads from the start instead of
        // appending.
        pageNum = 1;
        getDataList(pageNum, false);
        getApplyNum();
    }

    //获取各项数量
    private void getApplyNum() {
        // Sends the manager codes as a body parameter with the stored token header; the response's
        // wait, pass, notPass and approvalSum values are written into the tab labels.
        RequestParams params = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseApply/applySum");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("manager", String.join(",", manageList));
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        String waitNum = jsonObject.optString("wait");
                        String passNum = jsonObject.optString("pass");
                        String notPassNum = jsonObject.optString("notPass");
                        String sumNum = jsonObject.optString("approvalSum");
                        // Labels change only when all four counts are present; if any one is
                        // missing, every label keeps its previous text.
                        if (!TextUtils.isEmpty(waitNum) && !TextUtils.isEmpty(passNum) && !TextUtils.isEmpty(notPassNum) && !TextUtils.isEmpty(sumNum)) {
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                                // Counts map to tabs by index in the order built in initView, e.g.
                                // wait "3" turns tab 1 into "待审核(3)" and approvalSum goes to tab
                                // 0.
                                if (i == 0) {
                                    commonChooseRadioBean.setValue("全部(" + sumNum + ")");
                                } else if (i == 1) {
                                    commonChooseRadioBean.setValue("待审核(" + waitNum + ")");
                                } else if (i == 2) {
                                    commonChooseRadioBean.setValue("已通过(" + passNum + ")");
                                } else if (i == 3) {
                                    commonChooseRadioBean.setValue("未通过(" + notPassNum + ")");
                                }
                                commonChooseRadioBeans.set(i, commonChooseRadioBean);
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }
                    } else if (status.equals("401")) {
                        //重新登录
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here; the tab labels keep their previous text.
            @Override
            public void failed(String... ex) {

            }
        });
    }

    //获取总数据列表
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        // The body is JSON with pageSize fixed at 10; the response's data.list is parsed into
        // beans that either replace the list (isLoadMore false) or are appended to it.
        RequestParams params = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseApply/applyList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            // The first tab sets state to -1, so the "全部" filter sends a body with no state key at
            // all.
            if (state > -1) {
                object.put("state", state);
            }
            object.put("pageIndex", pageNum);
            object.put("pageSize", 10);
            object.put("manager", String.join(",", manageList));
            params.setBodyContent(object.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    String status = resultObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        List<ZulinShenqingListBean> list = GsonUtil.toBeanList(dataObject.getJSONArray("list").toString(), new TypeToken<List<ZulinShenqingListBean>>() {
                        }.getType());
                        // A fresh load closes the refresh spinner, replaces the list, and shows
                        // either the empty view or refreshLayout depending on whether any rows
                        // came back.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            zulinShenqingListBeans.clear();
                            zulinShenqingListBeans.addAll(list);
                            if (zulinShenqingListBeans == null || zulinShenqingListBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Load-more appends after the existing rows and leaves the empty-view
                            // visibility as it was.
                            refreshLayout.finishLoadMore();
                            zulinShenqingListBeans.addAll(list);
                        }
                        // The same list instance is re-set on each success, so the rows shown and
                        // the click positions stay in step.
                        cheweiShenqingListAdapter.setNewInstance(zulinShenqingListBeans);
                        cheweiShenqingListAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        //重新登录
                        finishLoading(pageNum, isLoadMore);
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        // Any status other than 200 or 401 also settles the paging state, then
                        // toasts the server's message field.
                        finishLoading(pageNum, isLoadMore);
                        Toaster.show(resultObject.optString("message"));
                    }
                } catch (JSONException e) {
                    // An unparseable response settles the paging state the same way as a network
                    // failure.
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
     * In getDataList's callbacks pageNum is the parameter, i.e. the page that was requested; here
     * pageNum is the field. PagedLoads.finishFailed receives the layout, the load mode and both
     * numbers, and its return value becomes the field, so that helper decides which page counter
     * remains after a failed request.
     */
    private void finishLoading(int requestedPage, boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }

    private void setListener() {
        cheweiShenqingListAdapter.setOnCustomClickClickListener(new CheweiShenqingManageListAdapter.onCustomClickListener() {
            @Override
            public void onStvClick(ZulinShenqingListBean zulinShenqingListBean, String enbaled, String state) {
                // "0" opens the contract-start screen with a ContractStartChangeBean copied from
                // the row; "1" routes to /Service/ContractQianshu with the application id; any
                // other value does nothing.
                if (enbaled.equals("0")) {
                    ContractStartChangeBean changeBean = new ContractStartChangeBean();
                    changeBean.setAddress(zulinShenqingListBean.getAddress());
                    changeBean.setCarNumber(zulinShenqingListBean.getCarNumber());
                    changeBean.setCost(zulinShenqingListBean.getCost());
                    changeBean.setEmail(zulinShenqingListBean.getEmail());
                    changeBean.setIdNumber(zulinShenqingListBean.getIdNumber());
                    // The sign date is today formatted as yyyy-MM-dd, not a date taken from the
                    // row.
                    changeBean.setSignDate(DateUtils.getDate("yyyy-MM-dd"));
                    // leaseTerm and, below, the id are turned into strings by appending "".
                    changeBean.setLeaseTerm(zulinShenqingListBean.getLeaseTerm() + "");
                    changeBean.setYifang(zulinShenqingListBean.getApplicant());
                    changeBean.setStartDate(zulinShenqingListBean.getStartDate());
                    changeBean.setEndDate(zulinShenqingListBean.getEndDate());
                    changeBean.setUserPhone(zulinShenqingListBean.getPhone());

                    changeBean.setApplyId(zulinShenqingListBean.getId() + "");
                    changeBean.setUserId(zulinShenqingListBean.getUserId());
                    changeBean.setUserType(zulinShenqingListBean.getType());
                    changeBean.setUserTypeName(zulinShenqingListBean.getTypeName());

                    Intent intent = new Intent();
                    intent.setClass(getContext(), CheweiContractStartActivity.class);
                    // The whole bean travels as the "javaBean" extra, so ContractStartChangeBean
                    // must be a type putExtra accepts.
                    intent.putExtra("javaBean", changeBean);
                    startActivity(intent);
                } else if (enbaled.equals("1")) {
                    ARouter.getInstance().build("/Service/ContractQianshu").withString("applyId", zulinShenqingListBean.getId() + "").navigation();
                }
            }

            @Override
            public void onToShenhe(ZulinShenqingListBean zulinShenqingListBean) {
                // Review uses the same /Service/ContractShenpi route as a row click, told apart
                // only by type "shenpi" versus "detail".
                ARouter.getInstance().build("/Service/ContractShenpi").withString("applyId", zulinShenqingListBean.getId() + "").withString("type", "shenpi").navigation();
            }
        });
        cheweiShenqingListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes zulinShenqingListBeans directly, which holds because that list
                // is the adapter's data.
                ZulinShenqingListBean zulinShenqingListBean = zulinShenqingListBeans.get(position);
                ARouter.getInstance().build("/Service/ContractShenpi").withString("applyId", zulinShenqingListBean.getId() + "").withString("type", "detail").navigation();
            }
        });
        //设置item的点击事件
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Disabled tabs ignore clicks, leaving state and the current list unchanged.
                if (!commonChooseRadioBeans.get(position).isEnabled()) {
                    return;
                }
                for (int j = 0; j < commonChooseRadioBeans.size(); j++) {
                    CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(j);
                    if (position == j) {
                        commonChooseRadioBean.setChecked(true);
                        // E.g. clicking "已通过" at position 2 sets state 1, while position 0 sets -1
                        // so no state is sent.
                        state = position - 1;
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(j, commonChooseRadioBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                // A filter change always restarts at page 1 and replaces the list; the tab counts
                // are not re-fetched here.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with whatever status filter is currently
                // selected.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so a failed load-more passes this
                // new page to finishLoading as the requested page.
                pageNum += 1;
                getDataList(pageNum, true);
            }
        });
    }

}
