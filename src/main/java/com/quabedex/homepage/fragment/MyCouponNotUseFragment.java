/*
 * Shows the signed-in user's coupons that are not yet used, in a paged list with pull-to-refresh,
 * and opens a detail or usage screen from a row. initView binds the views and the adapter,
 * requests page 1 and then registers the listeners. getData posts a JSON gateway request. Its
 * callback either replaces the shown list on a refresh or appends to it on load-more.
 * couponIndexBeansShow is the one list shared by the adapter and both click handlers, while
 * pageNum and isLoadMore carry paging state from the listeners into getData. A bad code, a parse
 * error or a network failure all end in finishLoading, which stops the indicator and lets
 * PagedLoads set pageNum.
 */
package com.quabedex.homepage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.activity.CouponDescriptionActivity;
import com.quabedex.homepage.activity.CouponToUseActivity;
import com.quabedex.homepage.adapter.CouponNotUseAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyCouponNotUseFragment extends AppFragment {
    RecyclerView visitorRecyclerview;
    RelativeLayout empty_rl;
    ImageView img_empty;
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the most recent page parsed from a response, and is replaced on every successful
     * reply.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    /**
     * The accumulated list the adapter displays; item clicks index into it by adapter position, so
     * it must stay the list the adapter was given.
     */
    List<CouponIndexBean> couponIndexBeansShow = new ArrayList<>();
    String token = "";
    /**
     * The 1-based page number; load-more increments it before requesting, refresh resets it to 1,
     * and finishLoading overwrites it after a failed request.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * True when the next request should append rather than replace; getData receives it as an
     * argument, so its callback uses the value from request time.
     */
    boolean isLoadMore = false;
    CouponNotUseAdapter couponIndexAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        token = (String) SPUtils.get(getApplication(), "Token", "");
        empty_rl = findViewById(R.id.empty_rl);
        visitorRecyclerview = findViewById(R.id.recyclerview_mycoupon);
        img_empty = findViewById(R.id.img_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        couponIndexAdapter = new CouponNotUseAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        visitorRecyclerview.setLayoutManager(linearLayoutManager);
        visitorRecyclerview.setAdapter(couponIndexAdapter);
        // Runs before listener() attaches the handlers; with pageNum 1 and isLoadMore false, this
        // first load replaces the list.
        setdata();
        listener();
    }

    private void setdata() {
        getData(pageNum, pageSize, isLoadMore);
    }

    /**
     * Builds the body for the coupon log API from fixed literals plus the page values, and adds
     * userType and openId read from SPUtils, each defaulting to an empty string; the stored token
     * goes in the access-token header.
     */
    private void getData(Integer pagenum, Integer pagesize, boolean isloadmore) {
        RequestParams paramsCoupon = new RequestParams("https://www.app.example/sfapi/qy/api/gateway/gw");
        paramsCoupon.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObjectCon = new JSONObject();
        try {
            jsonObjectCon.put("store_id", "1");
            jsonObjectCon.put("storeId", "1");
            jsonObjectCon.put("api", "admin.coupon.seeCouponLogger");
            jsonObjectCon.put("pageNo", pagenum);
            jsonObjectCon.put("pageSize", pagesize);
            jsonObjectCon.put("hid", "0");
            jsonObjectCon.put("activityType", "2,5,6");
            jsonObjectCon.put("status", "0");
            jsonObjectCon.put("userType", (String) SPUtils.get(getApplication(), "userType", ""));
            jsonObjectCon.put("userSid", SPUtils.get(getContext(), "openId", "").toString());
            jsonObjectCon.put("couponName", "");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        paramsCoupon.setBodyContent(jsonObjectCon.toString());
        // Marks the params as JSON so the serialized object above is sent as the request body.
        paramsCoupon.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(paramsCoupon, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String couponresult) {
                try {
                    // A malformed body or a missing data object throws JSONException, and the
                    // catch below then ends loading.
                    JSONObject couponObject = new JSONObject(couponresult);
                    // A response whose code is not "200" only ends the loading indicator.
                    if (couponObject.optString("code").equals("200")) {
                        // A missing list is treated as empty, so a refresh then shows the empty
                        // view instead of failing.
                        JSONArray jsonArray = couponObject.getJSONObject("data").optJSONArray("list");
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());

                        // Refresh path: the returned page replaces everything shown; e.g. 3
                        // coupons give 3 rows with the empty view hidden, and 0 coupons show
                        // empty_rl and hide the refresh layout.
                        if (!isloadmore) {
                            refreshLayout.finishRefresh();
                            couponIndexBeansShow.clear();
                            couponIndexBeansShow.addAll(couponIndexBeans);
                            if (couponIndexBeans == null || couponIndexBeans.size() == 0) {
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Load-more path: new items go after the existing ones, skipping any
                            // that contains() finds already shown; e.g. 10 shown plus a page of 10
                            // with 2 repeats leaves 18.
                            refreshLayout.finishLoadMore();
                            for (CouponIndexBean couponIndexBean : couponIndexBeans) {
                                if (couponIndexBeansShow.contains(couponIndexBean)) {
                                    continue;
                                }
                                couponIndexBeansShow.add(couponIndexBean);
                            }
                        }

                        // Giving the adapter the same list object keeps click positions aligned
                        // with couponIndexBeansShow.
                        couponIndexAdapter.setNewInstance(couponIndexBeansShow);
                        couponIndexAdapter.notifyDataSetChanged();
                    } else {
                        finishLoading(pagenum, isloadmore);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishLoading(pagenum, isloadmore);
                }
            }

            @Override
            public void failed(String... erro) {
                // A network failure ends loading the same way as a bad response code.
                finishLoading(pagenum, isloadmore);
            }
        });
    }

    /**
     * Ends the refresh or load-more indicator through PagedLoads and stores the page number it
     * returns, which is computed from the current pageNum and the page that was requested.
     */
    private void finishLoading(int pagenum, boolean isloadmore) {
        pageNum = PagedLoads.finishEnded(refreshLayout, isloadmore, pageNum, pagenum);
    }

    private void listener() {
        couponIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sets point_type to 2 on the listed object itself before passing it as the
                // javaBean extra, so the change stays on the shown item.
                CouponIndexBean couponIndexBean = couponIndexBeansShow.get(position);
                couponIndexBean.setPoint_type(2);
                Intent intent = new Intent();
                intent.setClass(getContext(), CouponDescriptionActivity.class);
                intent.putExtra("javaBean", couponIndexBean);
                startActivity(intent);
            }
        });

        couponIndexAdapter.setOnCustomClickClickListener(new CouponNotUseAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(CouponIndexBean couponIndexBean, String couponNo) {

                // An activityBegin of 0 blocks use with a not-yet-valid toast; otherwise TCJF
                // coupons open the recharge route through ARouter, and every other coupon opens
                // CouponToUseActivity with the bean.
                if (couponIndexBean.getActivityBegin() == 0) {
                    Toaster.show("该优惠券还未生效，请在优惠券有效期内使用~");
                } else {
                    if (couponIndexBean.getIdentifying().equals("TCJF")) {
                        ARouter.getInstance().build("/Current/recharge").navigation();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CouponToUseActivity.class);
                        intent.putExtra("javaBean", couponIndexBean);
                        startActivity(intent);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and replaces the shown list.
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting; e.g. after pages 1 and 2, the next pull
                // asks for page 3 with pageSize 10.
                pageNum = pageNum + 1;
                isLoadMore = true;
                getData(pageNum, pageSize, isLoadMore);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the append flag whenever the fragment resumes; the refresh and load-more
        // listeners set it again before each request.
        isLoadMore = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies the same reset when the fragment is shown or hidden.
        isLoadMore = false;
    }
}
