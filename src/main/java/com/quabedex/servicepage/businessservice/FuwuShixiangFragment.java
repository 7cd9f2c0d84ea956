/*
 * Fetches the full list of service items once, when the view is built, and shows it in a vertical
 * list. When the list is empty it shows an empty-state layout instead. initView creates
 * FuwusxListAdapter and then calls getListData, which sends a JSON paging body with the stored
 * access token through the shared Xutils helper. The success callback reads the response status:
 * "200" fills the adapter, "401" sends the user to login with the request address, and any other
 * status shows the server's message.
 */
package com.quabedex.servicepage.businessservice;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FuwuShixiangFragment extends AppFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fuwu_shixiang_layout;
    }

    /**
     * Replaced by the parsed response on each successful load rather than appended to.
     */
    List<FuwusxListBean> fuwusxListBeanList = new ArrayList<>();
    RecyclerView recyclerView_fuwu_shixiang;
    FuwusxListAdapter fuwusxListAdapter;
    ShapeRelativeLayout rel_recyclerview;

    RelativeLayout empty_rl;

    @Override
    protected void initView() {
        super.initView();

        recyclerView_fuwu_shixiang = (RecyclerView) findViewById(R.id.recyclerView_fuwu_shixiang);
        rel_recyclerview = (ShapeRelativeLayout) findViewById(R.id.rel_recyclerview);
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);


        fuwusxListAdapter = new FuwusxListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_fuwu_shixiang.setLayoutManager(linearLayoutManager);
        recyclerView_fuwu_shixiang.setAdapter(fuwusxListAdapter);

        getListData();
    }

    private void getListData(){
        // Falls back to an empty string when no token is saved, and that empty value is still sent
        // as the header.
        String token = (String) SPUtils.get(getApplication(), "Token", "");
        RequestParams requestParams = new RequestParams("https://service.example/sfapi/oa/ztgl/sfbg/qfServiceItem");
        requestParams.addHeader("access-token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for page 1 with up to 999 items, so every item up to that count arrives in one
            // request and no further paging happens.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns an empty string when "status" is absent, which falls
                    // through to the message toast.
                    String status = jsonObject.optString("status");
                    if(status.equals("200")){
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = dataJson.getJSONArray("list");
                        fuwusxListBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<FuwusxListBean>>(){}.getType());
                        // A null parse result is treated the same as an empty list.
                        if(fuwusxListBeanList != null && fuwusxListBeanList.size() >0) {
                            empty_rl.setVisibility(View.GONE);
                            rel_recyclerview.setVisibility(View.VISIBLE);
                            fuwusxListAdapter.setNewInstance(fuwusxListBeanList);
                            fuwusxListAdapter.notifyDataSetChanged();
                        } else {
                            empty_rl.setVisibility(View.VISIBLE);
                            rel_recyclerview.setVisibility(View.GONE);
                        }
                    } else if(status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here, leaving the screen in its initial state.
            @Override
            public void failed(String... error) {

            }
        });
    }
}
