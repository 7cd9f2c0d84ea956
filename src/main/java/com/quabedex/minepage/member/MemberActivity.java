/*
 * Loads membership levels and their benefit rows from a gateway, then shows either a pager of
 * purchasable levels or the user's current level with its expiry date. Buying a level is a chain
 * of steps. Confirm opens MemberChooseActivity (request 10009), and the amount it returns opens
 * OrderChoosePayTypeActivity (request 1009). reCharge then hands off to an external payment page
 * and closes this screen. When the activity is launched again with a payStatus extra, initData
 * looks up the charge record by order number and finishes on code 200.
 */
package com.quabedex.minepage.member;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.OrderChoosePayTypeActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.AliPayRequestBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.adapter.MyViewPagerAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/*
 * 会员页面
 * */
public class MemberActivity extends AppActivity {
    TextView tv_left_title_name;
    ViewPager viewpager;
    MyViewPagerAdapter myViewPagerAdapter;
    LinearLayout ll_no_level;
    //已经是会员的
    LinearLayout ll_has_level;
    //确认
    TextView tv_confirm;
    TextView tv_top;
    TextView tv_grade_end;
    /**
     * Raw level list from the server. The two *Show lists drop entries named 普通会员 and feed the
     * pager and the benefit grid.
     */
    List<MemberDataBean> memberDataBeans = new ArrayList<>();
    List<MemberDataBean> memberDataBeansShow = new ArrayList<>();
    List<MemberGradeBean> memberGradeBeans = new ArrayList<>();
    List<MemberGradeBean> memberGradeBeansShow = new ArrayList<>();
    RecyclerView recyclerview_member_in;
    RecyclerView recyclerview_member_in2;
    MemberInAdapter memberInAdapter;
    MemberInAdapter memberInAdapter2;
    /**
     * Comes from the launching intent. Empty or 普通会员 selects the non-member layout in
     * getMemberListData.
     */
    String userLevel = "";
    int position = 0;
    /**
     * Level handed to MemberChooseActivity on confirm. It stays null until the list loads.
     */
    MemberDataBean memberDataBean;
    /**
     * Holds the amount returned by the 10009 result so the later 1009 result can pass it to
     * reCharge.
     */
    String inChargeMoney = "";
    String payStatus = "";
    String errMsg = "";
    /**
     * Static, so it is shared by every instance of this activity in the process. It is written
     * from the launch intent and from the Alipay response.
     */
    static String orderId="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_memeber_layout;
    }

    @Override
    protected void initView() {
        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("会员权益");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view1 -> finish());
        // Read here, before initData starts the request, because the response callback branches on
        // it.
        userLevel = getIntent().getStringExtra("userLevel");
        viewpager = findViewById(R.id.viewpager);
        ll_has_level = findViewById(R.id.ll_has_level);
        ll_no_level = findViewById(R.id.ll_no_level);
        tv_top = findViewById(R.id.tv_top);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_grade_end = findViewById(R.id.tv_grade_end);
        // The pager starts empty and gets its pages once getMemberListData succeeds.
        myViewPagerAdapter = new MyViewPagerAdapter(this);
        viewpager.setAdapter(myViewPagerAdapter);
        // This second grid sits in the non-member layout and follows the pager selection.
        // recyclerview_member_in serves the member layout.
        recyclerview_member_in2 = findViewById(R.id.recyclerview_member_in2);
        memberInAdapter2 = new MemberInAdapter(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        recyclerview_member_in2.setLayoutManager(gridLayoutManager2); // 布局管理器。
        recyclerview_member_in2.setAdapter(memberInAdapter2);


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // position indexes memberDataBeansShow, the same list passed to the pager adapter,
                // so each page maps to one entry.
                memberDataBean = memberDataBeansShow.get(position);
                List<MemberGradeBean> memberGradeBeans = new ArrayList<>();
                for (int i = 0; i < memberGradeBeansShow.size(); i++) {
                    // Keeps only benefit rows whose gradeName equals the selected level's name.
                    // For example, with 6 rows of which 3 match, the grid shows 3.
                    if (memberGradeBeansShow.get(i).getGradeName().equals(memberDataBean.getName())) {
                        memberGradeBeans.add(memberGradeBeansShow.get(i));
                    }
                }
                memberInAdapter2.setNewInstance(memberGradeBeans);
                memberInAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // memberDataBean is whichever level page is selected, or a member's own level. It
                // is set after the list loads or on a page change, and request code 10009 is
                // handled in onActivityResult.
                Intent intent = new Intent();
                intent.setClass(MemberActivity.this, MemberChooseActivity.class);
                intent.putExtra("memberBean", memberDataBean);
                startActivityForResult(intent, 10009);
            }
        });
        recyclerview_member_in = findViewById(R.id.recyclerview_member_in);
        memberInAdapter = new MemberInAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerview_member_in.setLayoutManager(gridLayoutManager); // 布局管理器。
        recyclerview_member_in.setAdapter(memberInAdapter);
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the payStatus handling below runs before the level list
        // arrives.
        getMemberListData();
        payStatus = getIntent().getStringExtra("payStatus");
        errMsg = getIntent().getStringExtra("errMsg");
        // A payStatus extra means the screen was reopened after a payment attempt. Without it,
        // initData only loads the list.
        if (!TextUtils.isEmpty(payStatus)) {
            orderId = getIntent().getStringExtra("orderId");
            // Only the exact value "success" triggers the record query. Any other non-empty status
            // shows errMsg.
            if (payStatus.equals("success")) {
                //支付成功，需要向服务器发送信息
                getRechargeOrder();
                return;
            }
            Toaster.show(errMsg);
        }
    }
    /**
     * 流量充值订单查占
     */
    private void getRechargeOrder() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/sfapi/app/traffic/getChargeRecordByOrderNum");
        // The stored Token is sent as a header. If none is stored, an empty string is sent.
        requestParams.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNum", orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // 中台地址
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when "code" is missing, so a malformed reply takes the
                    // toast branch.
                    Integer code = Integer.valueOf(jsonObject.optInt("code"));
                    if (code == 200) {
                        // On a confirmed record the activity closes. A network failure does
                        // nothing, so the screen stays open.
                        finish();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here. Any non-null data moves on to choosing a payment type.
        if (requestCode == 10009) {
            if (data == null) {
                return;
            } else {
                //回传之后，到支付方式里选择支付方式进行支付
                inChargeMoney = data.getStringExtra("money");
                Intent intent = new Intent();
                intent.setClass(this, OrderChoosePayTypeActivity.class);
                // Passes this class's name along with the request for a payment type.
                intent.putExtra("className",getClass().getName());
                startActivityForResult(intent, 1009);
            }

        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            //点击充值按钮后，返回拿到支付方式进行支付

            if (data == null) {
                return;
            } else {
                String payType = data.getStringExtra("payType");
                //payType  wx_xcx  zfb_xcx
                if (!TextUtils.isEmpty(payType)) {
                    reCharge("" + inChargeMoney, payType);

                } else {
                    Toaster.show("请选择支付方式");
                }

            }


        }
    }
    //回传之后，到支付方式里选择支付方式进行支付
    public void reCharge(String money, String payType) {
        // Converts yuan to fen. "12.34" × 100 gives 1234.0, which rounds to 1234 and becomes
        // "1234". Rounding also absorbs binary error, so a product like 1998.9999… still lands on
        // 1999.
        String fen = Math.round((Double) (Double.parseDouble(money) * 100.0)) + "";
        RequestParams requestParams = new RequestParams("https://api.shop.example/sfapi/app/traffic/payRecharge");
        requestParams.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("totalAmount", fen);
            jsonObject.put("payType", payType);
            // The wx_xcx path never posts to the server. It builds a mini-program page path from
            // the body fields, routes to it, and finishes.
            if("wx_xcx".equals(payType))
            {
                BigDecimal bigDecimal = new BigDecimal(money);
                // Only a positive amount opens the payment page. A zero or negative amount just
                // closes the screen.
                if(bigDecimal.compareTo(BigDecimal.ZERO)>0)
                {
                    jsonObject.put("token", SPUtils.get(getApplication(), "Token", "").toString());
                    // The query string is built from totalAmount, payType and token, in the order
                    // they were put into the body.
                    String schemePath = "/page/myInfo/pages/appChargePay/index?" + StringUtils.jsonObjectToQueryParams(jsonObject);
                    ARouter.getInstance()
                            .build("/Message/playAlipay")
                            .withString("appPayRequestS", schemePath)
                            .withString("payType","wx")
                            .navigation();
                    //回调后再这个activity中继续走充值接口
                    SPUtils.put(this, "payOrderActivityClazz", getClass().getName());
                }
                finish();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // 中台地址
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Integer code = Integer.valueOf(jsonObject.optInt("code"));
                    if (code == 200) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // After a 200 reply, only zfb_xcx does anything. Other types, and any
                        // non-200 code, are silently ignored.
                        if (payType.equals("zfb_xcx")) {
                            AliPayRequestBean aliPayRequestBean = GsonUtil.toBean(dataObject.toString(), AliPayRequestBean.class);
                            // The scheme is set before the bean is serialized, so it is part of
                            // the JSON passed to the payment page.
                            aliPayRequestBean.setAppScheme("android:demoshop");
                            // Kept in the static field and in SPUtils under payOrderId, so the
                            // order number survives this activity finishing.
                            orderId = aliPayRequestBean.getOrderId();
                            SPUtils.put(MemberActivity.this, "payOrderId", orderId);
                            JsonObject returnData = (JsonObject) new Gson().toJsonTree(aliPayRequestBean);
                            //回调后再这个activity中继续走充值接口
                            SPUtils.put(MemberActivity.this, "payOrderActivityClazz", MemberActivity.this.getClass().getName());
                            ARouter.getInstance()
                                    .build("/Message/playAlipay")
                                    .withString("appPayRequestS", returnData.toString())
                                    .withString("payType","zfb")
                                    .navigation();

                            // Closes this screen after routing, so it is not left under the
                            // payment page.
                            finish();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                Toaster.show("网络异常,请稍后重试");
            }
        });
    }
    private void getMemberListData() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/sfapi/qy/api/gateway/gw");
        // The same stored token goes out as the access-token header and as access_id in the body.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_type", "2");
            jsonObject.put("access_id", (String) SPUtils.get(getApplication(), "Token", ""));
            jsonObject.put("store_id", "1");
            jsonObject.put("app", "grade");
            jsonObject.put("action", "recharge");
            jsonObject.put("module", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // 中台地址
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Integer code = Integer.valueOf(jsonObject.optInt("code"));
                    if (code == 200) {
                        // getJSONObject throws if "data" is missing. The catch below then swallows
                        // it, and nothing is shown.
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray introduce = data.optJSONArray("userGradeModelList");
                        // Without userGradeModelList the user gets a toast, and neither layout is
                        // filled.
                        if (introduce == null) {
                            Toaster.show("未获取到该用户相关数据");
                            return;
                        }
                        memberDataBeans = GsonUtil.toBeanList(introduce.toString(), new TypeToken<List<MemberDataBean>>() {
                        }.getType());
                        JSONArray gradeList = data.optJSONArray("gradeList");
                        memberGradeBeans = GsonUtil.toBeanList(gradeList.toString(), new TypeToken<List<MemberGradeBean>>() {
                        }.getType());
                        // Filters by exact name, so only entries named 普通会员 are dropped.
                        for (int i = 0; i < memberDataBeans.size(); i++) {
                            if(!memberDataBeans.get(i).getName().equals("普通会员"))
                            {
                                memberDataBeansShow.add(memberDataBeans.get(i));
                            }

                        }
                        for (int i = 0; i < memberGradeBeans.size(); i++) {
                            if(!memberGradeBeans.get(i).getGradeName().equals("普通会员")){
                                memberGradeBeansShow.add(memberGradeBeans.get(i));
                            }

                        }
                        // Non-member branch: it shows the purchasable levels as pager pages.
                        if (TextUtils.isEmpty(userLevel) || userLevel.equals("普通会员")) {
                            ll_has_level.setVisibility(View.GONE);
                            ll_no_level.setVisibility(View.VISIBLE);
                            myViewPagerAdapter.setList(memberDataBeansShow);
                            myViewPagerAdapter.notifyDataSetChanged();
                            // This sets the selection and the grid for the first page here,
                            // matching what onPageSelected does for later pages.
                            memberDataBean = memberDataBeansShow.get(0);
                            List<MemberGradeBean> memberGradeBeans = new ArrayList<>();
                            for (int i = 0; i < memberGradeBeansShow.size(); i++) {
                                if (memberGradeBeansShow.get(i).getGradeName().equals(memberDataBean.getName())) {
                                    memberGradeBeans.add(memberGradeBeansShow.get(i));
                                }
                            }
                            memberInAdapter2.setNewInstance(memberGradeBeans);
                            memberInAdapter2.notifyDataSetChanged();
                        } else {
                            String loseTime = data.optString("grade_end");
                            tv_grade_end.setText("到期时间：" + loseTime);
                            // Only these three names get custom colours. Any other level keeps the
                            // layout's default colours.
                            if (userLevel.equals("白银会员")) {
                                tv_grade_end.setTextColor(getResources().getColor(R.color.color_7A90B2));
                                tv_top.setTextColor(getResources().getColor(R.color.color_7A90B2));
                            } else if (userLevel.equals("黄金会员")) {
                                tv_top.setTextColor(getResources().getColor(R.color.color_EE9C38));
                                tv_grade_end.setTextColor(getResources().getColor(R.color.color_D88F31));
                            } else if (userLevel.equals("钻石会员")) {
                                tv_top.setTextColor(getResources().getColor(R.color.color_68AEEF));
                                tv_grade_end.setTextColor(getResources().getColor(R.color.color_61A1F9));
                            }
                            ll_has_level.setVisibility(View.VISIBLE);
                            ll_no_level.setVisibility(View.GONE);
                            // Picks the entry whose name equals userLevel. If none matches,
                            // memberDataBean keeps its earlier value.
                            for (int i = 0; i < memberDataBeansShow.size(); i++) {
                                if (memberDataBeansShow.get(i).getName().equals(userLevel)) {
                                    memberDataBean = memberDataBeansShow.get(i);
                                }
                            }
                            List<MemberGradeBean> memberGradeBeans = new ArrayList<>();
                            // The local list shadows the field, so MemberActivity.this reads the
                            // unfiltered grade list. Rows for any level, including 普通会员, can match
                            // here.
                            for (int i = 0; i < MemberActivity.this.memberGradeBeans.size(); i++) {
                                if (MemberActivity.this.memberGradeBeans.get(i).getGradeName().equals(userLevel)) {
                                    memberGradeBeans.add(MemberActivity.this.memberGradeBeans.get(i));
                                }
                            }
                            memberInAdapter.setNewInstance(memberGradeBeans);
                            memberInAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }


}
