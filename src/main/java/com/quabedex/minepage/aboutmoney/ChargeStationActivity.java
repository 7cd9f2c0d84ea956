/*
 * Lets a signed-in user pay a fixed top-up amount at the charger identified by the injected cdqNo.
 * initView builds the amount grid and the payment-method list, which also fetches the default
 * account balance. It then either loads the charger's details or, when reopened with a payStatus
 * extra after an external payment, shows a result dialog for the order id saved in SPUtils. The
 * submit handler set in initData dispatches on payType: a WeChat mini-program hand-off, a
 * server-created Alipay order, or a balance order gated by a password-configuration check. All
 * paths share payAmount, payType, the charger fields, availAbleBalance and orderId.
 */
package com.quabedex.minepage.aboutmoney;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.InputPayPasswordActivity;
import com.quabedex.common.adapter.ChoosePayTypeAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.AliPayRequestBean;
import com.quabedex.common.bean.ChoosePayTypeBean;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.adapter.RechargeAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Mine.MINE_CHARGE_STATION)
public class ChargeStationActivity extends AppActivity {

    /**
     * Charger views, filled only by a successful getorderBasicGetByCdqNo response.
     */
    TextView tv_cdzName;
    TextView tv_cdqNumber;
    ShapeTextView stv_status;
    /**
     * tv_powerPrice shows power price plus service price, and tv_powerPrice2 shows the power price
     * alone.
     */
    TextView tv_powerPrice;
    TextView tv_powerPrice2;
    TextView tv_servicePrice;


    /**
     * Three-column grid of the six fixed amounts from initMoneyListData; picking one sets
     * payAmount.
     */
    RecyclerView recyclerview_money_choose;
    RechargeAdapter rechargeAdapter;

    TextView tv_all_money;

    /**
     * List of the three payment methods; the balance option must stay last because
     * getdefaultAccount writes the balance into the final entry.
     */
    RecyclerView recyclerview_choose_pay;
    ChoosePayTypeAdapter choosePayTypeAdapter;

    /**
     * Enabled only when the charger reports usable, and disabled again once an order reaches the
     * payment step.
     */
    Button btn_submit;
    /**
     * Stays zero until an amount is tapped; the submit handler refuses any value not greater than
     * zero.
     */
    BigDecimal payAmount = BigDecimal.ZERO;

    List<CommonChooseRadioBean> chooseRadioBeans = new ArrayList<>();
    List<ChoosePayTypeBean> choosePayTypeBeans = new ArrayList<>();

    /**
     * Id of the checked payment row (wx_xcx, zfb_xcx or nbzh); it starts as wx_xcx to match the
     * row checked by default.
     */
    String payType ="wx_xcx";
    /**
     * Filled by ARouter.inject in initView, then replaced by the value the charger-info response
     * returns.
     */
    @Autowired(name = "cdqNo")
    String cdqNo = "";
    String cdzNo = "";
    String cdzName = "";
    String cdzstatus = "";
    boolean usable = false;
    /**
     * Set from the trade's bizNo and also stored as payOrderId, so that a relaunched instance can
     * read it back for the detail screen.
     */
    String orderId = "";
    /**
     * When non-empty, this extra marks a return from an external payment; initView branches on it.
     */
    String payStatus = "";
    String errMsg = "";
    String WxOrAli = "";
    /**
     * Both come from the accountConfig response; a balance order goes ahead if either is true.
     */
    boolean hasPasswd = false;
    boolean free = false;

    /**
     * Null until the default-account request succeeds; while null, a balance order is refused
     * before any request.
     */
    BigDecimal availAbleBalance;

