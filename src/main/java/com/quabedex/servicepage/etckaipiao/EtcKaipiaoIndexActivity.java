/*
 * Shows the user's paged list of cars bound for ETC invoicing and lets them add a car, view
 * binding records, open the invoicing route, open a car's ETC parking orders or unbind a car.
 * initView wires the views, pull-to-refresh, load-more and the adapter callbacks, and initData
 * then loads page 0 through getData. getData sends a JSON page request with the stored token and
 * either replaces or appends to bindCarListBeans, which is then handed to the adapter. Unbinding
 * goes through a confirm dialog to unBindRecord, which reloads page 0 on success. pageNum is
 * shared by all these paths and holds the last page requested.
 */
package com.quabedex.servicepage.etckaipiao;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class EtcKaipiaoIndexActivity extends AppActivity {
    TextView tv_title_right_name;
    CustomTextView ctv_right_2;
    ImageView img_add_car;
    TextView tv_no_data;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_etc_car;
    BindCarListAdapter bindCarListAdapter;
    /**
     * Backing list handed to the adapter after every successful load; a refresh that returns rows
     * replaces its contents, and a load-more appends to it.
     */
    List<BindCarListBean> bindCarListBeans = new ArrayList<>();
    /**
     * Zero-based index of the last page requested; refresh and unbind reset it to 0, load-more
     * increments it before requesting, and finishLoading sets it from PagedLoads after a failure.
     */
    int pageNum = 0;
    /**
     * Created on first use and kept for reuse; showPassDialog gives it fresh content on each call.
     */
    Dialog passReasonDialog;

    AppCompatButton btn_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_kaipiao_layout;
    }

    @Override
    protected void initView() {
        String title = "ETC开票";
        ((TextView) findViewById(R.id.tv_title_left_name)).setText(title);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("绑定记录");
        ctv_right_2 = findViewById(R.id.ctv_right_2);
        ctv_right_2.setVisibility(View.VISIBLE);
        ctv_right_2.setText("xa_verifying");

        img_add_car = findViewById(R.id.img_add_car);
        tv_no_data = findViewById(R.id.tv_no_data);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview_etc_car = findViewById(R.id.recyclerview_etc_car);
        bindCarListAdapter = new BindCarListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_etc_car.setLayoutManager(manager);
        recyclerview_etc_car.setAdapter(bindCarListAdapter);
        btn_submit = findViewById(R.id.btn_submit);

        //去添加车辆绑定
        img_add_car.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(EtcKaipiaoIndexActivity.this, UserBindCarActivity.class);
                startActivity(intent);
            }
        });
        //绑定记录
        tv_title_right_name.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(EtcKaipiaoIndexActivity.this, ETCKpUserListActivity.class);
                startActivity(intent);
            }
        });
        //去开票
        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/MineFrag/etcOrderDetail").navigation();


            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 0 and goes through the replace branch of getData.
                pageNum = 0;
                getData(pageNum, false);
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the next page is asked for; e.g. after pages
                // 0 and 1 have loaded, pageNum becomes 2 and page 2 is requested.
                pageNum += 1;
                getData(pageNum, true);
            }
        });

        bindCarListAdapter.setOnCustomClickClickListener(new BindCarListAdapter.onCustomClickListener() {
            @Override
            public void onUnBindClick(BindCarListBean bindCarListBean) {
                // The id is turned into a String for the request path; nothing is sent until the
                // user confirms in the dialog.
                showPassDialog(bindCarListBean.getId() + "");
            }

            @Override
            public void onToWriteClick(BindCarListBean bindCarListBean) {
                ARouter.getInstance().build("/Service/ParkBuyTimeDetailParkOrderByEtc")
                        .withString("carNumber", bindCarListBean.getCarNumber())

                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {

        // The first load on entry uses the same path as pull-to-refresh.
        pageNum = 0;
        getData(pageNum, false);

    }

    /**
     * Asks for confirmation before unbinding the car with the given id; the confirm button closes
     * the dialog and then calls unBindRecord(id), while the close button and a tap on the content
     * background only close it.
     */
    private void showPassDialog(String id) {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        //设置点击周边是否可以取消
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The layout is inflated anew on each call, so the click handlers below capture this
        // call's id even though the Dialog object is reused.
        View inflate = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);

        TextView tvContent = inflate.findViewById(R.id.tv_content);

        tvContent.setText("解绑后，您将无法对该车辆开具ETC通行费发票，如需开具，需重新绑定，是否确认解绑？");
        inflate.findViewById(R.id.stv_close).setOnClickListener(view -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) passReasonDialog.dismiss();

        });

        inflate.findViewById(R.id.stv_true).setOnClickListener(view -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) passReasonDialog.dismiss();
            unBindRecord(id);

        });

        // The inflated root fills the window (see setLayout below), so a tap on any area not
        // handled by a child view with its own listener dismisses the dialog, like an outside tap.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passReasonDialog != null && passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
            }
        });

        window.setContentView(inflate);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }


    private void unBindRecord(String unBindId) {

        // The record id is appended to the path, and the token saved under Token in SPUtils, or an
        // empty string if none is saved, goes in the access-token header.
        RequestParams params = new RequestParams("https://api.example/sfapi/tcc/lease/parking/tccEtcRecord/" + unBindId);
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));


        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns a numeric 200 into the string "200", so either form counts
                    // as success; any other status shows the server's message.
                    if (jsonObject.optString("status").equals("200")) {
                        Toaster.show("操作成功");
                        // After a successful unbind the list is reloaded from page 0 so it
                        // reflects the change.
                        pageNum = 0;
                        getData(pageNum, false);
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
            }
        });

    }


    private void getData(int pagenum, boolean isLoadMore) {
        // Requests one page of bound cars; the body is JSON with pageIndex and a fixed pageSize of
        // 10, sent through Xutils.getWithBody with the access-token header.
        RequestParams params = new RequestParams("https://api.example/sfapi/tcc/lease/parking/tccEtcRecord");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pagenum);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        // Parses data.list into beans; if data is absent, getJSONObject throws
                        // JSONException, which is handled below like a failed load.
                        List<BindCarListBean> bindCarListBeans2 = GsonUtil.toBeanList(jsonObject.getJSONObject("data").
                                        optJSONArray("list").toString(),
                                new TypeToken<List<BindCarListBean>>() {
                                }.getType());

                        // Refresh path: an empty page shows the no-data text and hides the list,
                        // otherwise the list contents are replaced by the page.
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            if (bindCarListBeans2.size() == 0) {
                                tv_no_data.setVisibility(View.VISIBLE);
                                recyclerview_etc_car.setVisibility(View.GONE);
                            } else {
                                tv_no_data.setVisibility(View.GONE);
                                recyclerview_etc_car.setVisibility(View.VISIBLE);
                                bindCarListBeans.clear();
                                bindCarListBeans.addAll(bindCarListBeans2);
                            }

                        } else {
                            // Load-more path: an empty page tells the layout there is no more
                            // data, otherwise the page is appended; e.g. 10 rows plus a page of 3
                            // gives 13 rows.
                            if (bindCarListBeans2.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                                bindCarListBeans.addAll(bindCarListBeans2);
                            }

                        }
                        // After either path, the adapter is given the activity's own list and
                        // redrawn.
                        bindCarListAdapter.setNewInstance(bindCarListBeans);
                        bindCarListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 status ends the spinner through the same handling as a network
                        // or parse error, then shows the server's message.
                        finishLoading(pagenum, isLoadMore);
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    finishLoading(pagenum, isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
                finishLoading(pagenum, isLoadMore);
            }
        });

    }

    /**
     * Shared failure handling for getData: PagedLoads.finishFailed receives the layout, which mode
     * was running, the current pageNum and the page that was requested, and its return value
     * becomes the new pageNum.
     */
    private void finishLoading(int requestedPage, boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum, requestedPage);
    }


}
