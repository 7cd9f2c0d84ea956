/*
 * Shows a paged list of reservation approval records, filtered by one of two tabs, and lets the
 * user act on each record. getData posts the page number, page size, an optional tab filter and
 * the stored phone number. It then either replaces the shown list (refresh) or appends to it (load
 * more). Pull-to-refresh, load-more, tab taps, onResume and a successful no-show update all call
 * it, sharing pageNum and jczy. Row taps and row buttons pass the record as JSON to other screens,
 * open a receipt address in an outside app, or confirm a no-show through a dialog that posts the
 * update.
 */
package com.quabedex.servicepage.subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.net.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitle2Adapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomShenpiAdapter;
import com.quabedex.servicepage.subscribe.huiyishi.ReleaseMeetingTimeActivity;
import com.quabedex.servicepage.subscribe.receipt.MeetingReceiptEditActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SubscribeShenpiJiluListActivity extends AppActivity {
    RecyclerView recyclerview_title,recyclerViewData;
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    ChooseTitle2Adapter chooseTitleAdapter;
    RelativeLayout empty_rl;
    SmartRefreshLayout refreshLayout;

    MeetingRoomShenpiAdapter meetingRoomHasSubAdapter;

    /**
     * Holds only the rows of the latest page reply; subscribeListBeansShow is what the adapter
     * shows, and it accumulates rows across load-more pages.
     */
    List<SubscribeListBean> subscribeListBeans = new ArrayList<>();
    List<SubscribeListBean> subscribeListBeansShow = new ArrayList<>();

    /**
     * Read once in initView and sent as the Token header of list requests; userNotCome reads the
     * stored value again instead of using this field.
     */
    String token = "";
    /**
     * One-based page counter, reset to 1 by every full reload and advanced before each load-more
     * request, so after two load-mores it is 3.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Index of the selected tab, 0 for the first; getData sends it as the jczy filter only when it
     * is above 0, and compares it against the value captured with each request.
     */
    int jczy = 0;
    /**
     * Created lazily on first use and reused for every no-show prompt; only its content view is
     * rebuilt each time.
     */
    Dialog mUserNotComeDialog;

    WaitDialog waitDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_list_layout;
    }

    private void initTop() {
        // Two tabs with the first preselected, matching jczy's initial value of 0.
        chooseTitleBeans.add(new ChooseTitleBean("全部",true));
        chooseTitleBeans.add(new ChooseTitleBean("时间可调",false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }
    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_left_name)).setText("审批记录");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        token = (String) SPUtils.get(getApplication(),"Token","");


        waitDialog = new WaitDialog(this);
        this.waitDialog.setContent("正在下载...");

        recyclerview_title = findViewById(R.id.recyclerview_title);
        chooseTitleAdapter = new ChooseTitle2Adapter(this);
        // Two columns, so both tabs sit in one row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,2);
        recyclerview_title.setLayoutManager(gridLayoutManager2);
        recyclerview_title.setAdapter(chooseTitleAdapter);
        initTop();

        empty_rl = findViewById(R.id.empty_rl);

        recyclerViewData = findViewById(R.id.visitor_recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        meetingRoomHasSubAdapter = new MeetingRoomShenpiAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and replaces the shown list.
                pageNum = 1;
                getData(pageNum,pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; if the load fails,
                // finishFailedLoad settles which page number to keep.
                pageNum ++;
                getData(pageNum,pageSize,true);
            }
        });
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Checks only the tapped tab and unchecks the rest, then reloads page 1 with the
                // new filter; getData drops any reply still in flight for the old filter.
                for(int j= 0;j<chooseTitleBeans.size();j++) {
                    chooseTitleBeans.get(j).setChecked(i == j);
                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();
                jczy = i;
                pageNum = 1;
                getData(pageNum,pageSize,false);
            }
        });
        meetingRoomHasSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes subscribeListBeansShow, the list last given to the adapter;
                // the whole record travels as JSON under the beanJson extra.
                String beanJsonString = GsonUtils.toJson(subscribeListBeansShow.get(i));
                Intent intent = new Intent();
                intent.setClass(SubscribeShenpiJiluListActivity.this,SubscribeExamManagerActivity.class);
                intent.putExtra("beanJson",beanJsonString);
                startActivity(intent);
            }
        });
        meetingRoomHasSubAdapter.setOnCustomClickClickListener(new MeetingRoomShenpiAdapter.onCustomClickListener() {
            @Override
            public void onUserNotCome(SubscribeListBean itemBean) {//未到场
                // Only opens the confirmation dialog; the update is sent when the user confirms.
                showPaySuccessDialog(itemBean);
            }

            @Override
            public void onReceiptManage(SubscribeListBean itemBean) {//票据管理
                String beanJsonString = GsonUtils.toJson(itemBean);
                Intent intent = new Intent();
                intent.setClass(SubscribeShenpiJiluListActivity.this, MeetingReceiptEditActivity.class);
                intent.putExtra("beanJson",beanJsonString);
                startActivity(intent);
            }

            @Override
            public void onDownLoadReceipt(SubscribeListBean itemBean) {//下载票据
                // The record's id is appended as the id query parameter of the receipt download
                // address.
                String jdReceipt = "https://service.example/sfapi/oa/hyszt/oa/pay/downloadReceipt?id="+itemBean.getId();
                downReceipt(jdReceipt);
            }

            @Override
            public void onReleaseTime(SubscribeListBean itemBean) {
                String beanJsonString = GsonUtils.toJson(itemBean);
                Intent intent = new Intent();
                intent.setClass(SubscribeShenpiJiluListActivity.this, ReleaseMeetingTimeActivity.class);
                intent.putExtra("beanJson",beanJsonString);
                startActivity(intent);
            }
        });
    }

    private void downReceipt(String jdReceipt) {
        // Hands the address to whichever installed app handles ACTION_VIEW for it, so the download
        // happens outside this activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jdReceipt));
        startActivity(intent);
    }

    private void showPaySuccessDialog(SubscribeListBean itemBean) {
        if (mUserNotComeDialog == null) {
            mUserNotComeDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // The dialog can be dismissed with the back key and by touching outside it.
        mUserNotComeDialog.setCanceledOnTouchOutside(true);
        mUserNotComeDialog.setCancelable(true);
        Window window = mUserNotComeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A fresh view is inflated on every call, so the listeners below capture the current
        // itemBean rather than one from an earlier prompt.
        View view = View.inflate(getContext(), R.layout.dialog_user_not_come_layout, null);
        view.findViewById(R.id.stv_close).setOnClickListener(view1 -> {
            if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                mUserNotComeDialog.dismiss();
            }
        });
        view.findViewById(R.id.ctv_ui_cancel).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mUserNotComeDialog.dismiss();
            }
        });
        // Confirm dismisses first and then sends the update, and does so only if the dialog was
        // still showing.
        view.findViewById(R.id.stv_true).setOnClickListener(view1 -> {
            if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                mUserNotComeDialog.dismiss();
                userNotCome(itemBean);
            }
        });

        // A tap on the dialog's root view only dismisses the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                    mUserNotComeDialog.dismiss();
                }
            }
        });
        window.setContentView(view);
        // Full-screen window, so the inflated root view fills the screen around the dialog
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mUserNotComeDialog.show();

    }
    private void userNotCome(SubscribeListBean itemBean) {
        String userNotComeUrl = "https://service.example/sfapi/oa/hyszt/oa/reservationNew/editArrive";
        RequestParams requestParams = new RequestParams(userNotComeUrl);
        // The token is read fresh from storage and sent under the access-token header.
        requestParams.addHeader("access-token",((String)SPUtils.get(getApplication(),"Token","")));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("arrive",0);//参会状态。未到场
            jsonObject.put("id",itemBean.getId());
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of "200" counts; the server's msg is toasted and page 1 is
                    // reloaded so the list reflects the change.
                    if (jsonObject.optString("code").equals("200")) {
                        Toaster.show(jsonObject.optString("msg"));
                        pageNum = 1;
                        getData(pageNum,pageSize,false);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            // Network failures are ignored here: no message and no reload.
            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the activity comes back to the front, so returning from any
        // screen opened here shows a fresh first page.
        pageNum = 1;
        getData(pageNum,pageSize,false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests one page and merges it into the shown list. Example: pagenumber 2, pagecount 10
     * with the second tab selected sends pageSize 10, pageNum 2, jczy 1 and managerPhone.
     * isLoadMore false replaces the list, while true appends to it.
     */
    private void getData(Integer pagenumber, Integer pagecount, boolean isLoadMore) {
        String getMineListUrl = "https://service.example/sfapi/oa/hyszt/oa/reservation/list";
        RequestParams requestParams = new RequestParams(getMineListUrl);
        // The cached token goes out as the Token header, and getWithBody is also given the
        // access-token header name.
        requestParams.addHeader("Token",token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize",pagecount);
            jsonObject.put("pageNum",pagenumber);
            if(jczy>0) {
                jsonObject.put("jczy",jczy);
            }
            jsonObject.put("managerPhone", SPUtils.get(getApplication(),"phone","").toString());//登陆人手机号传递给后台
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures the tab for this request so the callbacks can tell whether the user has
        // switched tabs in the meantime.
        final int requestJczy = jczy;
        Xutils.getInstance().getWithBody(requestParams, "access-token",getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A reply for a tab that is no longer selected only ends its load-more.
                if (requestJczy != jczy) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is compared as a string; optString yields "" when the key is
                    // absent, so such a reply leaves the list as it is.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        // Reassigned on each reply, so it only ever holds the page just received.
                        subscribeListBeans = GsonUtil.toBeanList(jsonArray.toString(),new TypeToken<List<SubscribeListBean>>(){}.getType());
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();

                            // An empty first page shows the empty view and hides the whole refresh
                            // layout. The list then stays hidden until a later reload returns
                            // rows, whether from a tab tap, onResume or a no-show update.
                            if (subscribeListBeans.size() == 0) {//无数据
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Clearing and refilling keeps the same list object that the adapter
                            // and the row click handler index into.
                            subscribeListBeansShow.clear();
                            subscribeListBeansShow.addAll(subscribeListBeans);
                        }else {//加载更多
                            refreshLayout.finishLoadMore();
                            // An empty later page switches the footer to its no-more-data state
                            // instead of appending anything.
                            if(subscribeListBeans.size()>0) {//加载到数据
                                subscribeListBeansShow.addAll(subscribeListBeans);
                            }else {//没数据
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        // In both branches the adapter is handed the accumulated list and redrawn
                        // in full.
                        meetingRoomHasSubAdapter.setNewInstance(subscribeListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        // A reply whose code is not "200" is handled the same way as a network
                        // failure.
                        finishFailedLoad(isLoadMore);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                // A stale failure still closes the load-more footer as failed, but leaves pageNum
                // and the current tab's list untouched.
                if (requestJczy != jczy) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                finishFailedLoad(isLoadMore);
            }
        });
    }

    /**
     * Lets PagedLoads close the refresh or load-more indicator; the page number it returns
     * replaces pageNum.
     */
    private void finishFailedLoad(boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }
}