    /**
     * Each dialog object is created on first use and reused, but its content view is inflated anew
     * on every show.
     */
    Dialog mPaySuccessDialog;
    Dialog mPayFailedDialog;
    Dialog mDialog;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_station_layout;
    }

    @Override
    protected void initView() {
        // Injection must run before cdqNo is used by the charger-info request below.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title_name)).setText("充电桩");
        findViewById(R.id.common_back_iv).setOnClickListener(view -> finish());

        tv_cdzName = (TextView) findViewById(R.id.tv_cdzName);
        tv_cdqNumber = (TextView) findViewById(R.id.tv_cdqNumber);
        stv_status = (ShapeTextView) findViewById(R.id.stv_status);
        tv_powerPrice = (TextView) findViewById(R.id.tv_powerPrice);
        tv_powerPrice2 = (TextView) findViewById(R.id.tv_powerPrice2);
        tv_servicePrice = (TextView) findViewById(R.id.tv_servicePrice);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_all_money = (TextView) findViewById(R.id.tv_all_money);

        recyclerview_money_choose = (RecyclerView) findViewById(R.id.recyclerview_money_choose);
        rechargeAdapter = new RechargeAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerview_money_choose.setLayoutManager(layoutManager);
        recyclerview_money_choose.setAdapter(rechargeAdapter);
        // The adapter must exist before initMoneyListData fills it and attaches the click handler.
        initMoneyListData();

        recyclerview_choose_pay = (RecyclerView) findViewById(R.id.recyclerview_choose_pay);
        choosePayTypeAdapter = new ChoosePayTypeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_choose_pay.setLayoutManager(linearLayoutManager);
        recyclerview_choose_pay.setAdapter(choosePayTypeAdapter);
        // Besides filling the payment list, this starts the default-account balance request.
        initRecyclerviewData();

        payStatus = getIntent().getStringExtra("payStatus");
        errMsg = getIntent().getStringExtra("errMsg");
        WxOrAli = getIntent().getStringExtra("WxOrAli");

        // A non-empty payStatus skips the charger-info request. "success" opens the success dialog
        // and any other value, for example "fail", opens the failure dialog.
        if (!TextUtils.isEmpty(payStatus)){
            // The order id is read back from preferences because this instance's own fields start
            // out empty.
            orderId = (String) SPUtils.get(this,"payOrderId","");
            if (payStatus.equals("success")){
                showPaySuccessDialog();
            }else {
                showPayFailedDialog();
            }
        }else {
            //获取充电桩基础信息
            getorderBasicGetByCdqNo(cdqNo);
        }

    }

    /**
     * Shows the full-screen success dialog. "Back" closes the screen, "record" opens
     * ChargeDetailActivity with the saved order id as orderNo, and a tap anywhere else on the root
     * view also closes the screen.
     */
    private void showPaySuccessDialog(){
        if (mPaySuccessDialog == null){
            mPaySuccessDialog = new Dialog(getContext(), com.quabedex.current.R.style.dialog_common_full);
        }
        mPaySuccessDialog.setCanceledOnTouchOutside(true);
        mPaySuccessDialog.setCancelable(true);
        Window window = mPaySuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View viewSend = View.inflate(getContext(), com.quabedex.current.R.layout.activity_success_pay_layout, null);
        viewSend.findViewById(com.quabedex.current.R.id.stv_check_back).setOnClickListener(view -> {
            // The button handlers act only while the dialog is showing, so a tap after dismissal
            // does nothing.
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()){
                mPaySuccessDialog.dismiss();
                finish();
            }
        });

        viewSend.findViewById(com.quabedex.current.R.id.stv_check_record).setOnClickListener(view -> {
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()){
                mPaySuccessDialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(this, ChargeDetailActivity.class);
                intent.putExtra("orderNo",orderId);
                startActivity(intent);
                finish();
            }
        });
        viewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()){
                    mPaySuccessDialog.dismiss();
                }
                finish();
            }
        });

        window.setContentView(viewSend);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPaySuccessDialog.show();
    }

    /**
     * Shows the full-screen failure dialog. The retry button only dismisses it and keeps this
     * screen open, while a tap elsewhere on the root view dismisses it and finishes.
     */
    private void showPayFailedDialog(){
        if (mPayFailedDialog == null){
            mPayFailedDialog = new Dialog(getContext(), com.quabedex.current.R.style.dialog_common_full);
        }
        mPayFailedDialog.setCanceledOnTouchOutside(true);
        mPayFailedDialog.setCancelable(true);
        Window window = mPayFailedDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View viewSend = View.inflate(getContext(), com.quabedex.current.R.layout.activity_failed_pay_layout, null);
        viewSend.findViewById(com.quabedex.current.R.id.stv_fresh_pay).setOnClickListener(view -> {
            if (mPayFailedDialog != null && mPayFailedDialog.isShowing()){
                mPayFailedDialog.dismiss();

            }
        });
        viewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayFailedDialog != null && mPayFailedDialog.isShowing()){
                    mPayFailedDialog.dismiss();
                }
                finish();
            }
        });

        window.setContentView(viewSend);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPayFailedDialog.show();
    }

    /**
     * Builds the three payment rows with WeChat checked. The balance row starts at zero until
     * getdefaultAccount replaces it with the real balance.
     */
    private void initRecyclerviewData() {
        choosePayTypeBeans.add(new ChoosePayTypeBean("wx_xcx",R.drawable.item_pay_weixin,"微信支付",true,null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("zfb_xcx",R.drawable.item_pay_zhifubao,"支付宝",false,null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("nbzh",R.drawable.item_pay_yue,"余额支付",false,BigDecimal.ZERO));
        payType = "wx_xcx";
        choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
        choosePayTypeAdapter.notifyDataSetChanged();
        choosePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the tapped row is checked, all others are cleared, and payType
                // takes the tapped row's id. For example, tapping position 2 sets payType to
                // "nbzh".
                for (int i = 0; i < choosePayTypeBeans.size(); i++) {
                    ChoosePayTypeBean submitAuthBean = choosePayTypeBeans.get(i);
                    if (i==position){
                        submitAuthBean.setChecked(true);
                        payType = submitAuthBean.getId();
                    }else {
                        submitAuthBean.setChecked(false);
                    }
                    choosePayTypeBeans.set(i,submitAuthBean);
                }
                choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                choosePayTypeAdapter.notifyDataSetChanged();
            }
        });
        //获取默认账户
        getdefaultAccount();
    }

    /**
     * GETs the default account with the stored token. Status "200" copies availableBalance into
     * the balance row, "401" sends the user to login with this request's URI, and any other status
     * shows the server message. A network failure is ignored, so availAbleBalance stays null.
     */
    private void getdefaultAccount(){
        RequestParams params = new RequestParams("https://api.shop.example/sfapi/pay/payment/account:default");
        params.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());

        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject objects = new JSONObject(result);
                    String status = objects.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = objects.getJSONObject("data");
                       MyDefaultAccoutBean defaultAccoutBean = GsonUtil.toBean(data.toString(), MyDefaultAccoutBean.class);
                       availAbleBalance = defaultAccoutBean.getAvailableBalance();
                       if (availAbleBalance != null){
                           // Uses the last index (2 with three rows) as the balance row;
                           // reordering the rows would put the balance on the wrong method.
                           ChoosePayTypeBean choosePayTypeBean = choosePayTypeBeans.get(choosePayTypeBeans.size() -1);
                           choosePayTypeBean.setLastMoney(availAbleBalance);
                           choosePayTypeBeans.set(choosePayTypeBeans.size() -1,choosePayTypeBean);
                           choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                           choosePayTypeAdapter.notifyDataSetChanged();
                       }
                    }else if (status.equals("401")){
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(objects.optString("message"));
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
     * 获取充电桩基础信息
     */
    private void getorderBasicGetByCdqNo(String cdqNoIn){
        // cdqNo is concatenated into the path as-is, so an empty value yields
        // ".../cdf/:getByCdqNo".
        RequestParams params = new RequestParams("https://api.shop.example/sfapi/order/order/cdf/"+cdqNoIn+":getByCdqNo");
        params.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());

        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject objects = new JSONObject(result);
                    String status = objects.optString("status");
                    if (status.equals("200")){
                        //获取充电桩基础信息成功
                        JSONObject data = objects.getJSONObject("data");
                        // These values replace the fields and are later copied into every payment
                        // payload.
                        cdqNo = data.optString("cdqNo");
                        cdzNo = data.optString("cdzNo");
                        cdzName = data.optString("cdzName");
                        // Falls back to the charger number when the server sends no name, so the
                        // title is never blank for a named charger number.
                        if (TextUtils.isEmpty(cdzName)){
                            cdzName = cdzNo;
                        }

                        cdzstatus = data.optString("status");
                        usable = data.optBoolean("usable");

                        // Prices are parsed as BigDecimal so the displayed sum is exact. For
                        // example, "0.80" plus "0.40" shows "1.20", with the larger scale kept.
                        BigDecimal powerPrice = new BigDecimal(data.optString("powerPrice"));
                        BigDecimal servicePrice = new BigDecimal(data.optString("servicePrice"));

                        tv_cdzName.setText(StringUtils.isEmptyReplace(cdzName));
                        tv_cdqNumber.setText(StringUtils.isEmptyReplace(cdqNo));
                        Boolean usable = data.optBoolean("usable");
                        stv_status.setText(StringUtils.isEmptyReplace(cdzstatus));
                        // An unusable charger turns the status badge red and greys out submit; a
                        // usable one turns the badge teal and enables it.
                        if (!usable){
                            stv_status.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_ff6666)).intoBackground();
                            //置灰提交按钮
                            btn_submit.setEnabled(false);
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
                        }else {
                            stv_status.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_00CCCC)).intoBackground();
                            btn_submit.setEnabled(true);
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_submit_btn));
                        }
                        tv_powerPrice.setText(StringUtils.isEmptyReplace(powerPrice.add(servicePrice).toString()));
                        tv_powerPrice2.setText(StringUtils.isEmptyReplace(powerPrice.toString()));
                        tv_servicePrice.setText(StringUtils.isEmptyReplace(servicePrice.toString()));

                    }else {
                        //获取充电桩基础信息失败
                        Toaster.show(objects.optString("message"));
                        // Any non-200 status shows the message, marks the badge red and disables
                        // submit, so no payment can start without charger data.
                        stv_status.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_ff6666)).intoBackground();
                        //置灰提交按钮
                        btn_submit.setEnabled(false);
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure only disables submit; the status badge keeps its layout default.
            @Override
            public void failed(String... ex) {
                //置灰提交按钮
                btn_submit.setEnabled(false);
                btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
            }
        });

    }

    /**
     * Six fixed amounts, none preselected, so payAmount stays zero until the user taps one.
     */
    private void initMoneyListData() {
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"30"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"50"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"100"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"150"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"200"));
        chooseRadioBeans.add(new CommonChooseRadioBean(false,"300"));
        rechargeAdapter.setNewInstance(chooseRadioBeans);
        rechargeAdapter.notifyDataSetChanged();
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i=0 ;i < chooseRadioBeans.size(); i++){
                    CommonChooseRadioBean chooseCouponBean = chooseRadioBeans.get(i);
                    if (i == position){
                        chooseCouponBean.setChecked(true);
                        // The amount is parsed from the row's text; tapping "150" sets payAmount
                        // to 150 and the total label to "150".
                        payAmount = new BigDecimal(chooseCouponBean.getValue());
                        tv_all_money.setText(payAmount.toString());
                    }else {
                        chooseCouponBean.setChecked(false);
                    }
                    chooseRadioBeans.set(i,chooseCouponBean);
                }
                rechargeAdapter.setNewInstance(chooseRadioBeans);
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {

        // Submit dispatches on payType only after an amount is chosen.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (payAmount.compareTo(BigDecimal.ZERO) >0){
                   // WeChat needs no server order here. Alipay posts an order directly, while
                   // balance first checks the password configuration in getFreeInfor, which then
                   // posts the order.
                   if (payType.equals("wx_xcx")){
                       //微信支付
                       toWeiXinPay();
                   }else if (payType.equals("zfb_xcx")){
                       //支付宝支付
                       getAppPayRequestData();

                   }else if (payType.equals("nbzh")){
                       //余额支付
                       getFreeInfor();

                   }
               }else {
                   Toaster.show("请选择充值金额");
               }

            }
        });

    }


    /**
     * 微信支付
     */
    private void toWeiXinPay(){
        // Builds a mini-program page path whose query string holds the charger fields, amount and
        // token, produced by StringUtils.jsonObjectToQueryParams. It hands that path to the
        // /Message/playAlipay route with payType "wx", saves this class name and finishes without
        // creating an order.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cdqNo",cdqNo);
            jsonObject.put("cdzNo",cdzNo);
            jsonObject.put("cdzName",cdzName);
            jsonObject.put("payAmount",payAmount);

            jsonObject.put("token",SPUtils.get(getApplication(),"Token","").toString());
            String pathTo = "/page/myInfo/pages/appEVCharger/index?"+StringUtils.jsonObjectToQueryParams(jsonObject);
            ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS",pathTo).withString("payType","wx").navigation();
            SPUtils.put(this,"payOrderActivityClazz",this.getClass().getName());
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 支付宝或余额支付下单
     */
    private void getAppPayRequestData() {
        // POSTs a JSON order to the cdf endpoint with the charger fields, amount and payType. When
        // the trade status is 0, it starts the chosen payment step; when it is 2, it shows success
        // and closes.
        RequestParams requestParams = new RequestParams("https://api.shop.example/sfapi/order/order/cdf");
        requestParams.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("cdqNo",cdqNo);
            jsonObject1.put("cdzNo",cdzNo);
            jsonObject1.put("cdzName",cdzName);
            jsonObject1.put("payAmount",payAmount);
            if (payType.equals("zfb_xcx")){
                jsonObject1.put("payType","zfb_xcx");
            }else if (payType.equals("nbzh")){
                jsonObject1.put("payType","nbzh");
                // Checked before any request: a balance of 20 against payAmount 30 gives compareTo
                // -1, so the toast shows and nothing is posted. A null balance is refused the same
                // way.
                if (availAbleBalance == null || availAbleBalance.compareTo(payAmount) < 0){
                    Toaster.show("账户余额不足,请更换支付方式或充值");
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as JSON even if building it threw, in which case some fields may be
        // missing.
        requestParams.setBodyContent(jsonObject1.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject trade = data.getJSONObject("trade");
                        //支付方式
                        String payTypes = trade.optString("payType");
                        //订单id
                        orderId = trade.optString("bizNo");
                        SPUtils.put(ChargeStationActivity.this,"payOrderId",orderId);
                        String tradeNo = trade.optString("tradeNo");
                        String tradeAmount = trade.optString("tradeAmount");

                        Integer tradeStatus = trade.optInt("status");
                        // Status 0 leads to the payment step below, and 2 shows a success toast
                        // and closes. Any other status leaves the screen unchanged with submit
                        // still enabled.
                        if (tradeStatus == 0){
                            if (payTypes.equals("zfb_xcx")){
                                String channelMeta = trade.optString("channelMeta");
                                if (!TextUtils.isEmpty(channelMeta)){
                                    // channelMeta is parsed into AliPayRequestBean, given the app
                                    // scheme, then reserialised with Gson as the request passed to
                                    // the Alipay route. An empty channelMeta launches nothing, but
                                    // submit is still disabled below.
                                    AliPayRequestBean aliPayRequestBean = GsonUtil.toBean(channelMeta, AliPayRequestBean.class);
                                    aliPayRequestBean.setAppScheme("android:shopapp");
                                    Gson gson = new Gson();
                                    JsonObject jsonElement = gson.toJsonTree(aliPayRequestBean).getAsJsonObject();
                                    //用支付宝支付并且支付宝接口返回待支付
                                    SPUtils.put(ChargeStationActivity.this,"payOrderActivityClazz",ChargeStationActivity.this.getClass().getName());
                                    ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS", jsonElement.toString()).withString("payType","zfb").navigation();
                                    ChargeStationActivity.this.finish();
                                }
                            }else if (payTypes.equals("nbzh")){
                                // A balance order opens InputPayPasswordActivity with this class
                                // name, tradeNo and tradeAmount, and this screen stays open
                                // underneath.
                                Intent intent = new Intent();
                                intent.setClass(ChargeStationActivity.this, InputPayPasswordActivity.class);
                                intent.putExtra("className",ChargeStationActivity.this.getClass().getName());
                                intent.putExtra("tradeNo",tradeNo);
                                intent.putExtra("tradeAmount",tradeAmount);
                                startActivity(intent);
                            }
                            // Disabling submit after an order reaches the payment step stops a
                            // second tap from posting another order.
                            btn_submit.setEnabled(false);
                            btn_submit.setBackground(getResources().getDrawable(com.quabedex.current.R.drawable.shape_cancel_btn));
                        }else if (tradeStatus == 2){
                            Toaster.show("支付成功");
                            finish();
                        }
                    }else {
                        //请求失败
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... ex) {
                Toaster.show("网络异常,请稍后重试");
            }
        });

    }

    /**
     * GETs the account configuration and stores hasPasswd and free. If both are false, the
     * set-password prompt is shown; otherwise the balance order is placed. For example, hasPasswd
     * false with free true still places the order.
     */
    private void getFreeInfor(){
        RequestParams requestParams = new RequestParams("https://api.shop.example/sfapi/pay/payment/accountConfig");
        requestParams.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {


                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        hasPasswd = data.optBoolean("hasPasswd");
                        free = data.optBoolean("free");
                        if (!hasPasswd && !free){
                            //没有支付密码且没有免密权限，提示设置密码
                            showToSetPasswordDialog();
                        }else {
                            getAppPayRequestData();
                        }
                    }else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(String... ex) {
                Toaster.show("网络异常,请稍后重试");
            }
        });
    }

    /**
     * Shows a centered, full-width prompt that can be cancelled by tapping outside. Its confirm
     * button opens the /MineFrag/toSetPassword route and then dismisses the prompt.
     */
    private void showToSetPasswordDialog(){
        if (mDialog == null){
            mDialog = new Dialog(getContext(), com.quabedex.current.R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_to_set_password_layout, null);

        inflate.findViewById(com.quabedex.current.R.id.tv_submit).setOnClickListener(view -> {
            if (mDialog != null && mDialog.isShowing()){
                ARouter.getInstance().build("/MineFrag/toSetPassword").navigation();
                mDialog.dismiss();
            }
        });
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

}
