/*
 * Lets the user check floors of one region and returns the choice to the calling screen. initView
 * reads regionId from the Intent and the saved token, attaches an AreaTreeViewAdapter to the list,
 * and calls getData. getData fetches the floors over HTTP, turns each one into a TreeNode in
 * commonTreeNodeListAll, and passes that list to the adapter. The right title button runs
 * setmResult, which joins the checked nodes into comma-separated ids and names and finishes with
 * RESULT_OK. The back button finishes without a result.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.recyclerview.SimpleDividerItemDecoration;
import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.AreaTreeViewAdapter;
import com.quabedex.homepage.visitor_invitation.bean.FloorTreeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FloorTreeActivity extends AppActivity {


    private RecyclerView rv_common_list;
    TextView tv_title_name;
    RelativeLayout common_back_iv;
    TextView tv_title_right;

    List<FloorTreeBean> areaBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tree_view;
    }

    String mToken;

    protected AreaTreeViewAdapter commonTreeViewAdapter;
    /**
     * getData fills this list and passes it to the adapter, and setmResult later scans it for
     * checked nodes.
     */
    protected List<TreeNode> commonTreeNodeListAll = new ArrayList<>();

    String regionId = "";

    @Override
    protected void initView() {

        rv_common_list = findViewById(R.id.rv_common_list);


        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_name.setText("到访楼层");
        common_back_iv = findViewById(R.id.common_back_iv);
        tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("完成");
        tv_title_right.setVisibility(View.VISIBLE);

        // This must be read before getData runs, because the request sends it as the regionId
        // parameter.
        regionId = getIntent().getStringExtra("regionId");
        // The saved "Token" preference defaults to an empty string and is sent as the access-token
        // header, so it must also be set before getData.
        mToken = (String) SPUtils.get(getApplication(), "Token", "");



        LinearLayoutManager rv_common_list_manager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(rv_common_list_manager);
        rv_common_list.addItemDecoration(new SimpleDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        commonTreeViewAdapter = new AreaTreeViewAdapter(this);
        rv_common_list.setAdapter(commonTreeViewAdapter);
        // This is called only after the adapter is attached, so the success callback can hand
        // nodes to it.
        getData();


        common_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmResult();
            }
        });
    }

    /**
     * Builds two parallel comma-separated strings in list order. For example, checked nodes with
     * ids 3 and 7 named A and B give buildId "3,7" and buildName "A,B".
     */
    private void setmResult() {
        String buildIds = "";
        String buildNames = "";
        for (int i = 0; i < commonTreeNodeListAll.size(); i++) {
            TreeNode treeNode = commonTreeNodeListAll.get(i);
            if (treeNode.isChecked()) {
                // An empty buildIds marks the first checked node, so no leading comma is written.
                if (TextUtils.isEmpty(buildIds)) {
                    buildIds = "" + treeNode.getId();
                    buildNames = treeNode.getName();
                } else {
                    buildIds = buildIds + "," + treeNode.getId();
                    buildNames = buildNames + "," + treeNode.getName();
                }
            }
        }
        // If nothing is checked, the screen stays open and only shows a toast asking for a floor.
        if (TextUtils.isEmpty(buildIds)) {
            Toaster.show("请选择楼层");
            return;
        }

        Intent intent = new Intent();
        // The caller reads these two extras from the Intent passed to setResult.
        intent.putExtra("buildId", buildIds);
        intent.putExtra("buildName", buildNames);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Sends regionId with the token and RequestCode headers through Xutils; the response is
     * handled in the callback below.
     */
    private void getData() {
        RequestParams mRequestParams = new RequestParams("https://www.visitor-portal.example/sfapi/txUser/api/sdg/api/visitor/getFloorByRegionId");
        mRequestParams.addHeader("access-token", mToken);
        mRequestParams.addHeader("RequestCode", "DK");
        mRequestParams.addBodyParameter("regionId", regionId);

        Xutils.getInstance().get(mRequestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject mJSONObject = new JSONObject(result);
                    String code = mJSONObject.optString("code");
                    // Any code other than "0", including a missing one (optString returns an empty
                    // string), shows the server's msg and leaves the list unchanged.
                    if (!code.equals("0")) {
                        Toaster.show(mJSONObject.optString("msg"));
                        return;
                    }
                    // getJSONArray throws JSONException when data is absent or not an array; that
                    // is caught below and only printed.
                    JSONArray mJSONArray = mJSONObject.getJSONArray("data");
                    Gson gson = new Gson();

                    // 解析字符串成jsonArray
                    JsonArray jsonArray = new JsonParser().parse(mJSONArray.toString()).getAsJsonArray();
                    areaBeanList.clear();
                    // Each element becomes a FloorTreeBean and a TreeNode built from its id as a
                    // string, the constant "0" and its name.
                    for (JsonElement item : jsonArray) {
                        FloorTreeBean areaBean = gson.fromJson(item, FloorTreeBean.class);
                        areaBeanList.add(areaBean);

                        TreeNode treeNode = new TreeNode<>(areaBean.getId() + "", "0", areaBean.getName());
                        commonTreeNodeListAll.add(treeNode);
                    }
                    // The node list is passed with the value 1, then notifyDataSetChanged redraws
                    // the rows.
                    commonTreeViewAdapter.setNodeData(commonTreeNodeListAll, 1);
                    commonTreeViewAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... errMsg) {
            }
        });
    }

    @Override
    protected void initData() {

    }
}
