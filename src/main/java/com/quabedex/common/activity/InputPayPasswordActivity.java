/*
 * Collects a numeric payment password on a custom keypad and posts it with the trade number to a
 * payment confirmation endpoint. initView reads the className, tradeAmount and tradeNo extras and
 * shows the amount. initData mirrors each key press into a hidden EditText and a
 * PasswordInputView. When the password reaches the view's maximum length, inputPassword sends the
 * request with the stored token as a header. A status of 200, or any status other than 401, opens
 * the activity named by className with a success or failed flag and closes this screen; 401 goes
 * to login, and a network failure clears the entered digits.
 */
package com.quabedex.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.common.widget.CustomTextView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 支付输入密码界面
 */
public class InputPayPasswordActivity extends AppActivity {

    CustomTextView ctv_ui_cancel;
    String className;
    TextView tv_message;
    TextView tv_tradamount;
    /**
     * Overwritten by the tradeAmount extra in initView, so this default holds only until then.
     */
    String tradeAmount = "0.00";//付款金额
    String tradeNo = "";//交易单号

    private EditText editText;
    private PasswordNumKeyView mKeyView;
    private PasswordInputView passwordView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_pay_password_layout;
    }

    @Override
    protected void initView() {
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        ctv_ui_cancel.setOnClickListener(view -> {
            finish();
        });
        // Must be a fully qualified class name, because it is later resolved with Class.forName to
        // choose the screen that opens after payment.
        className = getIntent().getStringExtra("className");
        tradeAmount = getIntent().getStringExtra("tradeAmount");
        tradeNo = getIntent().getStringExtra("tradeNo");
        editText = (EditText) findViewById(R.id.editText);
        mKeyView = (PasswordNumKeyView) findViewById(R.id.keyboardview);
        passwordView = (PasswordInputView) findViewById(R.id.passwordView);
        tv_message = findViewById(R.id.tv_message);
        tv_tradamount = findViewById(R.id.tv_tradamount);
        tv_tradamount.setText(tradeAmount);
    }

    @Override
    protected void initData() {
        mKeyView.setOnKeyPressListener(new PasswordNumKeyView.OnKeyPressListener() {
            @Override
            public void onInertKey(String num) {
                // Each digit goes to both the EditText and the password view, which keeps their
                // lengths equal; onDeleteKey and the failure path rely on that.
                editText.append(num);
                passwordView.appendPassword(num);
            }

            @Override
            public void onDeleteKey() {
                int length = editText.getText().length();
                // Deleting does nothing on an empty entry; otherwise the last character is removed
                // from both views together.
                if (length > 0) {
                    editText.getText().delete(length - 1, length);
                    passwordView.popupPassword();
                }
            }
        });

        //设置密码 监听
        passwordView.setInputListener(new PasswordInputView.PasswordInputListener() {
            @Override
            public void onPasswordChanged(String password) {
                // Submission fires on the change that brings the password to the view's maximum
                // length; shorter input is never sent.
                if (!TextUtils.isEmpty(password) && password.length() == passwordView.getPasswordMaxLength()) {
                    //监听到密码输入成功的 动作，后台提交密码
                    inputPassword(password);
                }
            }
        });
    }

    //提交密码请求接口
    private void inputPassword(String password) {
        RequestParams params = new RequestParams("https://api.example/sfapi/pay/payment/trade:confirm");
        // The token comes from the stored "Token" value and defaults to an empty string when none
        // is stored.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("tradeNo", tradeNo);
            jsonParam.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);//设置json格式提交
        params.setBodyContent(jsonParam.toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // Status is compared as a string; optString returns an empty string for a
                    // missing field, so a missing status falls into the failure branch.
                    if (status.equals("200")) {//成功处理
                        try {
                            Intent intent = new Intent();
                            Class<?> cls = null;
                            // If the class cannot be found, the exception is only printed and this
                            // screen stays open without navigating.
                            cls = Class.forName(className);
                            intent.setClass(InputPayPasswordActivity.this, cls);
                            intent.putExtra("payStatus", "success");
                            // The WxOrAli extra is set to "ali" in both the success and failure
                            // branches.
                            intent.putExtra("WxOrAli", "ali");
                            startActivity(intent);
                            finish();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (status.equals("401")) {//登录失效

                        // The request URI is passed to the login helper when the server reports an
                        // expired login.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {//其他失败
                        try {
                            Intent intent = new Intent();
                            Class<?> cls = null;
                            cls = Class.forName(className);
                            intent.setClass(InputPayPasswordActivity.this, cls);
                            intent.putExtra("payStatus", "failed");
                            intent.putExtra("WxOrAli", "ali");
                            startActivity(intent);
                            finish();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // The server's message is shown as a toast for every response that parses,
                    // whichever branch ran.
                    Toaster.show(jsonObject.optString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                Toaster.show("支付请求失败，请重试");
                // Removes the digits one at a time from both views until the box is empty, so the
                // user can enter the password again; six digits give six popupPassword calls.
                int length = editText.getText().length();
                while (length > 0) {
                    editText.getText().delete(length - 1, length);
                    passwordView.popupPassword();
                    length--;
                }
            }
        });
    }
}
