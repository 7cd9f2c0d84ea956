/*
 * Shows a paged list of parking lease contracts, filtered by contract state, with a count for each
 * state on a horizontal tab strip. initView builds the tabs and the list and wires their clicks.
 * initData turns two stored permission flags into manageList and then calls toGetDatas, which
 * onResume calls again, to load page 1 and the counts. Tab taps, pull-to-refresh, load-more, send
 * and delete all reload through getDataList, which shares the fields pageNum, state and
 * manageList. Each request sends the stored "Token" as the access-token header, and a "401" status
 * hands the request URI to LoginUtil.jumpToLogin.
 */
package com.quabedex.servicepage.cheweizulin.manager;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ManageContractFragment extends AppFragment {

    CommonChooseRadioMatchAdapter2 commonChooseRadioAdapter;
    CheweiContractManageListAdapter cheweiContractManageListAdapter;

    RecyclerView recyclerview_zulin_manage, rv_common_list;
    RelativeLayout ll_no_data;
    SmartRefreshLayout refreshLayout;


    /**
     * Tabs in fixed order, from "all" at index 0 to "expired" at index 5. getApplyNum relabels
     * them by that index, and the tap handler turns the index into a state.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * Backing list for the contract adapter. The same instance is handed to the adapter each time,
     * so a row position from the adapter indexes straight into this list.
     */
    List<ZulinContractListBean> zulinContractListBeans = new ArrayList<>();
    /**
     * Page most recently requested. It is reset to 1 for a fresh load and raised by one for each
     * load-more.
     */
    int pageNum = 1;
    /**
     * State filter sent to the server. -1 means "all", and getDataList leaves the state key out of
     * the request.
     */
    Integer state = -1;
    /**
     * Permission flags read from SPUtils in initData. They start as false until those values are
     * loaded.
     */
    Boolean xasf_dkfw_app_zlwygl = false, xasf_dkfw_app_zlgygl = false;
    /**
     * Manager codes sent as the "manager" parameter, joined with commas, e.g. ["1","2"] becomes
     * "1,2". "1" comes from xasf_dkfw_app_zlgygl and "2" from xasf_dkfw_app_zlwygl.
     */
    List<String> manageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_zulin_manage_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerview_zulin_manage = (RecyclerView) findViewById(R.id.recyclerview_zulin_manage);
        rv_common_list = (RecyclerView) findViewById(R.id.rv_common_list);
        ll_no_data = (RelativeLayout) findViewById(R.id.ll_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        cheweiContractManageListAdapter = new CheweiContractManageListAdapter(getContext());
        LinearLayoutManager managerVertical = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(managerVertical);
        rv_common_list.setAdapter(cheweiContractManageListAdapter);


        commonChooseRadioAdapter = new CommonChooseRadioMatchAdapter2(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_zulin_manage.setLayoutManager(manager);
        recyclerview_zulin_manage.setAdapter(commonChooseRadioAdapter);

        // The first field of each bean is the code shown in the tab. Filtering does not read it,
        // because the tap handler derives state from the tab position instead.
        commonChooseRadioBeans.add(new CommonChooseRadioBean("100", "全部", true, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("0", "创建中", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("1", "待签署", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("2", "签署中", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("3", "已签署", false, true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean("4", "已失效", false, true));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        cheweiContractManageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The row position is used on zulinContractListBeans directly. This works because
                // that same list is the adapter's data.
                String id = zulinContractListBeans.get(i).getApplyId() + "";
                ARouter.getInstance().build("/Service/ContractQianshu").withString("applyId", id).navigation();
            }
        });
        // The send and delete buttons act on the bean of their row. Send uses its id and buyer
        // phone; delete uses its contract number.
        cheweiContractManageListAdapter.setOnCustomClickClickListener(new CheweiContractManageListAdapter.onCustomClickListener() {
            @Override
            public void onSendClick(ZulinContractListBean zulinContractListBean) {
                sendTouser(zulinContractListBean.getId() + "", zulinContractListBean.getBuyerPhone());

            }

            @Override
            public void onDeleClick(ZulinContractListBean zulinContractListBean) {

                deleteContract(zulinContractListBean.getContractNo());
            }

        });


        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // Disabled tabs ignore taps, so both the selection and the filter stay as they
                // were.
                if (!commonChooseRadioBeans.get(i).isEnabled()) {
                    return;

                }
                for (int k = 0; k < commonChooseRadioBeans.size(); k++) {
                    CommonChooseRadioBean commonChooseRadio = commonChooseRadioBeans.get(k);
                    if (i == k) {
                        commonChooseRadio.setChecked(true);
                        // Tab index minus one gives the state. Tapping "all" at index 0 gives -1
                        // (no filter), and tapping "pending signature" at index 2 gives 1.
                        state= Integer.valueOf(i-1);

                    } else {
                        commonChooseRadio.setChecked(false);

                    }
                    commonChooseRadioBeans.set(k, commonChooseRadio);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                // A new filter always restarts at page 1 and replaces the list instead of
                // appending to it.
                pageNum = 1;
                getDataList(pageNum, false);

            }
        });

        setListener();
    }

    @Override
    protected void initData() {
        super.initData();

        // Both flags default to false when nothing is stored. Each is cast to Boolean from the
        // value SPUtils returns.
        xasf_dkfw_app_zlwygl= (Boolean) SPUtils.get(getApplication(),"xasf_dkfw_app_zlwygl",false);
        xasf_dkfw_app_zlgygl= (Boolean) SPUtils.get(getApplication(),"xasf_dkfw_app_zlgygl",false);

        if (xasf_dkfw_app_zlgygl){
            manageList.add("1");
        }
        if (xasf_dkfw_app_zlwygl){
            manageList.add("2");
        }

        // Permissions must be in manageList before the first load, because both getDataList and
        // getApplyNum send the joined list.
        toGetDatas();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 and the counts every time the fragment resumes, so changes made on other
        // screens show up on return.
        toGetDatas();
    }

    private void toGetDatas() {
        // When the only permission is "1", the joined string is exactly "1". In that case no
        // request is made and the empty view is shown. Any other mix, including "1,2" or an empty
        // list, loads data.
        if(String.join(",", manageList).equals("1")){
            ll_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else {
            pageNum = 1;
            getDataList(pageNum, false);
            getApplyNum();
        }

    }

    /**
     * Sets the tab tap handler with the same logic as the one in initView, and replaces it. Also
     * wires refresh and paging on the SmartRefreshLayout.
     */
    private void setListener() {
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                if (!commonChooseRadioBeans.get(i).isEnabled()) {
                    return;

                }
                for (int k = 0; k < commonChooseRadioBeans.size(); k++) {
                    CommonChooseRadioBean commonChooseRadio = commonChooseRadioBeans.get(k);
                    if (i == k) {
                        commonChooseRadio.setChecked(true);
                        state= Integer.valueOf(i-1);

                    } else {
                        commonChooseRadio.setChecked(false);

                    }
                    commonChooseRadioBeans.set(k, commonChooseRadio);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                pageNum = 1;
                getDataList(pageNum, false);

            }
        });
        // Pull-to-refresh resets to page 1 with ifload false, so the current rows are replaced.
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
                // Moves to the next page before the request. If the load fails, finishLoading sets
                // pageNum to whatever PagedLoads.finishFailed returns.
                pageNum = pageNum + 1;
                getDataList(pageNum, true);
            }
        });

    }

    //删除合同
    private void deleteContract(String contractNo) {
        // The contract number is the last path segment of the request, sent with a GET.
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseContract/" + contractNo);
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // On success both the list and the tab counts are reloaded from page 1,
                    // because removing a contract changes the rows and the per-state totals.
                    if (status.equals("200")) {
                        Toaster.show("操作成功");
                        pageNum = 1;
                        getDataList(pageNum, false);
                        getApplyNum();

                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());

                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    //合同列表
    private void getDataList(Integer pageNum, boolean ifload) {
        // The query goes as a JSON body on a call made through Xutils.getWithBody. The parameter
        // pageNum hides the field of the same name throughout this method.
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseContract");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // The state key is only added for a real filter (0 to 4). For "all" the server gets no
            // state at all.
            if(state>-1){
                jsonObject.put("state", state);
            }

            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", 10);
            // An empty manageList sends an empty string here.
            jsonObject.put("manager", String.join(",", manageList));
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Callbacks handle only page loads. Every non-success path goes through finishLoading so
        // the refresh or load-more spinner is closed.
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = dataJson.getJSONArray("list");
                        List<ZulinContractListBean> zulinContractListBeansNew = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<ZulinContractListBean>>() {
                        }.getType());

                        // A refresh (ifload false) replaces the rows and shows the empty view when
                        // the first page has no items. A load-more only appends and leaves
                        // visibility unchanged.
                        if (!ifload) {
                            refreshLayout.finishRefresh();
                            zulinContractListBeans.clear();
                            zulinContractListBeans.addAll(zulinContractListBeansNew);

                            // Only the size check matters here. The list is a field created at
                            // declaration, so it is not null.
                            if (zulinContractListBeans == null || zulinContractListBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);

                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            zulinContractListBeans.addAll(zulinContractListBeansNew);
                        }

                        // Gives the adapter the same backing list again and redraws every row.
                        cheweiContractManageListAdapter.setNewInstance(zulinContractListBeans);
                        cheweiContractManageListAdapter.notifyDataSetChanged();

                    } else if (status.equals("401")) {

                        // Here pageNum is the page this request asked for (the parameter), not the
                        // field, so finishLoading gets both the attempted and the current page.
                        finishLoading(pageNum, ifload);
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        finishLoading(pageNum, ifload);
                        Toaster.show(jsonObject.optString("message"));

                    }

                } catch (JSONException e) {
                    finishLoading(pageNum, ifload);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                finishLoading(pageNum, ifload);
                Toaster.show("加载失败");
            }
        });
    }

    /**
     * requestedPage is the page the failed request asked for. The field pageNum is then set to
     * whatever PagedLoads.finishFailed returns for the layout, the load kind, the current page and
     * that requested page.
     */
    private void finishLoading(int requestedPage, boolean ifload) {
        pageNum = PagedLoads.finishFailed(refreshLayout, ifload, pageNum, requestedPage);
    }

    //发送
    private void sendTouser(String id, String buyerPhone) {

        // The POST body is {"id","phone","send":1}. The id is the contract bean's id turned into a
        // string.
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseContract/send");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("phone", buyerPhone);
            jsonObject.put("send", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    // After a send, only the list reloads from page 1. The tab counts are not
                    // fetched again.
                    if (status.equals("200")) {
                        Toaster.show("发送成功");
                        pageNum = 1;
                        getDataList(pageNum, false);

                    } else if (status.equals("401")) {

                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject1.optString("message"));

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
     * Gets the contract total and the count for each state, and writes them into the tab labels as
     * "label(count)".
     */
    private void getApplyNum() {

        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseContract/contractSum");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // Sends the same manager string as the list query, so the counts match the contracts the
        // user is allowed to see.
        requestParams.addBodyParameter("manager", String.join(",", manageList));
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        // The server field names differ from the tab names: "creat" is creating,
                        // "wait" is pending, "signing" is signing, "guarantee" is signed and
                        // "expired" is invalid.
                        String create = dataJson.optString("creat");
                        String waitSign = dataJson.optString("wait");
                        String sign = dataJson.optString("signing");
                        String signed = dataJson.optString("guarantee");
                        String invalid = dataJson.optString("expired");
                        String contractSum = dataJson.optString("contractSum");

                        // Labels change only when all six values are non-empty. If any one is
                        // missing, every tab keeps its current text, so a partial response cannot
                        // mix old and new counts.
                        if (!TextUtils.isEmpty(create) && !TextUtils.isEmpty(sign) && !TextUtils.isEmpty(waitSign) && !TextUtils.isEmpty(signed) && !TextUtils.isEmpty(invalid) && !TextUtils.isEmpty(contractSum)) {
                            // The label is picked by index, matching the order in initView. Any
                            // tab past index 5 keeps its label.
                            for (int k = 0; k < commonChooseRadioBeans.size(); k++) {
                                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(k);

                                if (k == 0) {
                                    commonChooseRadioBean.setValue("全部(" + contractSum + ")");

                                } else if (k == 1) {
                                    commonChooseRadioBean.setValue("创建中(" + create + ")");
                                } else if (k == 2) {
                                    commonChooseRadioBean.setValue("待签署(" + waitSign + ")");
                                } else if (k == 3) {
                                    commonChooseRadioBean.setValue("签署中(" + sign + ")");
                                } else if (k == 4) {
                                    commonChooseRadioBean.setValue("已签署(" + signed + ")");
                                } else if (k == 5) {
                                    commonChooseRadioBean.setValue("已失效(" + invalid + ")");
                                }
                                commonChooseRadioBeans.set(k, commonChooseRadioBean);
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();

                        }

                    } else if (status.equals("401")) {

                        LoginUtil.jumpToLogin(requestParams.getUri());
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

}
