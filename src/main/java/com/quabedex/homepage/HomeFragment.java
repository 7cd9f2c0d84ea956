/*
 * Builds the home screen. On view creation it binds header shortcuts, a news list, a horizontal
 * store list, a two-column hot-event grid, a notice flipper, an image banner and a weather label,
 * then starts one network request per section; each callback fills that section's list field and
 * refreshes its adapter. Pull-to-refresh reruns most of those loaders and the listener setup.
 * onResume reloads the token field, toggles the store section, reports push settings and asks for
 * the unread-message count. Many shortcuts read the stored "isLogin" flag first and route to the
 * login page when it is false.
 */
package com.quabedex.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.NavHelper;
import com.ixdaro.nav.imp.NavIntent;
import com.ixdaro.nav.imp.NavIntentManger;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.activity.ScanActivity;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.ColorUtil;
import com.quabedex.common.utils.DisplayUtil;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.UserLoginUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.VerticalFlipperView;
import com.quabedex.current.parkpay.activity.ParkPayActivity;
import com.quabedex.current.parkpay.activity.ParkSubmitActivity;
import com.quabedex.homepage.activity.CouponActivity;
import com.quabedex.homepage.activity.CouponWriteListActivity;
import com.quabedex.homepage.activity.ShareToWxActivity;
import com.quabedex.homepage.activity.StoreDetailsActivity;
import com.quabedex.homepage.activity.WeatherActivity;
import com.quabedex.homepage.activity.hotb.HotOperationListActivity;
import com.quabedex.homepage.adapter.HomeTuijianAdapter;
import com.quabedex.homepage.adapter.HomeZixunAdapter;
import com.quabedex.homepage.adapter.ImageAdapter;
import com.quabedex.homepage.adapter.hotb.HomefragmentHotAdapter;
import com.quabedex.homepage.bean.BannerDataBean;
import com.quabedex.homepage.bean.BannerImgBean;
import com.quabedex.homepage.bean.HomeZixunBean;
import com.quabedex.homepage.bean.HotOperationBean;
import com.quabedex.homepage.bean.NotificationBean;
import com.quabedex.homepage.bean.StoreListBean;
import com.quabedex.homepage.bean.Weather7DayBean;
import com.quabedex.servicepage.businessservice.BusinessServiceActivity;
import com.quabedex.servicepage.subscribe.SubscribeIndexActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomInfoActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 首页界面
 */
