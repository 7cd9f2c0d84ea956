/*
 * Shows a vertical list of VR house entries fetched from a remote topic list and opens the tapped
 * entry's address in WebViewActivity. initView sets up the title bar, the back arrow and the
 * RecyclerView with its adapter; initData then calls getData, which posts a JSON body with the
 * stored "Token" sent as the access-token header. When the response code is 200, each element of
 * "rows" is parsed into a VrHouseListBean and appended to vrHouseListBeanList. That same list is
 * handed to the adapter, so a click position indexes both, while any other code shows the server's
 * "msg" as a toast.
 */
package com.quabedex.servicepage.vrhouse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.WebViewActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Service.SERVICE_VR_HOUSE_LIST)
public class VrHouseListActivity extends AppActivity {


    String token;
    TextView tv_title_left_name;

    RecyclerView recycler_vr_list;

    VrHouseListAdapter vrHouseListAdapter;

    /**
     * Backing list given to the adapter after a successful load; the click handler reads it by
     * position, so it must hold exactly what the adapter displays.
     */
    List<VrHouseListBean> vrHouseListBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vr_list_main;
    }

    @Override
    protected void initView() {
        token = (String) SPUtils.get(this.getApplication(), "Token", "");
        // The title text and back arrow ids come from the com.quabedex.current resource class, not
        // this module's R.
        tv_title_left_name = findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("VR看房");

        recycler_vr_list = findViewById(R.id.recycler_vr_list);
        vrHouseListAdapter = new VrHouseListAdapter(this);

        // A LinearLayoutManager with default settings stacks the rows vertically, one item per
        // row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_vr_list.setLayoutManager(linearLayoutManager);
        recycler_vr_list.setAdapter(vrHouseListAdapter);

        findViewById(com.quabedex.current.R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vrHouseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Position is the adapter row index, so tapping the third row gives position 2 and
                // the third bean in the shared list.
                VrHouseListBean bean = vrHouseListBeanList.get(position);
                Intent intent = new Intent();
                intent.setClass(VrHouseListActivity.this, WebViewActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("url", bean.getAddress());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams("https://api.servicehub.example/sfapi/dk/fk/customers/topic/list");

        String token = (String) SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token);
        // The body serialises as {"name":""}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());

        params.setAsJsonContent(true);

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject entries = new JSONObject(result);

                    // getInt throws JSONException if "code" is missing or not numeric; that is
                    // caught below and the list is left untouched.
                    if (entries.getInt("code") == 200) {
                        JSONArray rows = entries.getJSONArray("rows");

                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();

                        // The org.json array is re-parsed into a Gson tree so each element can be
                        // mapped onto VrHouseListBean with Gson.
                        JsonArray jsonArray = jsonParser.parse(rows.toString()).getAsJsonArray();

                        // An empty "rows" array adds nothing, and the adapter is then given the
                        // list unchanged.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonElement jsonElement = jsonArray.get(i);
                            VrHouseListBean vrHouseListBean = gson.fromJson(jsonElement, VrHouseListBean.class);
                            // Rows are appended rather than replacing earlier ones, so a second
                            // call to getData adds its rows after those already held.
                            vrHouseListBeanList.add(vrHouseListBean);
                        }

                        // setNewInstance gives the adapter this same list, and
                        // notifyDataSetChanged redraws every visible row from it.
                        vrHouseListAdapter.setNewInstance(vrHouseListBeanList);
                        vrHouseListAdapter.notifyDataSetChanged();
                    } else {
                        // getString throws if "msg" is absent; the catch below then swallows it
                        // and no toast appears.
                        Toaster.show(entries.getString("msg"));
                    }
                } catch (JSONException e) {
                    // On a malformed response only the stack trace is printed; the list and
                    // adapter keep their previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }

    private void getHouse(String houseName) {
        RequestParams params = new RequestParams("https://api.servicehub.example/sfapi/app/notice/getVRUrl");
        params.addHeader("Token", "123");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomName", houseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());

        params.setAsJsonContent(true);

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject entries = new JSONObject(result);

                    if (entries.getInt("code") == 200) {
                        Integer code = entries.getInt("code");
                        if (code == 200) {
                            String url = entries.getString("data");
                            Intent intent = new Intent();
                            intent.setClass(VrHouseListActivity.this, WebViewActivity.class);
                            intent.putExtra("title", houseName);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    } else {
                        Toaster.show(entries.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }
}
