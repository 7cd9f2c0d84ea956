/*
 * Top-up screen. The user picks one of six fixed amounts, then picks a payment method in
 * OrderChoosePayTypeActivity, which returns through onActivityResult with request code 1009.
 * Payment then takes two calls: getBizNo asks the server for a business number, then chongzhi
 * either routes a "wx_xcx" payment straight to the payment page, or posts a recharge request and
 * routes a "zfb_xcx" reply there. When the activity is opened again with "payStatus" and "errMsg"
 * extras, initData treats it as a payment result and closes or shows the error. The static orderId
 * and the "payOrderId" and "payOrderActivityClazz" preference keys carry order and class
 * information between screens.
 */
package com.quabedex.minepage.aboutmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.OrderChoosePayTypeActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.AliPayRequestBean;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.adapter.RechargeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RechargeActivity extends AppActivity {

    RecyclerView recyclerview_money_choose;
    RechargeAdapter rechargeAdapter;
    ShapeTextView stv_submit;
    /**
     * Holds the chosen amount as its label string, such as "100". It stays "" until an amount is
     * clicked, and the submit check relies on that.
     */
    String moneyAll = "";
    String payStatus = "";
    String errMsg = "";
    /**
     * Static, so the value is shared by every instance of this activity and survives a new
     * instance being created.
     */
    public static String  orderId = "";
    List<CommonChooseRadioBean> chooseRadioBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_layout;
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_name)).setText("充值");
        findViewById(R.id.common_back_iv).setOnClickListener(v->finish());
        recyclerview_money_choose = findViewById(R.id.recyclerview_money_choose);
        rechargeAdapter = new RechargeAdapter(RechargeActivity.this);
        // The six preset amounts fill two rows of a three-column grid.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        recyclerview_money_choose.setLayoutManager(manager);
        recyclerview_money_choose.setAdapter(rechargeAdapter);
        stv_submit = findViewById(R.id.stv_submit);
        initListData();
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the clicked amount becomes checked. Its value goes into moneyAll, and the
                // submit button is enabled and recoloured. Clicking another amount later replaces
                // moneyAll, while the button stays enabled.
                for (int i = 0; i < chooseRadioBeans.size();i++) {
                   CommonChooseRadioBean bean = chooseRadioBeans.get(i);
                   if (i == position){
                       bean.setChecked(true);
                       moneyAll = bean.getValue();
                       stv_submit.setEnabled(true);
                       stv_submit.getShapeDrawableBuilder().setSolidColor(getContentView().getResources().getColor(R.color.color_1273F7)).intoBackground();
                   }else  {
                       bean.setChecked(false);
                   }
                   chooseRadioBeans.set(i, bean);
                }
                rechargeAdapter.setNewInstance(chooseRadioBeans);
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListData() {
        // All amounts start unchecked, so nothing can be submitted until the user picks one.
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "50"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "100"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "200"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "300"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "400"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "500"));
        rechargeAdapter.setNewInstance(chooseRadioBeans);
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        payStatus = getIntent().getStringExtra("payStatus");
        errMsg = getIntent().getStringExtra("errMsg");
        // Both extras must be non-empty for the intent to count as a payment result. A normal
        // launch without them skips straight to wiring the submit button.
        if (!TextUtils.isEmpty(payStatus) && !TextUtils.isEmpty(errMsg)){ //充值结果判断
            orderId = (String)SPUtils.get(RechargeActivity.this, "payOrderId", "");
            // Any status other than "success" shows the error text and leaves the screen open for
            // another try.
            if (payStatus.equals("success")){
                finish();
            }else{
                Toaster.show(errMsg);
            }
        }
        // stv_submit is looked up in initView, so this wiring depends on initView having run
        // first.
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(moneyAll)){
                    Toaster.show("请选择要充值的金额");
                }else{
                    Intent intent = new Intent();
                    intent.setClass(RechargeActivity.this, OrderChoosePayTypeActivity.class);
                    // The pay-type screen is told which activity started it, by class name.
                    intent.putExtra("className", RechargeActivity.this.getClass().getName());
                    startActivityForResult(intent, 1009);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pay-type screen, or any other request code, is ignored.
        if (requestCode == 1009 && resultCode == RESULT_OK){
            String payType = data.getStringExtra("payType");
            if (!TextUtils.isEmpty(payType)){
                getBizNo(""+moneyAll, payType); //申请订单号
            }else{
                Toaster.show("请选择支付方式");
            }
        }
    }

    /**
     * The value argument is passed through unchanged to chongzhi as the amount. The returned bizNo
     * comes from the "data" field of the reply.
     */
    private void getBizNo(String value, String payType) {
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/pay/payment/trade:genBizNo");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(),"Token","").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // This endpoint reports its result in "status", not "code". "401" sends the
                    // user to login with this request's URI.
                    String status = jsonObject.optString("status");
                    if (status.equals("200")){
                        String bizNo = jsonObject.optString("data");
                        chongzhi(value, payType, bizNo);
                    }else if (status.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        Toaster.show(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                Toaster.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * The amount is sent as the string label, for example "200".
     */
    public void chongzhi(String moneyAll, String payType, String bizNo){
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/pay/payment/trade:recharge");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", moneyAll);
            // The "wx_xcx" path never posts the recharge request. It turns the amount and token
            // into query parameters on a page path, routes to the payment page with payType "wx",
            // then finishes this screen. Storing this class name first lets the payment flow know
            // which activity started it.
            if (payType.equals("wx_xcx")) {
                SPUtils.put(this, "payOrderActivityClazz", getClass().getName());
                jsonObject.put("token", SPUtils.get(getApplication(), "Token", "").toString());
                String appRequestString = StringUtils.jsonObjectToQueryParams(jsonObject);
                String appPayRequestS = "/page/myInfo/pages/appChargePay/index?" + appRequestString;
                ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS", appPayRequestS).withString("payType", "wx").navigation();
                finish();
                return;
            }else{
                // Other methods send the bizNo from getBizNo together with the chosen pay type in
                // the posted body.
                jsonObject.put("bizNo", bizNo);
                jsonObject.put("payType", payType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        String payType = data.optString("payType");
                        // A reply with top-level status "200", data.status 0 and a non-empty
                        // channelMeta is needed before any payment page opens. In the shown code
                        // only "zfb_xcx" opens one; other pay types get no visible response.
                        if (Integer.valueOf(data.optInt("status")) == 0) {
                            String channelMeta = data.optString("channelMeta");
                            if (!TextUtils.isEmpty(channelMeta)) {
                                if (payType.equals("zfb_xcx")){
                                    // channelMeta is parsed into AliPayRequestBean, given an app
                                    // scheme, and turned back into JSON to pass as the
                                    // "appPayRequestS" route extra.
                                    AliPayRequestBean aliPayRequestBean = GsonUtil.toBean(channelMeta, AliPayRequestBean.class);
                                    aliPayRequestBean.setAppScheme("android:mallapp");
                                    Gson gson = new Gson();
                                    JsonObject appPayRequestJsonObject = (JsonObject) gson.toJsonTree(aliPayRequestBean);
                                    SPUtils.put(RechargeActivity.this, "payOrderActivityClazz", RechargeActivity.this.getClass().getName());
                                    ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS", appPayRequestJsonObject.toString()).withString("payType", "zfb").navigation();
                                }
                            }
                        }
                    }else if (status.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                Toaster.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Looks up a bill by its business number. Success here means "code" equal to "0" and
     * data.status equal to 2, and in that case the screen finishes.
     */
    private void repayMent(String orderId){
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/pay/payment/bill/" + orderId + ":getByBizNo");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    if (code.equals("0")){ //成功
                        JSONObject data = jsonObject.getJSONObject("data");
                        int status = Integer.valueOf(data.optInt("status"));
                        if (status ==2){
                            finish();
                        }
                    }else{
                        Toaster.show(jsonObject.optString("message"));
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
     * Looks up a recharge record by the static orderId, sending the token under the header name
     * "Token". Success is a numeric code of 200, and an error shows the reply's "msg" field.
     */
    private void getRechargeOrder(){
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/app/traffic/getChargeRecordByOrderNum");
        requestParams.addHeader("Token", SPUtils.get(RechargeActivity.this.getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNum", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = Integer.valueOf(jsonObject.optInt("code"));
                    if (code == 200){
                        finish();
                    }else{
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

}