@Route(path = CommonRouterPath.ContentCenter.PAGER_HOME)
public class HomeFragment extends AppFragment {
    TextView setSearch;
    CustomTextView ctvScan;
    LinearLayoutCompat llYuanqudaoahng;
    LinearLayoutCompat llZhaokongchewei;
    LinearLayoutCompat llTingchejiaofei;
    LinearLayoutCompat llGongyukanfang;
    LinearLayoutCompat llFangkeyuyue;
    LinearLayoutCompat llChepaizhaoche;
    LinearLayoutCompat llJiluchewei;
    LinearLayoutCompat llZhantingyuyue;
    private RecyclerView homeRecyclerviewZixun;
    private RecyclerView homeRecyclerviewTuijian;
    private HomeZixunAdapter homeZixunAdapter;
    private HomeTuijianAdapter homeTuijianAdapter;
    /**
     * Backs the store adapter and is read by position in the store click handler, so it must hold
     * exactly what the adapter shows; getShopSDate clears and refills it in place rather than
     * replacing the reference.
     */
    private List<StoreListBean> homeTuijianBeanList = new ArrayList<>();
    private Banner banner;
    private AppBarLayout appBarLayout;
    private FrameLayout fragmentTitle;
    SmartRefreshLayout refreshLayout;
    TextView tv_weather;
    Dialog mDialogNoRole;
    /**
     * Same list object is handed to the hot-event adapter and indexed by the hot-event click
     * handler, so gethotList refills it in place to keep taps and ids in step.
     */
    List<HotOperationBean> hotOperationShow = new ArrayList<>();
    HomefragmentHotAdapter homefragmentHotAdapter;
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_layout3;
    }

    @Override
    protected void initView() {
        // Must run before setmiddleListener at the end of this method, because that method
        // attaches click handlers to the shortcut views this call looks up.
        initMiddle();
        appBarLayout = findViewById(R.id.appBarLayout);
        fragmentTitle = findViewById(R.id.fragment_title);
        rlVoucherCollectionCenter = findViewById(R.id.rl_voucher_collection_center);
        rl_qyfwcs = findViewById(R.id.rl_qyfwcs);
        rl_coupon_outside = findViewById(R.id.rl_coupon_outside);//社会优惠券
        tvVoucherCollectionCenter = findViewById(R.id.tv_voucher_collection_center);
        homeRecyclerviewZixun = findViewById(R.id.home_recyclerview_zixun);
        homeZixunAdapter = new HomeZixunAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        homeRecyclerviewZixun.setLayoutManager(linearLayoutManager);
        homeRecyclerviewZixun.setAdapter(homeZixunAdapter);

        // The stored login flag defaults to false, so a missing flag counts as logged out and
        // hides the outside-coupon entry when the view is built.
        if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
            rl_coupon_outside.setVisibility(View.GONE);
        }

        ll_remenhuodong = findViewById(R.id.ll_remenhuodong);
        //热门活动
        rl_remenhuodong = findViewById(R.id.rl_remenhuodong);
        home_recyclerview_zixun_huodong = findViewById(R.id.home_recyclerview_zixun_huodong);
        homefragmentHotAdapter = new HomefragmentHotAdapter(getContext());
        // Two columns; gethotList asks for a page of two entries, which fills one row of this
        // grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        home_recyclerview_zixun_huodong.setLayoutManager(gridLayoutManager);
        home_recyclerview_zixun_huodong.setAdapter(homefragmentHotAdapter);
        //跳转到活动列表
        rl_remenhuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), HotOperationListActivity.class);
                startActivity(intent);
            }
        });
        homefragmentHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Logged-out users go to the login route instead of the detail page; the flag is
                // read on each tap, so logging in elsewhere takes effect without rebuilding the
                // view.
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    // The position indexes hotOperationShow, the same list the adapter displays,
                    // so the id belongs to the tapped card; it is sent as a string extra named
                    // "hotId".
                    Integer id = hotOperationShow.get(position).getId();
                    //跳转到活动详情
                    ARouter.getInstance().build("/Home/hotOpeDetail").withString("hotId", id + "").navigation();
                }
            }
        });

        //热门活动end
        verticalFlipperView = findViewById(R.id.verticalFlipperView);
        homeRecyclerviewTuijian = findViewById(R.id.home_recyclerview_tuijian);
        homeTuijianAdapter = new HomeTuijianAdapter(getContext());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        homeRecyclerviewTuijian.setLayoutManager(linearLayoutManager1);
        homeRecyclerviewTuijian.setAdapter(homeTuijianAdapter);
        banner = findViewById(R.id.banner_home);
        ctvScan = findViewById(R.id.ctv_scan);
        setSearch = findViewById(R.id.set_search);
        tv_weather = findViewById(R.id.tv_weather);
        tv_weather.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                startActivity(new Intent(getContext(), WeatherActivity.class));
            }
        });
        home_mendian_title_rl = findViewById(R.id.home_mendian_title_rl);
        // Each loader here only starts an asynchronous request, so every section stays at its
        // layout defaults until its callback runs; listener and setAdapterListener must come after
        // the findViewById calls above because they set handlers on those fields.
        initZixunData();
        initTuijianDate();
        initJingxuanData();
        initNotificationData();
        initBanner();
        listener();
        setAdapterListener();//适配器回调
        setmiddleListener();
        setAppBarLayout();
        initHomeWeather();
        gethotList();
    }

    /**
     * 获取热门活动接口
     */

    private void gethotList() {
        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/dk/fk/event/search");
        JSONObject jsonObject = new JSONObject();
        try {
            // Requests the first page with two entries and state "1"; a JSONException from put is
            // only printed, and the body is still sent.
            jsonObject.put("page", 1);
            jsonObject.put("size", 2);
            jsonObject.put("state", "1");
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
                    //状态码
                    String code = jsonObject.optString("code");
                    // Success for this endpoint is the string "200"; the notice and article
                    // loaders treat "0" as success instead.
                    if (code.equals("200")) {
                        //解析data,解析数据
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray rows = dataJson.optJSONArray("list");
                        List<HotOperationBean> hotOperationBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<HotOperationBean>>() {
                        }.getType());
                        // A null or empty list hides the whole hot-event block; a non-empty list
                        // shows it and replaces the backing list's contents, so later click
                        // lookups see the new entries.
                        if (hotOperationBeans != null && hotOperationBeans.size() > 0) {
                            //显示
                            ll_remenhuodong.setVisibility(View.VISIBLE);
                            hotOperationShow.clear();
                            hotOperationShow.addAll(hotOperationBeans);
                            homefragmentHotAdapter.setNewInstance(hotOperationShow);
                            homefragmentHotAdapter.notifyDataSetChanged();
                        } else {
                            ll_remenhuodong.setVisibility(View.GONE);
                        }

                    } else {
                        // Prefers the "msg" field for the error toast and falls back to "message"
                        // when "msg" is missing or empty.
                        if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                            Toaster.show(jsonObject.optString("msg"));
                        } else {
                            Toaster.show(jsonObject.optString("message"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    private void showorHindSetting() {
        // Defaults to true, so the store header and list are shown when the flag was never stored;
        // called from onResume so a changed setting applies each time the screen returns.
        boolean isOpenMenDianFlag = (boolean) SPUtils.get(getApplication(), "isOpenMenDianFlag", true);
        if (isOpenMenDianFlag) {
            home_mendian_title_rl.setVisibility(View.VISIBLE);
            homeRecyclerviewTuijian.setVisibility(View.VISIBLE);
        } else {
            home_mendian_title_rl.setVisibility(View.GONE);
            homeRecyclerviewTuijian.setVisibility(View.GONE);
        }

    }

    /**
     * 绘制首页天气
     */
    private void initHomeWeather() {
        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/st/api/ecology/deviceParams/weekWeather");
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 updates the label; any other code, a parse error or a failed
                    // request leaves the previous text in place.
                    if (jsonObject.optInt("code") == 200) {
                        Weather7DayBean weather7DayBean = GsonUtil.toBean(jsonObject.toString(), Weather7DayBean.class);
                        //获取观测数据
                        tv_weather.setText(weather7DayBean.getData().getObserve().getDegree() + "℃");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... args) {

            }
        });
    }


    /**
     * Held so setAppBarLayout can detach the listener it added last time before adding a new one.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    private void setAppBarLayout() {
        // setAppBarLayout runs again on every pull-to-refresh; removing the previous listener
        // keeps exactly one attached instead of stacking one per refresh.
        if (offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = (appBarLayout, verticalOffset) -> {
            //根据滚动偏移计算标题栏背景的透明度(0-1)
            float temp = verticalOffset - DisplayUtil.dp2px(10);
            float alpha = Math.abs(temp * 1.0f);
            // Dividing by the range plus 100 dp keeps the ratio below 1 through the whole scroll,
            // so the title background never reaches the full color.
            float lastFinalAlpha = alpha / (appBarLayout.getTotalScrollRange() + DisplayUtil.dp2px(100));
            Logs.d("ContentValues", "滚动：" + alpha + " alpha: " + lastFinalAlpha + " appBarLayout： " + appBarLayout.getTotalScrollRange() + "");
            // The ratio goes to ColorUtil.changeAlpha together with the base color, and the result
            // is set as the title bar background on every offset change.
            fragmentTitle.setBackgroundColor(ColorUtil.changeAlpha(ContextCompat.getColor(getContext(), R.color.color_1273F7), lastFinalAlpha));
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }


    private void initNotificationData() {
        getNotificationData();

    }

    private void getNotificationData() {

        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/yg/api/notice/list");
        requestParams.addHeader("Token", "token");
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for up to five notices starting at offset 0 for project "2".
            jsonObject.put("offset", 0);
            jsonObject.put("limit", 5);
            jsonObject.put("projectId", "2");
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
                    //状态码
                    String code = jsonObject.optString("code");

                    // Only code "0" fills the flipper; other codes and failures leave it as it
                    // was.
                    if (code.equals("0")) {
                        //解析data,解析数据
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray rows = dataJson.getJSONArray("rows");
                        List<NotificationBean> notificationBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<NotificationBean>>() {
                        }.getType());

                        // Only the titles reach the flipper, in response order; a tap anywhere on
                        // it opens the full notice list rather than the tapped notice.
                        List list = new ArrayList();
                        for (int i = 0; i < notificationBeans.size(); i++) {
                            String title = notificationBeans.get(i).getTitle();
                            list.add(title);
                        }

                        // The flipper receives its entries before start is called, so it begins
                        // cycling over the new titles.
                        verticalFlipperView.setView(list);
                        verticalFlipperView.start();
                        verticalFlipperView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/Message/NotificationList").navigation();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });

    }

    private void initMiddle() {
        llYuanqudaoahng = findViewById(R.id.ll_yuanqudaoahng);
        llZhaokongchewei = findViewById(R.id.ll_zhaokongchewei);
        llTingchejiaofei = findViewById(R.id.ll_tingchejiaofei);
        llGongyukanfang = findViewById(R.id.ll_gongyukanfang);
        llFangkeyuyue = findViewById(R.id.ll_fangkeyuyue);
        llChepaizhaoche = findViewById(R.id.ll_chepaizhaoche);
        llJiluchewei = findViewById(R.id.ll_jiluchewei);
        llZhantingyuyue = findViewById(R.id.ll_zhantingyuyue);
    }

    private void setmiddleListener() {
        // Registers a handler on the NavIntentManger singleton for strings delivered through
        // doIntent; setmiddleListener runs again on each refresh, which registers a fresh handler
        // each time.
        NavIntentManger.getInstance().setDoIntentListener(new NavIntent() {
            @Override
            public void doIntent(String s) {
                Logs.e("园区导航返回的:" + s);
                try {
                    // Parsing first means a string that is not a JSON object throws here and skips
                    // both branches; the parsed object is not read, since the checks below search
                    // the raw text.
                    JSONObject jsonObject = new JSONObject(s);
                    // Share markers are checked first, so a string containing both "sharePoint"
                    // and "intent" goes to the share page with the full string as its "content"
                    // extra.
                    if (s.contains("sharePoint") || s.contains("shareLocation")) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ShareToWxActivity.class);
                        intent.putExtra("content", s);
                        startActivity(intent);
                    } else if (s.contains("intent")) {//结算页面

                        //判断是否登录了,如果没有登录,先登录
                        if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else {
                            ARouter.getInstance().build("/Current/recharge").navigation();
                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //车牌找车
        llChepaizhaoche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four location shortcuts each request fine and coarse location and start
                // navigation inside the request callback; that callback does not read allGranted
                // or the grant lists before starting.
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(((allGranted, grantedList, deniedList) -> {
                            // The four navigation shortcuts pass identical settings except the
                            // fourth argument, which is "50" here and "53", "" and "51" in the
                            // others; the stored token, empty by default, goes last.
                            NavHelper.INSTANCE.setServerConfig("https://ngps.homeapp.example/MiniProgram/index.html#/",
                                    "https://ngps.homeapp.example/locateengine", "203756", "50",
                                    getString(R.string.nav_longitude), getString(R.string.nav_latitude),
                                    "", 3, "wss://ngps.homeapp.example/locateengine/websocket/",
                                    (String) SPUtils.get(getApplication(), "Token", "")).start(getContext());
                        }));
            }

        });
        //记录车位
        llJiluchewei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(((allGranted, grantedList, deniedList) -> {
                            NavHelper.INSTANCE.setServerConfig("https://ngps.homeapp.example/MiniProgram/index.html#/",
                                    "https://ngps.homeapp.example/locateengine", "203756", "53",
                                    getString(R.string.nav_longitude), getString(R.string.nav_latitude),
                                    "", 3, "wss://ngps.homeapp.example/locateengine/websocket/",
                                    (String) SPUtils.get(getApplication(), "Token", "")).start(getContext());
                        }));

            }
        });
        //园区导航
        llYuanqudaoahng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(((allGranted, grantedList, deniedList) -> {
                            NavHelper.INSTANCE.setServerConfig("https://ngps.homeapp.example/MiniProgram/index.html#/",
                                    "https://ngps.homeapp.example/locateengine", "203756", "",
                                    getString(R.string.nav_longitude), getString(R.string.nav_latitude),
                                    "", 3, "wss://ngps.homeapp.example/locateengine/websocket/",
                                    (String) SPUtils.get(getApplication(), "Token", "")).start(getContext());
                        }));
            }
        });

        //找空车位
        llZhaokongchewei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(((allGranted, grantedList, deniedList) -> {
                            NavHelper.INSTANCE.setServerConfig("https://ngps.homeapp.example/MiniProgram/index.html#/",
                                    "https://ngps.homeapp.example/locateengine", "203756", "51",
                                    getString(R.string.nav_longitude), getString(R.string.nav_latitude),
                                    "", 3, "wss://ngps.homeapp.example/locateengine/websocket/",
                                    (String) SPUtils.get(getApplication(), "Token", "")).start(getContext());

                        }));
            }
        });
        //展厅预约
        llZhantingyuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login; otherwise the showroom page opens directly
                // with no role check.
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {


                    Intent intent = new Intent();
                    intent.setClass(getContext(), ShowRoomInfoActivity.class);
                    startActivity(intent);

                }


            }
        });

        //停车缴费
        llTingchejiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录了,如果没有登录,先登录
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    ARouter.getInstance().build("/Current/recharge").navigation();
                }
            }
        });
        //公寓看房
        llGongyukanfang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {

                    // userType comes back from storage as a string; the literal "null" and "9"
                    // open the no-role dialog, while the empty default for a missing value counts
                    // as having a role.
                    String usertype = (String) SPUtils.get(getApplication(), "userType", "");
                    //"null" 或 "9" 表示无角色
                    if ("null".equals(usertype) || "9".equals(usertype)) {
                        //无角色
                        showNoRoleDialog();
                    } else {//有角色

                        Intent intent = new Intent();
                        intent.setClass(getContext(), SubscribeIndexActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
        //访客预约
        llFangkeyuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    ARouter.getInstance().build("/Visitor/visitor_self").navigation();
                }

            }
        });

    }

    /**
     * 提示用户无角色的弹框
     */


    private void showNoRoleDialog() {
        // The dialog object is created once and reused; cancel flags, gravity and the content view
        // are set again on every call, and a fresh view is inflated each time.
        if (mDialogNoRole == null) {

            mDialogNoRole = new Dialog(getContext(), com.quabedex.servicepage.R.style.dialog_common_full);

        }
        mDialogNoRole.setCanceledOnTouchOutside(true);
        mDialogNoRole.setCancelable(true);
        Window window = mDialogNoRole.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = View.inflate(getContext(), com.quabedex.servicepage.R.layout.alarm_dialog_current_user_no_role, null);
        // Dismisses only when the dialog exists and is showing, so a repeated tap during dismissal
        // does nothing.
        view.findViewById(com.quabedex.servicepage.R.id.llc_dialog_no_role_confirm).setOnClickListener(view1 -> {
            if (null != mDialogNoRole && mDialogNoRole.isShowing()) {
                mDialogNoRole.dismiss();
            }
        });
        window.setContentView(view);
        // Set after setContentView so the window spans the full width and wraps its content
        // height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialogNoRole.show();
    }

    private void setAdapterListener() {
        homeTuijianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The position indexes homeTuijianBeanList, the adapter's own list; putExtra
                // accepts the bean only because StoreListBean is Serializable or Parcelable.
                StoreListBean shopsSCircleBean = homeTuijianBeanList.get(position);
                //推荐点击-->商铺详情
                Intent intent = new Intent();
                intent.setClass(getContext(), StoreDetailsActivity.class);
                intent.putExtra("shopsBean", shopsSCircleBean);
                startActivity(intent);
            }
        });
        //资讯点击
        homeZixunAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                HomeZixunBean resultBean = zixunBeanArrayList.get(position);
                // textStyle "1" opens baseUrl in the web browser route with type "zixun" and the
                // title; any other value opens the article detail using the bean id.
                if (resultBean.getTextStyle().equals("1")) {
                    String url = resultBean.getBaseUrl();
                    ARouter.getInstance().build("/app/web_browser")
                            .withString("url", url)
                            .withString("type", "zixun")
                            .withString("title", resultBean.getTitle())
                            .navigation();
                } else {//文章详情

                    ARouter.getInstance().build("/ContentCenter/article/detail").withString("articleId", zixunBeanArrayList.get(position).getId()).navigation();


                }
            }
        });

    }

    private void listener() {
        // listener() runs again on each pull-to-refresh; setOnClickListener replaces a view's
        // previous click listener, so handlers do not stack.
        setSearch.setOnClickListener(view -> {
            //跳转到搜索页
            ARouter.getInstance().build("/Message/MessageAndArticleSearch").navigation();
        });

        //客服中心
        ctvScan.setOnClickListener(view -> getCallCenterAttachmentId());

        //领券中心
        rlVoucherCollectionCenter.setOnClickListener(view -> {
            // The login flag is read on each tap; logged-out users go to login instead of the
            // coupon center.
            if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                ARouter.getInstance().build("/app/login").navigation();
            } else {
                Intent intent = new Intent();
                intent.setClass(getContext(), CouponActivity.class);
                startActivity(intent);
            }
        });
        //企业服务
        rl_qyfwcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), BusinessServiceActivity.class);
                startActivity(intent);
            }
        });
        //优惠券核销列表
        rl_coupon_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), CouponWriteListActivity.class);
                    startActivity(intent);
                }
            }
        });

        //扫一扫
        findViewById(R.id.ctv_qr_code).setOnClickListener(view -> {

            //判断是否登录了,如果没有登录,先登录
            if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
                ARouter.getInstance().build("/app/login").navigation();
            } else {

                Intent intent = new Intent(getContext(), ScanActivity.class);
                // Passes this class's name as the "className" extra, and the result comes back
                // through the callback below instead of the fragment's onActivityResult.
                intent.putExtra("className", "com.quabedex.homepage.HomeFragment");
                //ScanActivity.class自定义的扫码界面， 最后面的是Activity回调
                startActivityForResult(intent, new BaseActivity.OnActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // 根据不同的扫码二维码结果跳转到不同的页面
                        // 1，跳转到道闸缴费页面，需要车牌，通道号
                        // 2，跳转到充电桩页面，需要充电桩编码
                        // 3，无车牌车入场流程，需要通道号，通道类型
                        if (resultCode == Activity.RESULT_OK) {
                            // The scanned text arrives in the "qrcode" extra and is URL-decoded
                            // before any matching, so encoded characters in plates compare as
                            // plain text.
                            String code = data.getStringExtra("qrcode");
                            //url解码
                            String raw = StringUtils.urlDecodeChinese(code);
                            //判断扫码内容是否为停车缴费二维码
                            if (raw.contains("https://www.homeapp.example/pay")) {


                                //同时包含车牌和通道号：跳转到缴费页面
                                if (raw.contains("car=") && raw.contains("passageNo")) {
                                    //分割成车牌和通道号两段
                                    String substring0 = raw.replace(" ", "");
                                    // Spaces are removed and the text is split at "?". For
                                    // "…/pay?car=ABC123&passageNo=7" the query
                                    // "car=ABC123&passageNo=7" splits at "&" into two pairs; fewer
                                    // than two parts on either split shows the unsupported-code
                                    // toast.
                                    String[] substring1 = substring0.split("\\?");
                                    if (substring1.length < 2) {
                                        Toaster.show("不支持的二维码");
                                        return;
                                    }
                                    String[] substring = substring1[1].split("&");
                                    if (substring.length < 2) {
                                        Toaster.show("不支持的二维码");
                                        return;
                                    }
                                    // The first query pair is taken as the plate and the second as
                                    // the channel, by position rather than by key, so the order in
                                    // the code decides which value is which.
                                    String s1 = substring[0];
                                    String s2 = substring[1];
                                    try {
                                        //检查s1和s2是否为null或空
                                        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
                                            Toaster.show("解析闸机码失败");
                                            return;
                                        }
                                        // Each pair is split at "=" and element 1 is kept, so
                                        // "car=ABC123" gives "ABC123"; a pair with no "=" throws
                                        // and the catch below shows the unsupported toast.
                                        String[] split1 = s1.split("=");
                                        String[] split2 = s2.split("=");
                                        String car = split1[1];
                                        String passageNo = split2[1];
                                        Intent intent = new Intent();
                                        intent.setClass(getContext(), ParkSubmitActivity.class);
                                        intent.putExtra("carNum", car);
                                        intent.putExtra("passageNo", passageNo);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        //格式不符时提示不支持
                                        Toaster.show("不支持的二维码");
                                    }
                                    //只有通道号没有车牌：入口直接调接口让闸机开门，否则跳转到缴费页面
                                } else if (raw.contains("passageNo") && !raw.contains("car=")) {
                                    //分割字符串
                                    String[] split1 = raw.replace(" ", "").split("\\?");
                                    if (split1.length < 2) {
                                        Toaster.show("不支持的二维码");
                                        return;
                                    }
                                    String s = split1[1];
                                    String[] split = s.split("&");
                                    if (split.length < 2) {
                                        Toaster.show("不支持的二维码");
                                        return;
                                    }
                                    //根据等号分割字符串
                                    String[] s1 = split[0].split("=");
                                    // Here the first pair holds the channel and the second its
                                    // type, so "passageNo=12&type=0" gives channel "12" and type
                                    // "0"; these indexes sit outside any try block.
                                    String[] s2 = split[1].split("=");
                                    String passageNo = s1[1];
                                    String passageNoType = s2[1];
                                    Logs.e("通道号是：" + passageNo + " 通道类型是：" + passageNoType);
                                    // Type "0" sends the gate request through noCarnumberComeIn
                                    // without leaving the page; any other type opens the payment
                                    // page with only the channel extra.
                                    if (passageNoType.equals("0")) {
                                        //入口无人值守
                                        //request请求告诉闸机开门
                                        noCarnumberComeIn(passageNo, passageNoType);

                                    } else {
                                        //出口 -需要付款
                                        Intent intent = new Intent();
                                        intent.setClass(getContext(), ParkSubmitActivity.class);
                                        intent.putExtra("passageNo", passageNo);
                                        startActivity(intent);
                                    }
                                } else {
                                    // A pay code that has neither a channel nor the
                                    // plate-plus-channel pattern opens the general parking payment
                                    // page.
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), ParkPayActivity.class);
                                    startActivity(intent);
                                }
                            } else if (raw.contains("https://www.homeapp.example/evcharger")) {
                                String replace = raw.replace(" ", "");
                                String[] split1 = replace.split("\\?");
                                if (split1.length < 2) {
                                    Toaster.show("不支持的二维码");
                                    return;
                                }
                                // Everything after "?" is split at "=", so "…?no=A01" gives the
                                // charger code "A01", which is sent as "cdqNo" to the charging
                                // route.
                                String[] split = split1[1].split("=");
                                if (split.length < 2) {
                                    Toaster.show("不支持的二维码");
                                    return;
                                }
                                String cdqNo = split[1];
                                Logs.e("充电桩编码：" + cdqNo);
                                //这里直接跳转到充电界面
                                ARouter.getInstance().build("/MineFrag/chargeStation").withString("cdqNo", cdqNo).navigation();

                            } else {
                                // Any text matching neither the pay nor the charger prefix only
                                // shows a toast.
                                Toaster.show(" 不支持的二维码");
                            }

                        }
                    }
                });
            }
        });

        // The notice row and the flipper both open the same notice list route.
        findViewById(R.id.home_notification_sll).setOnClickListener(view -> {
            ARouter.getInstance().build("/Message/NotificationList").navigation();
        });
        findViewById(R.id.home_article_more).setOnClickListener(view -> {
            //跳转文章列表
            ARouter.getInstance().build("/ContentCenter/articles").navigation();


        });
    }


    /**
     * 扫码后的无车牌入场,直接调接口通知闸机开门
     *
     * @param passageNo     通道号
     * @param passageNoType 通道号类型
     */
    private void noCarnumberComeIn(String passageNo, String passageNoType) {
        String http_url = "https://www.homeapp.example/sfapi/txUser/api/sdg/api/car/noCarInOrOut";
        RequestParams requestParams = new RequestParams(http_url);
        // Uses the token field loaded in onResume rather than reading storage again, so it holds
        // the value from the last resume.
        requestParams.addHeader("access-token", token);
        requestParams.addHeader("RequestCode", "DK");

        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("passageNo", passageNo);
            //设置主体
            requestParams.setBodyContent(bodyJson.toString());
            //设置JSON请求
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {

            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // Both "200" and "0" count as success; any other code shows the server's "msg"
                    // text.
                    if (code.equals("200") || code.equals("0")) {

                        JSONObject data = new JSONObject();

                        // Toasts only when the raw response text has no "data" substring; a
                        // successful response that contains data shows nothing.
                        if (!result.contains("data")) {
                            //说明是出场/或者无人值守入场,直接提示,开门成功
                            if (passageNoType.equals("1")) {//出口
                                Toaster.show("出场成功");
                            } else if (passageNoType.equals("0")) {//入口
                                Toaster.show("入场成功");
                            } else
                                Toaster.show("扫码成功");
                        }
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

    VerticalFlipperView verticalFlipperView;
    RelativeLayout rlVoucherCollectionCenter;
    RelativeLayout rl_qyfwcs;
    RelativeLayout rl_coupon_outside;
    TextView tvVoucherCollectionCenter;
    RelativeLayout home_mendian_title_rl;
    LinearLayout ll_remenhuodong;//热门活动根布局
    RelativeLayout rl_remenhuodong;
    RecyclerView home_recyclerview_zixun_huodong;


    /**
     * 获取用户未读消息数量
     */

    private void getProjectList() {
        // Returns before building the request when logged out, so no unread-count call is made
        // without a session.
        if (!(boolean) SPUtils.get(getApplication(), "isLogin", false)) {
            return;
        }
        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/ps/api/sfps/message:unreadCount");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("getCode", AppConfig.MESSAGE_CODE);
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
                    String status = jsonObject.optString("status");
                    // This endpoint reports its result in "status" instead of "code"; 200 posts
                    // the count, 401 goes to login, and anything else toasts "message".
                    if (status.equals("200")) {
                        String data = jsonObject.optString("data");
                        //发消息通知首页
                        EventBus.getDefault().post("message-unread " + data);
                    } else if (status.equals("401")) {
                        //跳转到登录页面
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else Toaster.show(jsonObject.optString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... args) {
            }
        });

    }

    private void getCallCenterAttachmentId() {
        // Phone, openId and username are read from storage, each defaulting to empty, and sent as
        // the visitor fields of the chat queue request below.
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        String openId = (String) SPUtils.get(getContext(), "openId", "");
        String username = (String) SPUtils.get(getContext(), "username", "");
        String url = "https://vc.homeapp.example:11443/im/queues?service_id=mw_vc_webchat";
        //拿到以后跳转到客服中心界面
        RequestParams requestParams = new RequestParams(url);
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("visitor_id", openId);
            bodyJson.put("visitor_source", "");
            bodyJson.put("source", "26");
            bodyJson.put("visitor_name", username);
            bodyJson.put("service_id", "mw_vc_webchat");
            bodyJson.put("orgname", "示例机构");
            bodyJson.put("orgcode", "DEMO");
            bodyJson.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(bodyJson.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Returns when the fragment has no host activity any more, since getContext and
                // startActivity below need one.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getBoolean throws if "result" is missing, and the catch below then shows a
                    // toast. The chat page opens only when result is true.
                    Boolean isBack = jsonObject.getBoolean("result");
                    if (isBack) {
                        // getString throws when attachment_id is missing, and the catch below
                        // turns that into the parse-failure toast.
                        String attachment_id = jsonObject.getString("attachment_id");

                        Intent intent = new Intent();
                        intent.setClass(getContext(), CallCenterWebView.class);
                        intent.putExtra("attachment_id", attachment_id);
                        startActivity(intent);

                    } else {
                        Toaster.show("未获取到用户相关信息");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("数据解析失败，请稍后重试");
                }
            }

            @Override
            public void failed(String... strings) {
                // A failed request is reported to the user here with a toast.
                Toaster.show("网络请求失败，请稍后重试");
            }
        });
    }

    @Override
    protected void initData() {

        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh reruns the loaders and the listener setup from initView, except initMiddle and
        // the weather request, so the weather label keeps its earlier value.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initZixunData();
                initTuijianDate();
                initJingxuanData();
                initNotificationData();
                initBanner();
                listener();
                setAdapterListener();//适配器回调
                setmiddleListener();
                setAppBarLayout();
                gethotList();
                // Called right after the requests are started, so the refresh indicator closes
                // before any response arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more has nothing to fetch; every attempt is closed at once and marked as
                // having no more data.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Marks no-more-data up front so the footer does not offer loading before the first pull.
        refreshLayout.finishLoadMoreWithNoMoreData();


    }

    private void getShopSDate() {

        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/dk/fk/stores/list");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();


        try {
            // Sends publishStatus "1" together with the stored token, which defaults to empty.
            jsonObject.put("publishStatus", "1");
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
                    //状态码
                    String code = jsonObject.optString("code");
                    // This endpoint places "rows" at the top level, not under "data"; only code
                    // "200" replaces the list.
                    if (code.equals("200")) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        List<StoreListBean> shopSCircleBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<StoreListBean>>() {
                        }.getType());
                        // The backing list is cleared and refilled in place and then handed to the
                        // adapter, so the click handler's position lookups match the shown stores.
                        homeTuijianBeanList.clear();
                        homeTuijianBeanList.addAll(shopSCircleBeans);
                        homeTuijianAdapter.setNewInstance(homeTuijianBeanList);
                        homeTuijianAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });

    }

    List<BannerDataBean> list = new ArrayList<>();

    private void initJingxuanData() {
        //推荐精选数据
    }

    List<BannerImgBean> bannerImgBeanList = new ArrayList<>();
    ImageAdapter imageAdapter;

    private void initBanner() {
        // A new adapter is built over the shared bannerImgBeanList on every call, refresh
        // included, and the click listener is attached to that new adapter.
        imageAdapter = new ImageAdapter(bannerImgBeanList);
        imageAdapter.setContext(getContext());
        banner.setAdapter(imageAdapter).setIndicator(new CircleIndicator(getContext())).setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        //获取数据
        getbanner();
        imageAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                Logs.e("点击了第" + (position + 1) + "个");
                BannerImgBean bannerImgBean = (BannerImgBean) data;
                // Banners with a null or empty addressState ignore taps.
                if (TextUtils.isEmpty(bannerImgBean.getAddressState()))
                    return;
                String addressState = bannerImgBean.getAddressState();
                if (TextUtils.isEmpty(addressState))
                    return;
                // "0" treats coAddress as a link for the web browser route with type "banner" and
                // the content as title; "1" treats coAddress as an article id; any other value
                // ignores the tap.
                if (addressState.equals("0")) {//链接
                    ARouter.getInstance().build("/app/web_browser")
                            .withString("url", bannerImgBean.getCoAddress())
                            .withString("type", "banner")
                            .withString("title", bannerImgBean.getContent())
                            .navigation();
                } else if (addressState.equals("1")) {
                    //跳转文章详情
                    ARouter.getInstance().build("/ContentCenter/article/detail").withString("articleId", bannerImgBean.getCoAddress()).navigation();
                }
            }
        });

    }

    private void getbanner() {
        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/dk/fk/banner/listandpic");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // Sends terminal "1" and location "1" as body parameters with the stored token header.
        requestParams.addBodyParameter("terminal", "1");
        requestParams.addBodyParameter("location", "1");
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    Logs.e("banner返回的数据" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws when code is missing or not a number, and the catch only
                    // prints it; a non-200 code toasts "msg" and keeps the current images.
                    int code = jsonObject.getInt("code");
                    if (code != 200) {
                        Toaster.show(jsonObject.getString("msg"));
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray piclist = data.getJSONArray("piclist");

                    Gson gson = new Gson();
                    // Each element of piclist is converted with Gson into a BannerImgBean and
                    // added after the list is cleared, so the banner shows only the latest
                    // response.
                    JsonArray array = new JsonParser().parse(piclist.toString()).getAsJsonArray();
                    bannerImgBeanList.clear();
                    for (JsonElement element : array) {
                        BannerImgBean bean = gson.fromJson(element, BannerImgBean.class);
                        bannerImgBeanList.add(bean);
                    }
                    // Auto-looping is turned on only with two or more images, so a single banner
                    // image stays still.
                    if (bannerImgBeanList.size() > 1) {
                        banner.isAutoLoop(true);
                    } else {
                        banner.isAutoLoop(false);
                    }
                    imageAdapter.setDatas(bannerImgBeanList);
                    imageAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });
    }

    /**
     * Filled from storage in onResume and read by noCarnumberComeIn when a gate request is sent.
     */
    String token = "";

    @Override
    public void onResume() {
        super.onResume();
        //1，获取最新的用户信息
        UserLoginUtils.getUserInfo(getApplication());

        // Reloaded on each resume so a login or logout done on another screen reaches later gate
        // requests.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        showorHindSetting();

        //appPush
        appPush();

        //获取用户消息数量
        getProjectList();


    }

    private void appPush() {
        String registrationId = (String) SPUtils.get(getContext(), "registrationId", "");
        // Push is reported as enabled ("1") when no setting was stored; a missing registration id
        // is sent as empty.
        String app_push_enable = (String) SPUtils.get(getContext(), "app_push_enable", "1");
        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/ps/api/sfps/appPush");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("deviceId", registrationId);//设备id
            jsonObject.put("appType", "0");//应用标识
            jsonObject.put("platform", "android");
            jsonObject.put("enabled", app_push_enable);//开启
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");

                    // Only status 200 logs success and 401 jumps to login; other statuses and
                    // failures are ignored without telling the user.
                    if (status.equals("200")) {
                        Logs.e("消息推送设置成功");
                    } else if (status.equals("401")) {
                        //跳转到登录页面
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    /**
     * Backs the news adapter and is indexed by the news click handler; getArticaleDate refills it
     * in place.
     */
    List<HomeZixunBean> zixunBeanArrayList = new ArrayList<>();

    private void initZixunData() {
        //资讯发布
        getArticaleDate();

    }

    private void getArticaleDate() {

        RequestParams requestParams = new RequestParams("https://www.homeapp.example/sfapi/yg/api/article/getArticleList");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for the first two articles from offset 0.
            jsonObject.put("offset", 0);
            jsonObject.put("limit", 2);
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
                    //状态码
                    String code = jsonObject.optString("code");

                    // Only code "0" replaces the list; other codes, parse errors and failures
                    // leave the current articles shown.
                    if (code.equals("0")) {
                        //解析data,解析数据
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray rows = dataJson.getJSONArray("rows");
                        List<HomeZixunBean> homeZixunBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<HomeZixunBean>>() {
                        }.getType());
                        // Cleared and refilled in place before being handed to the adapter, so
                        // positions in the click handler match the new rows.
                        zixunBeanArrayList.clear();
                        zixunBeanArrayList.addAll(homeZixunBeans);
                        homeZixunAdapter.setNewInstance(zixunBeanArrayList);
                        homeZixunAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });


    }

    private void initTuijianDate() {
        getShopSDate();//获取商铺数据
    }

}
