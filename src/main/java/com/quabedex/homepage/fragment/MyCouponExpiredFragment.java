/*
 * Shows a paged, pull-to-refresh list of coupon records that the gateway API returns for status
 * "3" and activity types "2,5,6", and opens CouponDescriptionActivity for a tapped row. initView
 * binds the views and adapter, requests page 1 as a refresh, then attaches the click, refresh and
 * load-more listeners. Refresh resets pageNum to 1 and load-more increments it, and both call
 * getData. getData sends a JSON body through Xutils; on code "200" it either replaces or extends
 * couponIndexBeansShow, the one list that both the adapter and the click handler index. Failed or
 * non-200 replies go through finishLoading, whose PagedLoads result replaces pageNum.
 */
package com.quabedex.homepage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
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
import com.quabedex.homepage.adapter.CouponExpiredAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyCouponExpiredFragment extends AppFragment {

    RecyclerView visitorRecyclerview;
    SmartRefreshLayout refreshLayout;
    CouponExpiredAdapter couponIndexAdapter;
    /**
     * Holds only the page parsed from the latest successful reply and is reassigned on each one.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    /**
     * Rows on screen: replaced on a refresh, extended on load-more, and handed to the adapter, so
     * adapter positions match indexes into this list.
     */
    List<CouponIndexBean> couponIndexBeansShow = new ArrayList<>();

    RelativeLayout empty_rl;
    ImageView img_empty;
    String token ="";
    /**
     * Page last requested: starts at 1, is reset to 1 by refresh and is incremented before each
     * load-more, so after pages 1 and 2 a load-more asks for page 3.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * False makes getData replace the shown rows and true makes it append them; each listener sets
     * it just before its request.
     */
    boolean isLoadMore = false;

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
        couponIndexAdapter = new CouponExpiredAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        visitorRecyclerview.setLayoutManager(linearLayoutManager);
        visitorRecyclerview.setAdapter(couponIndexAdapter);
        // The first page is loaded as a refresh, before the listeners are attached.
        setdata();
        listener();
    }

    private void setdata() {
        getData(pageNum, pageSize, isLoadMore);
    }

    /**
     * The callback uses the captured pagenum and isloadmore, so a reply is handled by the request
     * that caused it even if pageNum or isLoadMore change meanwhile.
     */
    private void getData(Integer pagenum, Integer pagesize, boolean isloadmore) {
        RequestParams requestParams = new RequestParams("https://www.coupon-shop.example/sfapi/qy/api/gateway/gw");
        // The token is read from preferences at request time, so a token stored after initView is
        // still sent.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", "1");
            jsonObject.put("storeId", "1");
            jsonObject.put("api", "admin.coupon.seeCouponLogger");
            jsonObject.put("pageNo",pagenum);
            jsonObject.put("pageSize",pagesize);
            jsonObject.put("hid", "0");
            // Fixed filters sent with every page; only pageNo and pageSize differ between calls.
            jsonObject.put("activityType", "2,5,6");
            jsonObject.put("status", "3");
            jsonObject.put("userType", (String) SPUtils.get(getApplication(), "userType", ""));
            jsonObject.put("userSid", SPUtils.get(getContext(),"openId","").toString());
            jsonObject.put("couponName","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optString does not throw when code is absent, so such a reply takes the else
                    // branch.
                    if (object.optString("code").equals("200")) {

                        // getJSONObject throws when data is absent, which lands in the catch; a
                        // missing list becomes an empty array, so the page parses as empty.
                        JSONArray jsonArray = object.getJSONObject("data").optJSONArray("list");
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }

                        couponIndexBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());

                        // A refresh replaces the rows and shows the empty view instead of the list
                        // when this page had no entries.
                        if (!isloadmore){

                            refreshLayout.finishRefresh();
                            couponIndexBeansShow.clear();
                            couponIndexBeansShow.addAll(couponIndexBeans);
                            if (couponIndexBeans == null || (couponIndexBeans.size() == 0)) {
                                //空页面显示
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else{
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }else{
                            refreshLayout.finishLoadMore();
                            // Load-more appends only rows not already shown, as judged by contains
                            // and so by CouponIndexBean equality, which keeps overlapping pages
                            // from duplicating rows.
                            for(CouponIndexBean bean:couponIndexBeans){
                                if (!couponIndexBeansShow.contains(bean)){
                                    couponIndexBeansShow.add(bean);
                                }
                            }
                        }
                        // The adapter gets the accumulated list in both branches and is then
                        // redrawn.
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
            public void failed(String... args) {
                finishLoading(pagenum, isloadmore);
            }
        });
    }


    /**
     * Leaves ending the refresh or load-more indicator to PagedLoads, given the current counter
     * and the page that failed; its return value becomes pageNum.
     */
    private void finishLoading(int pagenum, boolean isloadmore) {
        pageNum = PagedLoads.finishEnded(refreshLayout, isloadmore, pageNum, pagenum);
    }

    private void listener() {
        couponIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes couponIndexBeansShow, the list last given to the adapter, and
                // the whole bean travels as the javaBean extra.
                CouponIndexBean bean = couponIndexBeansShow.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), CouponDescriptionActivity.class);
                intent.putExtra("javaBean", bean);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and replaces the list.
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request, so the request asks for the next page.
                pageNum++;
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
        // Clears the load-more flag on each resume and leaves pageNum unchanged.
        isLoadMore = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // pageNum is kept here, so load-more continues from the last page reached before the
        // fragment was hidden.
        isLoadMore = false;
    }

}
