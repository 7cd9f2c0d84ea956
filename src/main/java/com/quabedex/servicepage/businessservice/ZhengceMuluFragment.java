/*
 * Two-pane policy catalog. The left column lists dictionary categories, and the right list shows
 * the policies of the selected one; tapping a policy opens BusinessServiceDetailActivity with its
 * fileUrl. initData starts getZidian. Its reply stores the entries, checks the first one, shows
 * its name in tv_name and requests its list. A left tap flips isChecked on the MuluZidianBean
 * entries themselves, updates tv_name and calls getListData with that entry's code. getListData
 * numbers each request through listRequestSeq and ignores replies that are no longer the newest.
 * It toggles between the empty view and the list by whether entries came back.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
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

/**
 * 政策目录 左右両侧列表设置
 */
public class ZhengceMuluFragment extends AppFragment {
    RecyclerView recyclerView_types;
    /**
     * Header showing the name of the selected category above the right list.
     */
    TextView tv_name;
    RecyclerView recyclerView_values;
    RelativeLayout empty_rl;
    ZhengceMlZidianAdapter zhengceMlZidianAdapter;
    /**
     * Serves both as left-column data and as selection state: the adapter draws each entry's
     * isChecked flag.
     */
    List<MuluZidianBean> muluZidianBeans = new ArrayList<>();

    ZhengcemuluListAdapter zhengcemuluListAdapter;
    /**
     * Read by position when a policy is tapped, so it must match the rows the right adapter shows.
     * It is replaced on each accepted reply.
     */
    List<ZhengceMuluListBean> zhengceMuluListBeans = new ArrayList<>();
    // Number of the latest policy list request; only its response updates the right list.
    private int listRequestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhengce_mulu_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerView_types = findViewById(R.id.recyclerView_types);
        zhengceMlZidianAdapter = new ZhengceMlZidianAdapter(getContext());
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getContext());
        recyclerView_types.setLayoutManager(linearLayoutManage);
        recyclerView_types.setAdapter(zhengceMlZidianAdapter);


        tv_name = findViewById(R.id.tv_name);
        recyclerView_values = findViewById(R.id.recyclerView_values);
        empty_rl = findViewById(R.id.empty_rl);
        zhengcemuluListAdapter = new ZhengcemuluListAdapter(getContext());
        LinearLayoutManager linearLayoutManage2 = new LinearLayoutManager(getContext());
        recyclerView_values.setLayoutManager(linearLayoutManage2);
        recyclerView_values.setAdapter(zhengcemuluListAdapter);

        zhengceMlZidianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: tapping index 2 of five entries checks entry 2, unchecks the other
                // four, writes its name to tv_name and requests its code. Tapping the selected
                // entry again sends a new request.
                for (int i = 0; i < muluZidianBeans.size(); i++) {
                    MuluZidianBean bean = muluZidianBeans.get(i);
                    if (i == position) {
                        //请求列表数据
                        getListData(bean.getCode());
                        tv_name.setText(bean.getName());
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    muluZidianBeans.set(i, bean);
                }
                // The same list is passed back and fully redrawn to move the highlight.
                zhengceMlZidianAdapter.setNewInstance(muluZidianBeans);
                zhengceMlZidianAdapter.notifyDataSetChanged();
            }
        });
        zhengcemuluListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the last accepted list. After an empty reply the right list
                // is hidden, so no tap reaches it.
                String fileUrl = zhengceMuluListBeans.get(position).getFileUrl();
                Intent intent = new Intent();
                intent.setClass(getContext(), BusinessServiceDetailActivity.class);
                // The policy's file address is passed under the key "fileUrl".
                intent.putExtra("fileUrl", fileUrl);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        // The dictionary request starts here, and its reply writes to tv_name and the left
        // adapter, both created in initView.
        getZidian();
    }

    /**
     * 政策目录获取  根据字典项来的
     */
    private void getListData(String code) {
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/oa/ztgl/sfbg/qfPolicy");
        // The number is taken before sending and compared in the reply handler.
        final int seq = ++listRequestSeq;
        // The token comes from preferences under "Token", with "" when none is stored.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for one page of up to 999 policies; no further page is fetched.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);
            jsonObject.put("typeCode", code);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);//这行代码添加了说明主体只写json过去。上下要配套
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A reply to an earlier tap loses to the newer request. For example, with numbers
                // 3 and 4 in flight, reply 3 is dropped.
                if (seq != listRequestSeq) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        JSONArray array = object.getJSONArray("list");
                        zhengceMuluListBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<ZhengceMuluListBean>>() {
                        }.getType());
                        // A null or empty list shows the empty view and hides the right list,
                        // leaving its old rows unseen.
                        if (zhengceMuluListBeans != null && zhengceMuluListBeans.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerView_values.setVisibility(View.VISIBLE);
                            zhengcemuluListAdapter.setNewInstance(zhengceMuluListBeans);
                            zhengcemuluListAdapter.notifyDataSetChanged();
                        } else {
                            empty_rl.setVisibility(View.VISIBLE);
                            recyclerView_values.setVisibility(View.GONE);
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String... eventMessage) {

            }
        });
    }

    /**
     * 获取字典
     */
    private void getZidian() {
        // Plain GET without the access-token header.
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/ps/api/system/dict/qf/policy:listItem");
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        muluZidianBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MuluZidianBean>>() {
                        }.getType());
                        // For an empty dictionary nothing is drawn and no list request is sent, so
                        // tv_name keeps its layout text.
                        if (muluZidianBeans != null && muluZidianBeans.size() > 0) {
                            MuluZidianBean muluZidianBean = muluZidianBeans.get(0);
                            //获取列表信息
                            getListData(muluZidianBean.getCode());
                            muluZidianBean.setChecked(true);
                            muluZidianBeans.set(0, muluZidianBean);
                            tv_name.setText(muluZidianBean.getName());
                            zhengceMlZidianAdapter.setNewInstance(muluZidianBeans);
                            zhengceMlZidianAdapter.notifyDataSetChanged();
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException ex) {
                    // A malformed reply is only logged, and both panes stay unchanged.
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String... eventMessage) {

            }
        });
    }


}
