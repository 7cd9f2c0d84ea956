/*
 * Shows a paged list of questionnaires of type 1 and posts the user's answer for one of them.
 * initView binds the list, empty view and refresh layout, and initData then wires the adapter, its
 * click callback and the refresh and load-more listeners before loading page 1. Both requests go
 * to one gateway endpoint with the token header from SPUtils, naming the real path, method and
 * result type inside the JSON body. Fetched pages land in quesitonBeans and are copied into
 * quesitonBeansShow, the list handed to the adapter, while the pageNum field tracks the last page
 * asked for.
 */
package com.quabedex.minepage.setting.question.fragment;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.Question2Adapter;
import com.quabedex.minepage.setting.question.bean.QuesitonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class OpinionQuestionFragment extends AppFragment {
    RecyclerView recyclerview_question;
    RelativeLayout empty_rl;
    SmartRefreshLayout refreshLayout;


    /**
     * Holds only the most recently fetched page; each successful fetch replaces this reference
     * with a new list.
     */
    List<QuesitonBean> quesitonBeans = new ArrayList<>();
    /**
     * Accumulated rows shown by the adapter: cleared on refresh and appended to on load more.
     */
    List<QuesitonBean> quesitonBeansShow = new ArrayList<>();
    Question2Adapter questionAdapter;
    /**
     * Page index of the latest request; reset to 1 by refresh and incremented before each load
     * more.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question2_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview_question = findViewById(R.id.recyclerview_question);
        empty_rl = findViewById(R.id.empty_rl);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initData() {
        super.initData();
        questionAdapter = new Question2Adapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview_question.setLayoutManager(manager);
        recyclerview_question.setAdapter(questionAdapter);

        // Binds the still-empty quesitonBeans so the list has an adapter before the first
        // response; later fetches bind quesitonBeansShow instead.
        questionAdapter.setNewInstance(quesitonBeans);
        questionAdapter.notifyDataSetChanged();

        //Listener
        questionAdapter.setOnCustomClickClickListener(new Question2Adapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int questionnaireId, String options, String descr) {
                setData(questionnaireId, options, descr);
            }
        });

        //Get Net Data;
        getData(pageNum,false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the success path then clears quesitonBeansShow
                // before filling it.
                pageNum = 1;
                getData(pageNum,false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request is sent, so a failed load relies on
                // finishFailedLoad to set it from PagedLoads.
                pageNum++;
                getData(pageNum,true);
            }
        });
    }

    /**
     * Posts one answer record for questionnaireId; the reply only decides which toast is shown.
     */
    private void setData(int questionnaireId, String options, String descr) {
        //token
        RequestParams gateWayParams = new RequestParams("https://www.shop.example/sfapi/app/adas/getData");
        gateWayParams.addHeader("token", (String) SPUtils.get(getApplication(), "Token", ""));
        //Body
        JSONObject object = new JSONObject();

        try {
            object.put("url", "/questionnaireRecord/addQuestionnaireRecord");
            object.put("method", "post");
            object.put("resultType", "object");
            object.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            object.put("questionnaireId", questionnaireId);
            object.put("options", options);
            // TextUtils.isEmpty is true for both null and "", so descr is left out of the body in
            // either case.
            if(!TextUtils.isEmpty(descr)){
                object.put("descr", descr);
            }
            gateWayParams.setBodyContent(object.toString());
            gateWayParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().post(gateWayParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt yields 0 when code is missing or not numeric, so such replies take
                    // the message branch, where optString gives "" if msg is absent.
                    Integer code = object.optInt("code");
                    if(code.intValue()==200){
                        Toaster.show("提交成功");
                    }else {
                        Toaster.show(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("提交失败");
            }
        });
    }

    /**
     * The pageNum parameter shadows the field: the body uses the parameter, while finishFailedLoad
     * reads and writes the field.
     */
    private void getData(int pageNum, boolean isLoadMore) {
        //token
        RequestParams gateWayParams = new RequestParams("https://www.shop.example/sfapi/app/adas/getData");
        gateWayParams.addHeader("token", (String) SPUtils.get(getApplication(), "Token", ""));
        //Body
        JSONObject object = new JSONObject();

        try {
            object.put("url", "/questionnaire/getAppList");
            object.put("method", "get");
            object.put("resultType", "array");
            object.put("type", "1");
            // Page number and the page size of 10 are sent as strings, so page 3 goes out as "3".
            object.put("pageNum", pageNum+"");
            object.put("pageSize", "10");
            object.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            gateWayParams.setBodyContent(object.toString());
            gateWayParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().post(gateWayParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    Integer code = object.optInt("code");
                    if(code.intValue()==200){
                        // getJSONArray throws when data is missing or not an array, which lands in
                        // the catch below and goes through finishFailedLoad.
                        JSONArray jsonArray = object.getJSONArray("data");
                        quesitonBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<QuesitonBean>>() {
                        }.getType());
                        // Example: with pages 1 and 2 loaded at 10 rows each, quesitonBeansShow
                        // holds 20; a refresh then clears it and refills it with page 1's rows,
                        // while another load more appends page 3's rows.
                        if(!isLoadMore){
                            refreshLayout.finishRefresh();
                            quesitonBeansShow.clear();
                            quesitonBeansShow.addAll(quesitonBeans);
                        }else{
                            refreshLayout.finishLoadMore();
                            quesitonBeansShow.addAll(quesitonBeans);
                        }

                        questionAdapter.setNewInstance(quesitonBeansShow);
                        questionAdapter.notifyDataSetChanged();
                    }else {
                        // A non-200 code stops both the refresh and load-more indicators and
                        // leaves pageNum as it was, whereas parse errors and transport failures go
                        // through finishFailedLoad.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toaster.show(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishFailedLoad(isLoadMore);
                }
            }

            @Override
            public void failed(String... args) {
                finishFailedLoad(isLoadMore);
                Toaster.show("加载失败");
            }
        });
    }

    /**
     * Hands the refresh layout, the mode and the current page to PagedLoads.finishFailed and
     * stores the page it returns back into the field.
     */
    private void finishFailedLoad(boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }

    /**
     * Only delegates to the superclass; data is loaded from initData and the refresh listeners,
     * not on resume or when the fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
