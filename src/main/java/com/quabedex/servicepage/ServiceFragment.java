package com.quabedex.servicepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.NavHelper;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.UserLoginUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.AlarmDialog;
import com.quabedex.servicepage.baoxiu.BaoxiuListActivity;
import com.quabedex.servicepage.baoxiu.FuwuListActivity;
import com.quabedex.servicepage.carbaobei.manage.MBaobeiListActivity;
import com.quabedex.servicepage.carbaobei.user.BaoBeiListActivity;
import com.quabedex.servicepage.cheweizulin.manager.CheweiZlManagListActivity;
import com.quabedex.servicepage.cheweizulin.user.PointActivity;
import com.quabedex.servicepage.etckaipiao.ETCKpManageListActivity;
import com.quabedex.servicepage.etckaipiao.EtcKaipiaoIndexActivity;
import com.quabedex.servicepage.first.ConvenientAdapter;
import com.quabedex.servicepage.first.GridViewBean;
import com.quabedex.servicepage.parktime.manage.BuyParkTimeManageListActivity;
import com.quabedex.servicepage.parktime.user.BuyParkTimeUserListActivity;
import com.quabedex.servicepage.subscribe.MeetingShenpiIndexActivity;
import com.quabedex.servicepage.subscribe.SubscribeIndexActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomInfoActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomNeedShenpiListActivity;
import com.quabedex.servicepage.vrhouse.VrHouseListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.ContentCenter.PAGER_SERVICE)
public class ServiceFragment extends AppFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.service_fragment_layout;
    }

    RecyclerView recyclerview_chuxing;
    ConvenientAdapter chuxingAdapter;
    RecyclerView recyclerview_bianmin;
    ConvenientAdapter convenientAdapter;
    RecyclerView recyclerview_zhusu;
    ConvenientAdapter zhusuAdapter;
    LinearLayoutCompat ll_fuwushenqing;
    LinearLayoutCompat ll_baoshibaoxiu;
    LinearLayoutCompat ll_huiyishiyuyue;
    LinearLayoutCompat ll_huiyishishenpi;
    LinearLayoutCompat ll_fangkeyaoqing;

    public ServiceFragment() {
    }
    Dialog mDialog;
    Dialog mDialogNoRole;
    List<GridViewBean> chuxingBeanList = new ArrayList<>();
    List<GridViewBean> gridViewBeanList = new ArrayList<>();
    List<GridViewBean> zhusuBeanList = new ArrayList<>();
    Boolean xasf_dkfw_app_zlwygl = false,
            xasf_dkfw_app_zlgygl = false,
            xasf_dkfw_app_tcscgl= false,
            xasf_yw_tx_zxb_gly= false,
            xasf_yw_tx_gly_3= false,
            xasf_yw_tx_gly_4= false,
            xasf_yw_tx_gly_5= false,
            xasf_yw_tx_gly_6 = false;
    String token;
    int select_type = 0;

    @Override
    protected void initView() {
        // 获取各个view的权限
        xasf_dkfw_app_zlwygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlwygl", false);
        xasf_dkfw_app_zlgygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlgygl", false);
        xasf_dkfw_app_tcscgl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_tcscgl", false);
        xasf_yw_tx_zxb_gly = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_zxb-gly", false);
        xasf_yw_tx_gly_3 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-3", false);
        xasf_yw_tx_gly_4 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-4", false);
        xasf_yw_tx_gly_5 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-5", false);
        xasf_yw_tx_gly_6 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-6", false);

        ll_fangkeyaoqing = (LinearLayoutCompat) findViewById(R.id.ll_fangkeyaoqing);
        recyclerview_chuxing = (RecyclerView) findViewById(R.id.recyclerview_chuxing);
        chuxingAdapter = new ConvenientAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerview_chuxing.setLayoutManager(gridLayoutManager);
        recyclerview_chuxing.setAdapter(chuxingAdapter);

        recyclerview_bianmin = (RecyclerView) findViewById(R.id.recyclerview_bianmin);
        convenientAdapter = new ConvenientAdapter(getContext());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 5);
        recyclerview_bianmin.setLayoutManager(gridLayoutManager1);
        recyclerview_bianmin.setAdapter(convenientAdapter);

        recyclerview_zhusu = (RecyclerView) findViewById(R.id.recyclerview_zhusu);
        zhusuAdapter = new ConvenientAdapter(getContext());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        recyclerview_zhusu.setLayoutManager(gridLayoutManager2);
        recyclerview_zhusu.setAdapter(zhusuAdapter);

        ll_fuwushenqing = (LinearLayoutCompat) findViewById(R.id.ll_fuwushenqing);
        ll_baoshibaoxiu = (LinearLayoutCompat) findViewById(R.id.ll_baoshibaoxiu);
        ll_huiyishiyuyue = (LinearLayoutCompat) findViewById(R.id.ll_huiyishiyuyue);
        ll_huiyishishenpi = (LinearLayoutCompat) findViewById(R.id.ll_huiyishishenpi);




        updataView();
    }

    // 获取未读消息数并通过 EventBus 分发
    private void getProjectList() {
        Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
        if (!isLogin) {
            return;
        }
        RequestParams params = new RequestParams("https://www.service.example/sfapi/ps/api/sfps/message:unreadCount");
        String toke = (String) SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", toke);
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("getCode", AppConfig.MESSAGE_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(requestData.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        String data = jsonObject.optString("data");
                        EventBus.getDefault().post("message-unread " + data);
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    private void updataView() {
        Boolean xasf_yw_bg_ent_member = (Boolean) SPUtils.get(getApplication(),"xasf_yw_bg_ent_member",false);
        Boolean xasf_dkfw_app_hyssp = (Boolean) SPUtils.get(getApplication(),"xasf_dkfw_app_hyssp",false);
        Boolean xasf_dkfw_app_ztsp = (Boolean) SPUtils.get(getApplication(),"xasf_dkfw_app_ztsp",false);
        Boolean xasf_yw_af_ggck = (Boolean) SPUtils.get(getApplication(),"xasf_yw_af_ggck",false);
        Boolean xasf_dkfw_app_etccpsp = (Boolean) SPUtils.get(getApplication(),"xasf_dkfw_app_etccpsp",false);

        if(xasf_dkfw_app_hyssp){
            ll_huiyishishenpi.setVisibility(View.VISIBLE);
        }else {
            ll_huiyishishenpi.setVisibility(View.INVISIBLE);
        }
        chuxingBeanList.clear();
        chuxingBeanList.add(new GridViewBean(R.drawable.service_chuxing1, "园区导航"));
        chuxingBeanList.add(new GridViewBean(R.drawable.service_chuxing3, "找空车位"));
        chuxingBeanList.add(new GridViewBean(R.drawable.service_chuxing4, "车牌找车"));
        chuxingBeanList.add(new GridViewBean(R.drawable.service_chuxing2, "停车缴费"));
        chuxingBeanList.add(new GridViewBean(R.drawable.icon_chewei_yuyue, "车位预约"));
        chuxingBeanList.add(new GridViewBean(R.drawable.icon_jilu_chewei, "记录车位"));
        chuxingBeanList.add(new GridViewBean(R.drawable.etc_kp_icon, "ETC开票"));
        if(xasf_dkfw_app_etccpsp)chuxingBeanList.add(new GridViewBean(R.drawable.etc_kp_sp_icon, "ETC开票审批"));
        chuxingBeanList.add(new GridViewBean(R.drawable.service_bb, "车辆报备"));
        if(xasf_yw_tx_zxb_gly||xasf_yw_tx_gly_3||xasf_yw_tx_gly_4||xasf_yw_tx_gly_5||xasf_yw_tx_gly_6)chuxingBeanList.add(new GridViewBean(R.drawable.service_bb_sp, "车辆报备审批"));
        chuxingAdapter.setNewInstance(chuxingBeanList);
        chuxingAdapter.notifyDataSetChanged();




        gridViewBeanList.clear();
        gridViewBeanList.add(new GridViewBean(R.drawable.service_bianmin1, "访客预约"));
        gridViewBeanList.add(new GridViewBean(R.drawable.service_bianmin2, "园区资讯"));
        gridViewBeanList.add(new GridViewBean(R.drawable.service_bianmin3, "意见反馈"));
        gridViewBeanList.add(new GridViewBean(R.drawable.icon_service_alarm, "一键求助"));
        gridViewBeanList.add(new GridViewBean(R.drawable.icon_zhanting_yuyue, "展厅预约"));
        if (xasf_dkfw_app_ztsp)
            gridViewBeanList.add(new GridViewBean(R.drawable.icon_zhanting_shenpi, "展厅审批"));
        gridViewBeanList.add(new GridViewBean(R.drawable.icon_mine_kefu, "在线客服"));
        convenientAdapter.setNewInstance(gridViewBeanList);
        convenientAdapter.notifyDataSetChanged();

        zhusuBeanList.clear();
        zhusuBeanList.add(new GridViewBean(R.drawable.service_vr, "VR看房"));
        zhusuBeanList.add(new GridViewBean(R.drawable.service_chewei_zulin, "车位权限租赁"));
        if (xasf_dkfw_app_zlgygl||xasf_dkfw_app_zlwygl) zhusuBeanList.add(new GridViewBean(R.drawable.service_zl_manage_icon, "车位权限租赁管理"));
        zhusuBeanList.add(new GridViewBean(R.drawable.service_buy_tingcheshichang, "购买停车时长"));
        if (xasf_dkfw_app_tcscgl) zhusuBeanList.add(new GridViewBean(R.drawable.service_tingcheshichang_manang, "停车时长管理"));
        zhusuAdapter.setNewInstance(zhusuBeanList);
        zhusuAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
        listener();
    }

    private void listener() {
        chuxingAdapter.setOnCustomClickClickListener(new ConvenientAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(GridViewBean gridViewBean) {
                String title = gridViewBean.getName();
                if (title.equals("园区导航")) {
                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request((allGranted, grantedList, deniedList) -> {
                                NavHelper.INSTANCE.setServerConfig(
                                        "https://ngps.service.example/MiniProgram/index.html#/",
                                        "https://ngps.service.example/locateengine",
                                        "203756",
                                        "",
                                        getString(R.string.nav_longitude),
                                        getString(R.string.nav_latitude),
                                        "",
                                        3,
                                        "wss://ngps.service.example/locateengine/websocket/",
                                        (String) SPUtils.get(getApplication(), "Token", "")
                                ).start(getContext());
                            });
                } else if (title.equals("找空车位")) {
                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request((allGranted, grantedList, deniedList) -> {
                                NavHelper.INSTANCE.setServerConfig(
                                        "https://ngps.service.example/MiniProgram/index.html#/",
                                        "https://ngps.service.example/locateengine",
                                        "203756",
                                        "51",
                                        getString(R.string.nav_longitude),
                                        getString(R.string.nav_latitude),
                                        "",
                                        3,
                                        "wss://ngps.service.example/locateengine/websocket/",
                                        (String) SPUtils.get(getApplication(), "Token", "")
                                ).start(getContext());
                            });

                } else if (title.equals("车牌找车")) {

                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request((allGranted, grantedList, deniedList) -> {
                                NavHelper.INSTANCE.setServerConfig(
                                        "https://ngps.service.example/MiniProgram/index.html#/",
                                        "https://ngps.service.example/locateengine",
                                        "203756",
                                        "50",
                                        getString(R.string.nav_longitude),
                                        getString(R.string.nav_latitude),
                                        "",
                                        3,
                                        "wss://ngps.service.example/locateengine/websocket/",
                                        (String) SPUtils.get(getApplication(), "Token", "")
                                ).start(getContext());
                            });

                } else if (title.equals("停车缴费")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    ARouter.getInstance().build("/Current/recharge").navigation();
                } else if (title.equals("车位预约")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    ARouter.getInstance().build(CommonRouterPath.Current.CURRENT_HOME).navigation();
                } else if (title.equals("记录车位")) {

                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request((allGranted, grantedList, deniedList) -> {
                                NavHelper.INSTANCE.setServerConfig(
                                        "https://ngps.service.example/MiniProgram/index.html#/",
                                        "https://ngps.service.example/locateengine",
                                        "203756",
                                        "53",
                                        getString(R.string.nav_longitude),
                                        getString(R.string.nav_latitude),
                                        "",
                                        3,
                                        "wss://ngps.service.example/locateengine/websocket/",
                                        (String) SPUtils.get(getApplication(), "Token", "")
                                ).start(getContext());
                            });

                } else if (title.equals("ETC开票")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), EtcKaipiaoIndexActivity.class);
                    startActivity(intent);
                } else if (title.equals("ETC开票审批")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ETCKpManageListActivity.class);
                    startActivity(intent);
                } else if (title.equals("车辆报备")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), BaoBeiListActivity.class);
                    startActivity(intent);
                }else if (title.equals("车辆报备审批")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MBaobeiListActivity.class);
                    startActivity(intent);
                }
            }
        });

        zhusuAdapter.setOnCustomClickClickListener(new ConvenientAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(GridViewBean gridViewBean) {
                String title = gridViewBean.getName();
                if (title.equals("公寓看房")) {

                } else if (title.equals("VR看房")) {

                    Intent intent = new Intent();
                    intent.setClass(getContext(), VrHouseListActivity.class);
                    startActivity(intent);
                } else if (title.equals("车位权限租赁")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    Intent intent = new Intent();
                    intent.setClass(getContext(), PointActivity.class);
                    startActivity(intent);
                } else if (title.equals("车位权限租赁管理")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    Intent intent = new Intent();
                    intent.setClass(getContext(), CheweiZlManagListActivity.class);
                    startActivity(intent);
                } else if (title.equals("停车时长管理")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    Intent intent = new Intent();
                    intent.setClass(getContext(), BuyParkTimeManageListActivity.class);
                    startActivity(intent);
                } else if (title.equals("购买停车时长")) {

                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin",false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return ;
                    }

                    Intent intent = new Intent();
                    intent.setClass(getContext(), BuyParkTimeUserListActivity.class);
                    startActivity(intent);
                }
            }
        });

        convenientAdapter.setOnCustomClickClickListener(new ConvenientAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(GridViewBean gridViewBean) {
                String title = gridViewBean.getName();
                if (title.equals("访客预约")) {
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/Visitor/visitor_self").navigation();
                } else if (title.equals("园区资讯")) {
                    ARouter.getInstance().build("/ContentCenter/articles").navigation();
                } else if (title.equals("意见反馈")) {
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/Service/Feed_Back").navigation();
                } else if (title.equals("一键求助")) {
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    AlarmDialog.Builder mAlarmDialog = new AlarmDialog.Builder(getContext());
                    mAlarmDialog.show();
                } else if (title.equals("展厅预约")) {
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ShowRoomInfoActivity.class);
                    startActivity(intent);
                } else if (title.equals("展厅审批")) {
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ShowRoomNeedShenpiListActivity.class);
                    startActivity(intent);
                }else if (title.equals("在线客服")) {
                    // 在线客服
                    Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                    if (!isLogin) {
                        ARouter.getInstance().build("/app/login").navigation();
                        return;
                    }
                    getCallCenterAttachmentId();
                }
            }
        });
        ll_fangkeyaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }
                String userType = (String) SPUtils.get(getApplication(), "userType", "");
                if ("null".equals(userType) || "9".equals(userType)){
                    showNoRoleDialog();
                }else {
                    ARouter.getInstance().build("/Visitor/visitor").navigation();
                }
            }
        });

        ll_fuwushenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }
                String userType = (String) SPUtils.get(getApplication(), "userType", "");
                if ("null".equals(userType) || "9".equals(userType)){
                    showNoRoleDialog();
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), FuwuListActivity.class);
                    startActivity(intent);
                }
            }
        });

        ll_baoshibaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }
                String userType = (String) SPUtils.get(getApplication(), "userType", "");
                if ("null".equals(userType) || "9".equals(userType)){
                    showNoRoleDialog();

                }else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), BaoxiuListActivity.class);
                    startActivity(intent);
                }
            }
        });


        ll_huiyishiyuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }
                String userType = (String) SPUtils.get(getApplication(), "userType", "");
                if ("null".equals(userType) || "9".equals(userType)){
                    showNoRoleDialog();
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SubscribeIndexActivity.class);
                    startActivity(intent);
                }
            }
        });
        ll_huiyishishenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = (Boolean) SPUtils.get(getApplication(), "isLogin", false);
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login").navigation();
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(getContext(), MeetingShenpiIndexActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getCallCenterAttachmentId() {
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        String openid = (String) SPUtils.get(getContext(), "openId", "");
        String username = (String) SPUtils.get(getContext(), "username", "");
        RequestParams params = new RequestParams("https://vc.service.example:11443/im/queues?service_id=mw_vc_webchat");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("visitor_id", openid);
            jsonObject.put("visitor_source", "");
            jsonObject.put("source", "26");
            jsonObject.put("visitor_name", username);
            jsonObject.put("service_id", "mw_vc_webchat");

            jsonObject.put("orgname", "示例机构");
            jsonObject.put("orgcode", "EXORG");

            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean resultFlag = jsonObject.getBoolean("result");
                    if (resultFlag) {
                        String token = jsonObject.getString("attachment_id");
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CallCenterWebView.class);
                        intent.putExtra("attachment_id", token);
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
            public void failed(String... args) {
                Toaster.show("网络请求失败，请稍后重试");
            }
        });
    }

    private void showChoosePersonTypeDialog(int code) {
        select_type = 0;
        if (mDialog == null)
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_choose_person_type, null);
        LinearLayout ll_choose_person_type_ll_1 = (LinearLayout) inflate.findViewById(R.id.ll_choose_person_type_ll_1);
        LinearLayout ll_choose_person_type_ll_2 = (LinearLayout) inflate.findViewById(R.id.ll_choose_person_type_ll_2);
        ImageView ll_choose_person_type_iv_1 = (ImageView) inflate.findViewById(R.id.ll_choose_person_type_iv_1);
        ImageView ll_choose_person_type_iv_2 = (ImageView) inflate.findViewById(R.id.ll_choose_person_type_iv_2);
        TextView ll_choose_person_type_tv_1 = (TextView) inflate.findViewById(R.id.ll_choose_person_type_tv_1);
        TextView ll_choose_person_type_tv_2 = (TextView) inflate.findViewById(R.id.ll_choose_person_type_tv_2);
        ll_choose_person_type_ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_choose_person_type_ll_1.setBackgroundResource(R.drawable.shape_button_select_person_type_bg_blue);
                ll_choose_person_type_ll_2.setBackgroundResource(R.drawable.shape_button_select_person_type_bg_gray);
                ll_choose_person_type_iv_1.setImageResource(R.drawable.icon_select_common_on_blue);
                ll_choose_person_type_iv_2.setImageResource(R.drawable.icon_select_common_off);
                ll_choose_person_type_tv_1.setTextColor(Color.parseColor("#1F71E2"));
                ll_choose_person_type_tv_2.setTextColor(Color.parseColor("#A7A7A7"));
                select_type = 1;

            }
        });
        ll_choose_person_type_ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_choose_person_type_ll_1.setBackgroundResource(R.drawable.shape_button_select_person_type_bg_gray);
                ll_choose_person_type_ll_2.setBackgroundResource(R.drawable.shape_button_select_person_type_bg_orange);
                ll_choose_person_type_iv_1.setImageResource(R.drawable.icon_select_common_off);
                ll_choose_person_type_iv_2.setImageResource(R.drawable.icon_select_common_on_orange);
                ll_choose_person_type_tv_1.setTextColor(Color.parseColor("#A7A7A7"));
                ll_choose_person_type_tv_2.setTextColor(Color.parseColor("#F29A1E"));
                select_type = 2;
            }
        });
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (null != mDialog && mDialog.isShowing()) {
                if (select_type == 0){
                    Toaster.show("请选择您的身份！");
                }else {
                    mDialog.dismiss();
                    if (code == 1 && select_type == 1){
                        ARouter.getInstance().build("/Service/Browse").withString("type","fusqList").navigation();
                    }
                    if (code == 2 && select_type == 1){
                        ARouter.getInstance().build("/Service/Browse").withString("type","bsbxList").navigation();
                    }
                }
            }
        });
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            if (null != mDialog && mDialog.isShowing())
                mDialog.dismiss();
        });
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }
    private void showNoRoleDialog() {
        select_type = 0;
        if (mDialogNoRole == null)
            mDialogNoRole = new Dialog(getContext(), R.style.dialog_common_full);
        mDialogNoRole.setCanceledOnTouchOutside(true);
        mDialogNoRole.setCancelable(true);
        Window window = mDialogNoRole.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.alarm_dialog_current_user_no_role, null);
        inflate.findViewById(R.id.llc_dialog_no_role_confirm).setOnClickListener(view -> {
            if (null != mDialogNoRole && mDialogNoRole.isShowing())
                mDialogNoRole.dismiss();
        });
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogNoRole.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        UserLoginUtils.getUserInfo(getApplication());
        token = (String) SPUtils.get(getApplication(), "Token", "");
        updataView();
        getProjectList();
    }
}
