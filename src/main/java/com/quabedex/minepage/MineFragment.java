/*
 * Shows the user's profile page: avatar, name, phone, membership card, balance, points, coupons
 * and tickets, plus rows that open other screens. Each onResume re-reads login state and cached
 * user fields from SPUtils and rebinds every view through initView. It then fires network requests
 * whose callbacks write results straight into the bound text views or post an unread-message count
 * on EventBus. The stored isLogin flag gates almost every action, and any tap while signed out
 * goes to the login route. Signing out takes two requests: push is disabled first, and only its
 * success triggers the server logout and the clearing of stored credentials.
 */
package com.quabedex.minepage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.bean.UserLevelBean;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.UserLoginUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.minepage.aboutmoney.BalanceActivity;
import com.quabedex.minepage.aboutmoney.IntegralListActivity;
import com.quabedex.minepage.member.MemberActivity;
import com.quabedex.minepage.mylike.activity.MyConsumeRecordActivity;
import com.quabedex.minepage.mylike.activity.MyLikeListActivity;
import com.quabedex.minepage.myorder.MyOrderListActivity;
import com.quabedex.minepage.mytraffic.activity.TrafficCardListActivity;
import com.quabedex.minepage.mytraffic.activity.TrafficRecordListActivity;
import com.quabedex.minepage.personinfo.activity.PersonInfoActivity;
import com.quabedex.minepage.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Registered with ARouter under the mine-page path, so other modules can obtain this fragment by
 * route instead of by class. The layout comes from getLayoutId, and the content is filled in from
 * onResume.
 */
@Route(path = CommonRouterPath.ContentCenter.PAGER_MINE)
public class MineFragment extends AppFragment {
    QMUIRadiusImageView imgHead;
    AppCompatTextView mineUserName;
    AppCompatTextView mineUserPhone;
    LinearLayoutCompat mineMyXiaofeijilu;
    LinearLayoutCompat mineMyDingdan;
    LinearLayoutCompat mineMyLike;
    LinearLayoutCompat llcMiddle,llcMiddleNoLogin;
    Integer collectionCounts = 0;
    /**
     * Cached from SPUtils on each initView call. getUserLevel sends this cached copy rather than
     * re-reading storage, so initView must run before it, as onResume does.
     */
    String token = "";
    AppCompatTextView atvRoomClectionCounts;
    CustomTextView customTextView;
    LinearLayoutCompat llcEdit;
    LinearLayout ctv_setting;
    LinearLayoutCompat llc_kefu;
    ShapeTextView qmui_login_out;

    RelativeLayout rlUserVipLow,rlUserVipNoLogin;
    TextView tvUserVip;
    CustomTextView ctvUserVip;
    ImageView userVipLevel;
    LinearLayoutCompat llMoneyLast,llScore,llCoupon,llTicket;
    TextView tvUserLevelName;
    TextView tvMoneyLast,tvIntegral,tvCoupon,tvTicket;

    ShapeLinearLayout sllUserVipBg;

    /**
     * Choice in the person-type dialog: 0 means none, 1 the first option and 2 the second. Both
     * dialog methods reset it to 0 before showing, and confirm refuses to go on while it is still
     * 0.
     */
    int select_type = 0;

