/*
 * Shows the signed-in user's transaction records for a chosen date range as a paged list. It also
 * offers a tab grid that filters by trade type, a summary line of totals and a spreadsheet
 * download. The fields startDate, endDate, recordType and pageNum hold the shared query state. Tab
 * clicks, date-dialog results, pull-to-refresh and load-more each change that state and then call
 * getAllData, which sends the list request and the totals request with the same filters. List
 * pages build up in consumeRecordBeansShow, which backs both the adapter and the item click that
 * opens the detail screen. initData writes to the date label and starts the first load, so it
 * depends on the views that initView looks up.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.DateStartDialogActivity;
import com.quabedex.common.widget.dialog.DateStartEndDialogActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.adapter.ConsumeRecordAdapter;
import com.quabedex.minepage.mylike.bean.NewOrderListBean;
import com.quabedex.minepage.mypreorder.adapter.VisitorMineAdapter;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyConsumeRecordActivity extends AppActivity {


    RecyclerView consume_record_recyclerview;
    ConsumeRecordAdapter trafficRecordAdapter;
    TextView tv_title_right_name;
    SmartRefreshLayout refreshLayout;
    RelativeLayout empty_rl;
    /**
     * Holds only the page most recently parsed; each successful list response replaces it, and its
     * rows are then copied into consumeRecordBeansShow.
     */
    List<NewOrderListBean> consumeRecordBeans = new ArrayList<>();
    /**
     * Rows built up across pages and the same list object handed to the adapter; item clicks index
     * into it, so its order must match what the adapter shows.
     */
    List<NewOrderListBean> consumeRecordBeansShow = new ArrayList<>();
    TextView total_pay_in_money_tv;
    /**
     * Page index starting at 1, sent as pageIndex; it is reset to 1 on refresh, filter or date
     * change, raised before load-more, and reassigned through finishFailedLoad when a request
     * fails.
     */
    int pageNum = 1;
    List<ChooseTitleBean> visitorMineBeanList = new ArrayList<>();
    VisitorMineAdapter visitorMineAdapter;
    /**
     * Trade type id of the selected tab, sent as tradeTypeList; an empty value sends no filter,
     * and the totals line then shows all four amounts.
     */
    String recordType = "";//检索类型

    /**
     * Together with endDate, sent as the trade time bounds of both requests and used to build the
     * download file name; initData fills both with the current month and the date dialogs replace
     * them.
     */
    String startDate = "";//开始时间
    String endDate = "";//结束时间

    TextView activity_consume_record_date;

    RecyclerView visitor_recyclerview_title;//记录类型标签

    WaitDialog waitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_record;
    }

    @Override
    protected void initView() {
        // Only download shows this dialog, so its text refers to the file download.
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在下载...");
        TextView tv_title = findViewById(R.id.tv_title_left_name);
        tv_title.setText("消费记录");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        consume_record_recyclerview = findViewById(R.id.consume_record_recyclerview);

        trafficRecordAdapter = new ConsumeRecordAdapter(MyConsumeRecordActivity.this);
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setText("报表");
        // The report button starts out hidden, so its click handler that opens
        // FilesShowListActivity acts only if something makes the button visible.
        tv_title_right_name.setVisibility(View.GONE);
        rl_data = findViewById(R.id.rl_data);
        img_down = findViewById(R.id.img_down);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyConsumeRecordActivity.this);
        consume_record_recyclerview.setLayoutManager(layoutManager);
        consume_record_recyclerview.setAdapter(trafficRecordAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        empty_rl = findViewById(R.id.empty_rl);
        trafficRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes consumeRecordBeansShow, the same list given to the adapter,
                // so the row serialized to JSON for the detail screen is the one tapped.
                Intent intent = new Intent(MyConsumeRecordActivity.this, MyConsumeRecordDetailActivity.class);
                intent.putExtra("deyailJsonString",GsonUtil.toJson(consumeRecordBeansShow.get(i)));

                startActivity(intent);
            }
        });
        total_pay_in_money_tv = findViewById(R.id.total_pay_in_money_tv);

        activity_consume_record_date = findViewById(R.id.activity_consume_record_date);
        // Placeholder text; initData replaces it with the month of the default range before the
        // first load.
        activity_consume_record_date.setText("选择月份");
        activity_consume_record_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the single-month picker; its result comes back in onActivityResult under
                // request code 1007.
                showStartDateDialog();
            }
        });

        findViewById(R.id.ll_date_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the start/end range picker; its result comes back in onActivityResult
                // under request code 1008.
                showStartAndEndDateDialog();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page and passes loadmore false, so the
                // response replaces the shown rows instead of being appended.
                pageNum = 1;
                getAllData(pageNum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page number goes up before the request is sent; if the request fails,
                // finishFailedLoad reassigns pageNum from PagedLoads.finishFailed.
                pageNum++;
                getAllData(pageNum, true);

            }
        });
        //下载
        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is downloaded only after the storage permission request succeeds.
                checkPermission();
            }
        });
        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.setClass(getContext(), FilesShowListActivity.class);
                startActivity(intent);
            }
        });
        initTitleTab();
    }

    private void initTitleTab() {
        visitor_recyclerview_title = findViewById(R.id.visitor_recyclerview_title);
        // Five columns, so the five tabs added below fit in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        visitor_recyclerview_title.setLayoutManager(gridLayoutManager);
        visitorMineAdapter = new VisitorMineAdapter(getContext());
        visitor_recyclerview_title.setAdapter(visitorMineAdapter);
        // Each tab carries the id that becomes recordType; the first tab starts checked and has an
        // empty id, matching the empty initial recordType.
        visitorMineBeanList.add(new ChooseTitleBean("全部", "", true));
        visitorMineBeanList.add(new ChooseTitleBean("充值", "2", false));
        visitorMineBeanList.add(new ChooseTitleBean("消费", "-1", false));
        visitorMineBeanList.add(new ChooseTitleBean("退款", "3", false));
        visitorMineBeanList.add(new ChooseTitleBean("提现", "-2", false));

        visitorMineAdapter.setNewInstance(visitorMineBeanList);
        visitorMineAdapter.notifyDataSetChanged();
        visitorMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Keeps exactly one tab checked: the clicked position is set and every other tab
                // is cleared.
                for (int j = 0; j < visitorMineBeanList.size(); j++) {
                    if (i == j) {
                        visitorMineBeanList.get(j).setChecked(true);
                    } else {
                        visitorMineBeanList.get(j).setChecked(false);
                    }
                }
                visitorMineAdapter.notifyDataSetChanged();
                // A filter change reloads from page 1 without load-more, so the list is replaced
                // by rows of the new type.
                recordType = visitorMineBeanList.get(i).getBeanId();
                pageNum = 1;
                getAllData(pageNum, false);
            }
        });
    }

    @Override
    protected void initData() {
        // The default range is the current month; the label shows the first seven characters of
        // the start date, its year-month part.
        startDate = DateUtils.getFirstDayOfMonth();
        endDate = DateUtils.getLastDayOfMonth();
        activity_consume_record_date.setText(startDate.substring(0, 7));
        getAllData(pageNum, false);
    }

    /**
     * 获取所有数据
     */
    private void getAllData(int page, boolean loadmore) {
        // Both requests run independently against the same fields, and nothing orders their
        // responses relative to each other.
        getConSumeData(page, loadmore);
        getTotalMoney();
    }

    /**
     * 获取 充值  提现  支出  收入 金额
     */
    private void getTotalMoney() {
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/pay/payment/bill:myRp");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTradeTime", startDate);
            jsonObject.put("endTradeTime", endDate);
            // With no tab filter the key is left out entirely rather than sent empty.
            if (!TextUtils.isEmpty(recordType)) {
                jsonObject.put("tradeTypeList", recordType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);

        // Only the success branch updates the summary; failed does nothing, so the previous text
        // stays on screen.
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String json) {
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(json);
                    String code = jsonObject1.optString("status");
                    if (code.equals("200")) {
                        JSONObject dataJson = jsonObject1.getJSONObject("data");
                        // A null or missing amount (no records of that kind) counts as zero.
                        BigDecimal payAmount = BigDecimal.valueOf(dataJson.optDouble("payAmount", 0));//支出金额
                        BigDecimal revenueAmount = BigDecimal.valueOf(dataJson.optDouble("revenueAmount", 0));//收入金额
                        BigDecimal rechargeAmount = BigDecimal.valueOf(dataJson.optDouble("rechargeAmount", 0));//充值金额
                        BigDecimal cashAmount = BigDecimal.valueOf(dataJson.optDouble("cashAmount", 0));//提现金额

                        // Picks which amounts to show from the selected tab id; for example, tab
                        // id "3" shows revenueAmount under the refund label, and an empty id shows
                        // all four. Any id outside these five leaves the text unchanged.
                        if (TextUtils.isEmpty(recordType)) {
                            String showContent = "支出¥ " + StringUtils.initMoney(payAmount) + "   收入¥ " + StringUtils.initMoney(revenueAmount) + "  提现¥ " + StringUtils.initMoney(cashAmount) + "  充值¥ " + StringUtils.initMoney(rechargeAmount);
                            total_pay_in_money_tv.setText(showContent);
                        } else if (recordType.equals("-2")) {
                            //提现
                            String showContent = "提现¥ " + StringUtils.initMoney(cashAmount);
                            total_pay_in_money_tv.setText(showContent);
                        } else if (recordType.equals("-1")) {
                            //支出
                            String showContent = "支出¥ " + StringUtils.initMoney(payAmount);
                            total_pay_in_money_tv.setText(showContent);
                        } else if (recordType.equals("2")) {
                            //充值
                            String showContent = "充值¥ " + StringUtils.initMoney(rechargeAmount);
                            total_pay_in_money_tv.setText(showContent);
                        } else if (recordType.equals("3")) {
                            //退款
                            String showContent = "退款¥ " + StringUtils.initMoney(revenueAmount);
                            total_pay_in_money_tv.setText(showContent);
                        }
                    }else if(code.equals("401")){
                        // Status 401 sends the user to login, passing the request URI.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject1.optString("message"));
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
     * 获取交易记录列表
     *
     * @param pageNumNumber 页码
     * @param isLoadmore 是否为加载更多
     */
    private void getConSumeData(int pageNumNumber, boolean isLoadmore) {
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/pay/payment/bill:listMy");
        // The token is read from SPUtils under the key "Token", with an empty string if none is
        // stored.
        requestParams.addHeader("access-token", (String) SPUtils.get(this.getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTradeTime", startDate);
            jsonObject.put("endTradeTime", endDate);
            // Pages hold ten rows, and the status filter is the fixed value "2,5".
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageIndex", pageNumNumber);
            jsonObject.put("statusList", "2,5");
            if (!TextUtils.isEmpty(recordType)) {
                jsonObject.put("tradeTypeList", recordType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String json) {
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(json);
                    String code = jsonObject1.optString("status");
                    if (code.equals("200")) {
                        JSONObject dataJson = jsonObject1.getJSONObject("data");
                        JSONArray jsonArray = dataJson.getJSONArray("list");
                        // Parses the "list" array into beans; a missing "data" or "list" throws
                        // JSONException and goes to finishFailedLoad.
                        consumeRecordBeans = (List<NewOrderListBean>) GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<NewOrderListBean>>() {
                        }.getType());
                        // On refresh, a non-empty page replaces the shown rows. On load-more, an
                        // empty page calls finishLoadMoreWithNoMoreData, which stops further
                        // load-more in SmartRefreshLayout, and a non-empty page is appended.
                        if (!isLoadmore) {
                            refreshLayout.finishRefresh();
                            // An empty first page shows the empty view and hides the list.
                            if (consumeRecordBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                consume_record_recyclerview.setVisibility(View.GONE);
                            } else {
                                consumeRecordBeansShow.clear();
                                consumeRecordBeansShow.addAll(consumeRecordBeans);
                                empty_rl.setVisibility(View.GONE);
                                consume_record_recyclerview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (consumeRecordBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                                consumeRecordBeansShow.addAll(consumeRecordBeans);
                            }
                        }
                        // Rebinds the same consumeRecordBeansShow object after each success, so
                        // the adapter and the click handler keep sharing one list.
                        trafficRecordAdapter.setNewInstance(consumeRecordBeansShow);
                        trafficRecordAdapter.notifyDataSetChanged();
                    }else if(code.equals("401")){
                        // Every failure path, whether status 401, another status, a parse error or
                        // a network failure, ends the refresh or load-more animation through
                        // finishFailedLoad.
                        finishFailedLoad(isLoadmore);
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        finishFailedLoad(isLoadmore);
                        Toaster.show(jsonObject1.optString("message"));
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isLoadmore);
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... args) {
                finishFailedLoad(isLoadmore);
            }
        });
    }

    private void finishFailedLoad(boolean isLoadmore) {
        // PagedLoads.finishFailed returns the page number to keep, and that value is written back
        // to pageNum.
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadmore, pageNum);
    }

    /**
     * 调用权限获取函数
     */
    private void checkPermission() {
        // Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions; only a full grant leads to
        // download.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LogUtil.e("获取权限成功");
                            download();

                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the permission is permanently denied, the user is sent to the app's
                        // system permission settings, because asking again would not show a
                        // prompt.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });


    }

    /**
     * 下载消费记录报表
     */
    private void download() {
        // The isShowing check keeps repeated taps from showing the dialog twice.
        if(!waitDialog.isShowing()){
            waitDialog.show();
        }

        // Takes the first ten characters of each bound, removes the hyphens and joins the two with
        // a hyphen, so bounds starting with yyyy-MM-dd give yyyyMMdd-yyyyMMdd plus the suffix.
        // Both bounds need at least ten characters, or substring throws.
        final String fileName = startDate.substring(0,10).replace("-","")+"-"+endDate.substring(0,10).replace("-","") +"消费列表.xls";

        // The date range goes into the query string as stored; the record types and states are
        // fixed values in the URL.
        RequestParams params = new RequestParams("https://pay.shop.example/sdq/api/v1/app/exportConsumeRecord?recordTypes=1,2&recordStates=2,4&consumeTimeBegin="+startDate+"&consumeTimeEnd="+endDate);
        // This server gets the stored token under the header name "Token" plus a fixed RequestCode
        // header, unlike the JSON list requests.
        params.addHeader("Token", SPUtils.get(this.getApplication(), "Token", "").toString());
        params.addHeader("RequestCode", "DK");
        params.setSaveFilePath(StringUtils.downLoadPath() + fileName);
        // With auto rename on, xUtils may save the file under a name taken from the response,
        // which is why onSuccess renames it afterwards.
        params.setAutoRename(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(final File result) {
                if(waitDialog.isShowing()){
                    waitDialog.dismiss();
                }

                // Moves the saved file to the date-based name built above, inside the same
                // download directory.
                result.renameTo(new File(StringUtils.downLoadPath() + fileName));
                LogUtil.e("下载完成" + result.getAbsolutePath().toString());
                Toaster.show("下载完成");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed download only closes the dialog and logs the error; the user gets no
                // toast.
                if(waitDialog.isShowing()){
                    waitDialog.dismiss();
                }

                Logs.e("onError:"+ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                Logs.e("onFinished");
            }

            @Override
            public void onWaiting() {
                Logs.e("onFinished");

            }

            @Override
            public void onStarted() {
                Logs.e("onStarted");
            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                // Progress is only logged; the wait dialog shows no percentage.
                Logs.e(total+":"+current+":"+isDownloading);

            }
        });
    }

    /**
     * 通过Class跳转界面
     **/
    private void showStartDateDialog() {
        Intent intent = new Intent();
        // Sends the picker its mode and this activity's class name; the month comes back through
        // onActivityResult.
        intent.putExtra("dateType", "1");
        intent.setClass(getContext(), DateStartDialogActivity.class);
        intent.putExtra("className", getClass().getName());
        startActivityForResult(intent, 1007);
    }

    /**
     * 通过Class跳转界面
     **/
    private void showStartAndEndDateDialog() {
        Intent intent = new Intent();
        intent.setClass(getContext(), DateStartEndDialogActivity.class);
        intent.putExtra("className", getClass().getName());
        startActivityForResult(intent, 1008);
    }

    ImageView img_down;
    RelativeLayout rl_data;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The month result must start with a year-month prefix: the end date becomes the last day
        // of that month, and the list restarts at page 1.
        if (resultCode == RESULT_OK && requestCode == 1007) {
            // Requires data to be non-null whenever the picker returns RESULT_OK.
            String dateStartString = data.getStringExtra("dateString");

            if (!TextUtils.isEmpty(dateStartString)) {
                startDate = dateStartString;
                endDate = DateUtils.getLastDayOfMonth(dateStartString.substring(0,7));
                activity_consume_record_date.setText(startDate.substring(0, 7));
                pageNum =1;
                getAllData(1, false);
            }
        }
        if (resultCode == RESULT_OK && requestCode == 1008) {
            String dateString = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(dateString)) {
                // The range result is "start:end"; it must contain a colon, or reading
                // dateStrings[1] throws ArrayIndexOutOfBoundsException.
                String[] dateStrings = dateString.split(":");

                startDate = dateStrings[0];
                endDate = dateStrings[1];
                // The label shows the full range, joined by the character meaning "to", in place
                // of the single month.
                activity_consume_record_date.setText(dateStrings[0]+"至"+dateStrings[1]);
                pageNum =1;
                getAllData(1, false);
            }
        }
    }
}
