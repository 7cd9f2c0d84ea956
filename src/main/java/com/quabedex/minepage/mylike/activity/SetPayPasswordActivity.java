/*
 * Sets a new payment password, entered twice, and posts it together with an old password to the
 * server. The title and old password come from intent extras: ReSetPayPasswordActivity supplies
 * both after verifying the old one, while PaySecretFreeActivity opens this screen with neither.
 * The keypad fills a hidden EditText and the PasswordInputView together, and the submit button
 * appears once the entry is full-length. The first tap stores the entry and clears the boxes for
 * confirmation; the second compares and, on a match, calls setPassword, which closes the screen on
 * success.
 */
package com.quabedex.minepage.mylike.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 设置和修改支付密码
 */
@Route(path = CommonRouterPath.Mine.MINE_SET_PASSWORD)
public class SetPayPasswordActivity extends AppActivity{

    //topBar
    TextView tv_title_left_name;

    TextView tv_topic;
    TextView tv_content;
    private EditText editText;
    private PasswordNumKeyView mKeyView;
    private PasswordInputView passwordView;
    ShapeTextView stv_submit;
    /**
     * Empty until the first submit; its emptiness is what marks the first-entry step.
     */
    String firstPass="";
    /**
     * Replaced in initView by the extra, which is null when the caller passes none.
     */
    String oldPassword="";
    String showTitle="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password_layout;
    }

    @Override
    protected void initView() {

        // The title text comes only from the caller; getStringExtra gives null when the extra is
        // absent.
        showTitle=getIntent().getStringExtra("showTitle");
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText(showTitle);
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });

        oldPassword=getIntent().getStringExtra("oldPassword");
        tv_topic=findViewById(R.id.tv_topic);
        tv_content=findViewById(R.id.tv_content);
        editText = findViewById(R.id.editText);
        mKeyView = findViewById(R.id.keyboardview);
        passwordView = findViewById(R.id.passwordView);
        stv_submit=findViewById(R.id.stv_submit);
    }

    @Override
    protected void initData() {
        //密码键盘的按键响应监听
         mKeyView.setOnKeyPressListener(new PasswordNumKeyView.OnKeyPressListener() {
            @Override
            public void onInertKey(String value) {
                editText.append(value);
                passwordView.appendPassword(value);
            }

            @Override
            public void onDeleteKey() {
                int inputLength = editText.getText().length();
                if (inputLength>0){
                    editText.getText().delete(inputLength - 1, inputLength);
                    passwordView.popupPassword();
                    // Any deletion hides submit until the entry is full-length again.
                    stv_submit.setVisibility(View.GONE);
                }
            }
        });
        //密码输入框的内容监听
        passwordView.setInputListener(new PasswordInputView.PasswordInputListener() {
            @Override
            public void onPasswordChanged(String password) {
                if(!TextUtils.isEmpty(password)){
                    if (password.length() == passwordView.getPasswordMaxLength()){

                        // Only shows the button; comparing and sending happen on the tap.
                        stv_submit.setVisibility(View.VISIBLE);
                    }
                }
            }
         });
        //提交按钮点击
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一次输入密码
                if(TextUtils.isEmpty(firstPass)){
                    firstPass=editText.getText().toString();
                    // Clearing both editText and passwordView keeps them the same length for the
                    // confirmation entry.
                    editText.setText("");
                    passwordView.delePassword();
                    tv_content.setText("请再次填写确认");
                }else {
                    if(editText.getText().toString().equals(firstPass)){
                        setPassword(firstPass);
                    }else {
                        Toaster.show("两次密码输入不一致");
                        editText.setText("");
                        passwordView.delePassword();
                    }
                }
            }
        });
    }

    /**
     * 设置支付密码
     */
    private void setPassword(String newPassword) {
        RequestParams add = new RequestParams("https://www.shop-service.example/sfapi/pay/payment/accountConfig:updatePasswd");
        add.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // password carries the old password from the extra; newPassword is the confirmed
            // entry.
            jsonObject.put("password", oldPassword);
            jsonObject.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        add.setAsJsonContent(true);
        add.setBodyContent(jsonObject.toString());
        Xutils.getInstance().post(add, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if(status.equals("200")){
                        Toaster.show("设置成功");
                        // On success the screen closes; on any other status it stays open with the
                        // confirmation still entered.
                        finish();
                    }else if(status.equals("401")){
                        // A "401" status hands the request URI to LoginUtil.jumpToLogin instead of
                        // showing a message.
                        LoginUtil.jumpToLogin(add.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                Toaster.show("设置失败");
            }
        });

    }


}
