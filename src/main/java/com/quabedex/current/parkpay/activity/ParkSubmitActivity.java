/*
 * Shows the parking fee for a plate number or a passage number, lets the user pick a coupon and a
 * payment method, applies point deductions and starts the payment. On a fresh entry initView
 * fetches the bill through getCarPayByNumber or getPassageNoData. When the activity is opened
 * again with a payStatus extra, it restores the order id, plate and passage from SPUtils and shows
 * the success or failure dialog instead. The fetched shouldPay feeds the coupon and point math,
 * which share zhekouMondy and pointDeductionMoney and end in updateFinalPayment. Pressing pay
 * fetches the bill again with firstTime false, and that callback dispatches to toWeiXinPay,
 * getFreeInfor or getAppPayRequestData according to payType.
 */
package com.quabedex.current.parkpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateTimeUtil;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.bean.CarShouldPayBean;
import com.quabedex.current.parkpay.bean.CoupBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The activity is also the DateTimeUtil callback target; second, expire and stop are called by the
 * timer that the fetch callbacks create.
 */
public class ParkSubmitActivity extends AppActivity implements DateTimeUtil.DateTimerInter {

    RecyclerView recyclerview_choose_pay;
    Button btn_sure;
    TextView tv_title_left_name;
    LinearLayoutCompat llc_choose_coup;//优惠卷
    TextView tv_min_money;//优惠卷优惠的金额,单位:元
    TextView tv_all_min;//省了多少钱

    TextView tv_point;//积分优惠金额的显示
    TextView tv_all_points;//显示总积分数
    TextView tv_point_money;//积分抵扣的金额

    TextView tv_heji_money;//合计金额=应缴费金额-优惠券-积分抵扣的金额
    TextView tv_should_pay;//应该缴纳的费用
    TextView tv_car_enter_time;//进场时间


    TextView tv_last_pay;//支付方式最后选择的支付价格
    ShapeTextView stv_new_power;//新能源
    AppCompatTextView actv_car_num;//车牌号
    AppCompatTextView atv_parkingMinutes;//停车时长
    TextView tv_parking_name;//停车场名称
    RelativeLayout rl_point;


    ChoosePayTypeAdapter choosePayTypeAdapter;

    /**
     * Either "car" or "passageNo". It is set by whichever fetch ran last and by the failure paths,
     * and the pay button and the retry dialog read it to decide which fetch to repeat.
     */
    String getPayType;
    Dialog mPaySuccessDialog;
    Dialog mPayFailedDialog;
    /**
     * Last bill returned by either fetch; each successful fetch replaces it.
     */
    CarShouldPayBean carShouldPayBean;
    /**
     * Available balance of the default account, null until getdefaultAccount succeeds. The nbzh
     * order check only blocks when this is non-null and below the amount due.
     */
    BigDecimal availAbleBalance;//账户余额
    DateTimeUtil dateTimeUtil;//计时器

    /**
     * Set from the points response. When true, the point deduction is included in both order
     * builders and in the balance check.
     */
    boolean pointUsables = false;//是否可以使用积分抵扣
    String pointValue = "";//用户积分数量
    String limitPointAmount = "";//最多积分抵扣多少钱
    String totalPointAmount = "";//总积分
    /**
     * Money value of the points applied, computed in calculatePointDeduction to two decimals
     * rounded down. It stays zero while points are unavailable.
     */
    BigDecimal pointDeductionMoney =  BigDecimal.ZERO;//积分抵扣金额
    int usedPoints = 0;


    /**
     * Amount due from the last successful fetch, reset to zero when a fetch returns an error code.
     * Every coupon, point and final-amount calculation starts from it.
     */
    BigDecimal shouldPay = BigDecimal.ZERO;//初始默认值应该缴纳的金额
    String carNumber = "";
    String passageNo = "";

    Dialog mDialog;
    List<ChoosePayTypeBean> choosePayTypeBeans = new ArrayList<>();
    /**
     * Id of the selected payment method. The default matches the first list item, which
     * initRecyclerviewData adds already checked.
     */
    String payType = "wx_xcx";
    String payStatus = "";
    String errMsg = "";
    String WxOrAli = "";
    String orderId = "";
    boolean hasPasswd = false;
    boolean free = false;
    /**
     * Index of the chosen coupon as returned by ChooseCoupActivity. It is sent back to the chooser
     * so it can show the current selection, and it is -1 before any choice.
     */
    int choosed = -1;//从0开始
    CoupBean chooseBean;//从上个页面得到我们选择的那个Bean

