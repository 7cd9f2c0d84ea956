/*
 * Lets the signed-in user replace their bound phone number through two server calls: one asks for
 * a verification code, the other makes the update. initView shows the phone stored in SPUtils and
 * binds the views. setlistener, run from initData, wires the countdown view to request a code and
 * the submit button to check the openId, new number and code before posting the change. Each
 * request parses its JSON reply in an Xutils callback and toasts the server message when the reply
 * is not a success. On success it either starts the countdown or closes the screen.
 */
package com.quabedex.minepage.personinfo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 修改手机号页面
 */
public class ChangePhoneActivity extends AppActivity {




    /**
     * setlistener dereferences these fields, so initView must have bound them before it runs.
     */
    TextView phone_num_tv;
    EditText et_phone_new;
    CountdownView cv_password_forget_countdown;
    AppCompatEditText et_password_forget_code;
    ShapeTextView stv_submit;
    /**
     * Last trimmed text read from et_phone_new. Both click handlers overwrite it, and submit reads
     * the box again instead of reusing the number the code was sent to.
     */
    String newPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("修改手机号");
        // The back arrow in the title bar closes the screen without sending anything.
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener((v) -> {
            finish();
        });

        phone_num_tv = findViewById(R.id.phone_num_tv);
        // Reads the phone saved under the "phone" key. When nothing is stored, the label keeps the
        // text its layout gives it.
        String phone = "" + (String) SPUtils.get(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            phone_num_tv.setText(phone);
        }

        et_phone_new = findViewById(R.id.et_phone_new);
        cv_password_forget_countdown = findViewById(R.id.cv_password_forget_countdown);
        et_password_forget_code = findViewById(R.id.et_password_forget_code);
        stv_submit = findViewById(R.id.stv_submit);
    }

    @Override
    protected void initData() {
        // All click handlers are attached here and use the views that initView found.
        setlistener();
    }

    private void setlistener() {
        cv_password_forget_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number goes through StringUtils.isMobile before any request, so a bad entry
                // only shows a toast and no code is requested.
                newPhone = et_phone_new.getText().toString().trim();
                if ( !StringUtils.isMobile(newPhone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }

                // The countdown is not started here. getMessageCode starts it only once the server
                // reports the code was sent.
                getMessageCode(newPhone);
            }
        });

        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: openId, then number, then code. The first one that
                // fails shows its toast and stops, and changePhone is called only when all three
                // pass.
                String openId = "" + (String) SPUtils.get(ChangePhoneActivity.this, "openId", "");
                if (TextUtils.isEmpty(openId)) {
                    Toaster.show("获取用户信息失败");
                    return;
                }

                newPhone = et_phone_new.getText().toString().trim();
                if ( !StringUtils.isMobile(newPhone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }

                String messageCode = et_password_forget_code.getText().toString().trim();
                if (TextUtils.isEmpty(messageCode)) {
                    Toaster.show("请输入验证码");
                    return;
                }

                changePhone(openId,newPhone,messageCode);
            }
        });
    }

    /**
     * 修改手机号的方法
     */
    private void changePhone(String openId, String newPhone, String messageCode) {
        // The JSON body puts the openId from SPUtils under userId, alongside the new phone and the
        // code the user typed.
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/app/OAuth/updatePhone");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", openId);
            jsonObject.put("phone", newPhone);
            jsonObject.put("messageVerificationCode", messageCode);
        } catch (JSONException e) {
            // JSONObject.put throws only for a null key or a non-finite number, and these string
            // values produce neither.
            throw new RuntimeException(e);
        }

        params.setBodyContent(jsonObject.toString());
        // setAsJsonContent makes the body string go out as JSON content rather than as form
        // fields.
        params.setAsJsonContent(true);

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Success is code 200 at the top level of the reply: a toast is shown and the
                    // screen closes. Any other code toasts the server's msg. A reply lacking code
                    // or msg throws JSONException, which is only printed, so the user sees
                    // nothing.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Toaster.show("手机号修改成功");
                        finish();
                    } else {
                        Toaster.show(""+jsonObject.getString("msg"));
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
     * 获取验证码
     */
    public void getMessageCode(String phone) {
        // Asks the server to send a code to phone. The method does not re-check the number, which
        // the countdown click handler has already validated.
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/szsfrz/api/onecity/bc/boss/getMessageVerificationCode");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "2");
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // This reply nests its result in a head object, unlike the updatePhone reply.
                    // It counts as success only when head.code equals "000000" and head.status
                    // equals "S". optString gives a non-matching default for a missing key, so
                    // that case goes to the else branch, where a missing msg throws JSONException
                    // and is only printed.
                    JSONObject head = jsonObject.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        Toaster.show("验证码发送成功");

                        // Starting here ties the countdown to a confirmed send.
                        cv_password_forget_countdown.start();

                    } else {
                        Toaster.show(head.getString("msg"));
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
