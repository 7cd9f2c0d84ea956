/*
 * Lists the current user's feedback records and links to the detail and create screens. getData
 * runs in onResume and on pull-to-refresh. It calls the same endpoint as the detail screen, but
 * with an empty id and ifCounsel 0. A code-200 response with entries replaces the list and the
 * adapter data, while an empty array or any other code shows the empty view. Tapping a row opens
 * the detail route with the record's id and ifCounsel as the backId and counsel extras.
 */
package com.quabedex.servicepage.feedback;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.router.CommonRouterPath;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Service.SERVICE_FEED_BACK)
public class FeedBackListActivity extends AppActivity {
    TextView tv_title_left_name;
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initView and sent as the Token header; the access-token header re-reads
     * preferences on every request.
     */
    private String token = "";
    RecyclerView recycler_feedback;
    FeedBackListAdapter feedBackAdapter;
    /**
     * Must stay the list the adapter holds, because the row click handler indexes it by position.
     */
    List<FeedBackBean> feedBackBeanList = new ArrayList<>();
    Button btn_sure;
    RelativeLayout rl_empty;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    protected void initView() {
        token = (String) SPUtils.get(getApplication(), "Token", "");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        tv_title_left_name = findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("意见反馈");
        rl_empty = findViewById(R.id.rl_empty);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recycler_feedback = findViewById(R.id.recycler_feedback);
        btn_sure = findViewById(com.quabedex.current.R.id.btn_sure);
        btn_sure.setText("我要提建议");
        feedBackAdapter = new FeedBackListAdapter(this);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        recycler_feedback.setLayoutManager(linearLayoutManage);
        recycler_feedback.setAdapter(feedBackAdapter);
        // A pull reruns the same getData; its callbacks end the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        feedBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id is turned into a string by concatenation, e.g. 42 becomes "42"; an empty
                // counsel is treated as "0" by the detail screen.
                FeedBackBean bean = feedBackBeanList.get(position);
                ARouter.getInstance().build("/Service/Yjfk").withString("backId", bean.getId() + "").withString("counsel", bean.getIfCounsel()).navigation();
            }
        });

        // Opens the create screen; onResume reloads the list when the user comes back.
        btn_sure.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(FeedBackListActivity.this, FeedBackCreateActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * The first load also happens here, because initData is empty and onResume follows creation;
     * returning from the detail or create screen refetches too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams("https://www.servicedesk.example/sfapi/dk/fk/proposal/getByCondition");
        params.addHeader("Token", token);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty id with showAll "0" asks for the whole list; ifCounsel is sent as the
            // number 0, while the detail screen sends a string.
            jsonObject.put("id", "");
            jsonObject.put("showAll", "0");
            jsonObject.put("ifCounsel", 0);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    Log.e("log===", "" + result);
                    // Called before parsing, so the spinner stops even when a JSONException is
                    // thrown below.
                    refreshLayout.finishRefresh();
                    try {
                        JSONObject object = new JSONObject(result);
                        Integer code = Integer.valueOf(object.getInt("code"));
                        if (code == 200) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            // An empty array only swaps visibility; the adapter keeps its previous
                            // rows, hidden.
                            if (jsonArray.length() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                recycler_feedback.setVisibility(View.GONE);
                            } else {
                                rl_empty.setVisibility(View.GONE);
                                recycler_feedback.setVisibility(View.VISIBLE);
                                // Clears the list the adapter currently holds, then replaces the
                                // field with the freshly parsed list, which is handed to the
                                // adapter right after.
                                feedBackBeanList.clear();
                                feedBackBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<FeedBackBean>>() {
                                }.getType());
                                feedBackAdapter.setNewInstance(feedBackBeanList);
                                feedBackAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any non-200 code is shown as the empty state rather than as an
                            // error.
                            rl_empty.setVisibility(View.VISIBLE);
                            recycler_feedback.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... args) {
                    // Marks the refresh as failed so the header shows failure; the current rows
                    // stay as they are.
                    refreshLayout.finishRefresh(false);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