    /**
     * Switches the membership card between its signed-out and signed-in looks: background image,
     * which of the two inner layouts is visible, text colour and the shape's stroke colour. It
     * reads isLogin itself, so it reflects the flag at the moment it is called.
     */
    private void initVips() {
        if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){//未登录
            userVipLevel.setBackground(getResources().getDrawable(R.drawable.user_vip_no_login));//未登录
            rlUserVipLow.setVisibility(View.GONE);
            rlUserVipNoLogin.setVisibility(View.VISIBLE);
            tvUserVip.setTextColor(requireContext().getColor(R.color.color_737373));
            ctvUserVip.setTextColor(requireContext().getColor(R.color.color_737373));
            // The stroke colour is set on the shape builder, and intoBackground applies the
            // rebuilt drawable to the view; changing the builder alone does not repaint it.
            sllUserVipBg
                    .getShapeDrawableBuilder()
                    .setStrokeColor(requireContext().getColor(R.color.color_E1E1E1))
                    .intoBackground();
        }else{//已登录
            userVipLevel.setBackground(requireContext().getDrawable(R.drawable.user_vip_low_bg));//已登录普通用户、会员
            rlUserVipLow.setVisibility(View.VISIBLE);
            rlUserVipNoLogin.setVisibility(View.GONE);
            tvUserVip.setTextColor(requireContext().getColor(R.color.color_9C7507));
            ctvUserVip.setTextColor(requireContext().getColor(R.color.color_9C7507));
            sllUserVipBg
                    .getShapeDrawableBuilder()
                    .setStrokeColor(requireContext().getColor(R.color.color_FFFCDB))
                    .intoBackground();
        }
    }

    /**
     * Runs from onResume on every return to the page, so it re-finds each view, re-registers this
     * fragment as click listener and re-reads cached profile fields each time. It dereferences
     * getView() throughout, so the fragment's view must already exist when it is called.
     */
    @Override
    protected void initView() {
        // Empty string when no token is stored; the later requests then send an empty header
        // value.
        token=(String)SPUtils.get(getApplication(), "Token","");

        customTextView=  getView().findViewById(R.id.ctv_edit);
        llcEdit=  getView().findViewById(R.id.llc_edit);
        rlUserVipLow = getView().findViewById(R.id.rl_user_vip_low);
        llMoneyLast = getView().findViewById(R.id.ll_money_last);
        llScore = getView().findViewById(R.id.ll_score);
        llCoupon = getView().findViewById(R.id.ll_coupon);
        llTicket = getView().findViewById(R.id.ll_ticket);
        rlUserVipNoLogin = getView().findViewById(R.id.rl_user_vip_no_login);
        sllUserVipBg =  getView().findViewById(R.id.sll_user_vip_bg);
        tvUserVip = getView().findViewById(R.id.tv_user_vip);
        ctvUserVip = getView().findViewById(R.id.ctv_user_vip);
        userVipLevel = getView().findViewById(R.id.user_vip_level);
        llc_kefu = (LinearLayoutCompat) findViewById(R.id.llc_kefu);
        qmui_login_out = (ShapeTextView) findViewById(R.id.qmui_login_out);
        ctv_setting = (LinearLayout) findViewById(R.id.ctv_setting);

        // initVips runs only after the card views above are bound, because it touches
        // userVipLevel, both card layouts, both texts and sllUserVipBg.
        initVips();
        rlUserVipLow.setOnClickListener(this);
        llMoneyLast.setOnClickListener(this);
        llScore.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llTicket.setOnClickListener(this);
        qmui_login_out.setOnClickListener(this);
        llc_kefu.setOnClickListener(this);

        //是否显示退出登录按钮
        if((boolean)SPUtils.get(getApplication(),"isLogin",false)){
            qmui_login_out.setVisibility(View.VISIBLE);
        }else {
            qmui_login_out.setVisibility(View.GONE);
        }

        tvMoneyLast = getView().findViewById(R.id.tv_money_last);
        tvIntegral = getView().findViewById(R.id.tv_integral);
        tvCoupon = getView().findViewById(R.id.tv_coupon);
        tvTicket = getView().findViewById(R.id.tv_ticket);
        tvUserLevelName = getView().findViewById(R.id.tv_user_level_name);
        // createFromAsset loads the font from the APK assets on each call and throws if the asset
        // path does not exist.
        tvUserLevelName.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/YouSheBiaoTiHei-2.ttf"));

        customTextView.setOnClickListener(this);
        llcEdit.setOnClickListener(this);

        // Wires the three traffic rows, whose ids are handled in onClick.
        setListener();

        mineMyXiaofeijilu=(LinearLayoutCompat) findViewById(R.id.mine_my_xiaofeijilu);
        mineMyDingdan=(LinearLayoutCompat) findViewById(R.id.mine_my_wodedingdan);
        llcMiddle=(LinearLayoutCompat) findViewById(R.id.llc_middle);
        llcMiddleNoLogin=(LinearLayoutCompat) findViewById(R.id.llc_middle_no_login);
        // The middle section and its signed-out placeholder are mutually exclusive: exactly one of
        // them is visible, chosen by isLogin.
        if((boolean)SPUtils.get(getApplication(),"isLogin",false)){
            llcMiddle.setVisibility(View.VISIBLE);
            llcMiddleNoLogin.setVisibility(View.GONE);
        }else {
            llcMiddle.setVisibility(View.GONE);
            llcMiddleNoLogin.setVisibility(View.VISIBLE);
        }
        // A tap on the placeholder reaches onClick, whose opening login check already routes a
        // signed-out user to the login screen.
        llcMiddleNoLogin.setOnClickListener(this);

        mineMyLike=(LinearLayoutCompat) findViewById(R.id.mine_my_like);

        mineMyXiaofeijilu.setOnClickListener(this);
        mineMyDingdan.setOnClickListener(this);
        mineMyLike.setOnClickListener(this);
        ctv_setting.setOnClickListener(this);

        mineUserName=(AppCompatTextView)findViewById(R.id.mine_user_name);
        mineUserPhone=(AppCompatTextView)findViewById(R.id.mine_user_phone);
        imgHead=(QMUIRadiusImageView) findViewById(R.id.img_head);
        imgHead.setOnClickListener(this);

        // A missing nameCn shows "-", while a missing phone shows an empty string. The leading ""
        // concatenation only makes sure a String is passed to setText.
        mineUserName.setText(""+SPUtils.get(getApplication(),"nameCn","-").toString());
        mineUserPhone.setText(""+SPUtils.get(getApplication(),"phone","").toString());

        // Passes the stored headUrl, or an empty string when none is stored, together with the
        // default user_header drawable.
        Xutils.getInstance().showImage(getContext(),imgHead,SPUtils.get(getApplication(), "headUrl","").toString(),R.drawable.user_header);
    }

    /**
     * Fetches the default payment account and writes its available balance, formatted by
     * StringUtils.initMoney, into the balance cell. Status "200" parses data into
     * MyDefaultAccoutBean, "401" hands this request's URI to LoginUtil.jumpToLogin, and any other
     * status toasts the server message. JSON errors are only printed and network failures are
     * ignored, so the previous balance text stays on screen.
     */
    private void getdefaultAccount() {
        RequestParams params = new RequestParams("https://www.service-host.example/sfapi/pay/payment/account:default");
        // Reads the token from storage at call time instead of using the cached token field.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // optString yields "" when status is absent, which falls into the toast
                    // branch. For example, a body of {"message":"x"} shows the toast "x".
                    if (status.equals("200")) {
                        MyDefaultAccoutBean bean = GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), MyDefaultAccoutBean.class);
                        tvMoneyLast.setText(StringUtils.initMoney(bean.getAvailableBalance()));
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
            public void failed(String... ex) {

            }
        });
    }

    /**
     * Requests the unread message count for AppConfig.MESSAGE_CODE and broadcasts it on EventBus.
     * It returns early when signed out, so in that case neither a request nor an event happens.
     */
    private void getProjectList() {
        if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
            return;
        }
        RequestParams params = new RequestParams("https://www.service-host.example/sfapi/ps/api/sfps/message:unreadCount");
        params.addHeader("access-token",  (String)SPUtils.get(getApplication(), "Token",""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("getCode", AppConfig.MESSAGE_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON body holds only getCode. setAsJsonContent marks the body as JSON for the
        // request.
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        String data = jsonObject.optString("data");
                        // The count travels as a plain string event made of the prefix
                        // "message-unread ", a space and the data value. For example, data "3"
                        // posts "message-unread 3", and a missing data field posts the prefix with
                        // nothing after it, so receivers must parse this exact format.
                        EventBus.getDefault().post("message-unread " + data);
                    } else if (status.equals("401")){
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }

    private void getUserLevel(){//用户等级、积分、优惠券、门票
        RequestParams params = new RequestParams("https://www.service-host.example/sfapi/qy/api/gateway/gw");
        // Uses the token field cached by initView, both as header and as the access_id body
        // parameter.
        params.addHeader("access-token", token);
        params.addBodyParameter("access_id",token);
        params.addBodyParameter("store_id","1");
        params.addBodyParameter("storeId","1");
        params.addBodyParameter("store_type","7");
        params.addBodyParameter("module","app");
        params.addBodyParameter("action","user");
        params.addBodyParameter("app","index");
        params.addBodyParameter("userSid", SPUtils.get(getContext(), "openId","").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Logs the raw response before parsing.
                Logs.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when code is missing. The catch below then prints the
                    // error, and no view is changed.
                    String status = jsonObject.getString("code");
                    if (status.equals("200")) {
                        // The payload is nested twice, as response.data.data. If either level is
                        // missing, getJSONObject throws and the update ends before any text view
                        // is touched.
                        JSONObject data = jsonObject.getJSONObject("data").getJSONObject("data");

                        String userLevel =  data.optString("grade");//用户等级名称
                        UserLevelBean userLevelBean = GsonUtil.toBean(data.getJSONObject("user").toString(), UserLevelBean.class);
                        // Numbers become text by concatenation with "", so a score of 120 is shown
                        // as "120". Only points, coupons, tickets and the grade name are written
                        // to the views.
                        String integral = userLevelBean.getScore() + "";//积分
                        String lastMoney = userLevelBean.getMoney() + "";//余额
                        String couponNum = userLevelBean.getCouponNum() + "";//优惠券数
                        String ticketNum = userLevelBean.getTicketNum() + "";//门票数

                        tvIntegral.setText(integral);
                        tvCoupon.setText(couponNum);
                        tvUserLevelName.setText(userLevel);
                        tvTicket.setText(ticketNum);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
            }
        });
    }

    /**
     * The three traffic rows share onClick with the rest of the page and are told apart there by
     * view id.
     */
    private void setListener(){
        getView().findViewById(R.id.mine_my_traffic_ll_1).setOnClickListener(this);
        getView().findViewById(R.id.mine_my_traffic_ll_2).setOnClickListener(this);
        getView().findViewById(R.id.mine_my_traffic_ll_3).setOnClickListener(this);
    }

    /**
     * One handler for every view registered in initView and setListener, dispatched by view id.
     * The first check sends any tap to the login route while isLogin is false, so the branches
     * below run only for a signed-in user. Each branch either starts an activity directly,
     * navigates by an ARouter path, or starts a network call whose callback continues the action.
     */
    @Override
    public void onClick(View v) {
        if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
            // The return keeps a signed-out tap from also reaching any branch below.
            ARouter.getInstance().build("/app/login").navigation();
            return;
        }
        int id = v.getId();
        if (id == R.id.ctv_edit || id == R.id.llc_edit) {
            startActivity(new Intent(getContext(),PersonInfoActivity.class));
        } else if (id == R.id.img_head) {
            Intent intent=new Intent(getContext(), BigImageActivity.class);
            // Passes the stored avatar URL, or an empty string when none is stored.
            intent.putExtra("imgUrl",""+SPUtils.get(getApplication(), "headUrl","").toString());
            startActivity(intent);
        } else if (id == R.id.mine_my_traffic_ll_1) {
            startActivity(new Intent(getContext(), TrafficCardListActivity.class));
        } else if (id == R.id.mine_my_traffic_ll_2) {
            startActivity(new Intent(getContext(), TrafficRecordListActivity.class));
        } else if (id == R.id.mine_my_traffic_ll_3) {
            // Tags the navigation with from="mineFragment" for the bound-car list route.
            ARouter.getInstance().build("/MineFrag/bindCarList").withString("from","mineFragment").navigation();
        } else if (id == R.id.mine_my_like) {//我的点赞
            Intent intent=new Intent();
            intent.setClass(getContext(),MyLikeListActivity.class);
            startActivity(intent);
        } else if (id == R.id.mine_my_xiaofeijilu) { // 消费记录
            Intent intent=new Intent();
            intent.setClass(getContext(), MyConsumeRecordActivity.class);
            startActivity(intent);
        } else if (id == R.id.qmui_login_out) {//退出登录
            // Sign-out starts with the push-disable request; the actual logout happens only inside
            // that request's success callback.
            appPushOut();
        } else if (id == R.id.mine_my_wodedingdan) {
            Intent intent=new Intent();
            intent.setClass(getContext(), MyOrderListActivity.class);
            startActivity(intent);
        } else if (id == R.id.llc_kefu) {//咨询客服
            // Opening support needs a server round trip first; the chat web view opens only from
            // that request's callback.
            getCallCenterAttachmentId();
        } else if (id == R.id.ctv_setting) {//系统设置
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (id == R.id.llc_middle_no_login) {
            ARouter.getInstance().build("/app/login").navigation();
        } else if (id == R.id.rl_user_vip_low) {//用户等级
            if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }

            Intent intent = new Intent();
            intent.setClass(getContext(), MemberActivity.class);
            // Passes the grade text currently on screen, trimmed. If getUserLevel has not answered
            // yet, this is whatever the layout or an earlier load left there.
            intent.putExtra("userLevel",tvUserLevelName.getText().toString().trim());
            startActivity(intent);
        } else if (id == R.id.ll_money_last) {//余额
            if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), BalanceActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_score) {//积分
            if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), IntegralListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_coupon) {//优惠券
            if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            ARouter.getInstance().build("/Home/coupon").navigation();
        } else if (id == R.id.ll_ticket) {//门票
            if(!(boolean)SPUtils.get(getApplication(),"isLogin",false)){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            ARouter.getInstance().build("/Home/ticketmaster").navigation();
        }
    }

    /**
     * Registers the visitor in a support-chat queue and, on success, opens CallCenterWebView with
     * the attachment_id from the response. Identity fields come from stored values, and a missing
     * key puts an empty string into the JSON body. A network failure shows a toast instead.
     */
    private void getCallCenterAttachmentId(){
        // The local username holds the stored phone value and is sent as phone. The local nameCn
        // holds the stored username value and is sent as visitor_name.
        String username = (String)SPUtils.get(getContext(),"phone","");
        String openId = (String)SPUtils.get(getContext(),"openId","");
        String nameCn = (String)SPUtils.get(getContext(),"username","");
        RequestParams params = new RequestParams("https://vc.service-host.example:11443/im/queues?service_id=mw_vc_webchat");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("visitor_id", openId);
            jsonObject.put("visitor_source", "");
            jsonObject.put("source", "26");
            jsonObject.put("visitor_name", nameCn);
            jsonObject.put("service_id", "mw_vc_webchat");
            jsonObject.put("orgname", "示例机构");
            jsonObject.put("orgcode", "XAZHY");
            jsonObject.put("phone", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // The reply can arrive after the fragment has left its activity. Without this
                // check, startActivity on a detached fragment would throw.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getBoolean throws when "result" is missing, and a toast tells of it. A
                    // false result shows a toast. Only true opens the web view, with the
                    // attachment_id returned by the server.
                    boolean status = jsonObject.getBoolean("result");
                    if (status) {
                        String attachment_id = jsonObject.getString("attachment_id");
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CallCenterWebView.class);
                        intent.putExtra("attachment_id",attachment_id);
                        startActivity(intent);
                    }else {
                        Toaster.show("未获取到用户相关信息");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("数据解析失败，请稍后重试");
                }
            }
            @Override
            public void failed(String... ex) {
                Toaster.show("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * First step of sign-out: posts this device's push registrationId with enabled set to false,
     * which switches off push for the device. Only status "200" goes on to logout(), and "401"
     * goes to login through LoginUtil. Other statuses, JSON errors and network failures end
     * quietly, and the user stays signed in.
     */
    private void appPushOut() {
        // An empty string is sent when no registrationId has been stored.
        String registrationId = (String) SPUtils.get(getContext(), "registrationId", "");
        RequestParams params = new RequestParams("https://www.service-host.example/sfapi/ps/api/sfps/appPush");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", registrationId);
            jsonObject.put("appType", "0");
            jsonObject.put("platform", "android");
            jsonObject.put("enabled", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        // logout runs only after this request succeeds, because logout clears the
                        // stored Token that this request's header was built from.
                        logout();
                        Logs.e("消息推送设置成功");
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }

    /**
     * Second step of sign-out: asks the server to end the session, sending the token in a header
     * named "Token" rather than "access-token". Success is the integer code 200. It then opens
     * login, resets isLogin, Token, phone, openId and username in storage, and calls finish(). Any
     * other code toasts msg. Because getInt and getString throw on missing fields, a reply without
     * them only prints the exception.
     */
    private void logout() {
        RequestParams params = new RequestParams("https://www.service-host.example/sfapi/app/OAuth/logoutOAuth");
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        Toaster.show("退出登录成功");
                        ARouter.getInstance().build("/app/login").navigation();
                        // Setting isLogin to false makes every later isLogin check in this
                        // fragment, including those in onResume and onClick, treat the user as
                        // signed out.
                        SPUtils.put(getApplication(), "isLogin", false);
                        SPUtils.put(getApplication(), "Token", "");
                        SPUtils.put(getApplication(), "phone", "");
                        SPUtils.put(getApplication(), "openId", "");
                        SPUtils.put(getApplication(), "username", "");
                        finish();
                    } else
                        Toaster.show("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
            }
        });
    }

    /**
     * Created lazily and reused across calls; only its content view is replaced each time.
     */
    Dialog mDialog;
    /**
     * Shows a two-option identity picker. On confirm, type 1 with option 1 opens the Browse route
     * with "fusqList", and type 2 with option 1 opens it with "bsbxList". Option 2, or any other
     * type value, just closes the dialog on confirm.
     */
    private void showChoosePersonTypeDialog(int type){
        // Reset so that a choice made in an earlier showing does not carry over into this one.
        select_type = 0;
        if(mDialog == null){
            mDialog = new Dialog(getContext(), com.quabedex.servicepage.R.style.dialog_common_full);
        }
        mDialog.setCanceledOnTouchOutside(true);//点击外部区域关闭
        mDialog.setCancelable(true);//可以用"返回键"取消
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // A fresh view is inflated on each call, so highlight state and listeners start clean even
        // though the Dialog object is reused.
        View view = View.inflate(getContext(), com.quabedex.servicepage.R.layout.dialog_choose_person_type, null);

        LinearLayout ll_choose_person_type_ll_1 = view.findViewById(com.quabedex.servicepage.R.id.ll_choose_person_type_ll_1);
        LinearLayout ll_choose_person_type_ll_2 = view.findViewById(com.quabedex.servicepage.R.id.ll_choose_person_type_ll_2);
        ImageView ll_choose_person_type_iv_1 = view.findViewById(com.quabedex.servicepage.R.id.ll_choose_person_type_iv_1);
        ImageView ll_choose_person_type_iv_2 = view.findViewById(com.quabedex.servicepage.R.id.ll_choose_person_type_iv_2);
        TextView ll_choose_person_type_tv_1 = view.findViewById(R.id.ll_choose_person_type_tv_1);
        TextView ll_choose_person_type_tv_2 = view.findViewById(R.id.ll_choose_person_type_tv_2);
        // Option 1 highlights itself in blue, greys out option 2 and records select_type 1. The
        // option 2 listener below mirrors this in orange and records 2.
        ll_choose_person_type_ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_choose_person_type_ll_1.setBackgroundResource(com.quabedex.servicepage.R.drawable.shape_button_select_person_type_bg_blue);
                ll_choose_person_type_ll_2.setBackgroundResource(com.quabedex.servicepage.R.drawable.shape_button_select_person_type_bg_gray);
                ll_choose_person_type_iv_1.setImageResource(com.quabedex.servicepage.R.drawable.icon_select_common_on_blue);
                ll_choose_person_type_iv_2.setImageResource(com.quabedex.servicepage.R.drawable.icon_select_common_off);
                ll_choose_person_type_tv_1.setTextColor(Color.parseColor("#1F71E2"));
                ll_choose_person_type_tv_2.setTextColor(Color.parseColor("#A7A7A7"));
                select_type = 1;
            }
        });
        ll_choose_person_type_ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_choose_person_type_ll_1.setBackgroundResource(com.quabedex.servicepage.R.drawable.shape_button_select_person_type_bg_gray);
                ll_choose_person_type_ll_2.setBackgroundResource(com.quabedex.servicepage.R.drawable.shape_button_select_person_type_bg_orange);
                ll_choose_person_type_iv_1.setImageResource(com.quabedex.servicepage.R.drawable.icon_select_common_off);
                ll_choose_person_type_iv_2.setImageResource(com.quabedex.servicepage.R.drawable.icon_select_common_on_orange);
                ll_choose_person_type_tv_1.setTextColor(Color.parseColor("#A7A7A7"));
                ll_choose_person_type_tv_2.setTextColor(Color.parseColor("#F29A1E"));
                select_type = 2;
            }
        });

        view.findViewById(com.quabedex.servicepage.R.id.tv_confirm).setOnClickListener(v->{
            if(mDialog != null && mDialog.isShowing()){
                // With no option picked, it only toasts and leaves the dialog open.
                if(select_type == 0){
                    Toaster.show("请选择您的身份！");
                    return;
                }
                // Dismissed before navigating, so the dialog does not stay above the next screen.
                mDialog.dismiss();

                if(type == 1 && select_type == 1){
                    ARouter.getInstance().build("/Service/Browse").withString("type","fusqList").navigation();
                }
                if(type == 2 && select_type == 1){
                    ARouter.getInstance().build("/Service/Browse").withString("type","bsbxList").navigation();
                }
            }
        });
        view.findViewById(com.quabedex.servicepage.R.id.tv_cancle).setOnClickListener(v->{
            if(mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
        });

        // The content view is set before sizing. The window is then stretched to full width while
        // its height wraps the content.
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//-1
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//-2
        window.setLayout(layoutParams.width, layoutParams.height);
        mDialog.show();
    }

    /**
     * Lazily created and reused, like mDialog.
     */
    Dialog mDialogNoRole;
    /**
     * Shows an information dialog whose only button dismisses it. It also resets select_type to 0,
     * a field it shares with the person-type picker.
     */
    private void showNoRoleDialog(){
        select_type = 0;
        if(mDialogNoRole == null){
            mDialogNoRole = new Dialog(getContext(), com.quabedex.servicepage.R.style.dialog_common_full);
        }
        mDialogNoRole.setCanceledOnTouchOutside(true);//点击外部区域关闭
        mDialogNoRole.setCancelable(true);//可以用"返回键"取消
        Window window = mDialogNoRole.getWindow();
        window.setGravity(Gravity.CENTER);

        View view = View.inflate(getContext(), com.quabedex.servicepage.R.layout.alarm_dialog_current_user_no_role, null);

        view.findViewById(com.quabedex.servicepage.R.id.llc_dialog_no_role_confirm).setOnClickListener(v->{
            if(mDialogNoRole != null && mDialogNoRole.isShowing()){
                mDialogNoRole.dismiss();
            }
        });

        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//-1
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//-2
        window.setLayout(layoutParams.width, layoutParams.height);
        mDialogNoRole.show();
    }

    /**
     * Refresh order: UserLoginUtils.getUserInfo runs first, then views are rebound from stored
     * values, then the network loads start. getProjectList checks login on its own, while the
     * grade and balance requests are guarded here, so a signed-out user triggers no network call.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserLoginUtils.getUserInfo(getApplication());
        initView();
        initData();
        getProjectList();
        if((boolean)SPUtils.get(getApplication(),"isLogin",false)){
            getUserLevel();
            getdefaultAccount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    /**
     * Empty; onResume still calls it after initView.
     */
    @Override
    protected void initData() {
    }
}
