/*
 * Deprecated single-choice picker that fetches a building tree and returns one chosen node's id
 * and its full path name. getData posts a JSON body to a proxy endpoint that names the upstream
 * request to run. The success callback flattens the returned tree into commonTreeNodeListAll,
 * using each node's route as its label and its disabled flag. When the adapter reports a click,
 * getDetailBuildName walks up the parent ids to build a dash-joined path, and setmResult then
 * returns that path with the node id and finishes.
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
import com.quabedex.homepage.visitor_invitation.adapter.BuildChooseTreeViewAdapter;
import com.quabedex.homepage.visitor_invitation.bean.FloorBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The class is still fully functional: it loads the tree and returns a result just like the active
 * pickers.
 */
@Deprecated
public class BuildChooseActivity extends AppActivity {

    private RecyclerView rv_common_list;
    protected BuildChooseTreeViewAdapter commonTreeViewAdapter;
    TextView tv_title_name;
    RelativeLayout common_back_iv;
    String mToken;

    List<FloorBean> areaBeanList = new ArrayList<>();
    protected List<TreeNode> commonTreeNodeListAll = new ArrayList<>();
    /**
     * Accumulates the path label of the chosen node. It starts empty, getDetailBuildName fills it,
     * and setmResult reads it.
     */
    String detailBuildName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tree_view;
    }

    @Override
    protected void initView() {
        rv_common_list = findViewById(R.id.rv_common_list);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("到访楼层");

        common_back_iv = findViewById(R.id.common_back_iv);

        mToken = (String) SPUtils.get(getApplication(), "Token", "");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(linearLayoutManager);
        rv_common_list.addItemDecoration(new SimpleDividerItemDecoration(
                getContext(),
                1
        ));
        commonTreeViewAdapter = new BuildChooseTreeViewAdapter(this);
        rv_common_list.setAdapter(commonTreeViewAdapter);
        //设置对应数据
        getData();

        common_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The path name must be computed before setmResult, because setmResult sends
        // detailBuildName as the buildName extra and then finishes.
        commonTreeViewAdapter.setOnItemCustomClickListener(new BuildChooseTreeViewAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(TreeNode treeNode) {
                getDetailBuildName(treeNode);
                setmResult(treeNode);
            }

            @Override
            public void onToastClick(String toastString) {
                // The adapter decides when to send a message, and this callback only displays it.
                Toaster.show(toastString);
            }
        });

    }

    private void setmResult(TreeNode treeNode) {
        Intent intent = new Intent();
        intent.putExtra("buildId", "" + treeNode.getId());
        intent.putExtra("buildName", detailBuildName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Prepends this node's name, then recurses for each node whose id equals this node's parent
     * id. For example, clicking "C" (parent "2"), where "B" has id 2 and parent "1" and "A" has id
     * 1 and parent "0", gives "C", then "B-C", then "A-B-C". The recursion stops at a root because
     * no node has the id "0".
     */
    private void getDetailBuildName(TreeNode treeNode) {
        if (!TextUtils.isEmpty(detailBuildName)) {
            detailBuildName = treeNode.getName() + "-" + detailBuildName;
        }else {
            detailBuildName = "" + treeNode.getName();
        }
        for (int i = 0; i < commonTreeNodeListAll.size(); i++) {
            TreeNode beanAll = commonTreeNodeListAll.get(i);
            // Parent ids are always created as Strings in getData and AddAllChildrenDTO, so this
            // cast holds for nodes built here.
            if (((String)treeNode.getParentId()).equals(beanAll.getId())){
                getDetailBuildName(beanAll);
            }
        }
    }

    /**
     * Unlike AreaTreeActivity, this request sends the token under a "Token" header and carries a
     * JSON body.
     */
    private void getData() {
        String url = "https://www.visitor-service.example/sfapi/app/adas/getOtherSystemData";
        RequestParams params = new RequestParams(url);
        params.addHeader("Token", mToken);
        params.addHeader("RequestCode", "DK");//固定的安全验证码

        // The body names the upstream url and method for the server to call, and tells it the
        // expected success code and that the result is an array.
        JSONObject requestStringBean = new JSONObject();
        try {
            requestStringBean.put("url", "http://10.0.111.2/sdg/api/visitor/searchBuildTree");
            requestStringBean.put("method", "post");
            requestStringBean.put("code", "0");
            requestStringBean.put("resultType", "array");


            params.setBodyContent(requestStringBean.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    //请求成功
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        Gson gson = new Gson();

                        JsonArray jsonArray2 = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();

                        areaBeanList.clear();
                        for (JsonElement bean : jsonArray2) {
                            FloorBean areaBean = gson.fromJson(bean, FloorBean.class);
                            areaBeanList.add(areaBean);

                            // The node is labelled with the bean's route, not a name, and carries
                            // the bean's disabled flag into the tree.
                            TreeNode nodeBean = new TreeNode("" + areaBean.getId(), "0", areaBean.getRoute(), areaBean.getDisabled());

                            commonTreeNodeListAll.add(nodeBean);

                            List<FloorBean> childrenDTOS = areaBean.getChildren();
                            if (childrenDTOS != null) {
                                AddAllChildrenDTO(childrenDTOS, "" + areaBean.getId());
                            }
                        }

                        //传入全部的数据
                        commonTreeViewAdapter.setNodeData(commonTreeNodeListAll, 1);
                        commonTreeViewAdapter.notifyDataSetChanged();

                    } else {
                        Toaster.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }

    /**
     * Same pre-order flattening as in AreaTreeActivity, but for FloorBean. It keeps route and the
     * disabled flag on every level.
     */
    private void AddAllChildrenDTO(List<FloorBean> childrenDTO, String parentId) {
        for (int i = 0; i < childrenDTO.size(); i++) {
            FloorBean areaBean = childrenDTO.get(i);
            areaBeanList.add(areaBean);
            TreeNode nodeBean = new TreeNode("" + areaBean.getId(), parentId, areaBean.getRoute(), areaBean.getDisabled());
            commonTreeNodeListAll.add(nodeBean);
            if (areaBean.getChildren() != null) {
                AddAllChildrenDTO(areaBean.getChildren(), "" + areaBean.getId());
            }

        }
    }


    @Override
    protected void initData() {

    }
}
