/*
 * Pages through application records from a list endpoint, filtered by a four-tab status bar whose
 * labels also get counts from a second endpoint. onResume resets to page 1 and fires both
 * getDataList and getCount. Tab taps, pull-to-refresh and load-more all go through getDataList,
 * which reads the shared fields state and pageNum. A first-page load refills baobeiListBeans in
 * place and toggles the empty layout, a load-more appends to it, and on failure finishLoading lets
 * PagedLoads adjust pageNum. Row taps and the adapter's custom button both open
 * MBaobeiDetailActivity with the row id.
 */
package com.quabedex.servicepage.carbaobei.manage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.BaobeiListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Description: 车辆报备列表
 */
public class MBaobeiListActivity extends AppActivity {

    ChooseTitle2Adapter commonChooseRadioAdapter;
    RecyclerView recyclerview_shenqing; // 申请类型选择条
    /**
     * Holds four entries in a fixed order; indexes 0 to 3 match both the state mapping in
     * setListener and the count labels in getCount.
     */
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();// 申请类型选择数据源

    RecyclerView rv_common_list; // 列表控件
    MBaobeiListAdapter baobeiListAdapter; // 机动车报备适配器
    /**
     * The same list object is handed to the adapter after every load and is cleared and refilled
     * rather than replaced, so tap positions stay aligned with it.
     */
    List<BaobeiListBean> baobeiListBeans = new ArrayList<>();  // 列表数据源

    SmartRefreshLayout refreshLayout;  // 刷新控件
    /**
     * The page last requested: incremented before a load-more, reset to 1 by resume, tab change
     * and pull-to-refresh, and possibly changed by finishLoading after a failure.
     */
    int pageNum = 1;  // 请求第几页数据
    /**
     * The statusType filter sent with the list request; an empty value sends no filter.
     */
    String state = "";
    RelativeLayout ll_no_data; // 空白布局
    RelativeLayout rl_bottom_btn; // 底部按钮
    Boolean xasf_yw_tx_zxb_gly = false,
            xasf_yw_tx_gly_3 = false,
            xasf_yw_tx_gly_4 = false,
            xasf_yw_tx_gly_5 = false,
            xasf_yw_tx_gly_6 = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baobei_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("车辆报备");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        // The preference keys use hyphens where the field names use underscores, and each value
        // defaults to false when unset.
        xasf_yw_tx_zxb_gly = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_zxb-gly", false);
        xasf_yw_tx_gly_3 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-3", false);
        xasf_yw_tx_gly_4 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-4", false);
        xasf_yw_tx_gly_5 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-5", false);
        xasf_yw_tx_gly_6 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-6", false);