    /**
     * Coupon saving in money. It is reset to zero on every coupon result, so coming back with
     * neither money nor rate removes an earlier discount.
     */
    BigDecimal zhekouMondy = BigDecimal.ZERO;//折扣的金额
    /**
     * Amount handed to the coupon chooser. It mirrors shouldPay after a successful fetch and is
     * not reduced by points.
     */
    BigDecimal totalAmountToCoup;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_pay_submit_layout;
    }

    @Override
    protected void initView() {
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("立即支付");
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("停车缴费");

        llc_choose_coup = findViewById(R.id.llc_choose_coup);
        tv_min_money = findViewById(R.id.tv_min_money);
        tv_all_min = findViewById(R.id.tv_all_min);

        tv_point = findViewById(R.id.tv_point);
        rl_point = findViewById(R.id.rl_point);
        tv_point.setVisibility(View.GONE);

        tv_all_points = findViewById(R.id.tv_all_points);
        tv_point_money = findViewById(R.id.tv_point_money);
        tv_heji_money = findViewById(R.id.tv_heji_money);
        tv_should_pay = findViewById(R.id.tv_shuld_pay);//应缴费用
        tv_car_enter_time = findViewById(R.id.tv_car_enter_time);//入场时间
        // shouldPay is still zero here; the fetch callbacks overwrite these labels when the bill
        // arrives.
        tv_should_pay.setText(shouldPay + "");


        tv_last_pay = findViewById(R.id.tv_last_pay);
        tv_last_pay.setText(shouldPay + "");//应缴费用
        stv_new_power = findViewById(R.id.stv_new_power);
        recyclerview_choose_pay = findViewById(R.id.recyclerview_choose_pay);
        actv_car_num = findViewById(R.id.actv_car_num);
        atv_parkingMinutes = findViewById(R.id.atv_parkingMinutes);
        tv_parking_name = findViewById(R.id.tv_parking_name);


        choosePayTypeAdapter = new ChoosePayTypeAdapter(ParkSubmitActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ParkSubmitActivity.this);
        recyclerview_choose_pay.setLayoutManager(linearLayoutManager);
        recyclerview_choose_pay.setAdapter(choosePayTypeAdapter);


        // A non-empty payStatus marks a return from the external payment page rather than a fresh
        // entry with carNum or passageNo.
        payStatus = getIntent().getStringExtra("payStatus");//成功失败
        errMsg = getIntent().getStringExtra("errMsg");
        WxOrAli = getIntent().getStringExtra("WxOrAli");

        if (!TextUtils.isEmpty(payStatus)) {
            //说明是从微信和支付宝支付那里跳转过来的
            orderId = (String) SPUtils.get(ParkSubmitActivity.this, "payOrderId", "");
            // These values come from SPUtils because the earlier instance finished before payment.
            // orderId is written in getAppPayRequestData, and the plate and passage are written in
            // the fetch methods.
            carNumber = (String) SPUtils.get(ParkSubmitActivity.this, "payCarnumber", "");
            passageNo = (String) SPUtils.get(ParkSubmitActivity.this, "passageNumber", "");
            if (payStatus.equals("success")) {
                this.showPaySuccessDialog();
            } else {
                Toaster.show(errMsg);
                // On failure the fetch kind is worked out from whether a passage number was saved,
                // so the retry in showPayFailedDialog repeats the right request. No bill is
                // fetched on this return path until the user retries.
                if (!TextUtils.isEmpty(passageNo)) {
                    getPayType = "passageNo";
                } else {
                    getPayType = "car";
                }
                this.showPayFailedDialog();
            }


        } else {
            // On a fresh entry a plate number takes precedence over a passage number; with
            // neither, no fetch runs.
            carNumber = getIntent().getStringExtra("carNum");
            if (carNumber == null) {
                carNumber = "";
            }
            passageNo = getIntent().getStringExtra("passageNo");
            if (!TextUtils.isEmpty(carNumber)) {
                getCarPayByNumber(true);
            } else {
                if (!TextUtils.isEmpty(passageNo)) {
                    getPassageNoData(passageNo, true);
                }
            }
        }

        //获取余额数据
        getdefaultAccount();


        // The plate label and badge are set from the extra before any response arrives. The
        // passage route leaves them to getPassageNoData, which learns the plate from the server.
        if (!TextUtils.isEmpty(passageNo)) {
            stv_new_power.setVisibility(View.GONE);
        } else {
            // The badge shows only for plates longer than seven characters, for example an
            // eight-character plate.
            if (carNumber.length() > 7) {
                stv_new_power.setVisibility(View.VISIBLE);
            } else {
                stv_new_power.setVisibility(View.GONE);
            }
            actv_car_num.setText(StringUtils.stringToCarNumber(carNumber));
        }


        //列表点击监听
        setlistener();

        // Fills the method list after getdefaultAccount has been requested. That request's
        // callback edits the last entry, so the list has to be populated by the time it answers.
        initRecyclerviewData();

    }

    /**
     * Three methods in a fixed order. The balance entry must stay last because getdefaultAccount
     * writes the balance into the final element.
     */
    private void initRecyclerviewData() {

        choosePayTypeBeans.add(new ChoosePayTypeBean("wx_xcx", R.drawable.item_pay_weixin, "微信支付", true, null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("zfb_xcx", R.drawable.item_pay_zhifubao, "支付宝", false, null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("nbzh", R.drawable.item_pay_yue, "余额支付", false, BigDecimal.ZERO));
        payType = "wx_xcx";
        choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
        choosePayTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the bill by plate. With firstTime true it only fills the screen and disables the pay
     * button when nothing is due. With false it is the pay button's path: after refreshing
     * shouldPay it dispatches the payment for payType.
     */
    private void getCarPayByNumber(boolean firstTime) {
        getPayType = "car";
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/txUser/api/sdg/api/visitor/searchCarPayInfo");
        params.addHeader("access-token", (String) SPUtils.get(this.getApplication(), "Token", ""));
        JSONObject jo = new JSONObject();
        try {
            jo.put("carNumber", carNumber);
            // The plate and passage are saved so a later return with payStatus can rebuild state.
            // The passage key is cleared when there is no passage, so a lane saved on an earlier
            // visit is not reused.
            SPUtils.put(ParkSubmitActivity.this, "payCarnumber", carNumber);//保存车牌号
            if (!TextUtils.isEmpty(passageNo)) {
                SPUtils.put(ParkSubmitActivity.this, "passageNumber", passageNo);//保存车道号
            } else {
                SPUtils.put(ParkSubmitActivity.this, "passageNumber", "");//保存车道号
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jo.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This endpoint signals success with code "0". The account, points and order
                    // endpoints use status "200" instead.
                    if (jsonObject.optString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        carShouldPayBean = GsonUtil.toBean(data.toString(), CarShouldPayBean.class);
                        actv_car_num.setText(carShouldPayBean.getCarNumber());
                        tv_car_enter_time.setText(StringUtils.isEmptyReplace(carShouldPayBean.getEntryTime()));

                        //赋值界面值payMoney
                        shouldPay = carShouldPayBean.getPayMoney();
                        // A missing payMoney is treated as zero, which on first load disables the
                        // pay button further down.
                        if (shouldPay == null) {
                            shouldPay = BigDecimal.ZERO;
                        }
                        // Kept apart from shouldPay because this is the value the coupon chooser
                        // receives.
                        totalAmountToCoup = shouldPay;

                        tv_should_pay.setText(StringUtils.initMoney(shouldPay));//应该缴纳的金额
                        tv_heji_money.setText(StringUtils.initMoney(shouldPay));//金额
                        tv_last_pay.setText(StringUtils.initMoney(shouldPay));//实际缴纳的金额

                        String parkingTime = carShouldPayBean.getParkingTime();//单位:秒
                        if (!TextUtils.isEmpty(parkingTime)) {
                            //开始计时
                            atv_parkingMinutes.setText(DateUtils.secondToHMS(Long.parseLong(parkingTime)));
                            Long parkingSeconds = Long.parseLong(parkingTime);
                            // On a repeat fetch the existing timer is stopped and restarted rather
                            // than replaced, so only one DateTimeUtil instance updates the
                            // duration label.
                            if (dateTimeUtil != null) {
                                dateTimeUtil.stop();
                            } else {
                                dateTimeUtil = new DateTimeUtil(ParkSubmitActivity.this);
                            }
                            dateTimeUtil.start(parkingSeconds);
                        }


                        // The dispatch uses the coupon and point values computed before this
                        // fetch. getPoints runs after it, so a new point result only affects later
                        // payments.
                        if (!firstTime) {
                            //如果不是第一次调用
                            if (payType.equals("wx_xcx")) {
                                toWeiXinPay(carNumber, passageNo);
                            } else {
                                if (payType.equals("nbzh")) {
                                    // For the balance method the password configuration is checked
                                    // before any order is created.
                                    getFreeInfor();
                                } else {
                                    getAppPayRequestData();
                                }
                            }
                        } else {
                            //实际缴纳费用为0
                            if (shouldPay.compareTo(BigDecimal.ZERO) <= 0) {
                                // When nothing is due on first load, the button is greyed out and
                                // disabled so no zero-amount payment can start.
                                btn_sure.setEnabled(false);
                                btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
                            }
                        }

                    } else {
                        // Any non-zero code clears the amounts, sets the time labels to "-" and
                        // disables the pay button; the server message is shown as it is.
                        Toaster.show(jsonObject.optString("msg"));
                        //赋值界面值payMoney
                        shouldPay = BigDecimal.ZERO;
                        tv_should_pay.setText(StringUtils.initMoney(shouldPay));//应该缴纳的金额
                        tv_heji_money.setText(StringUtils.initMoney(shouldPay));//金额
                        tv_last_pay.setText(StringUtils.initMoney(shouldPay));//实际缴纳的金额
                        tv_car_enter_time.setText("-");
                        atv_parkingMinutes .setText("-");
                        btn_sure.setEnabled(false);
                        btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //获取积分
                getPoints(carNumber);

            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    /**
     * Same flow as getCarPayByNumber, but keyed by passage number. The plate comes from the
     * response, so carNumber can end up empty, and the order builders then send it as an empty
     * plate.
     */
    private void getPassageNoData(String passageNo, boolean firstTime) {
        getPayType = "passageNo";
        //此时用车道号获取数据
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/txUser/api/sdg/api/car/getPlateNoByPassageNo");
        params.addHeader("access-token", (String) SPUtils.get(this.getApplication(), "Token", ""));
        // Adds the extra RequestCode header; the JSON body is sent with a GET through getWithBody.
        params.addHeader("RequestCode", "DK");
        JSONObject jo = new JSONObject();
        try {
            jo.put("passageNo", passageNo);
            SPUtils.put(ParkSubmitActivity.this, "passageNumber", passageNo);//车道号存在本地,支付完成后回到这里获取数据使用
            params.setBodyContent(jo.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        carShouldPayBean = GsonUtil.toBean(data.toString(), CarShouldPayBean.class);
                        actv_car_num.setText(StringUtils.isEmptyReplace(carShouldPayBean.getCarNumber()));//车牌号可能为空
                        carNumber = carShouldPayBean.getCarNumber();
                        tv_car_enter_time.setText(StringUtils.isEmptyReplace(carShouldPayBean.getEntryTime()));

                        //赋值界面值payMoney
                        shouldPay = carShouldPayBean.getPayMoney();
                        if (shouldPay == null) {
                            shouldPay = BigDecimal.ZERO;
                        }

                        totalAmountToCoup = shouldPay;

                        tv_should_pay.setText(StringUtils.initMoney(shouldPay));//应该缴纳的金额
                        tv_heji_money.setText(StringUtils.initMoney(shouldPay));//金额
                        tv_last_pay.setText(StringUtils.initMoney(shouldPay));//实际缴纳的金额

                        String parkingTime = carShouldPayBean.getParkingTime();//单位:秒
                        if (!TextUtils.isEmpty(parkingTime)) {
                            //开始计时
                            atv_parkingMinutes.setText(DateUtils.secondToHMS(Long.parseLong(parkingTime)));//停车的时间;
                            Long parkingSeconds = Long.parseLong(parkingTime);
                            if (dateTimeUtil != null) {
                                dateTimeUtil.stop();
                            } else {
                                dateTimeUtil = new DateTimeUtil(ParkSubmitActivity.this);
                            }
                            dateTimeUtil.start(parkingSeconds);
                        }

                        if (!firstTime) {
                            //如果不是第一次调用
                            if (payType.equals("wx_xcx")) {
                                toWeiXinPay(carNumber, passageNo);
                            } else {
                                if (payType.equals("nbzh")) {
                                    getFreeInfor();
                                } else {
                                    getAppPayRequestData();
                                }
                            }
                        } else {
                            //实际缴纳费用为0
                            if (shouldPay.compareTo(BigDecimal.ZERO) <= 0) {
                                btn_sure.setEnabled(false);
                                btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
                            }
                        }

                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                        //赋值界面值payMoney
                        shouldPay = BigDecimal.ZERO;
                        tv_should_pay.setText(StringUtils.initMoney(shouldPay));//应该缴纳的金额
                        tv_heji_money.setText(StringUtils.initMoney(shouldPay));//金额
                        tv_last_pay.setText(StringUtils.initMoney(shouldPay));//实际缴纳的金额
                        tv_car_enter_time.setText("-");
                        atv_parkingMinutes .setText("-");
                        btn_sure.setEnabled(false);
                        btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //获取积分
                getPoints(carNumber);
            }

            @Override
            public void failed(String... errMsg) {

            }
        });


    }

    /**
     * Checks the account's password configuration before a balance payment. Without a password and
     * without password-free mode it asks the user to set one and stops; otherwise it places the
     * order.
     */
    private void getFreeInfor() {
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/pay/payment/accountConfig");
        params.addHeader("access-token", SPUtils.get(this.getApplication(), "Token", "").toString());
        // 发送网络请求等
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // status "200" is the success marker here; any other status shows the server's
                    // message.
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        hasPasswd = data.optBoolean("hasPasswd");
                        free = data.optBoolean("free");
                        // Both flags false means no password is set and password-free mode is off.
                        if (!hasPasswd && !free) {
                            showToSetPasswordDialog();//弹出弹框
                        } else {
                            //已设置密码或处于免密状态,下单支付
                            getAppPayRequestData();
                        }


                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    /**
     * The Dialog is created once and reused, but its content view is inflated again on every call.
     */
    private void showToSetPasswordDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);//触碰屏幕关闭dialog
        mDialog.setCancelable(true);//点击物理返回键关闭dialog
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_to_set_password_layout, null);

        inflate.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (mDialog != null && mDialog.isShowing()) {
                // Opens the password-setting page. No order is placed, so the user has to press
                // pay again afterwards.
                ARouter.getInstance().build("/MineFrag/toSetPassword").navigation();
                mDialog.dismiss();
            }

        });
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * Loads the default account and writes availableBalance into the last list entry. A null
     * balance leaves that entry at the zero it was created with.
     */
    private void getdefaultAccount() {
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/pay/payment/account:default");
        params.addHeader("access-token", SPUtils.get(this.getApplication(), "Token", "").toString());
        // 发送网络请求等
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        MyDefaultAccoutBean myDefaultAccoutBean = GsonUtil.toBean(data.toString(), MyDefaultAccoutBean.class);
                        availAbleBalance = myDefaultAccoutBean.getAvailableBalance();
                        if (availAbleBalance != null) {
                            // The last element is the nbzh item that initRecyclerviewData adds
                            // third.
                            ChoosePayTypeBean choosePayTypeBean = choosePayTypeBeans.get(choosePayTypeBeans.size() - 1);
                            choosePayTypeBean.setLastMoney(availAbleBalance);
                            choosePayTypeBeans.set(choosePayTypeBeans.size() - 1, choosePayTypeBean);
                            choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                            choosePayTypeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    /**
     * Wires method selection, the back arrow and coupon selection. Selection is single-choice: the
     * tapped row is checked, every other row is unchecked, and payType records the tapped row's
     * id.
     */
    private void setlistener() {
        choosePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                ChoosePayTypeBean choosePayTypeBean = choosePayTypeBeans.get(position);
                payType = choosePayTypeBean.getId();//记录支付类型
                for (int i = 0; i < choosePayTypeBeans.size(); i++) {
                    ChoosePayTypeBean choosePayTypeBean_item = choosePayTypeBeans.get(i);
                    if (position == i) {//选中
                        choosePayTypeBean_item.setChecked(true);
                    } else {//取消
                        choosePayTypeBean_item.setChecked(false);
                    }
                }
                choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                choosePayTypeAdapter.notifyDataSetChanged();//刷新页面
            }
        });

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llc_choose_coup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the coupon chooser with the current selection index and the bill amount.
                // The result returns to onActivityResult under request code 1000.
                Intent intent = new Intent();
                intent.setClass(ParkSubmitActivity.this, ChooseCoupActivity.class);
                intent.putExtra("choosed", choosed);
                intent.putExtra("totalAmountToCoup", String.valueOf(totalAmountToCoup));
                startActivityForResult(intent, 1000);//ChooseCoupActivity
            }
        });
    }

    /**
     * Applies the coupon chosen in ChooseCoupActivity. A "money" extra is a fixed amount capped at
     * shouldPay. Otherwise a "rate" extra sets the price to shouldPay × rate × 0.1, so 20.00 with
     * rate 8 pays 16.00 and saves 4.00. Each branch writes labels, but updateFinalPayment at the
     * end rewrites them with points included.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String stringExtra = data.getStringExtra("money");
                BigDecimal money = BigDecimal.ZERO;//优惠卷
                zhekouMondy = BigDecimal.ZERO;//未选优惠卷时不抵扣
                // Defaults to 0 when the extra is missing.
                choosed = data.getIntExtra("choosed", 0);//选择的下标
                chooseBean = (CoupBean) data.getSerializableExtra("javaBean");

                Logs.e("返回:", stringExtra);
                if (!TextUtils.isEmpty(stringExtra)) {
                    //money不为空;
                    money = new BigDecimal(stringExtra);
                    if (shouldPay.compareTo(money) < 0) {
                        //应缴费用小于优惠卷
                        Logs.e("优惠卷大于应缴费金额");
                        //优惠卷的金额比本次计算的金额大，相当于本次订单不需要额外付款
                        String coupmoney = "-￥" + shouldPay;
                        // The saving is capped at the bill. For example, 10.00 due with a 15.00
                        // coupon saves 10.00 and shows 0.00 to pay.
                        String allmoney = "￥" + shouldPay;
                        zhekouMondy = shouldPay;

                        tv_min_money.setText(coupmoney);
                        tv_all_min.setText("共省" + allmoney);
                        tv_min_money.setTextColor(getResources().getColor(R.color.color_EF6D65));
                        // These 0.0 texts are rewritten by updateFinalPayment at the end of this
                        // method, which also subtracts any points.
                        tv_heji_money.setText("0.0");
                        tv_last_pay.setText("0.0");
                    } else {
                        //优惠卷的金额不超过账单总金额
                        String coupmoney = "-￥" + money;
                        String allmoney = "￥" + money;
                        zhekouMondy = money;

                        tv_min_money.setText(coupmoney);
                        tv_all_min.setText("共省" + allmoney);
                        tv_min_money.setTextColor(getResources().getColor(R.color.color_EF6D65));
                        // For example, 20.00 due with a 5.00 coupon gives 15.00.
                        BigDecimal price0 = new BigDecimal(shouldPay + "").subtract(new BigDecimal(money + "")).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tv_heji_money.setText(price0.toString());
                        tv_last_pay.setText(price0.toString());
                    }
                } else {
                    String discountRate = data.getStringExtra("rate");
                    if (!TextUtils.isEmpty(discountRate)) {
                        //不为空说明折扣率存在
                        BigDecimal disCount = new BigDecimal(discountRate);
                        BigDecimal tenDecimalPart = new BigDecimal(0.1);
                        // The price is rounded to two decimals half up before the saving is taken,
                        // so money is exactly shouldPay minus the rounded price.
                        BigDecimal newProice = shouldPay.multiply(disCount).multiply(tenDecimalPart).setScale(2, BigDecimal.ROUND_HALF_UP);
                        money = shouldPay.subtract(newProice);

                        String coupmoney = "-￥" + money;
                        String allmoney = "￥" + money;
                        zhekouMondy = money;

                        tv_min_money.setText(coupmoney);
                        tv_all_min.setText("共省" + allmoney);
                        tv_min_money.setTextColor(getResources().getColor(R.color.color_EF6D65));
                        BigDecimal price0 = shouldPay.subtract(money).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tv_heji_money.setText(price0.toString());
                        tv_last_pay.setText(price0.toString());
                    }


                }
                //合计同时扣除优惠卷和积分
                updateFinalPayment();
            }
        }
    }

    /**
     * The pay button does not use the displayed amounts directly. It fetches the bill again with
     * firstTime false, and that callback starts the payment. getPayType has to be set beforehand
     * by a fetch or by the return path.
     */
    @Override
    protected void initData() {
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (getPayType.equals("car")) {
                    //微信支付在上述网络请求中已经处理
                    getCarPayByNumber(false);
                } else {
                    getPassageNoData(passageNo, false);
                }
            }
        });
    }

    /**
     * Loads the point data for the plate. When points are usable, calculatePointDeduction applies
     * them; otherwise the point row is hidden. A body that cannot be parsed is rethrown as a
     * RuntimeException instead of being logged.
     */
    private void getPoints(String carNum) {
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/order/order/tcf:getPoints");
        params.addBodyParameter("carNumber", carNum);
        params.addHeader("access-token", SPUtils.get(this.getApplication(), "Token", "").toString());
        // 发送网络请求等
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        pointUsables = data.optBoolean("usabled");//是否可以使用积分
                        // value is shown as the point count. limitAmount and totalAmount are money
                        // amounts, kept as strings for BigDecimal parsing.
                        pointValue = data.optInt("value") + "";//积分的值
                        limitPointAmount = data.optString("limitAmount");//积分最多可以抵扣多少
                        totalPointAmount = data.optString("totalAmount");//总共有多少积分
                        if (pointUsables) {
                            //如果可以用积分抵扣,需要计算出最多能用的抵扣金额
                            calculatePointDeduction();
                        } else {
                            rl_point.setVisibility(View.GONE);
                        }
                    } else {
                        Logs.e("获取乐泊积分出错");
                    }
                    Logs.e("-------------", jsonObject.toString());

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    /**
     * The deduction is the smaller of totalAmount and shouldPay, capped further by limitAmount
     * only when that limit is positive, then cut to two decimals rounded down. For example,
     * totalAmount 3.456, shouldPay 10 and limit 2 give 2.00; with limit 0 they give 3.45. A result
     * of zero or less changes nothing.
     */
    private void calculatePointDeduction() {
        // If either string is empty, no deduction is computed and pointDeductionMoney keeps its
        // previous value.
        if (TextUtils.isEmpty(limitPointAmount) || TextUtils.isEmpty(totalPointAmount)) return;
        try {
            BigDecimal pointLimit = new BigDecimal(limitPointAmount);
            BigDecimal pointTotal = new BigDecimal(totalPointAmount);
            BigDecimal maxDeduction = pointTotal.min(shouldPay);
            if (pointLimit.compareTo(BigDecimal.ZERO) > 0)
                maxDeduction = maxDeduction.min(pointLimit);
            if (maxDeduction.compareTo(BigDecimal.ZERO) > 0) {
                pointDeductionMoney = maxDeduction.setScale(2, BigDecimal.ROUND_DOWN);
                // 更新显示数据
                updatePointDisplay();
                // 更新支付金额
                updateFinalPayment();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logs.e("积分计算异常: " + e.getMessage());
        }
    }

    private void updatePointDisplay() {
        tv_all_points.setText(pointValue);
        //显示对应的金额
        tv_point_money.setText(pointDeductionMoney.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }

    /**
     * The one place that turns shouldPay, the coupon and the points into the displayed total,
     * floored at zero. For example, 20.00 due with a 4.00 coupon and 2.00 of points shows 14.00 to
     * pay and 6.00 saved. It runs after a coupon result and after points are computed.
     */
    private void updateFinalPayment() {
        // 计算最终支付金额 = 应缴金额 - 优惠券 - 积分抵扣
        BigDecimal finalAmount = shouldPay.subtract(zhekouMondy).subtract(pointDeductionMoney);
        // 确保最低 0 元
        if (finalAmount.compareTo(BigDecimal.ZERO) < 0) {
            finalAmount = BigDecimal.ZERO;
        }

        // 更新UI显示
        tv_last_pay.setText(StringUtils.initMoney(finalAmount));
        tv_heji_money.setText(StringUtils.initMoney(finalAmount));


        //更新总优惠金额 = 折扣金额 + 积分抵扣
        BigDecimal totalSave = zhekouMondy.add(pointDeductionMoney);
        tv_min_money.setText("-￥" + totalSave.setScale(2, BigDecimal.ROUND_HALF_UP));
        tv_all_min.setText("共省￥" + totalSave.setScale(2, BigDecimal.ROUND_HALF_UP));
    }


    /**
     * Full-screen dialog after a confirmed payment. The back control leaves the page, the record
     * control opens the order detail for orderId, and tapping the background also finishes the
     * activity.
     */
    private void showPaySuccessDialog() {
        if (mPaySuccessDialog == null) {
            mPaySuccessDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mPaySuccessDialog.setCanceledOnTouchOutside(true);//触碰屏幕关闭dialog
        mPaySuccessDialog.setCancelable(true);//点击物理返回键关闭dialog
        Window window = mPaySuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.activity_success_pay_layout, null);

        inflate.findViewById(R.id.stv_check_back).setOnClickListener(v -> {
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                mPaySuccessDialog.dismiss();
                finish();
            }

        });

        inflate.findViewById(R.id.stv_check_record).setOnClickListener(v -> {
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                mPaySuccessDialog.dismiss();
                ARouter.getInstance().build("/MineFrag/orderDetail").withString("orderNo", orderId).navigation();
                finish();
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                    mPaySuccessDialog.dismiss();
                }
                finish();
            }
        });

        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPaySuccessDialog.show();
    }

    /**
     * Retry fetches the bill again with firstTime true, so it only refreshes the bill, and it
     * re-enables the pay button that starting an order disabled. Tapping the background closes the
     * page.
     */
    private void showPayFailedDialog() {
        if (mPayFailedDialog == null) {
            mPayFailedDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mPayFailedDialog.setCanceledOnTouchOutside(true);//触碰屏幕关闭dialog
        mPayFailedDialog.setCancelable(true);//点击物理返回键关闭dialog
        Window window = mPayFailedDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.activity_failed_pay_layout, null);
        inflate.findViewById(R.id.stv_fresh_pay).setOnClickListener(v -> {
            if (mPayFailedDialog != null && mPayFailedDialog.isShowing()) {
                mPayFailedDialog.dismiss();
                //重新从后台获取数据
                if (getPayType.equals("car")) {
                    getCarPayByNumber(true);
                } else {
                    getPassageNoData(passageNo, true);
                }
                // This runs before the fetch returns; the callback disables the button again if
                // nothing is due.
                btn_sure.setEnabled(true);
                btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_submit_btn));
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayFailedDialog != null && mPayFailedDialog.isShowing()) {
                    mPayFailedDialog.dismiss();
                }
                finish();
            }
        });
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPayFailedDialog.show();
    }


    /**
     * Hands the payment to the "/Message/playAlipay" route with payType "wx". The order fields are
     * passed as a query string on a page path, and no order is created here. The class name is
     * stored and then this instance finishes.
     */
    private void toWeiXinPay(String carNumber, String passageNo) {
        JSONObject params = new JSONObject();
        try {
            // An empty plate or the literal 无牌车 is sent as an empty carNum; getAppPayRequestData
            // applies the same rule.
            if (TextUtils.isEmpty(carNumber) || carNumber.equals("无牌车")) {
                params.put("carNum", "");
            } else {
                params.put("carNum", carNumber);
            }

            params.put("passageNo", passageNo);
            // Same amount rule as getAppPayRequestData: the coupon and points are subtracted and the
            // result is floored at zero.
            if (pointUsables) {
                BigDecimal finalAmount = shouldPay.subtract(zhekouMondy).subtract(pointDeductionMoney);
                if (finalAmount.compareTo(BigDecimal.ZERO) < 0) {
                    finalAmount = BigDecimal.ZERO;
                }
                params.put("amount", finalAmount);
                params.put("pointsAmount", pointDeductionMoney);
            } else {
                params.put("amount", shouldPay.subtract(zhekouMondy).max(BigDecimal.ZERO));
            }
            if (chooseBean != null) {
                params.put("couponCode", chooseBean.getCouponCode());//选择的优惠卷
                params.put("couponAmount", zhekouMondy);//优惠卷抵扣的金额
            }
            params.put("token", SPUtils.get(this.getApplication(), "Token", "").toString());
            String url = "/page/travel/pages/appParkingPay/index?" + StringUtils.jsonObjectToQueryParams(params);
            ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS", url).withString("payType", "wx").navigation();//跳转到支付的主页
            // Stored under payOrderActivityClazz, the same key the zfb_xcx path writes, before
            // this instance finishes.
            SPUtils.put(ParkSubmitActivity.this, "payOrderActivityClazz", this.getClass().getName());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the order on the server. Only zfb_xcx and nbzh add a payType field. The trade status
     * then decides what happens: 0 starts payment, 2 shows success and 3 shows failure; any other
     * status does nothing.
     */
    private void getAppPayRequestData() {
        RequestParams params = new RequestParams("https://api.parkpay.example/sfapi/order/order/tcf");
        params.addHeader("access-token", SPUtils.get(this.getApplication(), "Token", "").toString());
        JSONObject jo = new JSONObject();
        try {
            if (TextUtils.isEmpty(carNumber) || carNumber.equals("无牌车")) {
                jo.put("carNumber", "");
            } else {
                jo.put("carNumber", carNumber);
            }
            if (!TextUtils.isEmpty(passageNo)) {
                jo.put("channelNo", passageNo);//渠道要判断是否有车道号
            } else {
                jo.put("channelNo", "");//渠道要判断是否有车道号
            }
            // The coupon is taken off the amount. With points enabled the order carries both the
            // reduced amount, floored at zero, and the points amount. Otherwise only the amount,
            // floored at zero, is sent. A chosen coupon goes with its code and what it saves.
            if (pointUsables) {
                BigDecimal finalAmount = shouldPay.subtract(zhekouMondy).subtract(pointDeductionMoney);
                if (finalAmount.compareTo(BigDecimal.ZERO) < 0) {
                    finalAmount = BigDecimal.ZERO;
                }
                jo.put("payAmount", finalAmount);
                jo.put("pointsAmount", pointDeductionMoney);
            } else {
                jo.put("payAmount", shouldPay.subtract(zhekouMondy).max(BigDecimal.ZERO));//应缴费用
            }
            if (chooseBean != null) {
                jo.put("couponCode", chooseBean.getCouponCode());//选择的优惠卷
                jo.put("couponAmount", zhekouMondy);//优惠卷抵扣的金额
            }

            if (payType.equals("zfb_xcx")) {
                jo.put("payType", "zfb_xcx");//支付类型
            } else {
                if (payType.equals("nbzh")) {
                    //余额的金额要比应该缴纳的多
                    jo.put("payType", "nbzh");//支付类型
                    // For balance payment the order is not sent when availAbleBalance is below
                    // the payAmount. The user stays on this page to switch method or top up.
                    if (availAbleBalance != null && availAbleBalance.compareTo(shouldPay.subtract(zhekouMondy).subtract(pointUsables ? pointDeductionMoney : BigDecimal.ZERO).max(BigDecimal.ZERO)) < 0) {
                        // For example, 30.00 due with a 5.00 coupon and 2.00 of usable points
                        // leaves 23.00, so a 20.00 balance stops here with this toast and no
                        // request is sent.
                        Toaster.show("账户余额不足,请更换支付方式或充值");
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jo.toString());
        params.setAsJsonContent(true);
        // 发送网络请求等
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The trade's payType comes from the server and shadows the field of the
                        // same name inside this callback.
                        JSONObject trade = data.getJSONObject("trade");
                        String payType = trade.optString("payType");
                        orderId = trade.optString("bizNo");//商户订单号
                        // Saved so a later return with payStatus can open the order detail for
                        // this order.
                        SPUtils.put(ParkSubmitActivity.this, "payOrderId", orderId);
                        String tradeNo = trade.optString("tradeNo");//服务器订单号
                        String tradeAmount = trade.optString("tradeAmount");
                        Integer status = trade.optInt("status");
                        // Status 0 means the payment still has to be collected, either through the
                        // zfb route or through the password page for nbzh.
                        if (status == 0) {
                            if (payType.equals("zfb_xcx")) {
                                String channelMeta = trade.optString("channelMeta");
                                if (!TextUtils.isEmpty(channelMeta)) {
                                    AliPayRequestBean aliPayRequestBean = GsonUtil.toBean(channelMeta, AliPayRequestBean.class);//将数据设置在bean中
                                    aliPayRequestBean.setAppScheme("android:parkapp");
                                    JsonObject obj = (JsonObject) new Gson().toJsonTree(aliPayRequestBean);
                                    SPUtils.put(ParkSubmitActivity.this, "payOrderActivityClazz", ParkSubmitActivity.this.getClass().getName());
                                    ARouter.getInstance().build("/Message/playAlipay").withString("appPayRequestS", obj.toString()).withString("payType", "zfb").navigation();//跳转到支付宝支付的主页
                                    ParkSubmitActivity.this.finish();
                                }
                            } else if (payType.equals("nbzh")) {
                                Intent intent = new Intent();
                                intent.setClass(ParkSubmitActivity.this, InputPayPasswordActivity.class);
                                intent.putExtra("className", ParkSubmitActivity.this.getClass().getName());
                                intent.putExtra("tradeNo", tradeNo);
                                intent.putExtra("tradeAmount", tradeAmount);
                                ParkSubmitActivity.this.startActivity(intent);
                            }
                            // The button is disabled once payment is handed off. This also happens
                            // when channelMeta is empty and nothing was opened; the failure
                            // dialog's retry enables it again.
                            btn_sure.setEnabled(false);
                            btn_sure.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
                        } else {
                            if (status == 2) {
                                //支付成功
                                showPaySuccessDialog();
                            } else if (status == 3) {
                                //支付失败
                                Toaster.show("支付失败");
                                // Same rule as the return path in initView, so the retry repeats
                                // the matching fetch.
                                if (!TextUtils.isEmpty(passageNo)) {
                                    getPayType = "passageNo";
                                } else {
                                    getPayType = "car";
                                }
                                showPayFailedDialog();
                            }
                        }
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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

    /**
     * Called by DateTimeUtil with the current seconds, which are formatted into the duration
     * label.
     */
    @Override
    public void second(long time) {
        //计时器中停车多久
        atv_parkingMinutes.setText(DateUtils.secondToHMS(time));
    }

    @Override
    public void expire() {
        //计时完成
        Logs.e("计时完成");
    }

    @Override
    public void stop(long time) {
        Logs.e("计时结束");
    }

    /**
     * Stops the timer started in the fetch callbacks when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dateTimeUtil != null) {
            dateTimeUtil.stop();
        }
    }


}
