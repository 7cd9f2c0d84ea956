/*
 * Verifies the current payment password before the user chooses a new one. A custom number keypad
 * fills a hidden EditText and the PasswordInputView together. Once the view holds a full-length
 * password, checkPassword posts it to the server. On success the submit button appears and, when
 * tapped, opens SetPayPasswordActivity with a title and the verified password as oldPassword, then
 * closes this screen; otherwise the server's message is shown.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 修改支付密码界面
 */
public class ReSetPayPasswordActivity extends AppActivity{

    //topBar
    TextView tv_title_left_name;

    TextView tv_topic;
    TextView tv_content;
    private EditText editText;
    private PasswordNumKeyView mKeyView;
    private PasswordInputView passwordView;
    TextView tv_message;
    ShapeTextView stv_submit;
    String firstPass="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_reset_password_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("修改支付密码");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        tv_topic=findViewById(R.id.tv_topic);
        tv_content=findViewById(R.id.tv_content);
        editText = findViewById(R.id.editText);
        mKeyView = findViewById(R.id.keyboardview);
        passwordView = findViewById(R.id.passwordView);
        tv_message=findViewById(R.id.tv_message);
        stv_submit=findViewById(R.id.stv_submit);
    }

    @Override
    protected void initData() {
        // editText and passwordView are kept in step: each key is appended to both and delete
        // removes the last character from both, so editText's length mirrors the boxes.
        mKeyView.setOnKeyPressListener(new PasswordNumKeyView.OnKeyPressListener() {
            @Override
            public void onInertKey(String value) {
                editText.append(value);
                passwordView.appendPassword(value);
            }

            @Override
            public void onDeleteKey() {
                int inputLength = editText.getText().length();
                // Delete on an empty field does nothing; any deletion hides submit, so a changed
                // password must pass the check again before it can be submitted.
                if (inputLength>0){
                    editText.getText().delete(inputLength - 1, inputLength);
                    passwordView.popupPassword();
                    stv_submit.setVisibility(View.GONE);
                }
            }
        });
        passwordView.setInputListener(new PasswordInputView.PasswordInputListener() {
            @Override
            public void onPasswordChanged(String password) {
                if(!TextUtils.isEmpty(password)){
                    // The check fires only when the length reaches getPasswordMaxLength; shorter
                    // inputs send nothing.
                    if (password.length() == passwordView.getPasswordMaxLength()){
                        checkPassword(password);
                    }
                }
            }
        });
    }

    private void checkPassword(String password) {
        RequestParams add = new RequestParams("https://www.shop-service.example/sfapi/pay/payment/accountConfig:checkPasswd");
        add.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", password);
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
                        tv_message.setVisibility(View.GONE);
                        stv_submit.setVisibility(View.VISIBLE);
                        // The listener is attached here so it captures the password that just
                        // passed; a later successful check replaces it with the newer password.
                        stv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(ReSetPayPasswordActivity.this, SetPayPasswordActivity.class);
                                //携带text参数
                                intent.putExtra("showTitle","修改支付密码");
                                // SetPayPasswordActivity sends this value as the password field
                                // next to the new one.
                                intent.putExtra("oldPassword",password);
                                startActivity(intent);
                                // Finishing here means going back from the next screen skips this
                                // check screen.
                                finish();
                            }
                        });
                    }else {
                        // Any status other than "200" shows the server's message below the boxes.
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                // The message asks for delete and retype because only reaching full length again
                // triggers another check.
                tv_message.setVisibility(View.VISIBLE);
                tv_message.setText("网络异常，请删除后重新输入");
            }
        });

    }


}
