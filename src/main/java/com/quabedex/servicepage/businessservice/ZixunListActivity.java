/*
 * Lists records fetched with a JSON body whose ifCounsel is 1, reusing the feedback layout and
 * FeedBackListAdapter. initView binds the views and wires three listeners: pull-to-refresh, row
 * tap and the bottom button. onResume and pull-to-refresh both call getData, whose callback
 * replaces feedBackBeanList, hands it to the adapter and switches between rl_empty and the
 * RecyclerView. A row tap routes through ARouter with that row's id and ifCounsel value. The
 * button opens ZixunCreateActivity, and coming back from it runs onResume, so the list reloads.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.feedback.FeedBackBean;
import com.quabedex.servicepage.feedback.FeedBackListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ZixunListActivity extends AppActivity {

    private String token = "";
    TextView tv_title_left_name;

    /**
     * Row taps index into this list, so it has to be the same instance last passed to the adapter
     * through setNewInstance.
     */
    List<FeedBackBean> feedBackBeanList = new ArrayList<>();

    RecyclerView recycler_feedback;
    RelativeLayout rl_empty;
    FeedBackListAdapter feedBackAdapter;

    Button btn_sure; // 我要咨询按钮
    SmartRefreshLayout refreshLayout; // 列表刷新控件

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    protected void initView() {
        // Read once here and later sent as the "Token" header, while the access-token header is
        // read from SPUtils again on every request.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        // The title and button ids come from the com.quabedex.current R class, not this module's
        // R.
        tv_title_left_name = findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("我要咨询");

        rl_empty = findViewById(R.id.rl_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        recycler_feedback = findViewById(R.id.recycler_feedback);
        btn_sure = findViewById(com.quabedex.current.R.id.btn_sure);
        btn_sure.setText("我要咨询");

        feedBackAdapter = new FeedBackListAdapter(ZixunListActivity.this);
        // A single vertical column with one row per record.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(ZixunListActivity.this);
        recycler_feedback.setLayoutManager(layoutManager2);
        recycler_feedback.setAdapter(feedBackAdapter);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the whole list, since there is no paging and every response replaces the
                // rows.
                getData();
            }
        });

        // 点击条目
        feedBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter was given feedBackBeanList itself, so a position here matches the
                // tapped row.
                FeedBackBean bean = feedBackBeanList.get(position);
                // The id is turned into a string by concatenation, so an id of 15 is sent as "15".
                ARouter.getInstance().build("/Service/Yjfk")
                        .withString("backId", bean.getId() + "")
                        .withString("counsel", bean.getIfCounsel())
                        .navigation();
            }
        });

        // 我要咨询按钮点击
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent with no extras; the new entry shows up because onResume reloads
                // the list on return.
                Intent intent = new Intent();
                intent.setClass(ZixunListActivity.this, ZixunCreateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, which is why initData is left
        // empty.
        getData();  // 调用获取数据列表接口
    }

    /**
     * 获取数据列表
     */
    private void getData() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/dk/fk/proposal/getByCondition");
        params.addHeader("Token", token);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject object = new JSONObject();
        try {
            // The body is fixed: an empty id, showAll as the string "0" and ifCounsel as the
            // number 1.
            object.put("id", "");
            object.put("showAll", "0");
            object.put("ifCounsel", 1);
            params.setBodyContent(object.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    Log.e("log===", "" + result);
                    // The spinner is stopped before parsing, so it still ends if the JSON below
                    // throws.
                    refreshLayout.finishRefresh();
                    try {
                        JSONObject rootObject = new JSONObject(result);
                        // getInt throws JSONException when code is missing or not numeric; the
                        // catch below then leaves the screen as it was.
                        Integer code = Integer.valueOf(rootObject.getInt("code"));
                        if (code == 200) {
                            JSONArray array = rootObject.getJSONArray("data");
                            // An empty data array shows the empty layout and hides the list,
                            // returning before the list or adapter is touched.
                            if (array.length() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                recycler_feedback.setVisibility(View.GONE);
                                return;
                            } else {
                                rl_empty.setVisibility(View.GONE);
                                recycler_feedback.setVisibility(View.VISIBLE);
                            }
                            feedBackBeanList.clear();
                            // The parsed list becomes the new feedBackBeanList and is handed
                            // straight to the adapter, keeping row positions and the tap handler
                            // in step.
                            feedBackBeanList = GsonUtil.toBeanList(array.toString(),  // 获取data部分的值
                                    new TypeToken<List<FeedBackBean>>() {
                                    }.getType());
                            feedBackAdapter.setNewInstance(feedBackBeanList);
                            feedBackAdapter.notifyDataSetChanged();
                        } else {  // 未找到数据
                            // Any code other than 200 is treated as no data and shows the empty
                            // layout.
                            rl_empty.setVisibility(View.VISIBLE);
                            recycler_feedback.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... args) {
                    // Passing false ends the pull-to-refresh as failed; the list and visibility
                    // keep their previous state.
                    refreshLayout.finishRefresh(false);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
