/*
 * Lists questionnaires of type 2 in pages of 15 and posts a satisfaction answer for one of them.
 * After initView binds the views, initData attaches QuestionAdapter, routes its click callback to
 * setData, loads page 1 and installs the refresh and load-more listeners. Both calls post to a
 * single gateway endpoint with the stored token as a header and describe the target path, method
 * and result type inside the JSON body. Each fetched page replaces quesitonBeans and is merged
 * into quesitonBeansShow, which the adapter is bound to, and every unsuccessful fetch goes through
 * finishLoading to settle pageNum.
 */
package com.quabedex.minepage.setting.question.fragment;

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
import com.quabedex.minepage.setting.question.QuestionAdapter;
import com.quabedex.minepage.setting.question.bean.QuesitonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ServiceQuestionFragment extends AppFragment {
    RecyclerView recyclerview_question;
    RelativeLayout empty_rl;
    SmartRefreshLayout refreshLayout;


    /**
     * Reference to the latest fetched page only; each successful response swaps in a new list.
     */
    List<QuesitonBean> quesitonBeans = new ArrayList<>();
    /**
     * Rows the adapter displays, rebuilt on refresh and extended on load more.
     */
    List<QuesitonBean> quesitonBeansShow = new ArrayList<>();
    QuestionAdapter questionAdapter;
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_layout;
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
        questionAdapter = new QuestionAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview_question.setLayoutManager(manager);
        // No list is bound here; the adapter first receives data when a successful response calls
        // setNewInstance.
        recyclerview_question.setAdapter(questionAdapter);


        //Listener
        questionAdapter.setOnCustomClickClickListener(new QuestionAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int questionnaireId, int position) {
                setData(questionnaireId, position);
            }
        });

        //Get Net Data;
        getData(pageNum,false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the field to page 1; the success path then clears
                // quesitonBeansShow before refilling it.
                pageNum = 1;
                getData(pageNum,false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is incremented before the request, and finishLoading writes back
                // whatever page PagedLoads returns if the load does not succeed.
                pageNum++;
                getData(pageNum,true);
            }
        });
    }

    /**
     * Posts one satisfaction record; questionnaireId and isSatisfied go into the body as JSON
     * numbers, and the reply only picks the toast.
     */
    private void setData(int questionnaireId, int isSatisfied) {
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
            object.put("isSatisfied", isSatisfied);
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
                    // optInt gives 0 for a missing or non-numeric code, which routes such replies
                    // to the message toast.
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
     * The parameter shadows the pageNum field; the body uses the parameter while finishLoading
     * works on the field.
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
            object.put("type", "2");
            object.put("pageNum", pageNum+"");
            // Requests 15 rows per page, with both values sent as strings, so page 2 goes out as
            // "2".
            object.put("pageSize", "15");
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
                        // A missing or non-array data value throws here and is handled by the
                        // catch below through finishLoading.
                        JSONArray jsonArray = object.getJSONArray("data");
                        quesitonBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<QuesitonBean>>() {
                        }.getType());
                        // Example: after pages 1 and 2 at 15 rows each, quesitonBeansShow holds
                        // 30; refresh clears it down to page 1's rows, while load more appends
                        // page 3's rows to make 45.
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
                        // Non-200 replies, parse errors and transport failures all go through
                        // finishLoading, so pageNum is settled the same way in each case.
                        finishLoading(isLoadMore);
                        Toaster.show(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishLoading(isLoadMore);
                }
            }

            @Override
            public void failed(String... args) {
                finishLoading(isLoadMore);
                Toaster.show("加载失败");
            }
        });
    }

    /**
     * Passes the layout, the mode and the current page to PagedLoads.finishEnded and writes the
     * returned page back into the field.
     */
    private void finishLoading(boolean isLoadMore) {
        pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, pageNum);
    }

    /**
     * Only calls the superclass; nothing is reloaded on resume or on a visibility change, so fresh
     * data comes only from the refresh gesture.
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
