/*
 * Lists redeemed coupons page by page from a gateway endpoint, with a coupon-type filter, an
 * optional shop filter, two tabs, pull-to-refresh and load-more. A filter choice, a tab click or a
 * refresh resets pageNum to 1 and calls getData in replace mode. Load-more instead advances
 * pageNum and appends only unseen items. The fields activityType, mchName, identifying and pageNum
 * are shared by all these callbacks and go into every request body. The shop list is fetched once
 * during setup and becomes the second filter entry only when tab 1 is chosen and the stored flag
 * is true.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonFilterChooseEntity;
import com.quabedex.common.bean.CommonFilterPopupEntity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CommonChooseLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.CouponWriteListAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;
import com.quabedex.homepage.bean.HexiaoShangpuListBean;
import com.quabedex.homepage.visitor_invitation.adapter.VistiorTitleAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorTitleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CouponWriteListActivity extends AppActivity {
    private CommonChooseLayout commonChooseLayout;
    RelativeLayout rl_top_type,empty_rl;
    ViewStub view_stub_tab;
    TextView tv_left_title_name,tv_total;
    VistiorTitleAdapter titleAdapter;
    RecyclerView recyclerview_title,coupon_write_recyclerview;
    List<VisitorTitleBean> titleBeans = new ArrayList<>();
    /**
     * couponIndexBeans holds only the last parsed page; couponIndexBeansShow is the accumulated
     * list handed to the adapter, so item positions index into it.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    List<CouponIndexBean> couponIndexBeansShow = new ArrayList<>();
    /**
     * Filled by getShanghuList and read by showShangpuList when tab 1 is selected.
     */
    List<HexiaoShangpuListBean> hexiaoShangpuListBeans = new ArrayList<>();
    ShapeRelativeLayout srl_to_hexiao;
    SmartRefreshLayout refreshLayout;
    CouponWriteListAdapter couponWriteListAdapter;
    /**
     * Page sent as pageNo; load-more increments it, every other reload sets it to 1, and a failed
     * load replaces it with what PagedLoads.finishEnded returns.
     */
    Integer pageNum = 1;
    /**
     * identifying is sent as isZxff and is "1" for tab 0 and "2" for tab 1. activityType is either
     * the full comma list or one type id. An empty mchName means no shop filter.
     */
    String identifying = "1",activityType = "2,5,6",mchName = "";
    CustomTextView ctv_search;
    List<CommonFilterChooseEntity> commonFilterChooseEntityList = new ArrayList<>();
    CommonFilterChooseEntity commonFilterChooseEntityShangpu;
    List<CommonFilterPopupEntity> showFilterShangpuList = new ArrayList<>();
    /**
     * Read from SPUtils once in initView with false as default; it decides whether tab 1 shows the
     * shop filter.
     */
    Boolean xasf_yw_qy_hxcg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_write_list_layout;
    }

    @Override
    protected void initView() {
        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("优惠券核销");
        RelativeLayout rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        xasf_yw_qy_hxcg = (Boolean) SPUtils.get(getApplication(), "xasf_yw_qy_hxcg", false);
        view_stub_tab = findViewById(R.id.view_stub_tab);
        ctv_search = findViewById(R.id.ctv_search);
        ctv_search.setVisibility(View.VISIBLE);
        tv_total = findViewById(R.id.tv_total);
        commonChooseLayout = new CommonChooseLayout(CouponWriteListActivity.this,this);
        commonChooseLayout.initView(view_stub_tab);
        // Built here but added to the filter list only by showShangpuList, so at first the bar
        // holds just the type filter.
        commonFilterChooseEntityShangpu = new CommonFilterChooseEntity("商铺");
        CommonFilterChooseEntity commonFilterChooseEntity = new CommonFilterChooseEntity("优惠券类型");
        commonFilterChooseEntity.setSelected(true);
        List<CommonFilterPopupEntity> filterPopupList = new ArrayList<>();
        filterPopupList.add(new CommonFilterPopupEntity(5, "代金券"));
        filterPopupList.add(new CommonFilterPopupEntity(6, "抵扣券"));
        filterPopupList.add(new CommonFilterPopupEntity(2, "满减券"));
        commonFilterChooseEntity.setCommonFilterPopupEntityList(filterPopupList);
        commonFilterChooseEntityList.add(commonFilterChooseEntity);
        // Filter index 0 is always the coupon type and index 1, when present, is the shop;
        // chooseFilter branches on these positions.
        commonChooseLayout.setNewData(commonFilterChooseEntityList);
        commonChooseLayout.setChooseFilterCallBack(new CommonChooseLayout.ChooseFilterCallBack() {
            @Override
            public void chooseFilter(int currentPosition, CommonFilterPopupEntity itemEncity) {
                if (currentPosition == 0) {
                    // Picking the type already active toggles it off. For example, with
                    // activityType "5", choosing id 5 again restores "2,5,6" and clears the popup
                    // choice. Otherwise that single id becomes the filter.
                    if (activityType.equals(itemEncity.getFilterItemId()+"")){
                        activityType = "2,5,6";
                        commonChooseLayout.clearPopChoose(commonFilterChooseEntityList.get(0));
                    }else{
                        activityType = itemEncity.getFilterItemId()+"";
                    }
                }else if (currentPosition == 1){
                    // Same toggle for the shop: choosing the current shop name again empties
                    // mchName, which drops it from the request.
                    if (mchName.equals(itemEncity.getFilterItemName())){
                        mchName = "";
                        commonChooseLayout.clearPopChoose(commonFilterChooseEntityList.get(1));
                    }else{
                        mchName = itemEncity.getFilterItemName();
                    }
                }
                // Any filter change reloads from page 1 in replace mode.
                pageNum = 1;
                getData(activityType,pageNum,false);
            }
        });
        empty_rl = findViewById(R.id.empty_rl);
        recyclerview_title = findViewById(R.id.recyclerview_title);
        rl_top_type = findViewById(R.id.rl_top_type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CouponWriteListActivity.this,2);
        recyclerview_title.setLayoutManager(gridLayoutManager);
        titleAdapter = new VistiorTitleAdapter(CouponWriteListActivity.this);
        recyclerview_title.setAdapter(titleAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        srl_to_hexiao = findViewById(R.id.srl_to_hexiao);
        coupon_write_recyclerview = findViewById(R.id.coupon_write_recyclerview);
        couponWriteListAdapter = new CouponWriteListAdapter(CouponWriteListActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CouponWriteListActivity.this);
        coupon_write_recyclerview.setLayoutManager(linearLayoutManager);
        coupon_write_recyclerview.setAdapter(couponWriteListAdapter);
        couponWriteListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Safe to index here because the adapter was given couponIndexBeansShow itself
                // through setNewInstance.
                CouponIndexBean couponIndexBean = couponIndexBeansShow.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(),CouponHasWriteActivity.class);
                intent.putExtra("javaBean",couponIndexBean);
                startActivity(intent);
            }
        });
        ctv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CouponWriteListActivity.this,CouponSearchActivity.class);
                startActivity(intent);
            }
        });
        srl_to_hexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(),CouponScanActivity.class);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh replaces the list from page 1; load-more below advances the page and
                // appends.
                pageNum = 1;
                getData(activityType,pageNum,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData(activityType,pageNum,true);
            }
        });
        // Requested during setup so the shops are ready before tab 1 is tapped; the result is only
        // stored, and the filter bar picks it up on the next tab 1 click.
        getShanghuList();
    }

    /**
     * Rebuilds the popup entries from hexiaoShangpuListBeans as id and name pairs, then either
     * appends the shop entry at index 1 or overwrites it. Calling this again never adds a second
     * shop entry.
     */
    private void showShangpuList(){
        commonFilterChooseEntityShangpu.setSelected(true);
        showFilterShangpuList.clear();
        for (int i = 0; i < hexiaoShangpuListBeans.size(); i++) {
            HexiaoShangpuListBean hexiaoShangpuListBean = hexiaoShangpuListBeans.get(i);
            showFilterShangpuList.add(new CommonFilterPopupEntity(hexiaoShangpuListBean.getId(),hexiaoShangpuListBean.getName()));
        }
        commonFilterChooseEntityShangpu.setCommonFilterPopupEntityList(showFilterShangpuList);
        if (commonFilterChooseEntityList.size() == 1){
            commonFilterChooseEntityList.add(commonFilterChooseEntityShangpu);
        }else {
            commonFilterChooseEntityList.set(1, commonFilterChooseEntityShangpu);
        }
        commonChooseLayout.setNewData(commonFilterChooseEntityList);
    }
    /**
     * Removes index 1 only if it exists, so repeated tab 0 clicks are harmless.
     */
    private void hideShangpuList(){
        if (commonFilterChooseEntityList.size() > 1) {
            commonFilterChooseEntityList.remove(1);
        }
        commonChooseLayout.setNewData(commonFilterChooseEntityList);
    }
    /**
     * Fetches the first page of up to 400 shops. Status "200" stores the list, "401" sends the
     * user to login, and any other status shows the server message. A network failure leaves the
     * previous list in place.
     */
    private void getShanghuList() {
        RequestParams mRequestParams = new RequestParams("https://api.example/sfapi/oa/ztgl/sfbg/khCustomer");
        mRequestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonArray = new JSONObject();
        try {
            jsonArray.put("pageIndex", "1");
            jsonArray.put("pageSize", "400");
            jsonArray.put("stageCode", "2");
            jsonArray.put("project","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestParams.setBodyContent(jsonArray.toString());
        mRequestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(mRequestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray tArray = data.getJSONArray("list");
                        // Replaces the field's reference; showShangpuList reads the field at call
                        // time, so it sees the latest result.
                        hexiaoShangpuListBeans =  GsonUtil.toBeanList(tArray.toString(),new TypeToken<List<HexiaoShangpuListBean>>() {}.getType());
                    } else if (status.equals("401")){
                        LoginUtil.jumpToLogin(mRequestParams.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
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

    /**
     * Posts one page request built from the shared filter fields. On code "200" it parses and
     * either replaces or appends depending on isloadmore. Any other code and any network failure
     * go to finishFailedLoad; a JSON error only prints the stack trace.
     */
    private void getData(String mActivityType,Integer pagenum,boolean isloadmore){
        RequestParams mRequestParams = new RequestParams("https://api.example/sfapi/qy/api/gateway/gw");
        mRequestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonArray = new JSONObject();
        try {
            jsonArray.put("store_id", "1");
            jsonArray.put("storeId", "1");
            jsonArray.put("api","admin.coupon.seeCouponLogger");
            jsonArray.put("pageNo",pagenum);
            jsonArray.put("pageSize","10");
            jsonArray.put("hid","0");
            jsonArray.put("activityType",mActivityType);
            jsonArray.put("status","2");
            jsonArray.put("couponName","");
            jsonArray.put("isZxff",identifying);
            // The shop name is included only when a shop filter is set.
            if (!TextUtils.isEmpty(mchName)) {
                jsonArray.put("mchName", mchName);
            }
            jsonArray.put("userType", (String) SPUtils.get(getApplication(), "userType",""));
            jsonArray.put("adminSid", SPUtils.get(getContext(), "openId", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestParams.setBodyContent(jsonArray.toString());
        mRequestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(mRequestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The total shown comes from the server's total field, not from the size
                        // of the list held here.
                        String total = data.optString("total");
                        tv_total.setText(StringUtils.isEmptyReplace(total));
                        JSONArray list = data.optJSONArray("list");
                        // A missing list is treated as empty, so in replace mode the empty view is
                        // shown instead of keeping stale items.
                        if (list == null){
                            list = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(list.toString(),new TypeToken<List<CouponIndexBean>>() {}.getType());
                        // Replace mode ends the refresh animation, swaps in the new page and
                        // toggles the empty view against the refresh layout.
                        if (isloadmore == false){
                            refreshLayout.finishRefresh();
                            couponIndexBeansShow.clear();
                            couponIndexBeansShow.addAll(couponIndexBeans);
                            if (couponIndexBeans == null || couponIndexBeans.size() == 0){
                                empty_rl.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else{
                                empty_rl.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // Append mode adds only items not already present, judged by contains
                            // and so by CouponIndexBean's equals, which keeps overlapping pages
                            // from showing duplicates.
                            refreshLayout.finishLoadMore();
                            for (CouponIndexBean couponIndexBean:couponIndexBeans) {
                                if (!couponIndexBeansShow.contains(couponIndexBean)){
                                    couponIndexBeansShow.add(couponIndexBean);
                                }
                            }
                        }
                        // Rebinds the adapter to the same accumulated list in both modes.
                        couponWriteListAdapter.setNewInstance(couponIndexBeansShow);
                        couponWriteListAdapter.notifyDataSetChanged();
                    }else{
                        finishFailedLoad(isloadmore);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                finishFailedLoad(isloadmore);
            }
        });
    }
    /**
     * Ends the refresh or load-more state through PagedLoads.finishEnded and stores the page
     * number it returns back into pageNum.
     */
    private void finishFailedLoad(boolean isloadmore){
        pageNum = PagedLoads.finishEnded(refreshLayout, isloadmore, pageNum);
    }
    @Override
    protected void initData() {
        // The first load uses the defaults: tab 0, all three coupon types and no shop.
        getData(activityType,pageNum,false);
        titleBeans.add(new VisitorTitleBean("自行发放","",true));
        titleBeans.add(new VisitorTitleBean("商铺消费","",false));
        titleAdapter.setNewInstance(titleBeans);
        titleAdapter.notifyDataSetChanged();
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the tapped tab as checked and clears the others.
                for (int i = 0; i < titleBeans.size(); i++) {
                    VisitorTitleBean titleBean = titleBeans.get(i);
                    if (i == position){
                        titleBean.setChecked(true);
                        titleBeans.set(i,titleBean);
                    }else {
                        titleBean.setChecked(false);
                        titleBeans.set(i,titleBean);
                    }
                }
                // Tab 0 hides and clears the shop filter. Tab 1 shows it only when xasf_yw_qy_hxcg
                // is set. Either way, the list reloads from page 1.
                if (position == 0){
                    identifying = "1";
                    mchName = "";
                    // Resets the shop entry's shown choice to its filter name, so a later
                    // showShangpuList starts without a stale shop label.
                    commonFilterChooseEntityShangpu.setFilterItemName(commonFilterChooseEntityShangpu.getFilterName());
                    hideShangpuList();
                }else{
                    identifying = "2";
                    if (xasf_yw_qy_hxcg) {
                        showShangpuList();
                    }
                }
                // The tab list is rebound before reloading so the checked state updates at once.
                titleAdapter.setNewInstance(titleBeans);
                titleAdapter.notifyDataSetChanged();
                pageNum = 1;
                getData(activityType,pageNum,false);
            }
        });
    }


}
