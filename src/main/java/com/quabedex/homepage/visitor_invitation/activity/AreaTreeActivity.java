/*
 * Shows a tree of areas fetched from the visitor service and returns the checked ones to the
 * caller. initView wires the list and the back and done buttons, then calls getData. Its success
 * callback maps the "data" array to AreaBean objects with Gson and flattens each area and its
 * nested children into commonTreeNodeListAll through AddAllChildrenDTO. It then hands that flat
 * list to the adapter. The done button's setmResult scans the same flat list for checked nodes and
 * returns their ids and names as comma-separated extras.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quabedex.homepage.visitor_invitation.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class AreaTreeActivity extends AppActivity {

    private RecyclerView rv_common_list;
    protected AreaTreeViewAdapter commonTreeViewAdapter;
    TextView tv_title_name;
    RelativeLayout common_back_iv;
    String mToken;

    /**
     * Every parsed bean, roots and descendants alike, is added here in the same depth-first order
     * as the node list.
     */
    List<AreaBean> areaBeanList = new ArrayList<>();
    /**
     * Flat list of every node, where parentage is kept only through each node's parent id. getData
     * fills it, the adapter receives it through setNodeData, and setmResult reads each node's
     * checked flag from it.
     */
    protected List<TreeNode> commonTreeNodeListAll = new ArrayList<>();
    TextView tv_title_right;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tree_view;
    }

    @Override
    protected void initView() {
        rv_common_list = findViewById(R.id.rv_common_list);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("到访楼栋");

        common_back_iv = findViewById(R.id.common_back_iv);

        tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("完成");
        tv_title_right.setVisibility(View.VISIBLE);

        // The token stored under the "Token" key, or an empty string if none is stored, is sent as
        // the access-token header in getData.
        mToken = (String) SPUtils.get(getApplication(), "Token", "");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.addItemDecoration(new SimpleDividerItemDecoration(
                getContext(),
                1
        ));
        commonTreeViewAdapter = new AreaTreeViewAdapter(this);
        rv_common_list.setAdapter(commonTreeViewAdapter);
        //设置对应数据
        getData();

        common_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setmResult();
            }
        });
    }

    /**
     * Joins every checked node in list order. For example, checked nodes with ids 3 and 7 and
     * names A and B give areaId "3,7" and areaName "A,B". If nothing is checked, it toasts, sets
     * no result and leaves the activity open.
     */
    private void setmResult() {
        String id = "";
        String name = "";
        for (int i = 0; i < commonTreeNodeListAll.size(); i++) {
            TreeNode treeNode = commonTreeNodeListAll.get(i);
            if (treeNode.isChecked()){
                // An empty id means no checked node has been seen yet, so the first one starts the
                // strings without a leading comma.
                if (TextUtils.isEmpty(id)){
                    id = "" + treeNode.getId();
                    name = treeNode.getName();
                }else {
                    id += ("," + treeNode.getId());
                    name += ("," + treeNode.getName());
                }
            }
        }
        if (TextUtils.isEmpty(id)){
            Toaster.show("请选择楼栋");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("areaId", id);
        intent.putExtra("areaName", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts with the token and request-code headers and no body; the tree is built only inside the
     * success callback.
     */
    private void getData() {

        String url = "https://www.visitor-service.example/sfapi/txUser/api/sdg/api/visitor/getCallerRegionInfo";

        RequestParams params = new RequestParams(url);
        params.addHeader("access-token", mToken);
        params.addHeader("RequestCode", "DK");//固定的安全验证码

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    //请求成功
                    if (jsonObject.optString("code").equals("0")){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        Gson gson = new Gson();

                        // The org.json array is turned back into text and reparsed as a Gson
                        // JsonArray, so that each element can be mapped to an AreaBean.
                        JsonArray jsonArray2 = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();

                        areaBeanList.clear();
                        for (JsonElement bean : jsonArray2) {
                            AreaBean areaBean = gson.fromJson(bean, AreaBean.class);
                            areaBeanList.add(areaBean);

                            // Top-level areas get the parent id "0", which marks them as roots in
                            // the flat list.
                            TreeNode nodeBean = new TreeNode( "" + areaBean.getAreaId(),"0", areaBean.getAreaName());

                            commonTreeNodeListAll.add(nodeBean);

                            List<AreaBean> childrenDTOS = areaBean.getChildren();
                            // A null children list means the area is a leaf, so no recursion
                            // happens.
                            if (childrenDTOS != null){
                                AddAllChildrenDTO(childrenDTOS, "" + areaBean.getAreaId());
                            }
                        }

                        //传入全部的数据
                        commonTreeViewAdapter.setNodeData(commonTreeNodeListAll, 1);
                        // setNodeData only replaces the adapter's data, so the list is redrawn by
                        // this explicit notify.
                        commonTreeViewAdapter.notifyDataSetChanged();

                    }else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing "data" array is only printed, and the list
                    // keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }

    /**
     * Recursive pre-order flattening: each child is added before its own descendants and records
     * its parent's id. For example, root 1 with child 2, which has child 3, yields the order 1, 2,
     * 3 with parent ids "0", "1" and "2".
     */
    private void AddAllChildrenDTO(List<AreaBean> childrenDTO, String parentId) {
        for (int i = 0; i < childrenDTO.size(); i++) {
            AreaBean areaBean = childrenDTO.get(i);
            areaBeanList.add(areaBean);
            TreeNode nodeBean = new TreeNode( "" + areaBean.getAreaId(), parentId, areaBean.getAreaName());
            commonTreeNodeListAll.add(nodeBean);
            if (areaBean.getChildren() != null){
                AddAllChildrenDTO(areaBean.getChildren(), "" + areaBean.getAreaId());
            }

        }
    }


    /**
     * Nothing loads here, because the request is started from initView.
     */
    @Override
    protected void initData() {

    }
}
