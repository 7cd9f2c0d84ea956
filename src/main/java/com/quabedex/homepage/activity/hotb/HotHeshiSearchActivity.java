/*
 * Search screen that keeps a history of search terms and returns the chosen term to its caller.
 * The history is a JSON list of strings stored through SPUtils under shareString; getHistoryList
 * reads it into historyList and passes it to searchAdapter, and getSearch appends each new
 * non-empty term and writes the whole list back. getSearch then sets RESULT_OK with the term under
 * "searchName" and finishes. The list views and most handlers come from CommonSearchActivity,
 * which this class extends.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.activity.CommonSearchActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.CouponWriteListAdapter;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

public class HotHeshiSearchActivity extends CommonSearchActivity {
    EditText et_search;
    List<String> historyList = new ArrayList<>();
    private CustomTextView ctv_delete;
    /**
     * Storage key for this screen's history, separate from other search screens' keys.
     */
    String shareString = "hot_heshi_search_list";
    RelativeLayout empty_rl;
    CouponWriteListAdapter couponWriteListAdapter;
    /**
     * Result rows for the adapter; this class only ever clears the list.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    CustomTextView ctv_delete_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_search_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_search = findViewById(R.id.et_search);
        et_search.setHint("报名人/核实人");
        ctv_delete = findViewById(R.id.ctv_delete);
        ctv_delete_search = findViewById(R.id.ctv_delete_search);
        empty_rl = findViewById(R.id.empty_rl);
        couponWriteListAdapter = new CouponWriteListAdapter(this);
        LinearLayoutManager scanGridLayoutManager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(scanGridLayoutManager);
        rv_common_list.setAdapter(couponWriteListAdapter);

        ctv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing passes both the storage key and the in-memory list to the base class.
                clearHistory(shareString, historyList);
            }
        });
        getHistoryList(shareString);
    }

    @Override
    public void delSearchCtv() {
        super.delSearchCtv();
        getHistoryList(shareString);
        couponIndexBeans.clear();
        couponWriteListAdapter.setNewInstance(couponIndexBeans);
        couponWriteListAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored JSON string, with "" as the default, and parses it into historyList only
     * when it is non-empty. With nothing stored the current historyList is kept, and in both cases
     * it is passed to searchAdapter.
     */
    private void getHistoryList(String shareString) {

        Object value = SPUtils.get(getContext(), shareString, "");
        if (!TextUtils.isEmpty(value.toString())) {
            Gson gson = new Gson();
            //【说明】将初始化对象需要的String,转成对象，
            historyList = gson.fromJson(value.toString(), new TypeToken<List<String>>() {
            }.getType());
        }
        searchAdapter(historyList);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void getSearch(String s) {
        super.getSearch(s);
        Log.e("核实记录-", "search");
        String searchValue = s;
        // Empty terms are not recorded; repeated terms are, so searching "a" twice stores "a"
        // twice.
        if (!TextUtils.isEmpty(searchValue))
            historyList.add(searchValue);
        Gson gson = new Gson();
        //【说明】将list集合变成json数据
        String json = gson.toJson(historyList);
        // The whole history is serialized and written again on every search, replacing the stored
        // value.
        SPUtils.put(getApplicationContext(), shareString, json);


        Intent intent = new Intent();
        intent.setClass(this, HotHeshijiluListActivity.class);
        // The term goes back to the caller even when it is empty, and finish closes the search
        // screen right away.
        intent.putExtra("searchName", s);
        setResult(RESULT_OK, intent);
        finish();

    }
}
