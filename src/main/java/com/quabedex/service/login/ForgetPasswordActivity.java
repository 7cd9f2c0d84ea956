/*
 * Sets a new login password using a phone number and an SMS code. The title comes from the
 * titleName extra. The get-code button checks the phone number and requests a code. A text watcher
 * shows the password-rule hint while the user types. Submit checks the phone, the code length and
 * the password rule, then posts a JSON head/body with the MD5 password. On success it updates the
 * Keystore-encrypted password saved for fingerprint login, but only for the saved account with
 * fingerprint login on, and then closes.
 */
package com.quabedex.service.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.KeystoreUtils;
import com.quabedex.common.utils.Md5Utils;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.service.R;
import com.quabedex.service.databinding.ActivityFrogetPasswordLayoutBinding;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 忘记密码 / 修改密码：手机号 + 短信验证码设置新的登录密码，标题为 titleName
 */
@Route(path = CommonRouterPath.APP.PAGER_Forget_Password)
public class ForgetPasswordActivity extends AppActivity {

    private ActivityFrogetPasswordLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_froget_password_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityFrogetPasswordLayoutBinding.bind(getContentView().getChildAt(0));
        // The title is null when the caller passes no titleName.
        binding.tvTitlebar.setText(getIntent().getStringExtra("titleName"));
        binding.cvGetCode.setOnClickListener(view -> {
            String phone = binding.etRegisterPhone.getText().toString().trim();
            if (!StringUtils.isMobile(phone)) {
                Toaster.show("请输入正确的手机号");
            } else {
                getMessageCode(phone);
            }
        });
        //监听密码输入
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isRightPass returns a message rather than a boolean. Only the exact text
                // "密码符合要求" counts as a pass, which clears the hint.
                if (StringUtils.isRightPass(s.toString()).equals("密码符合要求")) {
                    binding.tvPrompt1.setText("");
                } else {
                    binding.tvPrompt1.setText(getResources().getString(R.string.password_manage));
                }
            }
        });
        binding.stvSubmit.setOnClickListener(view -> {
            String phone = binding.etRegisterPhone.getText().toString().trim();
            // The code field is guarded against a null Editable. Any code of at least six
            // characters passes this check, including longer ones.
            String code = binding.etCode.getText() == null ? "" : binding.etCode.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();
            if (!StringUtils.isMobile(phone)) {
                Toaster.show("请输入正确的手机号");
            } else if (code.length() < 6) {
                Toaster.show("请输入正确的验证码");
            } else if (!StringUtils.isRightPass(password).equals("密码符合要求")) {
                Toaster.show("请输入正确的密码");
            } else {
                // The keyboard is hidden before the request so the result toast is not covered.
                hideKeyboard(getCurrentFocus());
                setPassword(phone, password, code);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取验证码
     */
    public void getMessageCode(String phone) {
        RequestParams params = new RequestParams("https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/getMessageVerificationCode");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "0");
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject head = new JSONObject(result).getJSONObject("head");
                    // Same success rule as the other backend calls: head.code "000000" and
                    // head.status "S".
                    if (head.optString("code").equals("000000") && head.optString("status").equals("S")) {
                        Toaster.show("验证码发送成功");
                        // cvGetCode.start() runs only after the server accepts the request. After
                        // a failure the button is left as it was.
                        binding.cvGetCode.start();
                    } else {
                        Toaster.show(head.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("验证码发送失败，请稍后重试");
            }
        });
    }

    /**
     * 通过手机号和验证码设置新密码
     */
    public void setPassword(String phone, String password, String msgCode) {
        RequestParams params = new RequestParams(AppConfig.szsfsetUserPasswordByPhone);
        JSONObject parent = new JSONObject();
        try {
            JSONObject head = new JSONObject();
            head.put("applicationCode", "onecity-bc-login");
            // operationTime is the current time in epoch milliseconds, sent as a string.
            head.put("operationTime", "" + new Date().getTime());
            JSONObject body = new JSONObject();
            body.put("phone", phone);
            body.put("password", Md5Utils.hash(password));
            // rPassword repeats the same hash, because the form has only one password field.
            body.put("rPassword", Md5Utils.hash(password));
            body.put("messageVerificationCode", msgCode);
            parent.put("head", head);
            parent.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(parent.toString());
        // setAsJsonContent sends the body as JSON. The code-request call above uses form
        // parameters instead.
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject head = new JSONObject(result).getJSONObject("head");
                    if (head.optString("code").equals("000000") && head.optString("status").equals("S")) {
                        // 指纹登录用保存的账号密码登录，这里同步新密码
                        if (phone.equals(SPUtils.get(getApplication(), "current_login_account", "")) && (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false)) {
                            SPUtils.put(getApplication(), "current_login_password", KeystoreUtils.encrypt(password));
                        }
                        Toaster.show("密码设置成功");
                        // The page closes only on success. A failure shows head.msg and keeps the
                        // form as filled in.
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
                Toaster.show("密码设置失败，请稍后重试");
            }
        });
    }
}