        // 列表内容
        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);

        baobeiListAdapter = new MBaobeiListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager);
        rv_common_list.setAdapter(baobeiListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);

        // 列表状态选择条
        recyclerview_shenqing = findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitle2Adapter(getContext());
        // Four spans, so the four status tabs share a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerview_shenqing.setLayoutManager(gridLayoutManager);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);

        // 选择条数据源
        commonChooseRadioBeans.add(new ChooseTitleBean("全部", true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过", false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        // 底部按钮
        rl_bottom_btn = findViewById(R.id.rl_bottom_btn);
        rl_bottom_btn.setVisibility(View.GONE);

        // Must run after the adapters and refreshLayout are assigned, because it attaches
        // listeners to them.
        setListener();
    }

    @Override
    protected void initData() {

    }

    /**
     * 刷新页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the first page is requested, so pages loaded earlier are dropped; the selected tab
        // and its state are kept.
        pageNum = 1;
        getDataList(1, false);
        // Fetched alongside the list request; the two calls do not depend on each other.
        getCount();
    }

    /**
     * 各个筛选项对应条目数量
     */
    private void getCount() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplysNumber");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject object = new JSONObject();
        try {
            // The body holds a single field, the applyType key with value 2.
            object.put("applyType ", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is set outside the try, so the request still goes out if put threw.
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject objectResult = new JSONObject(result);
                    // optString turns a numeric 0 into "0", so a code of 0 counts as success
                    // whether sent as a number or a string.
                    if (objectResult.optString("code").equals("0")) {
                        JSONObject object1 = objectResult.getJSONObject("data");
                        String carApplyAll = object1.optString("carApplyAll");
                        String carApplyNo = object1.optString("carApplyNo");
                        String carApplyYes = object1.optString("carApplyYes");
                        String carApplyWait = object1.optString("carApplyWait");

                        // Labels change only when all four counts are non-empty; otherwise they
                        // keep their previous text.
                        if (!TextUtils.isEmpty(carApplyAll) && !TextUtils.isEmpty(carApplyNo)
                                && !TextUtils.isEmpty(carApplyYes) && !TextUtils.isEmpty(carApplyWait)) {
                            // Index 1 takes the waiting count, 2 the yes count and 3 the no count;
                            // for example a carApplyWait of "3" makes tab 1 read "待审核(3)".
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                ChooseTitleBean chooseTitleBean = commonChooseRadioBeans.get(i);
                                if (i == 0) {
                                    chooseTitleBean.setTitleName("全部(" + carApplyAll + ")");
                                } else if (i == 1) {
                                    chooseTitleBean.setTitleName("待审核(" + carApplyWait + ")");
                                } else if (i == 2) {
                                    chooseTitleBean.setTitleName("已通过(" + carApplyYes + ")");
                                } else if (i == 3) {
                                    chooseTitleBean.setTitleName("未通过(" + carApplyNo + ")");
                                }
                                // The same bean is stored back, so only its title changes and its
                                // checked flag is kept.
                                commonChooseRadioBeans.set(i, chooseTitleBean);
                            }
                            commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                            commonChooseRadioAdapter.notifyDataSetChanged();
                        }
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

    /**
     * 请求相应状态的报备数据接口
     *
     * @param pageNum    页码
     * @param isLoadMore 上拉加载还是下拉刷新
     */
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        // The pageNum parameter shadows the field; the callbacks below capture the parameter,
        // which is the page this call asked for.
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplys");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject object = new JSONObject();
        try {
            // With the "全部" tab selected, state is empty and statusType is omitted, so no status
            // filter applies.
            if (!TextUtils.isEmpty(state)) {
                object.put("statusType", state);
            }
            object.put("applyType ", 2);
            object.put("pageIndex", pageNum);
            // Ten rows per page, so page 2 covers records 11 to 20.
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject objectResult = new JSONObject(result);
                    if (objectResult.optString("code").equals("0")) {
                        JSONArray listArray = objectResult.optJSONArray("data");
                        // optJSONArray gives null when data is missing or is not an array; a toast
                        // is shown and the method returns before the list changes.
                        if (listArray == null) {
                            Toaster.show("未找到相关数据");
                            return;
                        }
                        List<BaobeiListBean> modeList = GsonUtil.toBeanList(listArray.toString(),
                                new TypeToken<List<BaobeiListBean>>() {
                                }.getType());

                        // A first-page load clears and refills the shared list, then shows
                        // ll_no_data and hides the whole refresh layout when nothing came back.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            baobeiListBeans.clear();
                            baobeiListBeans.addAll(modeList);

                            if (baobeiListBeans == null || baobeiListBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // A load-more appends, so a second page of 10 after a first of 10
                            // leaves 20 rows.
                            baobeiListBeans.addAll(modeList);
                        }

                        // The adapter is handed the same list again and redrawn for both the
                        // refresh and the load-more paths.
                        baobeiListAdapter.setNewInstance(baobeiListBeans);
                        baobeiListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code ends the loading state through finishLoading and then
                        // shows the server's msg text.
                        finishLoading(pageNum, isLoadMore);
                        Toaster.show(objectResult.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // pageNum here is the method parameter, the page that failed, not the field.
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    private void finishLoading(int requestedPage, boolean isLoadMore) {
        // Passes the current field value and the failed page to PagedLoads.finishFailed along with
        // refreshLayout, and stores whatever it returns as the new pageNum.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }

    private void setListener() {
        // 选择条 点击事件
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: only the tapped position is checked and every other tab is
                // unchecked.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        chooseTitleBean.setChecked(true);

                        if (i == 0) {
                            state = "";  // 全部
                        } else if (i == 1) {
                            // The mapping is not in tab order: position 1 sends "1", position 2
                            // sends "3" and position 3 sends "2".
                            state = "1"; // 待审核
                        } else if (i == 2) {
                            state = "3"; // 已通过
                        } else if (i == 3) {
                            state = "2"; // 未通过
                        }
                    } else {
                        chooseTitleBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, chooseTitleBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();

                // A tab change restarts paging from page 1 but does not fetch the counts again.
                pageNum = 1;
                getDataList(pageNum, false); // 更新数据
            }
        });

        // 列表 条目点击事件
        baobeiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes baobeiListBeans, the same list the adapter shows.
                BaobeiListBean listBean = baobeiListBeans.get(position);
                Intent intent = new Intent();
                intent.setClass(MBaobeiListActivity.this, MBaobeiDetailActivity.class);
                // The id is passed as a string extra under applyId, for example 42 becomes "42".
                intent.putExtra("applyId", "" + listBean.getId());    // 传递申请号
                startActivity(intent);
            }
        });

        // 列表 查看详情按钮点击事件
        baobeiListAdapter.setOnCustomClickClickListener(new MBaobeiListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(BaobeiListBean listBean) {
                // Opens the same detail screen with the same extra as a row tap.
                Intent intent = new Intent();
                intent.setClass(MBaobeiListActivity.this, MBaobeiDetailActivity.class);
                intent.putExtra("applyId", "" + listBean.getId());    // 传递申请号
                startActivity(intent);
            }
        });

        // 刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current tab filter and reloads from page 1.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after the first page this asks for
                // page 2; on failure finishLoading decides the resulting value.
                pageNum++;
                getDataList(pageNum, true);
            }
        });
    }

}
