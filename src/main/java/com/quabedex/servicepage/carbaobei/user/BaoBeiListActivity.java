/*
 * Shows vehicle report applications as a paged, pull-to-refresh list under four filter tabs whose
 * labels carry per-status counts. onResume resets to page 1 and fetches both the list and the
 * counts, so the screen reloads every time it comes back to the foreground. A tab tap sets state,
 * which is sent as statusType, and reloads from page 1. Pull-to-refresh also reloads page 1, while
 * load-more advances pageNum and appends. Rows open a detail screen by id, a row's custom button
 * opens the edit screen with the whole bean, and the bottom button opens the create screen.
 */
package com.quabedex.servicepage.carbaobei.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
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

public class BaoBeiListActivity extends AppActivity {

    RecyclerView rv_common_list;
    RecyclerView recyclerview_shenqing;
    BaobeiListAdapter baobeiListAdapter;
    ChooseTitle2Adapter commonChooseRadioAdapter;
    RelativeLayout ll_no_data;
    SmartRefreshLayout refreshLayout;
    AppCompatButton btn_sure;

    /**
     * The tab beans are in a fixed order: all, pending, approved, rejected. getCount and the tab
     * click handler both rely on these indices.
     */
    List<ChooseTitleBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * This list is handed to the list adapter. Item clicks index into it, so it has to remain the
     * list the adapter shows.
     */
    List<BaobeiListBean> baobeiListBeans = new ArrayList<>();

