/*
 * Shows the details of one parking reservation and offers the next step for it: cancel, pay or
 * navigate. initView reads the reservation bean from the intent extra "itemBean" and the token
 * from SPUtils. It sets the status icon, label and section visibility from the bean's carState, or
 * from an int extra "type" when no bean arrived. initData fetches the entry and exit record by
 * carVisitorId and fills the detail rows. For the paid state, getCarPay checks for a fee again and
 * may open a dialog that sends the user to ParkSubmitActivity. The bottom button calls Cancel or
 * opens the payment screen, depending on its current label. The map icon starts indoor navigation
 * to the reserved space.
 */
package com.quabedex.minepage.mypreorder.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.ixdaro.nav.NavHelper;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.current.parkpay.activity.ParkSubmitActivity;
import com.quabedex.current.parkpay.bean.CarShouldPayBean;
import com.quabedex.current.parkspace.javabean.CarRecordBean;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.bean.MyParkingOrderBean;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//车位预约详情
public class ParkingOrderDetailActivity extends AppActivity {

    ImageView car_order_status_iv;
    TextView car_order_status_tv, tv_car_num, tv_start_time, tv_end_time, tv_submit_time;
    LinearLayout ll_car_parking_detail;
    TextView tv_car_parking_detail;
    /**
     * Null when the screen was opened without the "itemBean" extra. In that case the status comes
     * from the "type" extra and no text fields are filled.
     */
    MyParkingOrderBean myParkingOrderBean;
    RelativeLayout rl_cancel;
    Button cancel_parking_button;
    /**
     * Created on the first showCheckPayed call and reused afterwards. Each call gives it a freshly
     * inflated content view.
     */
    Dialog mPaySuccessDialog;
    TextView tv_user_name;
    TextView tv_parking_code;
    LinearLayout ll_car_out_detail;
    TextView tv_enterTime;
    TextView tv_exitTime;
    TextView tv_parkingTime;
    TextView tv_payMoney;
    TextView tv_payTime;
    TextView tv_enterChannel;
    TextView tv_exitChannel;
    /**
     * Read once in initView and sent as the "Token" header by getRecordDetail and Cancel.
     * getCarPay and navigation read the stored token again at call time.
     */
    String token = "";
    /**
     * Stays empty when no bean arrived. It is sent as "recordId" by getRecordDetail and as
     * "carVisitorId" by Cancel.
     */
    String carVisitorId = "";
    ImageView img_park_to_nav;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_order_detail;
    }

    /**
     * Looks up the record-detail views that getRecordDetail fills. This must run before the
     * carState branches below hide ll_car_parking_detail or ll_car_out_detail, because those
     * fields would still be null otherwise.
     */
    private void initCarParkingDetail() {
        ll_car_parking_detail = findViewById(R.id.ll_car_parking_detail);
        tv_enterTime = findViewById(R.id.tv_enterTime);
        ll_car_out_detail = findViewById(R.id.ll_car_out_detail);
        tv_exitTime = findViewById(R.id.tv_exitTime);
        tv_parkingTime = findViewById(R.id.tv_parkingTime);
        tv_payMoney = findViewById(R.id.tv_payMoney);
        tv_payTime = findViewById(R.id.tv_payTime);
        tv_enterChannel = findViewById(R.id.tv_enterChannel);
        tv_exitChannel = findViewById(R.id.tv_exitChannel);
    }

    @Override
    protected void initView() {
        token = (String) SPUtils.get(getApplication(), "Token", "");
        myParkingOrderBean = (MyParkingOrderBean) getIntent().getSerializableExtra("itemBean");
        if (myParkingOrderBean != null) {
            carVisitorId = myParkingOrderBean.getCarVisitorId();
        }

        ((TextView) findViewById(R.id.tv_title_left_name)).setText("车辆预约详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        car_order_status_tv = findViewById(R.id.car_order_status_tv);
        car_order_status_iv = findViewById(R.id.car_order_status_iv);
        img_park_to_nav = findViewById(R.id.img_park_to_nav);
        tv_car_num = findViewById(R.id.tv_car_num);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_parking_code = findViewById(R.id.tv_parking_code);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_submit_time = findViewById(R.id.tv_submit_time);
        initCarParkingDetail();
        rl_cancel = findViewById(R.id.rl_cancel);
        cancel_parking_button = findViewById(R.id.cancel_parking_button);
        tv_user_name = findViewById(R.id.tv_user_name);

        // The "type" codes are numbered differently from carState: type 0 matches carState 2, and
        // types 1 to 3 match entered, exited and cancelled. A missing extra defaults to 0, which
        // shows the waiting state with the cancel row visible. Values outside 0 to 3 leave the
        // layout unchanged.
        if (myParkingOrderBean == null) {

            switch (getIntent().getIntExtra("type", 0)) {
                case 0:
                    car_order_status_tv.setText("车辆待入场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_dairuchang);
                    rl_cancel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    car_order_status_tv.setText("车辆已入场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yiruchang);
                    rl_cancel.setVisibility(View.GONE);
                    break;
                case 2:
                    car_order_status_tv.setText("车辆已出场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yichuchang);
                    rl_cancel.setVisibility(View.GONE);
                    break;
                case 3:
                    car_order_status_tv.setText("车辆已取消");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yiquxiao);
                    rl_cancel.setVisibility(View.GONE);
                    break;
            }
        } else {
            String vehicleNo = myParkingOrderBean.getVisitorCarNumber();
            Integer carState = myParkingOrderBean.getCarState();
            // The status is updated only when a plate number is present. With an empty plate, the
            // status stays as laid out even if carState is set, while the time fields below are
            // still filled.
            if (!TextUtils.isEmpty(vehicleNo)) {
                tv_car_num.setText(vehicleNo);
                // carState mapping: 2 waiting to enter (can cancel), 3 entered (button becomes
                // pay), 4 exited, 5 paid (fee is checked again), 6 cancelled, 7 overdue. Any other
                // value, or none, changes nothing.
                if (carState == null) {
                    // No state in the reply: the status stays as laid out.
                } else if (carState == 2) {
                    car_order_status_tv.setText("车辆待入场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_dairuchang);
                    rl_cancel.setVisibility(View.VISIBLE);
                    //待入场隐藏车辆状况
                    ll_car_parking_detail.setVisibility(View.GONE);

                } else if (carState == 3) {
                    car_order_status_tv.setText("车辆已入场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yiruchang);
                    // The cancel row stays visible, but the button is relabelled. Because the
                    // click handler dispatches on the label, a tap now opens payment instead of
                    // cancelling.
                    rl_cancel.setVisibility(View.VISIBLE);
                    //待出场隐藏车辆状况
                    ll_car_out_detail.setVisibility(View.GONE);
                    cancel_parking_button.setText("去缴费");
                } else if (carState == 4) {
                    car_order_status_tv.setText("车辆已出场");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yichuchang);
                    rl_cancel.setVisibility(View.GONE);

                } else if (carState == 5) {
                    car_order_status_tv.setText("车辆已支付");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yizhifu);
                    rl_cancel.setVisibility(View.GONE);
                    // The paid state still asks the server for any fee that is owed. For example,
                    // a fee that arrived after payment triggers the reminder dialog.
                    getCarPay(vehicleNo);

                } else if (carState == 6) {
                    car_order_status_tv.setText("车辆已取消");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yiquxiao);
                    rl_cancel.setVisibility(View.GONE);
                    //已取消隐藏车辆状况
                    ll_car_parking_detail.setVisibility(View.GONE);

                } else if (carState == 7) {
                    car_order_status_tv.setText("车辆已逾期");
                    car_order_status_iv.setImageResource(R.mipmap.icon_yiyuqi);
                    rl_cancel.setVisibility(View.GONE);
                    //已逾期隐藏车辆状况
                    ll_car_parking_detail.setVisibility(View.GONE);
                }
            }
            String visitorStartTime = myParkingOrderBean.getVisitorStartTime();
            // Each time field is set only when it has a value. An empty value leaves the layout's
            // default text in place.
            if (!TextUtils.isEmpty(visitorStartTime)) {
                tv_start_time.setText(StringUtils.deleteLastWith0(visitorStartTime));
            }
            String visitorEndTime = myParkingOrderBean.getVisitorEndTime();
            if (!TextUtils.isEmpty(visitorEndTime)) {
                tv_end_time.setText(StringUtils.deleteLastWith0(visitorEndTime));
            }
            String gmtCreate = myParkingOrderBean.getGmtCreate();
            if (!TextUtils.isEmpty(gmtCreate)) {
                tv_submit_time.setText(StringUtils.deleteLastWith0(gmtCreate));
            }
            // Concatenating with "" turns a null name into the literal text "null" rather than
            // throwing.
            tv_user_name.setText(myParkingOrderBean.getVisitorName() + "");
            tv_parking_code.setText(myParkingOrderBean.getParkPlaceCode());
        }


        // The handler dispatches on the button's text, not on carState. "取消预约" calls Cancel; "去缴费"
        // passes the plate to ParkSubmitActivity and closes this screen. Any other text does
        // nothing. The pay label is set only in the carState 3 branch, where the bean is non-null,
        // so myParkingOrderBean can be dereferenced safely here.
        cancel_parking_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cancel_parking_button_text = cancel_parking_button.getText().toString().trim();
                if ("取消预约".equals(cancel_parking_button_text)) {
                    Cancel();
                } else if ("去缴费".equals(cancel_parking_button_text)) {
                    Intent intent = new Intent();
                    intent.setClass(ParkingOrderDetailActivity.this, ParkSubmitActivity.class);
                    intent.putExtra("carNum", myParkingOrderBean.getVisitorCarNumber());
                    startActivity(intent);
                    finish();
                }
            }
        });

        img_park_to_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result lambda does not look at allGranted, so navigation starts whether or
                // not the location permissions were granted.
                PermissionX.init(ParkingOrderDetailActivity.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request((allGranted, grantedList, deniedList) -> {
                            // The navigation start point comes from the nav_longitude and
                            // nav_latitude string resources, not from a device location fix. The
                            // destination is the reserved space code, or "" when no bean arrived.
                            // The token is read from storage at tap time.
                            NavHelper.INSTANCE.setServerConfig(
                                    "https://ngps.parking.example/MiniProgram/index.html#/",  //IMAP服务地址
                                    "https://ngps.parking.example/locateengine",  //IMAP服务地址
                                    "YOUR_NAV_APP_ID",  //申请的appid
                                    "2",  //版本号
                                    getString(R.string.nav_longitude),  //当前经度
                                    getString(R.string.nav_latitude),  //当前纬度
                                    myParkingOrderBean == null ? "" : myParkingOrderBean.getParkPlaceCode(),  //车位编号
                                    3,
                                    "wss://ngps.parking.example/locateengine/websocket/",  //导航服务地址
                                    (String) SPUtils.get(getApplication(), "Token", "")) //传入的登录之后返回的token
                                    .start(getContext()); //直接传入上下文对象
                        });
            }
        });
    }

    /**
     * 查询车辆缴费信息
     */
    private void getCarPay(String carNumber) {
        // Sends the plate number with the stored token in the "access-token" header. Unlike the
        // other requests, which use "Token" and expect code 200, this one expects the string code
        // "0".
        RequestParams params = new RequestParams("https://www.parking.example/sfapi/txUser/api/sdg/api/visitor/searchCarPayInfo");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject object = new JSONObject();
        try {
            object.put("carNumber", carNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("0")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        CarShouldPayBean bean = GsonUtil.toBean(dataJson.toString(), CarShouldPayBean.class);
                        // The dialog opens only for a positive fee. For example, a payMoney of
                        // 0.00 gives compareTo 0 and nothing happens, while 5.00 gives 1 and
                        // showCheckPayed runs. A reply without "data" throws JSONException inside
                        // the try and is only logged.
                        if (bean.getPayMoney().compareTo(BigDecimal.ZERO) > 0) {
                            showCheckPayed(carNumber);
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

    /**
     * 车辆有费用提醒
     */
    private void showCheckPayed(String carNum) {
        if (null == mPaySuccessDialog) {
            mPaySuccessDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // Touches outside the dialog are ignored, but the back key still dismisses it. That path
        // leaves the activity open, unlike the tv_back button.
        mPaySuccessDialog.setCanceledOnTouchOutside(false);
        mPaySuccessDialog.setCancelable(true);
        Window window = mPaySuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_reply_pay, null);
        // Dismisses the dialog and closes the detail screen.
        inflate.findViewById(R.id.tv_back).setOnClickListener(v -> {
            if (null != mPaySuccessDialog && mPaySuccessDialog.isShowing()) {
                mPaySuccessDialog.dismiss();
                finish();
            }
        });
        // Dismisses the dialog and opens the payment screen for this plate, then closes the detail
        // screen so that back returns past it.
        inflate.findViewById(R.id.tv_to_pay).setOnClickListener(v -> {
            if (null != mPaySuccessDialog && mPaySuccessDialog.isShowing()) {
                if (null != mPaySuccessDialog && mPaySuccessDialog.isShowing()) {
                    mPaySuccessDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(this, ParkSubmitActivity.class);
                    intent.putExtra("carNum", carNum);
                    startActivity(intent);
                    finish();
                }
            }
        });
        window.setContentView(inflate);
        // Stretches the dialog window to fill the screen, which suits the full-screen
        // dialog_common_full style.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPaySuccessDialog.show();
    }

    @Override
    protected void initData() {
        // Loads the entry and exit record. This uses carVisitorId, which initView fills from the
        // bean.
        getRecordDetail();
    }

    /**
     * 车辆记录详情
     */
    private void getRecordDetail() {
        // Posts the reservation id and fills the record rows from the reply's "data". Units are
        // appended to the text, so a parkingTime of "35" shows as "35分" and a payMoney of "12.5"
        // shows as "12.5元". Any code other than 200 shows the server's "msg" as a toast instead.
        // Network failure is silently ignored.
        RequestParams params = new RequestParams("https://www.parking.example/sfapi/app/traffic/getCarRecordDetail");
        params.addHeader("Token", token);
        JSONObject object = new JSONObject();
        try {
            object.put("recordId", carVisitorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when "code" is missing or not numeric, so that reply falls
                    // through to the toast branch. The Integer is unboxed before the comparison,
                    // so this compares numbers, not references.
                    if (Integer.valueOf(jsonObject.optInt("code")) == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        CarRecordBean carRecordBean = GsonUtil.toBean(jsonObject1.toString(), CarRecordBean.class);
                        String enterTime = carRecordBean.getEnterTime();
                        tv_enterTime.setText(StringUtils.deleteLastWith0(enterTime));
                        String exitTime = carRecordBean.getExitTime();
                        String payTime = carRecordBean.getPayTime();
                        String payMoney = carRecordBean.getPayMoney();
                        String parkingTime = carRecordBean.getParkingTime();
                        String enterChannel = carRecordBean.getEnterChannel();
                        String exitChannel = carRecordBean.getExitChannel();
                        tv_exitTime.setText(StringUtils.deleteLastWith0(exitTime));
                        tv_parkingTime.setText(StringUtils.isEmptyReplace(parkingTime) + "分");
                        tv_payMoney.setText(StringUtils.isEmptyReplace(payMoney) + "元");
                        tv_payTime.setText(StringUtils.deleteLastWith0(payTime));
                        tv_enterChannel.setText(StringUtils.isEmptyReplace(enterChannel));
                        tv_exitChannel.setText(StringUtils.isEmptyReplace(exitChannel));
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

    /**
     * 取消预约
     */
    private void Cancel() {
        // Asks the server to cancel the reservation identified by carVisitorId. The server's
        // message is always shown as a toast, but the screen closes only on code 200, so after a
        // refused cancel the user stays on the detail page.
        RequestParams entity = new RequestParams("https://www.parking.example/sfapi/app/traffic/cancelCarOrder");
        entity.addHeader("Token", token);
        JSONObject object = new JSONObject();
        try {
            object.put("carVisitorId", carVisitorId);
            entity.setBodyContent(object.toString());
            entity.setAsJsonContent(true);
            Xutils.getInstance().post(entity, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws when "msg" is missing. The catch then skips both the
                        // toast and the code check, so nothing visible happens.
                        String msg = jsonObject.getString("msg");
                        Toaster.show(msg);
                        if (Integer.valueOf(jsonObject.getInt("code")) == 200) {
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... errMsg) {

                }
            });

        } catch (JSONException e) {
            // put with a String value does not throw, so this catch does not run in practice.
            e.printStackTrace();
        }
    }
}
