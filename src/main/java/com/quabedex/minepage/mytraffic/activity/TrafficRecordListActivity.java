/*
 * Shows the user's access records page by page, with pull-to-refresh, load-more and an optional
 * date range. Refresh resets pageNum to 1 and replaces the accumulated list, while load-more
 * increments pageNum first and appends the reply. Any failed request hands pageNum to
 * PagedLoads.finishEnded, which closes the indicator and returns the page to keep. The range comes
 * back from DateStartEndDialogActivity under request code 1008, is stored in startdate and
 * enddate, and restarts loading from page 1. After every successful reply, the empty layout and
 * the list swap visibility by whether any rows have been collected.
 */
package com.quabedex.minepage.mytraffic.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.DateDialog;
import com.quabedex.common.widget.dialog.DateStartEndDialogActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mytraffic.adapter.TrafficRecordAdapter;
import com.quabedex.minepage.mytraffic.entity.TrafficRecordBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 通行记录
 */
public class TrafficRecordListActivity extends AppActivity {

    RecyclerView traffic_record_recyclerview;
    TrafficRecordAdapter trafficRecordAdapter;
    /**
     * Accumulates every loaded page and is cleared only when a refresh reply arrives; the adapter
     * is given this same instance each time.
     */
    List<TrafficRecordBean> trafficCardBeanList = new ArrayList<>();
    View empty_layout;
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1 and is sent as "page"; it changes only through the refresh, load-more, failure
     * and date-result paths.
     */
    int pageNum = 1;//第几页
    /**
     * Sent as "limit" and also used to detect the last page.
     */
    int pageSize = 10;//每页条数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_record_list;
    }

    @Override
    protected void initView() {
        //标题文本处理
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("通行记录");
        //点击事件
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        traffic_record_recyclerview = (RecyclerView) findViewById(R.id.traffic_record_recyclerview);
        trafficRecordAdapter = new TrafficRecordAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        traffic_record_recyclerview.setLayoutManager(mLayoutManager);
        traffic_record_recyclerview.setAdapter(trafficRecordAdapter);
        trafficRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        // Assigned here, though declared further down beside the date fields; the date paths write
        // the chosen range into it.
        time_tv = (TextView) findViewById(R.id.time_tv);
        findViewById(R.id.ll_date_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartAndEndDateDialog();
            }
        });
        empty_layout = findViewById(R.id.empty_layout);
    }

    /**
     * 显示通行记录日历弹框,用的自定义日历
     */
    private void showStartAndEndDateDialog() {
        Intent intent = new Intent();
        intent.setClass(getContext(), DateStartEndDialogActivity.class);
        // Passes this activity's class name to the picker under "className".
        intent.putExtra("className", "com.quabedex.minepage.mytraffic.activity.TrafficRecordListActivity");//当前activity
        // 1008 is the request code that onActivityResult matches to read the picked range.
        startActivityForResult(intent, 1008);
    }

    private void showStartDateDialog() {
        new DateDialog.Builder(this)
                .setTitle("日期选择")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Month and day are zero-padded to two digits; for example, month 3 and
                        // day 7 become "03" and "07".
                        String monthstr = month + "";
                        if (month < 10)monthstr = "0" + monthstr;
                        String daystr = day + "";
                        if (day < 10)daystr = "0" + daystr;
                        startdate = year + "-" + monthstr + "-" + daystr;
                        time_tv.setText(startdate);
                        getData(false);
                        Calendar instance = Calendar.getInstance();
                        instance.set(Calendar.YEAR, year);
                        // Calendar months are 0-based, so the picked month is reduced by one.
                        instance.set(Calendar.MONTH, month - 1);
                        instance.set(Calendar.DAY_OF_MONTH, day);
                    }
                })
                .show();
    }

    @Override
    protected void initData() {
        // Looked up here in initData rather than initView; it must be set before the first getData
        // reply touches it.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1; the reply then replaces the list.
                pageNum = 1;
                getData(false);//是否加载更多
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the failure paths let PagedLoads decide the page
                // to keep.
                pageNum++;
                getData(true);//是否加载更多
            }
        });
        getData(false);//是否加载更多
    }
    /**
     * An empty startdate means no date filter; the picker result sets startdate and enddate
     * together.
     */
    String startdate = "";
    String enddate = "";
    TextView time_tv;
    private void getData(boolean loadMore) {
        //接口地址
        RequestParams params = new RequestParams("https://www.api-service.example/sfapi/txUser/api/sdg/api/door/pageListDoorRecord");
        //请求头
        params.addHeader("access-token",  (String) SPUtils.get(getApplication(), "Token", ""));
        //获取参数
        JSONObject commitjobject = new JSONObject();
        try {
            commitjobject.put("page", pageNum);
            commitjobject.put("limit", pageSize);
            // Example: a range from day A to day B sends "A 00:00:00" and "B 23:59:59", covering
            // both days whole.
            if (!"".equals(startdate)){//有查询日期
                commitjobject.put("startTime", startdate + " 00:00:00");
                commitjobject.put("endTime", enddate + " 23:59:59");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(commitjobject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when "code" is absent, so a reply without a code takes
                    // the failure branch.
                    if (jsonObject.optString("code").equals("0")){
                        //此处解析代码
                        List<TrafficRecordBean> trafficRecordBeanList = GsonUtil.toBeanList(jsonObject.getJSONArray("data").toString(), new TypeToken<List<TrafficRecordBean>>() {
                        }.getType());
                        if (!loadMore) {//不是加载更多,是刷新
                            refreshLayout.finishRefresh();
                            trafficCardBeanList.clear();
                            trafficCardBeanList.addAll(trafficRecordBeanList);
                        } else {
                            refreshLayout.finishLoadMore();
                            trafficCardBeanList.addAll(trafficRecordBeanList);
                        }
                        // Example: with pageSize 10, a reply of 4 rows disables load-more. A last
                        // page of exactly 10 rows leaves it enabled until the next request returns
                        // fewer.
                        if (trafficRecordBeanList.size() < pageSize) {//最后一页，或只有一页
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        //请求失败
                        finishFailedLoad(loadMore);
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    finishFailedLoad(loadMore);
                    e.printStackTrace();
                }
                //根据数据显示或隐藏空页面
                if (trafficCardBeanList == null || trafficCardBeanList.size() <= 0) {
                    empty_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    empty_layout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                trafficRecordAdapter.setNewInstance(trafficCardBeanList);
                trafficRecordAdapter.notifyDataSetChanged();
            }
            @Override
            public void failed(String... errMsg) {
                // On failure the list is left unchanged; the open indicator is closed and a
                // load-more's page is stepped back.
                finishFailedLoad(loadMore);
            }
        });
    }

    /**
     * The error-code, parse-failure and transport-failure paths all call this, so each restores
     * pageNum the same way.
     */
    private void finishFailedLoad(boolean loadMore) {
        pageNum = PagedLoads.finishEnded(refreshLayout, loadMore, pageNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the current filter and does not reload.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1008){
                String dateString = data.getStringExtra("dateString");
                if (!TextUtils.isEmpty(dateString)){
                    // dateString must contain a ':'; the parts before and after the first colon
                    // become the start and end dates.
                    String[] split = dateString.split(":");
                    startdate = split[0]+"";
                    enddate = split[1]+"";
                    Logs.e("返回的时间：",dateString);
                    //界面展示,按照返回的时间请求接口
                    pageNum = 1;
                    time_tv.setText(startdate+"至"+enddate);
                    getData(false);
                }else {
                    startdate = "";
                    enddate = "";
                    pageNum = 1;
                    time_tv.setText("请选择");
                    getData(false);
                }
            }
        }
    }
}
