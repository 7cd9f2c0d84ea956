/*
 * Shows the approval records for one event: a header with the event's topic, time span and sign-up
 * counts, and a paged list of registrations filtered by a pass/fail toggle. The event comes from
 * the intent extra "javaBean", and its id drives both requests: getHotDetail for the header and
 * getdata for the list. operateStatus and pagenum are shared state. The toggle, pull-to-refresh
 * and initData reset pagenum to 1 and reload, while load-more increments it first. getdata then
 * either replaces or appends to hotAppDetailListBeans, which the adapter shows directly, so click
 * positions index into that list.
 */
package com.quabedex.homepage.activity.hotb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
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
 * Describe :活动 审批记录
 */
public class HotShenpRecordiListActivity extends AppActivity {

    /**
     * Event passed in by the caller through the intent. It must be non-null once initView reads
     * it, because its id is used for the first header request and for every list request.
     */
    HotOperationBean hotOperationBean;
    TextView tv_apply_num, tv_max_num, tv_huodongshijian, tv_shenhetongguo_num, tv_topic, tv_title_left_name;
    RecyclerView choose_right_wrong, recyclerview_data;
    //通过/不通过
    CommonChooseRadioAdapter commonChooseRadionyfytjAdapter;
    SmartRefreshLayout refreshLayout;
    HotApproveDetailAdapter hotApproveDetailAdapter;
    /**
     * Approval filter sent as approvalStatus: 1 for the first toggle item (通过) and 2 for the
     * second. It starts at 1 to match the item that is created checked.
     */
    Integer operateStatus = 1;
    /**
     * Backing list for the two-item toggle; both items are created enabled, with the first one
     * checked.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeanyfytjList = new ArrayList<>();
    /**
     * Rows shown by hotApproveDetailAdapter. Item clicks index into this list, so it must remain
     * the same instance that is passed to setNewInstance.
     */
    List<HotAppDetailListBean> hotAppDetailListBeans = new ArrayList<>();
    RelativeLayout empty_rl;
    /**
     * Next page to request, counted from 1. First-page loads reset it and load-more increments it
     * before the call.
     */
    Integer pagenum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_shenpi_list_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("审批记录");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        hotOperationBean = (HotOperationBean) getIntent().getSerializableExtra("javaBean");
        choose_right_wrong = findViewById(R.id.choose_right_wrong);
        tv_topic = findViewById(R.id.tv_topic);
        tv_huodongshijian = findViewById(R.id.tv_huodongshijian);
        tv_apply_num = findViewById(R.id.tv_apply_num);
        tv_max_num = findViewById(R.id.tv_max_num);
        tv_shenhetongguo_num = findViewById(R.id.tv_shenhetongguo_num);
        empty_rl = findViewById(R.id.empty_rl);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_data = findViewById(R.id.recyclerview_data);
        hotApproveDetailAdapter = new HotApproveDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_data.setLayoutManager(linearLayoutManager);
        recyclerview_data.setAdapter(hotApproveDetailAdapter);

