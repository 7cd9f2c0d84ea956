/*
 * Shows the user's orders in a paged, pull-to-refresh list that can be narrowed by a status tab
 * and by a time range picked on a filter screen. Each reload, whether from refresh, a tab change,
 * the filter result, a deletion or a cancellation, resets to page 1 and makes getListData replace
 * the shown list. Load-more instead appends the next page of 10. A generation counter, bumped by
 * every reload, lets a late load-more response be thrown away. Item callbacks from the order
 * adapter lead to detail, payment or invoice screens chosen by order type, or to delete and cancel
 * requests that reload the list once they succeed.
 */
package com.quabedex.minepage.myorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.aboutmoney.ChargeDetailActivity;
import com.quabedex.minepage.fapiao.WriteReceiptListActivity;
import com.quabedex.minepage.mylike.activity.MyOrderFilterActivity;
import com.quabedex.minepage.mypreorder.adapter.VisitorMineAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的订单
 */
@Route(path = CommonRouterPath.Mine.MINE_MyOrderList)
public class MyOrderListActivity extends AppActivity {
    /**
     * Holds the four status tabs in display order. The tab's index minus one becomes
     * orderStatusList, so this order must match the server's status codes.
     */
    List<ChooseTitleBean> visitorMineBeanList = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_order_tag_list,recyclerview_order_list;
    /**
     * Holds only the page parsed from the latest response and is replaced on each success.
     * consumeRecordBeansShow is the list the adapter shows: it is cleared on a reload and extended
     * on load-more.
     */
    List<MyOrderListBean> consumeRecordBeans = new ArrayList<>();
    List<MyOrderListBean> consumeRecordBeansShow = new ArrayList<>();
    VisitorMineAdapter visitorMineAdapter;
    RelativeLayout empty_rl;
    /**
     * Page index starting at 1. Reloads reset it to 1, and load-more raises it before sending. A
     * failed load-more lowers it again, so the same page is asked for next time.
     */
    int pageNum = 1;
    /**
     * Raised once per reload, never for load-more. Each request keeps the value it started with,
     * so a load-more reply can tell whether a reload has begun since it was sent.
     */
    int listGeneration;
    /**
     * Date bounds from the filter screen. Each is sent only when it is non-empty.
     */
    String consumeTimeBegin,consumeTimeEnd;
    JSONArray consumeTypeIds = new JSONArray();
    RelativeLayout rl_xa_arrows_right;
    /**
     * -1 means no status filter and leaves the parameter out of the request. Any other value is
     * the tab index minus one.
     */
    Integer orderStatusList = -1;
    MyOrderItemAdpater myOrderItemAdpater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("我的订单");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        rl_xa_arrows_right = findViewById(R.id.rl_xa_arrows_right);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        empty_rl = findViewById(R.id.empty_rl);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from the first page and replaces the shown
                // list.
                pageNum = 1;
                getListData(pageNum,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. The failure callback undoes this,
                // but only for a load-more that is still current.
                pageNum ++;
                getListData(pageNum,true);
            }
        });

        recyclerview_order_tag_list = findViewById(R.id.recyclerview_order_tag_list);
        recyclerview_order_list = findViewById(R.id.recyclerview_order_list);
        myOrderItemAdpater = new MyOrderItemAdpater(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerview_order_list.setLayoutManager(linearLayoutManager1);
        recyclerview_order_list.setAdapter(myOrderItemAdpater);
        initTag();
        rl_xa_arrows_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrderListActivity.this, MyOrderFilterActivity.class);
                // Sends this activity's class name to the filter screen.
                intent.putExtra("className",MyOrderListActivity.this.getClass().getName());
                // Request code 1007 is the code onActivityResult checks before it reads the filter
                // JSON.
                startActivityForResult(intent,1007);
            }
        });
    }

    private void initTag() {
        // Four columns, so the four tabs fit in one row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 4);
        recyclerview_order_tag_list.setLayoutManager(gridLayoutManager1);
        visitorMineAdapter = new VisitorMineAdapter(getContext());
        recyclerview_order_tag_list.setAdapter(visitorMineAdapter);
        visitorMineBeanList.add(new ChooseTitleBean("全部",true));
        visitorMineBeanList.add(new ChooseTitleBean("待付款",false));
        visitorMineBeanList.add(new ChooseTitleBean("已完成",false));
        visitorMineBeanList.add(new ChooseTitleBean("已关闭",false));
        visitorMineAdapter.setNewInstance(visitorMineBeanList);
        visitorMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps the tabs single-select: only the tapped index stays checked and every
                // other tab is cleared.
                for (int i = 0; i < visitorMineBeanList.size(); i++) {
                    ChooseTitleBean bean = visitorMineBeanList.get(i);
                    if (i == position){
                        bean.setChecked(true);
                        visitorMineBeanList.set(i,bean);
                    }else {
                        bean.setChecked(false);
                        visitorMineBeanList.set(i,bean);
                    }
                }
                visitorMineAdapter.setNewInstance(visitorMineBeanList);
                visitorMineAdapter.notifyDataSetChanged();
                // "全部" 对应 -1，即不按状态筛选
                orderStatusList  = position - 1;
                pageNum = 1;
                getListData(pageNum,false);
            }
        });
    }

    @Override
    protected void initData() {
        // First load uses page 1 with no status or date filter.
        getListData(pageNum,false);
        myOrderItemAdpater.setOnCustomClickClickListener(new MyOrderItemAdpater.onCustomClickListener() {
            @Override
            public void onCancelOrderClick(String id) {
                cancelOrder(id);
            }

            @Override
            public void onContinuePayClick(String orderNo, MyOrderListBean bean) {
                String orderType = bean.getOrderType();
                // Continue-pay is handled only for "cwzl" and "sc_buy". Both read the goods number
                // of the first item, so itemList must not be empty. Any other type does nothing.
                if (orderType.equals("cwzl")){
                    ARouter.getInstance().build("/MineFrag/contractOrderDetail").withString("contractNo",bean.getItemList().get(0).getGoodsNo()).withString("orderNo",bean.getOrderNo()).navigation();
                }else if (orderType.equals("sc_buy")){
                    ARouter.getInstance().build("/MineFrag/scBuyDetail").withString("applyNo",bean.getItemList().get(0).getGoodsNo()).withString("orderNo",bean.getOrderNo()).navigation();
                }
            }

            @Override
            public void onRemoveOrderClick(String id) {
                // Deletion is not immediate: it asks for confirmation first.
                showConfirmDialog(id);
            }

            @Override
            public void onLinearLayoutClick(String id, MyOrderListBean bean) {
                String orderType = bean.getOrderType();
                // "cdf" opens the charge detail through an Intent, and the other known types use
                // ARouter paths. An unknown type, or a null one (equals would throw), does not
                // open a screen quietly.
                if (orderType.equals("cdf")){
                    Intent intent = new Intent();
                    intent.setClass(MyOrderListActivity.this, ChargeDetailActivity.class);
                    intent.putExtra("orderNo",bean.getOrderNo());
                    startActivity(intent);
                }else if (orderType.equals("tcf")){
                    ARouter.getInstance().build("/MineFrag/orderDetail").withString("orderNo",bean.getOrderNo()).navigation();
                }else if (orderType.equals("cwzl")){
                    ARouter.getInstance().build("/MineFrag/contractOrderDetail").withString("contractNo",bean.getItemList().get(0).getGoodsNo()).withString("orderNo",bean.getOrderNo()).navigation();
                }else if (orderType.equals("sc_buy")){
                    ARouter.getInstance().build("/MineFrag/scBuyDetail").withString("applyNo",bean.getItemList().get(0).getGoodsNo()).withString("orderNo",bean.getOrderNo()).navigation();
                }
            }

            @Override
            public void onToWriteClick(MyOrderListBean bean) {
                Intent intent = new Intent();
                intent.setClass(MyOrderListActivity.this, WriteReceiptListActivity.class);
                // billStatus must be a numeric string, or parseInt throws. The value 0 or any
                // unlisted value sends "dingdan"; 1 and 2 both send "yikai".
                Integer billStatus = Integer.parseInt(bean.getBillStatus());
                if (billStatus == 0) {
                    intent.putExtra("type","dingdan");
                }else if (billStatus == 1){
                    intent.putExtra("type","yikai");
                }else if (billStatus == 2){
                    intent.putExtra("type","yikai");
                }else {
                    intent.putExtra("type","dingdan");
                }
                intent.putExtra("orderId",bean.getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Made on first use and reused after that. Its content view is rebuilt on each show, so the
     * confirm button always holds the id of the latest request.
     */
    Dialog mDialog;
    // 确认对话框
    private void showConfirmDialog(String id) {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // A tap outside or the back key closes the dialog without deleting.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        View view = View.inflate(getContext(), R.layout.dialog_delete_layout, null);
        view.findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ui_confirm).setOnClickListener(v -> {
            if (mDialog != null && mDialog.isShowing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    // The dialog closes before the delete request is sent. Nothing in this handler
                    // stops a second request if the dialog is shown again while the first is still
                    // running.
                    removeOrder(id);
                }
            }
        });

        // The content view must be set before setLayout, so the full-screen size applies to the
        // new view.
        window.setContentView(view);
        // 宽高铺满屏幕
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.show();
    }

    private void removeOrder(String id) {
        // Sends an HTTP DELETE to the order resource with the id in the path. The token goes in
        // the "access-token" header, the same one the list request uses.
        RequestParams requestParams = new RequestParams("https://www.orders.example/sfapi/order/order/info/"+id);
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        x.http().request(HttpMethod.DELETE, requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");
                    // Here status is compared as a string. On success the list reloads from page 1
                    // so the removed order disappears. A 401 sends the user to login with the
                    // request URI.
                    if (status.equals("200")){
                        pageNum = 1;
                        getListData(pageNum,false);
                    }else if (status.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only transport errors reach this toast. A server rejection shows the server's
                // message instead.
                Toaster.show("删除失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 取消订单
    private void cancelOrder(String id) {
        RequestParams requestParams = new RequestParams("https://www.orders.example/sfapi/app/traffic/cancelOrder");
        // This endpoint reads the token from a header named "Token", unlike the others here, which
        // use "access-token".
        requestParams.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON object {"id": id}, sent as JSON content, not as form fields.
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // This response reports its result in an integer "code" with the text in
                    // "msg". optInt gives 0 when "code" is missing, so that case shows the message
                    // toast.
                    Integer status = Integer.valueOf(jsonObject.optInt("code"));
                    if (status == 200){
                        pageNum = 1;
                        getListData(pageNum,false);
                    }else{
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                Toaster.show("取消订单失败");
            }
        });
    }

    private void getListData(int pageNum,boolean isLoadMore) {
        // Fetches one page of 10. orderTypeList is added three times to send three values for the
        // same parameter.
        RequestParams requestParams = new RequestParams("https://www.orders.example/sfapi/order/order/info:listMy");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        requestParams.addBodyParameter("pageSize","10");
        requestParams.addBodyParameter("pageIndex",""+pageNum);
        requestParams.addBodyParameter("orderTypeList","tcf");
        requestParams.addBodyParameter("orderTypeList","cdf");
        requestParams.addBodyParameter("orderTypeList","sc_buy");
        if (!TextUtils.isEmpty(consumeTimeBegin)) {
            requestParams.addBodyParameter("startOrderTime",consumeTimeBegin);
        }
        if (!TextUtils.isEmpty(consumeTimeEnd)) {
            requestParams.addBodyParameter("endOrderTime",consumeTimeEnd);
        }
        // The status filter is added only when a tab other than "全部" is selected.
        if (orderStatusList != -1) {
            requestParams.addBodyParameter("orderStatusList",orderStatusList+"");
        }

        // Only a reload bumps the generation, so a load-more started before it becomes stale.
        // Refresh replies are never checked against it.
        if (!isLoadMore) listGeneration++;
        final int generation = listGeneration;
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                // A stale load-more reply only stops the spinner, so an old page is not appended
                // after a reload.
                if (isLoadMore && generation != listGeneration) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        // A missing "data" or "list" throws a JSONException, which sends control
                        // to the catch that ends the loading state as a failure.
                        consumeRecordBeans = GsonUtil.toBeanList(list.toString(), new TypeToken<List<MyOrderListBean>>() {}.getType());
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            consumeRecordBeansShow.clear();
                            consumeRecordBeansShow.addAll(consumeRecordBeans);
                        }else {
                            // An empty page during load-more marks the end of data. pageNum stays
                            // raised, and the next refresh resets it.
                            if (consumeRecordBeans.size() == 0)
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            else {
                                refreshLayout.finishLoadMore();
                                consumeRecordBeansShow.addAll(consumeRecordBeans);
                            }
                        }
                        // With no orders, the empty view replaces the whole refresh layout, so
                        // pull-to-refresh is hidden too.
                        if (consumeRecordBeansShow.size() == 0){
                            empty_rl.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            empty_rl.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        // The same list object is handed over each time and then redrawn in full,
                        // not with per-item updates.
                        myOrderItemAdpater.setNewInstance(consumeRecordBeansShow);
                        myOrderItemAdpater.notifyDataSetChanged();
                    }else if (status.equals("401")){
                        // A 401 or other error status still ends the loading indicator as failed
                        // before the user is sent to login or shown the message.
                        finishLoading(isLoadMore);
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        finishLoading(isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    finishLoading(isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                finishLoading(isLoadMore);
                // Example: load-more for page 3 fails, and pageNum returns to 2 so the next pull
                // asks for 3 again. If a reload has already reset pageNum to 1, the generation
                // check leaves it alone.
                if (isLoadMore && generation == listGeneration) MyOrderListActivity.this.pageNum--;
            }
        });
    }

    /**
     * Passing false ends the matching indicator marked as failed, not as a success.
     */
    private void finishLoading(boolean isLoadMore) {
        if (isLoadMore) refreshLayout.finishLoadMore(false);
        else refreshLayout.finishRefresh(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the filter screen's OK result, and data is then expected to be non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1007){
            String jsonObjectStr = data.getStringExtra("jsonObject");
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectStr);
                // getString and getJSONArray throw if a key is missing. Keys already read keep
                // their new values, later ones keep the old ones, and the reload below still runs.
                consumeTimeBegin = jsonObject.getString("consumeTimeBegin");
                consumeTimeEnd = jsonObject.getString("consumeTimeEnd");
                consumeTypeIds = jsonObject.getJSONArray("consumeTypeIds");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pageNum = 1;
            // A filter change always reloads from page 1, with the status tab still applied.
            getListData(1,false);
        }
    }
}
