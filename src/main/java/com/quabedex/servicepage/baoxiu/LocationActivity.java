/*
 * Builds a location tree from three chained requests to the same endpoint and returns the chosen
 * node to the caller. getBuildListS fetches typeList 1 and adds those entries as root nodes with
 * parent "0". On success it calls getBuildBalconyS for typeList 2, whose region codes are joined
 * and passed to getBuildFloorNames for typeList 3. The typeList 2 and 3 results collect in
 * allBuildBeans and become nodes under their own parent ids. The node list reaches the adapter
 * only after the third response. The right-hand title button returns the last checked node's ids
 * and names through setResult.
 */
package com.quabedex.servicepage.baoxiu;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.CommonTreeLocationViewAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.BusinessBuildBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.recyclerview.SimpleDividerItemDecoration;
import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class LocationActivity extends AppActivity {
    private RecyclerView rv_common_list;
    TextView tv_title_name;
    RelativeLayout common_back_iv;
    TextView tv_title_right;
    protected CommonTreeLocationViewAdapter commonTreeViewAdapter;
    /**
     * Flat list of every node built so far. The roots from getBuildListS come first, then the
     * typeList 2 and 3 nodes that convertLocationeList appends. setNodeData receives this list
     * together with 0.
     */
    protected List<TreeNode> commonTreeNodeListAll = new ArrayList<>();

    List<BusinessBuildBean> buileBeans = new ArrayList<>();
    List<BusinessBuildBean> balconyBeans = new ArrayList<>();
    List<BusinessBuildBean> floorsNameBeans = new ArrayList<>();

    /**
     * Holds the typeList 2 beans followed by the typeList 3 beans in arrival order. Both are
     * converted together after the third response, and each takes its parent from its own region
     * data.
     */
    List<BusinessBuildBean> allBuildBeans = new ArrayList<>();
    /**
     * Region codes of the typeList 2 entries, joined with commas into the third request's
     * "balconyList".
     */
    List<String> balconyChooses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_layout;
    }

    @Override
    protected void initView() {
        rv_common_list = (RecyclerView) findViewById(R.id.rv_common_list);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_name.setText("位置");
        common_back_iv = findViewById(R.id.common_back_iv);
        tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("完成");
        tv_title_right.setVisibility(View.VISIBLE);
//初始化Adaper
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_common_list.setLayoutManager(layoutManager);
        //分割线
        rv_common_list.addItemDecoration(new SimpleDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        commonTreeViewAdapter = new CommonTreeLocationViewAdapter(LocationActivity.this);
        rv_common_list.setAdapter(commonTreeViewAdapter);
        common_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTreeViewAdapter.setOnItemCustomClickListener(new CommonTreeLocationViewAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(TreeNode node) {
                Logs.e("点击了项目：" + node.getName());
            }
        });
        tv_title_right.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Collects the checked nodes in the order getAllNodes returns them.
                List<TreeNode> treeNodes = commonTreeViewAdapter.getAllNodes();
                List<TreeNode> temp = new ArrayList<>();
                for (TreeNode nodeTemp : treeNodes) {
                    if (nodeTemp.isChecked()) {
                        temp.add(nodeTemp);
                    }
                }
                // If nothing is checked, a prompt is shown and the screen stays open without
                // setting a result.
                if (temp.size() <= 0) {
                    Toaster.show("请选择位置");
                    return;
                }
                //上报最后一级
                TreeNode node = temp.get(temp.size() - 1);
                // Only the last checked node in list order is returned, so earlier checked nodes
                // are dropped. Its object goes out under both "id" and "location_area_id", and its
                // path name under both "name" and "location_area_name".
                Intent intent = new Intent();
                intent.putExtra("id", (String) node.getObject());
                intent.putExtra("name", node.getTreeNodePathName());
                intent.putExtra("location_area_id", (String) node.getObject());
                intent.putExtra("location_area_info", node.getName());
                intent.putExtra("location_area_name", node.getTreeNodePathName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the chain. The tree is filled only after all three requests have succeeded in
        // turn.
        getBuildListS();
    }

    private void getBuildListS() {
        RequestParams requestParams = new RequestParams("https://www.property-service.example/sfapi/oa/ztgl/sfbg/carrier");
        // The token is read from shared preferences under "Token", with an empty string as the
        // default.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jo = new JSONObject();
        try {
            //获楼栋
            jo.put("typeList", 1);
            jo.put("projectList", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jo.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // Success means the integer "status" field equals 200. Any other status, a
                    // JSONException or a failed call stops the chain here, so no later request
                    // runs.
                    if (Integer.valueOf(jsonObject1.optInt("status")) == 200) {
                        JSONArray array = jsonObject1.getJSONArray("data");
                        buileBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<BusinessBuildBean>>() {
                        }.getType());
                        if (buileBeans != null) {
                            for (int i = 0; i < buileBeans.size(); i++) {
                                BusinessBuildBean buildBean = buileBeans.get(i);
                                BusinessBuildBean.RegionDTO regionDTO = buildBean.getRegion();
                                // Roots always use parent id "0". The node id is the region id
                                // turned into a string, so an id of 15 becomes "15".
                                TreeNode treeNode = new TreeNode(regionDTO.getId() + "", "0", regionDTO.getName(), regionDTO.getPath());
                                treeNode.setTreeNodePathName(regionDTO.getFullName());
                                commonTreeNodeListAll.add(treeNode);
                            }
                        }
                        //获露台
                        getBuildBalconyS();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errorMsg) {

            }
        });
    }

    private void getBuildBalconyS() {
        RequestParams requestParams = new RequestParams("https://www.property-service.example/sfapi/oa/ztgl/sfbg/carrier");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jo = new JSONObject();
        try {
            //获露台
            jo.put("typeList", 2);
            jo.put("projectList", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jo.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (Integer.valueOf(jsonObject1.optInt("status")) == 200) {
                        JSONArray array = jsonObject1.getJSONArray("data");
                        balconyBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<BusinessBuildBean>>() {
                        }.getType());
                        if (balconyBeans != null) {
                            // These beans are kept for conversion after the third response rather
                            // than turned into nodes now.
                            allBuildBeans.addAll(balconyBeans);
                            for (int i = 0; i < balconyBeans.size(); i++) {
                                BusinessBuildBean businessBuildBean = balconyBeans.get(i);
                                balconyChooses.add(businessBuildBean.getRegion().getCode());
                            }
                        }
                        // Codes "a" and "b" join to "a,b". An empty list joins to "", and the
                        // third request still runs.
                        String balconyListcode = String.join(",", balconyChooses);
                        getBuildFloorNames(balconyListcode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errorMsg) {

            }
        });
    }

    private void getBuildFloorNames(String balconyListcode) {
        RequestParams requestParams = new RequestParams("https://www.property-service.example/sfapi/oa/ztgl/sfbg/carrier");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jo = new JSONObject();
        try {
            //楼层
            jo.put("balconyList", balconyListcode);
            jo.put("typeList", 3);
            jo.put("projectList", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jo.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (Integer.valueOf(jsonObject1.optInt("status")) == 200) {
                        JSONArray array = jsonObject1.getJSONArray("data");
                        floorsNameBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<BusinessBuildBean>>() {
                        }.getType());
                        if (floorsNameBeans != null) {
                            // allBuildBeans now holds the typeList 2 beans followed by the
                            // typeList 3 beans, and they are converted in that order.
                            allBuildBeans.addAll(floorsNameBeans);
                            convertLocationeList(allBuildBeans);
                        }
                        // Runs after any 200 status. If the floor list is null,
                        // convertLocationeList is skipped, so the typeList 2 entries are not added
                        // either and only the roots are shown.
                        commonTreeViewAdapter.setNodeData(commonTreeNodeListAll, 0);
                        commonTreeViewAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errorMsg) {

            }
        });
    }

    /**
     * Turns each bean's region into a node that carries its id as a string, its parent id, name
     * and path, and uses its full name as the path name. Nodes are appended to
     * commonTreeNodeListAll and never deduplicated.
     */
    private void convertLocationeList(List<BusinessBuildBean> childrenDTOS) {
        for (int i = 0; i < childrenDTOS.size(); i++) {
            BusinessBuildBean buildBean = childrenDTOS.get(i);
            BusinessBuildBean.RegionDTO regionDTO = buildBean.getRegion();
            TreeNode treeNode = new TreeNode(regionDTO.getId() + "", regionDTO.getParentId(), regionDTO.getName(), regionDTO.getPath());
            treeNode.setTreeNodePathName(regionDTO.getFullName());
            commonTreeNodeListAll.add(treeNode);
        }
    }
}
