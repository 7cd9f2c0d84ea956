/*
 * Drives a phone-number sign-up screen. It checks the form, asks the server to send a verification
 * code, and posts the registration, closing the screen when the server accepts it. initView looks
 * up the views, builds the agreement text with two tappable links, restores the agreement flag
 * from SPUtils and installs the listeners from listener(). The isChecked flag is shared: the
 * checkbox image flips it, and the register button refuses to proceed while it is false. Both
 * network replies are judged the same way: a head object with code "000000" and status "S" means
 * success, otherwise head.msg is shown.
 */
package com.quabedex.service.login;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.hjq.widget.view.PasswordEditText;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Md5Utils;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.common.widget.NoUnderlineSpan;
import com.quabedex.service.R;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RegisterActivity extends AppActivity {

    EditText et_register_phone;
    CountdownView cv_get_code;
    EditText et_code;
    TextView tv_prompt;
    private ImageView checkbox;
    /**
     * Whether the user has ticked the agreement. It starts from the stored "isChecked" preference
     * in initView and flips on each checkbox tap; the tap changes only this field.
     */
    private boolean isChecked = false;
    PasswordEditText et_login_password;
    TextView agreement_tv;
    /**
     * Last message from StringUtils.isRightPass for the password field; only the exact text
     * "密码符合要求" counts as a pass.
     */
    String promptStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_layout;
    }

    @Override
    protected void initView() {

        et_login_password = findViewById(R.id.et_login_password);
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("注册");

        findViewById(R.id.common_back_iv).setOnClickListener(view -> finish());
        et_register_phone = findViewById(R.id.et_register_phone);
        cv_get_code = findViewById(R.id.cv_get_code);
        et_code = findViewById(R.id.et_code);
        tv_prompt = findViewById(R.id.tv_prompt);
        checkbox = findViewById(R.id.checkbox);
        agreement_tv = findViewById(R.id.agreement_tv);
        agreement_tv.setText(getClickableSpan());
        // LinkMovementMethod is what lets the ClickableSpans inside agreement_tv receive taps;
        // without it the links are drawn but do nothing.
        agreement_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Must run after the view lookups above, because the listeners it installs use
        // cv_get_code, checkbox and the input fields.
        listener();
        //默认未勾选
        isChecked = (Boolean) SPUtils.get(getApplicationContext(), "isChecked", false);
        // The stored flag picks the image: icon_regist_check1 marks agreed and icon_regist_check
        // marks not agreed, the same pairing the checkbox listener uses.
        if (isChecked) {
            checkbox.setImageResource(R.mipmap.icon_regist_check1);
        } else {
            checkbox.setImageResource(R.mipmap.icon_regist_check);
        }

        //监听密码输入
        et_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The whole text is rechecked after every edit. The hint is cleared only on an
                // exact pass message; any other result shows the password_manage rule text.
                String content = s.toString();
                promptStr = StringUtils.isRightPass(content);
                if (promptStr.equals("密码符合要求")) {
                    tv_prompt.setText("");

                } else {
                    tv_prompt.setText(getResources().getString(R.string.password_manage));
                }

            }
        });

    }

    private void listener() {
        // The trimmed phone must pass StringUtils.isMobile before any request. The countdown is
        // started only by a successful reply in getMessageCode, not by the tap.
        cv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isMobile(et_register_phone.getText().toString().trim())) {
                    Toaster.show("请输入正确的手机号");
                } else {
                    getMessageCode(et_register_phone.getText().toString().trim());
                }

            }
        });
        // Checks run in a fixed order and stop at the first failure: empty phone, agreement not
        // ticked, phone format, code length, then password rule.
        findViewById(R.id.register_btn).setOnClickListener(view -> {

            String phoneNum = et_register_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                Toaster.show("请输入正确的手机号");
                return;
            }
            //检测是否选中用户协议
            if (!isChecked) {
                //未勾选
                Toaster.show(R.string.please_tick_user_agreement);
                return;
            }
            if (StringUtils.isMobile(phoneNum)) {
                // Codes shorter than six characters are refused, so "12345" fails; "123456" or
                // anything longer goes on to the password rule.
                if (et_code.getText().toString().trim().length() < 6) {
                    Toaster.show("请输入正确的验证码");
                } else if (!StringUtils.isRightPass(et_login_password.getText().toString().trim()).equals("密码符合要求")) {
                    Toaster.show("请输入正确的密码");
                } else {
                    //注册
                    register(phoneNum, et_login_password.getText().toString(), et_code.getText().toString());

                }
            } else {
                Toaster.show("请输入正确的手机号");
                return;
            }

        });
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap inverts the flag and swaps the image, keeping the picture and the field
                // in step.
                if (isChecked) {
                    isChecked = false;
                    checkbox.setImageResource(R.mipmap.icon_regist_check);
                } else {
                    isChecked = true;
                    checkbox.setImageResource(R.mipmap.icon_regist_check1);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getMessageCode(String phone) {
        // Sends the phone and type "1" as body parameters through the Xutils get call.
        RequestParams params = new RequestParams("https://www.service.example/sfapi/szsfrz/api/onecity/bc/boss/getMessageVerificationCode");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "1");

        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    // Both code "000000" and status "S" are required. Only then does the countdown
                    // start, so a refused request leaves the button ready to tap again.
                    if (code.equals("000000") && status.equals("S")) {
                        Toaster.show("验证码发送成功");
                        cv_get_code.start();
                    } else {
                        // getString throws JSONException when head has no msg; the catch below
                        // then only logs it, and the user sees nothing.
                        Toaster.show(head.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport failures show no toast and do not start the countdown.
            @Override
            public void failed(String... args) {

            }
        });
    }

    /**
     * 注册
     *
     * @param phone
     * @param passWord
     * @param msgCode
     */
    public void register(String phone, String passWord, String msgCode) {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/szsfrz/api/onecity/bc/boss/userRegister/userSelfRegister");
        params.addHeader("x-Requested-With", "XMLHttpRequest");

        // The request is a JSON envelope: head carries an application code and the current time in
        // milliseconds as a string, body carries the form values.
        JSONObject parent = new JSONObject();
        try {
            JSONObject head = new JSONObject();
            head.put("applicationCode", "onecity-bc-login");
            head.put("operationTime", "" + new Date().getTime());
            JSONObject body = new JSONObject();
            body.put("username", phone);
            body.put("phone", phone);
            // The form has a single password field, so password and rPassword both get the same
            // Md5Utils.hash of it.
            body.put("password", Md5Utils.hash(passWord));
            body.put("rPassword", Md5Utils.hash(passWord));
            body.put("messageVerificationCode", msgCode);
            parent.put("head", head);
            parent.put("body", body);
        } catch (JSONException e) {
            // If any put fails, parent may lack keys, yet the request below is still sent.
            e.printStackTrace();
        }
        // The body is sent as raw JSON text, and setAsJsonContent marks the request content as
        // JSON.
        params.setBodyContent(parent.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    // On acceptance the activity finishes, returning to whatever screen opened it.
                    if (code.equals("000000") && status.equals("S")) {
                        Toaster.show("注册成功");
                        finish();
                    } else {
                        Toaster.show(head.getString("msg") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // Unlike getMessageCode, a transport failure here shows a generic retry message.
                Toaster.show("注册失败，请稍后重试");
            }
        });

    }

    private SpannableString getClickableSpan() {
        //创建一个 SpannableString对象
        String str = getResources().getString(R.string.has_read_and_agree);
        SpannableString sp = new SpannableString(str);
        //去掉下划线
        sp.setSpan(new NoUnderlineSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A tap opens the "/app/web_browser" route through ARouter, passing the page url, type
        // "login" and a title.
        sp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //点击后的响应
                ARouter.getInstance()
                        .build("/app/web_browser")
                        .withString("url", "https://www.service.example/html/agreement_sft.html")
                        .withString("type", "login")
                        .withString("title", "《用户协议》")
                        .navigation();
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_000000)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second range ends at sp.length(), so it always covers the rest of the string, but it
        // still starts at the fixed offset 15.
        sp.setSpan(new NoUnderlineSpan(), 15, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //点击后的响应
                ARouter.getInstance()
                        .build("/app/web_browser")
                        .withString("url", "https://www.service.example/html/privacy_sft.html")
                        .withString("type", "login")
                        .withString("title", "《隐私政策》")
                        .navigation();
            }
        }, 15, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_000000)), 15, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The caller sets this on agreement_tv; the links react to taps only together with the
        // LinkMovementMethod installed there.
        return sp;
    }
}
