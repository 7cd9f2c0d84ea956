/*
 * Shows a paged, filterable list of hot events under four status tabs, and each tab label carries
 * a count. initView wires the views, tabs and listeners. onResume loads page 1 through getdata, so
 * the list is fetched each time the screen returns to the foreground. The tab, refresh and
 * load-more listeners share pagenum and status with getdata: a tab tap or a refresh resets pagenum
 * to 1 and replaces hotOperationShow, while load-more increments it and appends. getTopStatus
 * fills the tab counts from a separate request, both at start and on each pull-to-refresh.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.adapter.ChooseTitle2Adapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.HotOperationAdapter;
import com.quabedex.homepage.bean.HotOperationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HotOperationListActivity extends AppActivity {
    LinearLayoutCompat llc_bottom;
    AppCompatButton acbtn_shenhe;
    RecyclerView recyclerview_hot_operation;
    SmartRefreshLayout refreshLayout;
    /**
     * Page number of the last page requested. It is reset to 1 by a tab tap, refresh or resume,
     * and incremented by load-more. After a failed request it is replaced by the value that
     * PagedLoads.finishFailed returns.
     */
    Integer pagenum = 1;
    HotOperationAdapter hotOperationAdapter;
    /**
     * The item click handler reads beans from this list by adapter position. This only works
     * because getdata hands the same list instance to the adapter through setNewInstance.
     */
    List<HotOperationBean> hotOperationShow = new ArrayList<>();
    RelativeLayout rl_empty;
    TextView tv_title_right;
    /**
     * Status filter sent to the server. It is -1 for the "全部" tab, and then no status field is
     * sent at all. Otherwise it is the tab index minus one.
     */
    Integer status = -1;//状态
    AppCompatButton btn_heshi;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_operation_layout;
    }

    ChooseTitle2Adapter chooseTitleAdapter;
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    RecyclerView recyclerviewTitle;

    @Override
    protected void initView() {
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("热门活动");
        findViewById(R.id.common_back_iv).setOnClickListener(v -> finish());
        // Read once when the screen is created. Together with the login flag, it decides whether
        // the bottom bar with the approve and check buttons is shown.
        Boolean xasf_dk_web_hdadmin = (Boolean) (SPUtils.get(getApplication(), "xasf_dk_web_hdadmin", false));

        tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("我的活动");
        tv_title_right.setVisibility(View.VISIBLE);
        recyclerview_hot_operation = findViewById(R.id.recyclerview_hot_operation);
        refreshLayout = findViewById(R.id.refreshLayout);
        rl_empty=findViewById(R.id.rl_empty);
        acbtn_shenhe= findViewById(R.id.acbtn_shenhe);
        llc_bottom= findViewById(R.id.llc_bottom);
        btn_heshi= findViewById(R.id.btn_heshi);
        // The bottom bar is shown only when the user is logged in and the admin flag is also true.
        // In every other case it stays hidden.
        Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
        if (!isLogin) {
            llc_bottom.setVisibility(View.GONE);
        } else {
            if(xasf_dk_web_hdadmin){
                llc_bottom.setVisibility(View.VISIBLE);
            }else {
                llc_bottom.setVisibility(View.GONE);
            }
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_hot_operation.setLayoutManager(linearLayoutManager);
        hotOperationAdapter = new HotOperationAdapter(this);
        recyclerview_hot_operation.setAdapter(hotOperationAdapter);


//        ---------------------顶部UI----------------------------------------------

        recyclerviewTitle = findViewById(com.quabedex.servicepage.R.id.visitor_recyclerview_title);
        // The refresh and load-more listeners below attach to the view returned by this lookup.
        // Every later finishRefresh or finishLoadMore call goes to that same view.
        refreshLayout = findViewById(com.quabedex.servicepage.R.id.refreshLayout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerviewTitle.setLayoutManager(gridLayoutManager);
        chooseTitleAdapter = new ChooseTitle2Adapter(getContext());
        recyclerviewTitle.setAdapter(chooseTitleAdapter);
        // initTop has to run after chooseTitleAdapter exists, because it fills that adapter and
        // then starts the count request.
        initTop();

        ///////////---------------------顶部点击事件---------------------////////////
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exactly one tab is marked checked, and it is the tapped one.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean xasfBean = chooseTitleBeans.get(i);
                    xasfBean.setChecked(position == i);
                }
                chooseTitleAdapter.notifyDataSetChanged();
                // Maps the tab index to the server status. For example, tapping "进行中" at index 2
                // sends status 1, and tapping "全部" at index 0 gives -1, which means no filter.
                status = position - 1;
                pagenum = 1;
                getdata(pagenum, false);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads page 1 and also requests the tab counts again.
                pagenum = 1;
                getdata(pagenum, false);
                getTopStatus();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent. If the request fails,
                // finishWithError lets PagedLoads adjust it again.
                pagenum = pagenum + 1;
                getdata(pagenum, true);
            }
        });

        hotOperationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The login flag is read fresh on every tap, so a login that happened after this
                // screen opened is picked up.
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if(!isLogin){
                    //                登录
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }

                HotOperationBean itemBean = hotOperationShow.get(position);
                ARouter.getInstance().build("/Home/hotOpeDetail").withString("hotId", "" + itemBean.getId()).navigation();

            }
        });

        hotOperationAdapter.setOnCustomClickClickListener(new HotOperationAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(String s, HotOperationBean hotOperationBean) {
                // Sign-up only goes ahead when the event has no registration yet and the button
                // label the adapter passes back is "立即报名". Any other label or state is ignored
                // here.
                if(hotOperationBean.getRegistration()==null&&s.equals("立即报名")){
                    //立即报名
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if(!isLogin){
//                登录
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(HotOperationListActivity.this, HuodongBaomingActivity.class);
                    // The whole bean is passed to the sign-up screen as an intent extra, so
                    // HotOperationBean must be Parcelable or Serializable.
                    intent.putExtra("javaBean", hotOperationBean);
                    startActivity(intent);
                }
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if(!isLogin){
                    //                登录
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }
                //进入我的活动
                Intent intent = new Intent();
                intent.setClass(HotOperationListActivity.this, MyOperationListActivity.class);
                startActivity(intent);
            }
        });

        // This button sits inside llc_bottom, so users without the admin flag cannot reach it.
        acbtn_shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HotOperationListActivity.this, HotApproveListActivity.class);
                startActivity(intent);
            }
        });

        btn_heshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HotOperationListActivity.this, HotHeshiIndexActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The order of the tabs matters in two places. getTopStatus assigns each count by index, and
     * the click handler derives status as index minus one.
     */
    private void initTop() {
        ChooseTitleBean c0 = new ChooseTitleBean("全部", true);
        chooseTitleBeans.add(c0);
        ChooseTitleBean c1 = new ChooseTitleBean("未开始", false);
        chooseTitleBeans.add(c1);
        ChooseTitleBean c2 = new ChooseTitleBean("进行中", false);
        chooseTitleBeans.add(c2);
        ChooseTitleBean c3 = new ChooseTitleBean("已结束", false);
        chooseTitleBeans.add(c3);
        // The adapter gets the same list instance, so the label updates made later in getTopStatus
        // appear after notifyDataSetChanged.
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();

        getTopStatus();
    }


    @Override
    protected void initData() {

    }

    /**
     * onResume is the only place that loads the list when the screen first opens, because initData
     * is empty. It runs again when the user comes back from the detail, sign-up or my-activities
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pagenum = 1;
        getdata(pagenum, false);
    }

    /**
     * Sends an authenticated GET and rewrites the four tab labels with their counts. A failed
     * request leaves the labels unchanged.
     */
    private void getTopStatus() {

        RequestParams params = new RequestParams("https://www.portal.example/sfapi/dk/fk/event/search/count");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());


        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // The response code is compared as text. A numeric 200 still matches, because
                    // optString converts it to "200".
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Integer allCount = data.optInt("allCount");
                        Integer notYetStartedCount = data.optInt("notYetStartedCount");
                        Integer finishCount = data.optInt("finishCount");
                        Integer startedCount = data.optInt("startedCount");
                        // Index 1 gets the not-yet-started count, index 2 the started count and
                        // index 3 the finished count. This follows the order set up in initTop.
                        for (int i = 0; i < chooseTitleBeans.size(); i++) {
                            ChooseTitleBean titleBean = chooseTitleBeans.get(i);
                            if (i == 0) {
                                titleBean.setTitleName("全部" + StringUtils.addKuoHao(allCount));
                            } else if (i == 1) {
                                titleBean.setTitleName("未开始" + StringUtils.addKuoHao(notYetStartedCount));
                            } else if (i == 2) {
                                titleBean.setTitleName("进行中" + StringUtils.addKuoHao(startedCount));
                            } else if (i == 3) {
                                titleBean.setTitleName("已结束" + StringUtils.addKuoHao(finishCount));
                            }
                            chooseTitleBeans.set(i,titleBean);
                        }
                        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                        chooseTitleAdapter.notifyDataSetChanged();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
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
     * Builds a JSON body with page, a fixed size of 10, state "1", and the status field only when
     * a tab other than "全部" is selected. It sends this body through Xutils.getWithBody, together
     * with the "access-token" header name.
     */
    private void getdata(Integer pageidex, boolean loadMore) {

        RequestParams params = new RequestParams("https://www.portal.example/sfapi/dk/fk/event/search");

        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("page", pageidex);
            jsonObject1.put("size", 10);
            jsonObject1.put("state", "1");
            if(status!=-1){
                jsonObject1.put("status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject1.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        List<HotOperationBean> beanList = GsonUtil.toBeanList(data.optJSONArray("list").toString(),
                                new TypeToken<List<HotOperationBean>>() {
                                }.getType());
                        // A non-empty page always shows the list and hides the empty view, whether
                        // it came from a refresh or from load-more.
                        if (beanList != null && beanList.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            recyclerview_hot_operation.setVisibility(View.VISIBLE);
                            // A refresh or first load replaces hotOperationShow. A load-more
                            // appends to it. For example, loading page 2 adds up to 10 more beans
                            // after the first 10.
                            if (!loadMore) {
                                hotOperationShow.clear();
                                hotOperationShow.addAll(beanList);
                                //首次进入或者刷新
                                refreshLayout.finishRefresh();
                            } else {
                                //加载完成
                                hotOperationShow.addAll(beanList);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty first page shows the empty view. An empty load-more page
                            // keeps the items already shown.
                            if (!loadMore) {
                                rl_empty.setVisibility(View.VISIBLE);
                                recyclerview_hot_operation.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                rl_empty.setVisibility(View.GONE);
                                recyclerview_hot_operation.setVisibility(View.VISIBLE);
                            }
                            // Any empty page stops further load-more, because the server has
                            // nothing more to return.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        //刷新
                        hotOperationAdapter.setNewInstance(hotOperationShow);
                        hotOperationAdapter.notifyDataSetChanged();
                    } else {
                        // The error text is taken from "msg", and when that is empty it falls back
                        // to "message".
                        if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                            Toaster.show(jsonObject.optString("msg"));
                        } else {
                            Toaster.show(jsonObject.optString("message"));
                        }
                        finishWithError(loadMore);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                finishWithError(loadMore);
            }
        });

    }

    /**
     * The refresh view and the current page are handed to the helper, and whatever page number it
     * returns becomes the new pagenum.
     */
    private void finishWithError(boolean loadMore) {
        pagenum = PagedLoads.finishFailed(refreshLayout, loadMore, pagenum);
    }
}
