/*
 * Manages the user's saved buyer entries as a paged, pull-to-refresh list with delete, edit and
 * create actions. getData fetches one page through Xutils and either replaces fapiaoListBeans on a
 * refresh or appends to it on load more. It then hands that same list to the adapter and toggles
 * the empty view. pageNum is the shared paging cursor: onResume, pull-to-refresh and a successful
 * delete reset it to 1, load more increments it before requesting, and finishFailed rolls it back
 * when that request fails. Edit and create open other activities, and onResume reloads page 1 when
 * the user returns.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.adapter.NormalUseFapiaoListAdapter;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NormalUseFapiaoListActivity extends AppActivity {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview_data;
    RelativeLayout empty_rl;
    AppCompatTextView aptv_name;
    NormalUseFapiaoListAdapter normalUseFapiaoListAdapter;
    List<NormalUseFapiaoListBean> fapiaoListBeans = new ArrayList<>();
    AppCompatButton btn_submit;
    /**
     * Number of the last requested page. It is a boxed Integer, so finishFailed compares it with
     * equals rather than ==.
     */
    Integer pageNum = 1;
    /**
     * Sent as pageSize with every request; each load more asks for the next block of this size.
     */
    Integer pageSize = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_use_taitou_list_layout;
    }

    @Override
    protected void initView() {
        TextView title_txt = (TextView)findViewById(R.id.tv_title_left_name);
        title_txt.setText("常用发票抬头");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });

        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        recyclerview_data = (RecyclerView)findViewById(R.id.recyclerview_data);
        empty_rl = (RelativeLayout)findViewById(R.id.empty_rl);
        aptv_name = (AppCompatTextView)findViewById(R.id.aptv_name);
        aptv_name.setText("暂无常用发票抬头");
        normalUseFapiaoListAdapter = new NormalUseFapiaoListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_data.setLayoutManager(linearLayoutManager);
        recyclerview_data.setAdapter(normalUseFapiaoListAdapter);
        btn_submit = (AppCompatButton)findViewById(R.id.btn_submit);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum,pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that getData sends the next page. For example,
                // with two pages loaded pageNum becomes 3, and if that request fails finishFailed
                // steps it back to 2.
                pageNum++;
                getData(pageNum,pageSize,true);
            }
        });
        normalUseFapiaoListAdapter.setOnCustomClickClickListener(new NormalUseFapiaoListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // position indexes fapiaoListBeans, the same list object handed to the adapter in
                // getData, so it matches the tapped row.
                String id = fapiaoListBeans.get(position).getId() + "";
                deleteBuyer(id);
            }

            @Override
            public void onEditChange(NormalUseFapiaoListBean bean) {
                Intent intent = new Intent();
                intent.setClass(NormalUseFapiaoListActivity.this,NormalUseFiaoChangeActivity.class);
                intent.putExtra("javaBean",bean);
                startActivity(intent);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTo();
            }
        });
    }

    private void deleteBuyer(String id){
        RequestParams requestParams = new RequestParams("https://www.invoice-shop.example/sfapi/invoice/invoice/buyer/" + id);
        // getData goes through Xutils, but this DELETE call adds the access-token header itself.
        // The value comes from the "Token" preference, with an empty string when none is stored.
        requestParams.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        x.http().request(HttpMethod.DELETE, requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    String stats = object.optString("status");
                    // After a delete only page 1 is reloaded, so any pages loaded beyond the first
                    // are dropped until the user scrolls to load them again.
                    if(stats.equals("200")){
                        pageNum = 1;
                        getData(pageNum,pageSize,false);
                    }else if(stats.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed request only shows a toast; the list is not reloaded.
                Toaster.show("删除失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting pageNum here makes every return to this screen start again from a fresh first
        // page, including returns from the create and edit screens.
        pageNum = 1;
        getData(pageNum,pageSize,false);
    }

    private void jumpTo(){
        Intent intent = new Intent();
        intent.setClass(this,NormalUseFiaoCreateActivity.class);
        startActivity(intent);
    }

    private void getData(Integer pagenum, Integer pagesize, boolean isLoadmore){
        RequestParams requestParams = new RequestParams("https://www.invoice-shop.example/sfapi/invoice/invoice/buyer:listMy");
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex",pagenum);
            object.put("pageSize",pagesize);
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if(status.equals("200")){
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("list");
                        List<NormalUseFapiaoListBean> newData = GsonUtil.toBeanList(array.toString(), new TypeToken<List<NormalUseFapiaoListBean>>(){}.getType());
                        // A non-empty page replaces the whole list on a refresh, and is appended
                        // after the entries already shown on a load more.
                        if(newData != null && newData.size()>0){
                            if(isLoadmore == false){
                                fapiaoListBeans.clear();
                                fapiaoListBeans.addAll(newData);
                                refreshLayout.finishRefresh();
                            }else{
                                refreshLayout.finishLoadMore();
                                fapiaoListBeans.addAll(newData);
                            }
                        }else{
                            // An empty load-more page tells the refresh layout there is no more
                            // data. pageNum stays at the page that came back empty.
                            if(isLoadmore == true){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                // a refresh that returns nothing empties the list
                                fapiaoListBeans.clear();
                                refreshLayout.finishRefresh();
                            }
                        }
                        // Visibility follows the combined list, so an empty load-more page keeps
                        // the earlier entries on screen.
                        if(fapiaoListBeans != null && fapiaoListBeans.size()>0){
                            empty_rl.setVisibility(View.GONE);
                            recyclerview_data.setVisibility(View.VISIBLE);
                        }else{
                            empty_rl.setVisibility(View.VISIBLE);
                            recyclerview_data.setVisibility(View.GONE);
                        }
                        // The adapter always gets the same fapiaoListBeans object, which is why
                        // the click handlers can index that list by adapter position.
                        normalUseFapiaoListAdapter.setNewInstance(fapiaoListBeans);
                        normalUseFapiaoListAdapter.notifyDataSetChanged();
                    }else if(status.equals("401")){
                        // The 401 and error-status paths both close the pending refresh or
                        // load-more indicator first, so it does not stay in its loading state.
                        finishFailed(isLoadmore, pagenum);
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        finishFailed(isLoadmore, pagenum);
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    finishFailed(isLoadmore, pagenum);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errmsg) {
                finishFailed(isLoadmore, pagenum);
                Toaster.show("加载失败");
            }
        });
    }

    /**
     * Ends the pending indicator as failed. For load more, it undoes the increment only if pageNum
     * still equals the page that failed. For example, if load more set pageNum to 3 and failed,
     * pageNum returns to 2. But if a refresh has meanwhile reset pageNum to 1, then 1 differs from
     * 3 and the reset is kept.
     */
    private void finishFailed(boolean isLoadmore, Integer pagenum){
        if(isLoadmore){
            if(pageNum.equals(pagenum)){
                pageNum = pagenum - 1;
            }
            refreshLayout.finishLoadMore(false);
        }else{
            // A failed refresh leaves fapiaoListBeans as it was, so the previous entries stay
            // visible.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected void initData() {

    }
}
