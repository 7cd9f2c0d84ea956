/*
 * Lists the coupons a user can claim, loaded page by page from the coupon gateway, and lets the
 * user claim one or open it to use it. onResume and pull-to-refresh load page 1 and replace the
 * shown list, while load-more increments pageNum and appends only entries not already shown.
 * getData parses each page into couponIndexBeans and merges it into couponIndexBeansShow, the list
 * the adapter displays and the item click indexes into. getCoupon shows a blocking wait dialog,
 * sends the claim request, and on success reloads page 1 so the claimed state appears.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.quabedex.common.ui.dialog.WaitDialog;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.CouponIndexAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//领券
public class CouponActivity extends AppActivity {

    /**
     * List view whose adapter is always given couponIndexBeansShow, so adapter positions match
     * indexes in that list.
     */
    RecyclerView recyclerview_youhuiquan;
    SmartRefreshLayout refreshLayout;
    CouponIndexAdapter couponIndexAdapter;
    /**
     * Holds only the most recently parsed page and is replaced on every successful response.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    /**
     * Accumulated rows across pages: cleared on refresh and extended on load-more, and read by the
     * item click handler.
     */
    List<CouponIndexBean> couponIndexBeansShow = new ArrayList<>();

    TextView tv_my_coupon;

    /**
     * Shown instead of the refresh layout when the first page comes back empty.
     */
    RelativeLayout empty_rl;

    /**
     * Wait dialog shown during a claim request.
     */
    private BaseDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_index_layout;
    }

    @Override
    protected void initView() {
        // Built once and made non-cancelable so the user cannot dismiss it while a claim request
        // is running.
        if (mDialog==null){
            mDialog = new WaitDialog.Builder(this)
                    .setCancelable(false)
                    .create();
        }
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("领券中心");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        recyclerview_youhuiquan = findViewById(R.id.recyclerview_youhuiquan);
        refreshLayout = findViewById(R.id.refreshLayout);
        tv_my_coupon = findViewById(R.id.tv_my_coupon);

        couponIndexAdapter = new CouponIndexAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_youhuiquan.setLayoutManager(linearLayoutManager);
        recyclerview_youhuiquan.setAdapter(couponIndexAdapter);
        empty_rl = findViewById(R.id.empty_rl);

        tv_my_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CouponActivity.this, MyCouponActivity.class);
                startActivity(intent);
            }
        });
        // Pull-to-refresh resets paging to page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum, false);
            }
        });
        // Load-more advances pageNum before requesting, so the page requested here is the one the
        // failure callback later passes to PagedLoads.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData(pageNum, true);
            }
        });
    }

    @Override
    protected void initData() {
        couponIndexAdapter.setOnCustomClickClickListener(new CouponIndexAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(CouponIndexBean couponIndexBean, String value) {
                // The adapter passes the button label; only "去使用" takes the use path, and any
                // other label claims the coupon by id.
                if (value.equals("去使用")) {
                    // A getActivityBegin of 0 blocks use and shows a not-yet-valid toast.
                    if (couponIndexBean.getActivityBegin()==0){
                        Toaster.show("该优惠券还未生效，请在优惠券有效期内使用~");
                        return;
                    }
                    // Coupons with identifying "TCJF" go to the recharge route; all others open
                    // CouponToUseActivity with the bean as the "javaBean" extra.
                    if (couponIndexBean.getIdentifying().equals("TCJF")) {
                        ARouter.getInstance().build("/Current/recharge").navigation();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(CouponActivity.this, CouponToUseActivity.class);
                        intent.putExtra("javaBean", couponIndexBean);
                        startActivity(intent);
                    }
                } else {
                    getCoupon("" + couponIndexBean.getId());
                }
            }
        });
        couponIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is looked up in couponIndexBeansShow because that is the list
                // handed to the adapter.
                CouponIndexBean couponIndexBean = couponIndexBeansShow.get(position);
                Intent intent = new Intent();
                intent.setClass(CouponActivity.this, CouponDescriptionActivity.class);
                intent.putExtra("javaBean", couponIndexBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen resumes, including when returning from
        // MyCouponActivity or CouponToUseActivity, so claim and use states refresh.
        pageNum = 1;
        getData(pageNum, false);
    }

    /**
     * Current page number, shared by the refresh, load-more and failure paths.
     */
    Integer pageNum = 1;

    /**
     * With isloadmore false the response replaces the shown list; with true it is appended.
     */
    private void getData(Integer pagenum, boolean isloadmore) {
        RequestParams params = new RequestParams("https://gateway.example/sfapi/qy/api/gateway/gw");
        // The stored token, or an empty string when none is saved, goes in the access-token
        // header.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addBodyParameter("language", "");
        params.addBodyParameter("store_id", "1");
        params.addBodyParameter("storeId", "1");
        params.addBodyParameter("store_type", "7");
        params.addBodyParameter("module", "app");
        params.addBodyParameter("action", "coupon");
        params.addBodyParameter("app", "index");
        params.addBodyParameter("page", pagenum + "");
        params.addBodyParameter("type", "1");
        // Requests activity types 2, 5 and 6, the same values CouponDescriptionActivity has
        // display branches for.
        params.addBodyParameter("activityTypes", "2,5,6");
        params.addBodyParameter("totalAmount", "10");
        params.addBodyParameter("userSid", SPUtils.get(getContext(), "openId", "").toString());
        params.addBodyParameter("phone", SPUtils.get(getContext(), "phone", "").toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // Any code other than "200" leaves both lists and the refresh indicators as
                    // they are.
                    if (code.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.optJSONArray("list");
                        // A missing "list" is treated as an empty array, so parsing yields no rows
                        // instead of failing.
                        if (list == null) {
                            list = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(list.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());
                        if (!isloadmore) {
                            // Refresh path: ends the refresh animation, replaces the shown rows,
                            // and toggles the empty view.
                            refreshLayout.finishRefresh();
                            couponIndexBeansShow.clear();
                            couponIndexBeansShow.addAll(couponIndexBeans);
                            // For example, an empty page 1 shows empty_rl and hides the whole
                            // refresh layout.
                            if (couponIndexBeans == null || couponIndexBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Load-more path: ends the animation and appends each parsed row that
                            // contains (using CouponIndexBean's equals) does not already find, so
                            // overlapping pages add no duplicates.
                            refreshLayout.finishLoadMore();
                            for (CouponIndexBean couponIndexBean : couponIndexBeans) {
                                if (!couponIndexBeansShow.contains(couponIndexBean)) {
                                    couponIndexBeansShow.add(couponIndexBean);
                                }
                            }
                        }
                        // The adapter receives the accumulated list and is told that everything
                        // changed.
                        couponIndexAdapter.setNewInstance(couponIndexBeansShow);
                        couponIndexAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // PagedLoads.finishEnded receives the layout, the mode and the current page, and
                // its return value becomes the new pageNum.
                pageNum = PagedLoads.finishEnded(refreshLayout, isloadmore, pageNum);
            }
        });
    }

    //领券操作
    private void getCoupon(String id) {
        // Shows the wait dialog only if it is not already showing, so repeated taps do not stack
        // it.
        if (!mDialog.isShowing()){
            mDialog.show();
        }
        RequestParams params = new RequestParams("https://gateway.example/sfapi/qy/api/gateway/gw");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addBodyParameter("store_id", "1");
        params.addBodyParameter("storeId", "1");
        params.addBodyParameter("store_type", "7");
        params.addBodyParameter("id", id);
        params.addBodyParameter("language", "");
        params.addBodyParameter("module", "app");
        params.addBodyParameter("action", "coupon");
        params.addBodyParameter("app", "receive");
        params.addBodyParameter("userSid", SPUtils.get(getContext(), "openId", "").toString());
        params.addBodyParameter("phone", SPUtils.get(getContext(), "phone", "").toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    // Dismisses the dialog before parsing so that a malformed response still
                    // closes it.
                    if (mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        // The result is unused, but a missing "data" object throws here, which
                        // skips both the reload and the message toast.
                        jsonObject.getJSONObject("data");
                        // A successful claim reloads page 1 so the row's button state reflects the
                        // claim.
                        pageNum=1;
                        getData(pageNum, false);
                    }
                    // Shows the server's message for both success and error codes.
                    Toaster.show(jsonObject.optString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void failed(String... strings) {
                // On transport failure, only the dialog is dismissed.
                if (mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
    }
}
