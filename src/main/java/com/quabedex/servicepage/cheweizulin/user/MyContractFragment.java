/*
 * Lists the signed-in user's parking lease contracts below a horizontal row of status filters, as
 * a paged, pull-to-refresh list. The filter row holds five fixed entries whose names "0" to "4"
 * become the state field. A filter tap, a pull and each onResume reset to page 1 and reload, while
 * load-more appends the next page. getApplyNum fetches per-status counts and rewrites the filter
 * labels. Tapping a row routes to the signing screen by apply id, and the row's custom click opens
 * the PDF viewer when the contract has a file.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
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
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;
import com.quabedex.servicepage.cheweizulin.manager.DianziHetongPdfActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyContractFragment extends AppFragment {

    /**
     * recyclerview_contract holds the status filters and rv_common_list holds the contracts.
     */
    RecyclerView recyclerview_contract, rv_common_list;
    RelativeLayout ll_no_data;
    CommonChooseRadioMatchAdapter2 commonChooseRadioAdapter;
    CheweiContractUserListAdapter cheweiContractUserListAdapter;
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * The contract list shown by the adapter. The item click reads rows from it by position, so it
     * must stay the list last given to the adapter.
     */
    List<ZulinContractListBean> zulinContractListBeans = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    /**
     * Current page for paging. Refresh, a filter change and onResume reset it to 1, and load-more
     * advances it.
     */
    int pageNum = 1;
    /**
     * 0 means no status filter. The values 1 to 4 come from the filter names and are sent as the
     * request's state.
     */
    Integer state = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_contract_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview_contract = (RecyclerView) findViewById(R.id.recyclerview_contract);
        rv_common_list = (RecyclerView) findViewById(R.id.rv_common_list);
        ll_no_data = (RelativeLayout) findViewById(R.id.ll_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        cheweiContractUserListAdapter = new CheweiContractUserListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.setAdapter(cheweiContractUserListAdapter);
        cheweiContractUserListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is looked up in the fragment's list. It matches the adapter rows
                // because getDataList passes that same list to setNewInstance after every load.
                ZulinContractListBean zulinContractListBean = zulinContractListBeans.get(position);

                ARouter.getInstance().build("/Service/ContractQianshuUser").withString("applyId", zulinContractListBean.getApplyId() + "").navigation();

            }
        });
        cheweiContractUserListAdapter.setOnCustomClickClickListener(new CheweiContractUserListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(ZulinContractListBean zulinContractListBean) {
                String filePath = zulinContractListBean.getFile();
                // Rows without a file URL ignore the custom click. Otherwise the viewer receives
                // the URL and the contract state.
                if (!TextUtils.isEmpty(filePath)) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), DianziHetongPdfActivity.class);
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("state", zulinContractListBean.getState());
                    startActivity(intent);

                }
            }
        });

        commonChooseRadioAdapter = new CommonChooseRadioMatchAdapter2(getContext());
        LinearLayoutManager commReleaseRentalTypeLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_contract.setLayoutManager(commReleaseRentalTypeLinearLayoutManager);
        recyclerview_contract.setAdapter(commonChooseRadioAdapter);

        // The names "0" to "4" are parsed into state on tap and matched by getApplyNum to attach
        // counts. They must therefore stay numeric and in step with both.
        commonChooseRadioBeans.add(new CommonChooseRadioBean("0", "全部", true, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("1", "待签署", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("2", "签署中", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("3", "已签署", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("4", "已失效", false, true));

        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(position);
                // Disabled entries ignore taps and keep the current filter and rows.
                if (!commonChooseRadioBean.isEnabled()) {
                    return;
                }
                // 先将设置类型里面所有的checked设置为false,把符合条件的checked改为true
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean bean1 = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        bean1.setChecked(true);
                        state = Integer.parseInt(commonChooseRadioBean.getName());
                    } else {
                        bean1.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, bean1);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();

                // Changing the filter restarts paging, so the new state's first page replaces the
                // old rows.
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
                // The field is advanced before the request. An empty page still moves the next
                // load-more one page further; a failed one is stepped back.
                pageNum = pageNum + 1;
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
        // Every return to this fragment, including the first display, reloads page 1 and the
        // status counts. The list and the labels therefore reflect the server each time the
        // fragment comes back.
        pageNum = 1;
        getDataList(pageNum, false);
        getApplyNum();
    }

    /**
     * The parameter pageNum shadows the field. The callbacks below therefore pass the page this
     * call requested, not the field's value when the response arrives.
     */
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        //获取列表数据
        RequestParams params = new RequestParams("https://www.app-service.example/sfapi/tcc/lease/parking/tccLeaseContract/user");
        Object token = SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token.toString());

        JSONObject jsonObject = new JSONObject();
        try {
            // With state 0 the key is left out, so a first page of all contracts sends only
            // pageIndex 1 and pageSize 10. With state 3 the same body also carries "state":3.
            if (state > 0) {
                jsonObject.put("state", state);
            }
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", 10);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        List<ZulinContractListBean> zulinContractListBeans = GsonUtil.toBeanList(list.toString(), new TypeToken<List<ZulinContractListBean>>() {
                        }.getType());
                        // A refresh replaces the rows and switches between the empty view and the
                        // refresh layout. A load-more only appends, so an empty extra page leaves
                        // the rows and the visibility as they were.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            // The parsed list is a local that shadows the field, so the shown list
                            // has to be reached through MyContractFragment.this.
                            MyContractFragment.this.zulinContractListBeans.clear();
                            MyContractFragment.this.zulinContractListBeans.addAll(zulinContractListBeans);
                            if (MyContractFragment.this.zulinContractListBeans == null || MyContractFragment.this.zulinContractListBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            refreshLayout.finishLoadMore();
                            MyContractFragment.this.zulinContractListBeans.addAll(zulinContractListBeans);
                        }
                        // The same field list is handed to the adapter after both a refresh and a
                        // load-more.
                        cheweiContractUserListAdapter.setNewInstance(MyContractFragment.this.zulinContractListBeans);
                        cheweiContractUserListAdapter.notifyDataSetChanged();

                    } else if (status.equals("401")) {
                        // Non-200 responses, parse failures and transport failures all call
                        // finishLoading with the page this request asked for and its mode.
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
            public void failed(String... args) {
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    /**
     * Lets PagedLoads.finishFailed derive the new page from the mode, the current field and the
     * failed request's page. The value it returns is stored back into pageNum.
     */
    private void finishLoading(int requestedPage, boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }

    /**
     * Fetches the per-status contract counts, sending no body, and rewrites each filter label as
     * its text plus the count in parentheses. For example, a wait of 2 makes entry "1" read
     * "待签署(2)". Labels change only when all five counts are non-empty. A failure or a status other
     * than 200 or 401 leaves them as they were. Checked flags and state are never touched here.
     */
    private void getApplyNum() {


        //获取各状态合同数量
        RequestParams applyParams = new RequestParams("https://www.app-service.example/sfapi/tcc/lease/parking/tccLeaseContract/userSum");
        Object token = SPUtils.get(getApplication(), "Token", "");
        applyParams.addHeader("access-token", token.toString());

        Xutils.getInstance().get(applyParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String wait = data.optString("wait");
                        String signing = data.optString("signing");
                        String guarantee = data.optString("guarantee");
                        String expired = data.optString("expired");
                        String contractSum = data.optString("contractSum");

                        if (!TextUtils.isEmpty(wait) && !TextUtils.isEmpty(signing) && !TextUtils.isEmpty(guarantee) && !TextUtils.isEmpty(expired) && !TextUtils.isEmpty(contractSum)) {
                            // Entry "0" takes contractSum, "1" takes wait, "2" takes signing, "3"
                            // takes guarantee and "4" takes expired.
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                                if (commonChooseRadioBean.getName().equals("0")) {
                                    commonChooseRadioBean.setValue("全部(" + contractSum + ")");
                                } else if (commonChooseRadioBean.getName().equals("1")) {
                                    commonChooseRadioBean.setValue("待签署(" + wait + ")");
                                } else if (commonChooseRadioBean.getName().equals("2")) {
                                    commonChooseRadioBean.setValue("签署中(" + signing + ")");
                                } else if (commonChooseRadioBean.getName().equals("3")) {
                                    commonChooseRadioBean.setValue("已签署(" + guarantee + ")");
                                } else if (commonChooseRadioBean.getName().equals("4")) {
                                    commonChooseRadioBean.setValue("已失效(" + expired + ")");
                                }

                                commonChooseRadioBeans.set(i, commonChooseRadioBean);
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }


                    } else if (status.equals("401")) {
                        // A 401 sends the user to login with this request's URI. Any other non-200
                        // status is ignored.
                        LoginUtil.jumpToLogin(applyParams.getUri());
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }
}