    /**
     * Page of the most recent request, counted from 1. getDataList always asks for 10 rows per
     * page.
     */
    int pageNum = 1;
    /**
     * Value sent as statusType. An empty value means no filter, and the key is then left out of
     * the request.
     */
    String state = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baobei_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("车辆报备");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        rv_common_list = findViewById(R.id.rv_common_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        baobeiListAdapter = new BaobeiListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager);
        rv_common_list.setAdapter(baobeiListAdapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        recyclerview_shenqing = (RecyclerView) findViewById(R.id.recyclerview_shenqing);
        commonChooseRadioAdapter = new ChooseTitle2Adapter(getContext());
        // Four columns keep the four tabs on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerview_shenqing.setLayoutManager(gridLayoutManager);
        recyclerview_shenqing.setAdapter(commonChooseRadioAdapter);

        // The all tab starts checked, matching the empty initial state.
        commonChooseRadioBeans.add(new ChooseTitleBean("全部", true));
        commonChooseRadioBeans.add(new ChooseTitleBean("待审核", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("已通过", false));
        commonChooseRadioBeans.add(new ChooseTitleBean("未通过", false));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
        commonChooseRadioAdapter.notifyDataSetChanged();

        btn_sure = (AppCompatButton) findViewById(R.id.btn_sure);
        btn_sure.setText("立即申请");
        // Listeners are attached only after both adapters, refreshLayout and btn_sure exist,
        // because setListener uses each of them.
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting again at page 1 here also reloads the list after the detail, edit or create
        // screens close.
        pageNum = 1;
        getDataList(pageNum, false);
        getCount();
    }

    private void getCount() {
        RequestParams params = new RequestParams(
                "https://www.company.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplysNumber");
        // The saved token is sent as the access-token header. If no token was saved, the empty
        // default is sent.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jo = new JSONObject();
        try {
            jo.put("applyType ", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jo.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String carApplyAll = data.optString("carApplyAll");//'申请总次数(不区分审核状态)'
                        String carApplyNo = data.optString("carApplyNo");//审核不通过
                        String carApplyYes = data.optString("carApplyYes");//审核通过
                        String carApplyWait = data.optString("carApplyWait");//待审核

                        // Labels are rewritten only when all four counts are present. optString
                        // returns "" for a missing key, so one absent count keeps the old labels.
                        // The base names are constants, so repeated calls replace the numbers
                        // rather than stacking them; for example, carApplyWait "3" gives "待审核(3)".
                        if (!TextUtils.isEmpty(carApplyAll) && !TextUtils.isEmpty(carApplyNo) && !TextUtils.isEmpty(carApplyYes) && !TextUtils.isEmpty(carApplyWait)) {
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
            public void failed(String... errMsg) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The pageNum parameter shadows the field. The callbacks below therefore see the page this
     * request asked for, not whatever the field holds when the response arrives.
     */
    private void getDataList(Integer pageNum, boolean isLoadMore) {
        RequestParams params = new RequestParams(
                "https://www.company.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplys");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jo = new JSONObject();
        try {
            // statusType is added only when a tab other than all is selected.
            if (!TextUtils.isEmpty(state))
                jo.put("statusType", state);
            jo.put("applyType ", 1);
            jo.put("pageIndex", pageNum);
            jo.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jo.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("0")) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        List<BaobeiListBean> baobeiList = GsonUtil.toBeanList(data.toString(), new TypeToken<List<BaobeiListBean>>() {
                        }.getType());
                        // First page or refresh: the refresh indicator is ended and the list is
                        // replaced. An empty result swaps the refresh layout for the no-data view,
                        // and a non-empty result swaps it back.
                        if (isLoadMore == false) {
                            refreshLayout.finishRefresh();
                            baobeiListBeans.clear();
                            baobeiListBeans.addAll(baobeiList);
                            if (baobeiListBeans == null || baobeiListBeans.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Load more: the load-more indicator is ended and the new page is
                            // appended to the rows already shown.
                            refreshLayout.finishLoadMore();
                            baobeiListBeans.addAll(baobeiList);
                        }
                        // The same list instance is passed back, so the positions the item click
                        // handler uses match what the adapter shows.
                        baobeiListAdapter.setNewInstance(baobeiListBeans);
                        baobeiListAdapter.notifyDataSetChanged();
                    } else {
                        // A code other than "0" ends the pending indicator through finishLoading
                        // and shows the server's msg text.
                        finishLoading(pageNum, isLoadMore);
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                finishLoading(pageNum, isLoadMore);
            }
        });
    }

    private void finishLoading(int requestedPage, boolean isLoadMore) {
        // PagedLoads.finishFailed receives the indicator mode, the field's current value and the
        // requested page. Its result replaces the field, and the next load-more continues from
        // that value.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }

    private void setListener() {
        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped tab is checked. Tab order differs from the status code order:
                // the third tab (index 2) sets state "3", and the fourth (index 3) sets "2".
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = commonChooseRadioBeans.get(i);
                    if (position == i) {
                        chooseTitleBean.setChecked(true);
                        if (i == 0) {
                            state = "";
                        } else if (i == 1) {
                            state = "1";
                        } else if (i == 2) {
                            state = "3";
                        } else if (i == 3) {
                            state = "2";
                        }
                    } else {
                        chooseTitleBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, chooseTitleBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeans);
                commonChooseRadioAdapter.notifyDataSetChanged();
                // A filter change starts again at page 1 and replaces the list rather than
                // appending.
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        baobeiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes baobeiListBeans directly. This works because that list is the
                // one handed to the adapter.
                BaobeiListBean listBean = baobeiListBeans.get(position);

                Intent intent = new Intent();
                intent.setClass(BaoBeiListActivity.this, BaobeiDetailActivity.class);
                // The id is passed as text under applyId.
                intent.putExtra("applyId", listBean.getId() + "");
                startActivity(intent);
            }
        });

        baobeiListAdapter.setOnCustomClickClickListener(new BaobeiListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(BaobeiListBean listBean) {
                Intent intent = new Intent();
                intent.setClass(BaoBeiListActivity.this, BaobeiUpdateActivity.class);
                // The whole bean goes under javaBean, so BaobeiListBean is Serializable or
                // Parcelable for this putExtra overload to compile.
                intent.putExtra("javaBean", listBean);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getDataList(pageNum, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The field advances before the request. On failure, this requested page is handed
                // to finishLoading.
                pageNum++;
                getDataList(pageNum, true);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BaoBeiListActivity.this, BaobeiCreateActivity.class);
                startActivity(intent);
            }
        });
    }
}
