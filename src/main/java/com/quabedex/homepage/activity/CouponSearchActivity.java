/*
 * Search screen for coupon write-off records, built on CommonSearchActivity, which supplies the
 * result list view rv_common_list and the search and clear actions. Each search adds the query to
 * a history list kept as a JSON string in shared preferences under "coupon_search_list". It then
 * queries the coupon log by name and shows the results in a CouponWriteListAdapter, or an empty
 * placeholder when nothing matches. Clearing the search box reloads the stored history and empties
 * the current results.
 */
package com.quabedex.homepage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.activity.CommonSearchActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.CouponWriteListAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CouponSearchActivity extends CommonSearchActivity {

    private CustomTextView ctv_delete; /// 搜索的删除历史记录

    EditText et_search;
    List<String> historyList; /// 历史搜索记录
    RelativeLayout empty_rl; // 展示空的布局
    /**
     * Preference key used for reading, writing and clearing the history.
     */
    String shareString = "coupon_search_list";
    CustomTextView ctv_delete_search; ///搜索框内部的删除
    CouponWriteListAdapter couponWriteListAdapter;
    /**
     * Holds the latest result list; each successful query replaces it, and delSearchCtv empties
     * it.
     */
    List<CouponIndexBean> couponIndexBeans;

    public CouponSearchActivity() {
        historyList = new ArrayList<>();
        couponIndexBeans = new ArrayList<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_search_layout;
    }

    /**
     * Views are looked up after super.onCreate, so the layout from getLayoutId is already in
     * place.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_search = findViewById(R.id.et_search);
        et_search.setHint("请输入优惠券名称/券码");
        ctv_delete = findViewById(R.id.ctv_delete);
        ctv_delete_search = findViewById(R.id.ctv_delete_search);
        empty_rl = findViewById(R.id.empty_rl);

        couponWriteListAdapter = new CouponWriteListAdapter(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.setAdapter(couponWriteListAdapter);

        ctv_delete.setOnClickListener(new View.OnClickListener() { ///// 删除历史
            @Override
            public void onClick(View view) {
                // Hands the base class the same key and list that are used for reading and writing
                // the history here.
                clearHistory(shareString, historyList);
            }
        });
        // Loads the stored history into the suggestion list when the screen opens.
        getHistoryList(shareString);
    }

    /**
     * Returns to the history view: the history is reloaded from preferences and the result list is
     * emptied in place, so the adapter shows no rows.
     */
    @Override
    public void delSearchCtv() {
        super.delSearchCtv();
        getHistoryList(shareString);
        couponIndexBeans.clear(); ///// 把当前的查询设置为空
        couponWriteListAdapter.setNewInstance(couponIndexBeans);
        couponWriteListAdapter.notifyDataSetChanged();
    }

    private void getHistoryList(String spString) {
        // When nothing is stored, the current in-memory list is kept, and searchAdapter still
        // receives it.
        String cacheHistory = SPUtils.get(getContext(), spString, "").toString();
        if (!TextUtils.isEmpty(cacheHistory)) {
            Gson gson = new Gson();
            historyList = gson.fromJson(cacheHistory, new TypeToken<List<String>>() {
            }.getType());
        }
        searchAdapter(historyList);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override  ///重点内容  进行数据的获取
    public void getSearch(String queryString) {  ////// 点击搜索
        super.getSearch(queryString);
        Log.e("资产盘点搜索-", "search");
        // Empty queries are not recorded but repeats are, so searching "x" twice stores ["x","x"];
        // the query itself runs either way.
        if (!TextUtils.isEmpty(queryString)) { ///// 如果不为空 添加到历史搜索记录中
            historyList.add(queryString);
        }
        Gson gson = new Gson();
        // The whole list is rewritten on each search, so the preferences hold the full in-memory
        // history.
        String historyStr = gson.toJson(historyList); ////// 将集合序列化成字符串
        SPUtils.put(getApplicationContext(), shareString, historyStr); /// 添加进去
        getData(queryString);
    }

    private void getData(String couponName) {
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/qy/api/gateway/gw");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", "1");
            jsonObject.put("storeId", "1");
            jsonObject.put("api", "admin.coupon.seeCouponLogger");
            jsonObject.put("pageNo", "1");
            jsonObject.put("pageSize", "10");
            jsonObject.put("hid", "0");
            // Limits results to activity types 2, 5 and 6, the three types the record screen lays
            // out. Status is left empty, and the openId from preferences goes into adminSid.
            jsonObject.put("activityType", "2,5,6");
            jsonObject.put("status", "");
            jsonObject.put("couponName", couponName);
            jsonObject.put("adminSid", SPUtils.get(getContext(), "openId", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String res) {
                try {
                    JSONObject resultJsonObject = new JSONObject(res);
                    // The code is compared as text, so a numeric 200 in the response still matches
                    // through optString's conversion.
                    if (resultJsonObject.optString("code").equals("200")) {
                        JSONObject data = resultJsonObject.getJSONObject("data");
                        JSONArray records = data.optJSONArray("list");
                        if (records == null) {
                            records = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(records.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());
                        // Null or empty results show the placeholder and hide the list; the
                        // adapter is still given the new result either way.
                        if (couponIndexBeans == null || couponIndexBeans.size() == 0) {
                            empty_rl.setVisibility(View.VISIBLE);
                            rv_common_list.setVisibility(View.GONE);
                        } else {
                            empty_rl.setVisibility(View.GONE);
                            rv_common_list.setVisibility(View.VISIBLE);
                        }
                        couponWriteListAdapter.setNewInstance(couponIndexBeans);
                        couponWriteListAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... msg) {
            }
        });

    }

}