        commonChooseRadionyfytjAdapter = new CommonChooseRadioAdapter(getContext());
        LinearLayoutManager chooseLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        choose_right_wrong.setLayoutManager(chooseLayoutManager);
        choose_right_wrong.setAdapter(commonChooseRadionyfytjAdapter);
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(true, "通过", true));
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(false, "不通过", true));
        commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
        commonChooseRadionyfytjAdapter.notifyDataSetChanged();
        commonChooseRadionyfytjAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps on disabled items are ignored. Otherwise exactly the tapped item is checked
                // and every other item is unchecked, in place.
                if (!commonChooseRadioBeanyfytjList.get(position).isEnabled())
                    return;
                for (int i = 0; i < commonChooseRadioBeanyfytjList.size(); i++) {
                    CommonChooseRadioBean objectCommonChooseRadioBean = commonChooseRadioBeanyfytjList.get(i);
                    if (position == i) {
                        objectCommonChooseRadioBean.setChecked(true);
                    } else {
                        objectCommonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeanyfytjList.set(i, objectCommonChooseRadioBean);
                }
                // Maps the position to the server status value; for example, tapping the second
                // item (position 1) gives 2. The list then restarts at page 1 with the new filter.
                operateStatus = position + 1;
                commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
                commonChooseRadionyfytjAdapter.notifyDataSetChanged();
                pagenum = 1;
                getdata(pagenum, false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the first page of the list and also the header counts.
                pagenum = 1;
                getdata(pagenum, false);
                getHotDetail(hotOperationBean.getId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If the request fails, getdata hands the value to
                // PagedLoads.finishEnded and stores what it returns.
                pagenum++;
                getdata(pagenum, true);
            }
        });
        hotApproveDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position matches this list because hotAppDetailListBeans is the adapter's data;
                // the tapped row is passed to the detail route as "listBean".
                HotAppDetailListBean itemBean = hotAppDetailListBeans.get(position);
                ARouter.getInstance().build("/Home/hotShenheJiluDetail")
                        .withSerializable("listBean", itemBean)
                        .navigation();
            }
        });
        // The header is loaded once here; initData loads the first list page separately.
        getHotDetail(hotOperationBean.getId());
    }

    @Override
    protected void initData() {
        pagenum = 1;
        getdata(pagenum, false);
    }


    /**
     * Each time goes through StringUtils.delSecond and has "T" replaced by a space, and the start
     * and end are joined with " 至 ". Appending "" turns each count into a string, so a numeric
     * getter never reaches the setText(int) resource-id overload.
     */
    private void putBeanData(HotOperationBean itemBean) {
        tv_topic.setText(itemBean.getTopic());
        tv_huodongshijian.setText(StringUtils.delSecond(itemBean.getStartTime()).replace("T", " ")
                + " 至 " + StringUtils.delSecond(itemBean.getEndTime()).replace("T", " "));
        tv_apply_num.setText(itemBean.getSignNumber() + "");
        tv_max_num.setText(itemBean.getMaxNumber() + "");
        tv_shenhetongguo_num.setText(itemBean.getSignPassNumber() + "");
    }

    /**
     * Sends the event id as a JSON body through Xutils.getWithBody with the access-token header
     * name. When the response code string is "200", data is parsed into a HotOperationBean and
     * shown via putBeanData. Other codes show msg as a toast, and network failures leave the
     * header unchanged.
     */
    private void getHotDetail(Integer id) {
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/dk/fk/event/search/detail");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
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
            public void failed(String... ex) {

            }
        });
    }

    /**
     * isLoadMore is false for a first page (the list is replaced) and true for load-more (rows are
     * appended).
     */
    private void getdata(Integer pagenum, boolean isLoadMore) {
        // Requests 20 rows of the given page for this event, filtered by operateStatus. The
        // parameter pagenum shadows the field, which is why the failure paths write
        // HotShenpRecordiListActivity.this.pagenum.
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/dk/fk/registration/search/approval");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pagenum);
            jsonObject.put("size", 20);
            jsonObject.put("approvalStatus", operateStatus);
            jsonObject.put("eventId", hotOperationBean.getId());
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
                        // Empty page: on a first page the empty view replaces the list and the
                        // refresh is ended; on load-more the rows already loaded stay visible. In
                        // both cases further load-more is disabled, and pagenum keeps its
                        // incremented value.
                        if (null == itemDatas || itemDatas.size() == 0) {
                            if (!isLoadMore) {
                                empty_rl.setVisibility(View.VISIBLE);
                                recyclerview_data.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                recyclerview_data.setVisibility(View.VISIBLE);
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                            // A first page replaces the rows and load-more appends them. For
                            // example, page 1 followed by two full load-mores gives 60 rows.
                            if (!isLoadMore) {
                                hotAppDetailListBeans.clear();
                                hotAppDetailListBeans.addAll(itemDatas);
                                refreshLayout.finishRefresh();
                            } else {
                                hotAppDetailListBeans.addAll(itemDatas);
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // The same list instance is set again and redrawn after every successful
                        // response, including empty ones.
                        hotApproveDetailAdapter.setNewInstance(hotAppDetailListBeans);
                        hotApproveDetailAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        // A non-200 code or a network failure hands the refresh or load-more
                        // indicator and the current page to PagedLoads.finishEnded, and the field
                        // takes the value it returns.
                        HotShenpRecordiListActivity.this.pagenum = PagedLoads.finishEnded(refreshLayout, isLoadMore, HotShenpRecordiListActivity.this.pagenum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                HotShenpRecordiListActivity.this.pagenum = PagedLoads.finishEnded(refreshLayout, isLoadMore, HotShenpRecordiListActivity.this.pagenum);
            }
        });
    }
}
