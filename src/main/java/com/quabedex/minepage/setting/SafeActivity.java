/*
 * Account and security screen that sends taps to the password, phone, account-cancel, fingerprint
 * and payment-password screens, and shows the fingerprint and password-free payment status. Each
 * onResume reads the fingerprint flag from SPUtils and calls getFreeInfor, whose response sets
 * freePass, hasPayPass and the free-payment label. onClick reads hasPayPass to choose between
 * setting a first payment password and resetting an existing one. That choice is therefore only as
 * current as the last finished request, and before any response it is false.
 */
package com.quabedex.minepage.setting;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.activity.PaySecretFreeActivity;
import com.quabedex.minepage.mylike.activity.ReSetPayPasswordActivity;
import com.quabedex.minepage.mylike.activity.SetPayPasswordActivity;
import com.quabedex.minepage.personinfo.activity.CancelUserActivity;
import com.quabedex.minepage.personinfo.activity.ChangePhoneActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SafeActivity extends AppActivity {
    TextView tv_title_left_name;
    private TextView tv_finger_status;
    RelativeLayout rl_pay_pass;
    RelativeLayout rl_pay_free;
    TextView tv_free_status;
    /**
     * Both flags start false and change only on a status 200 response in getFreeInfor. optBoolean
     * yields false when the key is absent, so a missing field reads as not enabled.
     */
    boolean freePass = false;
    boolean hasPayPass = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("账号与安全");

        tv_finger_status = findViewById(R.id.tv_finger_status);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        // The activity itself is the listener for these rows and for the payment rows below, and
        // onClick tells them apart by view id.
        findViewById(R.id.change_password_ll).setOnClickListener(this);
        findViewById(R.id.change_phone_ll).setOnClickListener(this);
        findViewById(R.id.unregister_ll).setOnClickListener(this);
        findViewById(R.id.rl_finger).setOnClickListener(this);

        rl_pay_pass = findViewById(R.id.rl_pay_pass);
        rl_pay_free = findViewById(R.id.rl_pay_free);
        rl_pay_pass.setOnClickListener(this);
        rl_pay_free.setOnClickListener(this);

        tv_free_status = findViewById(R.id.tv_free_status);

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.change_password_ll) {
            ARouter.getInstance()
                    .build("/app/forgetpassword")
                    .withString("titleName", "修改密码")
                    .navigation();
        }else if ((viewId == R.id.change_phone_ll)) {
            Intent intent = new Intent(getContext(), ChangePhoneActivity.class);
            startActivity(intent);
        }else if ((viewId == R.id.unregister_ll)) {
            Intent intent = new Intent(getContext(), CancelUserActivity.class);
            startActivity(intent);
        }else if (viewId == R.id.qmui_login_out) {
        } else if (viewId == R.id.rl_finger) {
            ARouter.getInstance()
                    .build("/app/finger_open")
                    .navigation();
        } else if (viewId == R.id.rl_pay_pass) {
            // Until getFreeInfor succeeds hasPayPass is false, so an early tap opens the
            // set-password screen with an empty oldPassword extra. For example, a response with
            // hasPasswd true switches later taps to ReSetPayPasswordActivity.
            if (!hasPayPass) {
                Intent i = new Intent();
                i.setClass(this, SetPayPasswordActivity.class);
                i.putExtra("showTitle", "设置支付密码");
                i.putExtra("oldPassword", "");
                startActivity(i);
            } else {
                Intent i = new Intent(this, ReSetPayPasswordActivity.class);
                startActivity(i);
            }
        }else if (viewId == R.id.rl_pay_free) {
            Intent i = new Intent(this, PaySecretFreeActivity.class);
            startActivity(i);
        }
    }

    private void getFreeInfor() {
        final RequestParams requestParams = new RequestParams("https://www.app-host.example/sfapi/pay/payment/accountConfig");
        // The stored token goes in the access-token header, or an empty string when no token has
        // been saved.
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    // status is read with optString, so a response without it gives an empty
                    // string and falls through to the message toast.
                    if (status.equals("200")) {
                        JSONObject objectBean = object.getJSONObject("data");
                        freePass = objectBean.optBoolean("free");
                        hasPayPass = objectBean.optBoolean("hasPasswd");

                        if (freePass) {
                            tv_free_status.setText("已开通");
                        }else {
                            tv_free_status.setText("去开通");
                        }

                    } else if (status.equals("401")) {
                        // A 401 hands the request URI to LoginUtil.jumpToLogin and leaves the
                        // flags and the label unchanged.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(object.optString("message"));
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

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read on every resume rather than once in initView, so coming back from the
        // fingerprint screen shows any change made there.
        boolean isOpenFingerLogin = (boolean) SPUtils.get(getApplicationContext(), "isOpenFingerLogin", false);
        if(isOpenFingerLogin) {
            tv_finger_status.setText("已开启");
        }else {
            tv_finger_status.setText("未开启");
        }

        // Refreshing here also updates hasPayPass after returning from a payment password screen,
        // and that value decides the next tap on rl_pay_pass.
        getFreeInfor();
    }

    @Override
    protected void initData() {

    }
}
