/*
 * Switches fingerprint login on or off, with the state stored in the "isOpenFingerLogin"
 * preference. Switching off only clears that flag. Switching on takes three steps: a password
 * dialog, then a token request using the saved phone and the MD5 of the entered password, then
 * fingerprint verification through FingerprintManagerUtil. The flag is set only when the
 * fingerprint succeeds. The account and the Keystore-encrypted password are saved as soon as the
 * password check passes, before the fingerprint step. onDestroy cancels any running verification
 * and closes both dialogs.
 */
package com.quabedex.service.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.KeystoreUtils;
import com.quabedex.common.utils.Md5Utils;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.service.R;
import com.quabedex.service.databinding.ActivityFingerOpenBinding;
import com.quabedex.service.databinding.DialogFingerPasswordBinding;
import com.quabedex.service.databinding.DialogShowFingerConfirmBinding;
import com.quabedex.service.utils.FingerprintManagerUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 指纹登录开关。开启：输入登录密码（服务端校验）后验证指纹，保存账号密码供登录页指纹登录使用；关闭：直接关闭。
 */
@Route(path = CommonRouterPath.APP.PAGER_Finger_login)
public class FingerOpenActivity extends AppActivity {

    private ActivityFingerOpenBinding binding;
    private Dialog mPasswordDialog;
    private Dialog mFingerDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger_open;
    }

    @Override
    protected void initView() {
        binding = ActivityFingerOpenBinding.bind(getContentView().getChildAt(0));
        binding.fingerOpenIv.setOnClickListener(v -> {
            // The toggle branches on the stored flag, not on the current icon.
            if (isOpen()) {
                SPUtils.put(getApplication(), "isOpenFingerLogin", false);
                showStatus();
                Toaster.show("指纹登录已关闭");
            } else {
                showPasswordDialog();
            }
        });
        showStatus();
    }

    @Override
    protected void initData() {

    }

    private boolean isOpen() {
        // SPUtils.get returns the stored value as an Object, which is cast back to boolean.
        // Default is false when the key has never been written.
        return (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false);
    }

    private void showStatus() {
        binding.fingerOpenIv.setImageResource(isOpen() ? R.mipmap.icon_regist_check1 : R.mipmap.icon_regist_check);
    }

    /**
     * 输入登录密码
     */
    private void showPasswordDialog() {
        // A new dialog is built on every tap. The field holds the latest one so the request
        // callback and onDestroy can dismiss it.
        mPasswordDialog = new Dialog(this, R.style.dialog_common_full);
        mPasswordDialog.setCanceledOnTouchOutside(true);
        DialogFingerPasswordBinding dialogBinding = DialogFingerPasswordBinding.inflate(getLayoutInflater());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            // The input is trimmed before the check, so input that is only spaces counts as empty
            // and sends no request.
            String password = dialogBinding.etLoginPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                Toaster.show(R.string.please_write_in_password);
                return;
            }
            checkPassword(password);
        });
        dialogBinding.tvForgotPassword.setOnClickListener(v -> {
            mPasswordDialog.dismiss();
            // Passes titleName, the extra ForgetPasswordActivity reads for its title bar.
            ARouter.getInstance().build("/app/forgetpassword").withString("titleName", "修改密码").navigation();
        });
        Window window = mPasswordDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(dialogBinding.getRoot());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPasswordDialog.show();
    }

    /**
     * 用当前账号和输入的密码请求登录令牌，成功即密码正确
     */
    private void checkPassword(String password) {
        // The username is the phone saved in preferences, or an empty string if none was saved.
        String phone = (String) SPUtils.get(getApplication(), "phone", "");
        RequestParams params = new RequestParams("https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/token");
        params.addBodyParameter("grantType", "password");
        params.addBodyParameter("appId", "YOUR_APP_ID");
        params.addBodyParameter("username", phone);
        // The server only ever receives the MD5 hash of the password.
        params.addBodyParameter("password", Md5Utils.hash(password));
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject head = new JSONObject(result).getJSONObject("head");
                    // The password counts as correct only when head.code is "000000" and
                    // head.status is "S". Any other reply shows head.msg and leaves the dialog
                    // open.
                    if (head.optString("code").equals("000000") && head.optString("status").equals("S")) {
                        SPUtils.put(getApplication(), "current_login_account", phone);
                        // The plain password is stored Keystore-encrypted rather than hashed,
                        // under the key that ForgetPasswordActivity updates when the password
                        // changes.
                        SPUtils.put(getApplication(), "current_login_password", KeystoreUtils.encrypt(password));
                        mPasswordDialog.dismiss();
                        startVerification();
                    } else {
                        Toaster.show(head.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or has no head object, is only printed. The
                    // user sees nothing and the dialog stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                Toaster.show("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 验证指纹，成功后开启指纹登录
     */
    private void startVerification() {
        FingerprintManagerUtil.startFingerprinterVerification(this, new FingerprintManagerUtil.FingerprintListenerAdapter() {
            @Override
            public void onAuthenticationStart() {
                // This runs only after the hardware and enrolment checks pass. When either check
                // fails, the user gets a toast but no bottom dialog.
                showFingerDialog();
            }

            @Override
            public void onNonsupport() {
                Toaster.show(R.string.fingerprint_verification_not_supported);
            }

            @Override
            public void onEnrollFailed() {
                Toaster.show(R.string.no_fingerprints_entered);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dismissFingerDialog();
                // This is the one place the flag is set to true.
                SPUtils.put(getApplication(), "isOpenFingerLogin", true);
                showStatus();
                Toaster.show("指纹登录已开启");
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match does not end the session, so the dialog stays up
                // for another try.
                Toaster.show(R.string.verification_failed);
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // An error ends the session, so the dialog is closed. Cancellations made through
                // FingerprintManagerUtil.cancel() never arrive here.
                dismissFingerDialog();
                Toaster.show("提示: " + errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                Toaster.show("提示: " + helpString);
            }
        });
    }

    /**
     * 指纹验证中提示
     */
    private void showFingerDialog() {
        mFingerDialog = new Dialog(this, R.style.dialog_bottom_full);
        mFingerDialog.setCanceledOnTouchOutside(true);
        // Back press or a tap outside cancels the dialog, which also stops the running
        // verification.
        mFingerDialog.setOnCancelListener(dialog -> FingerprintManagerUtil.cancel());
        DialogShowFingerConfirmBinding dialogBinding = DialogShowFingerConfirmBinding.inflate(getLayoutInflater());
        dialogBinding.ivCancel.setOnClickListener(v -> {
            // dismiss() does not fire the cancel listener, so verification has to be cancelled
            // explicitly here.
            dismissFingerDialog();
            FingerprintManagerUtil.cancel();
        });
        Window window = mFingerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(dialogBinding.getRoot());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFingerDialog.show();
    }

    private void dismissFingerDialog() {
        if (mFingerDialog != null && mFingerDialog.isShowing()) {
            mFingerDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first means no verification callback is left to run after the activity is
        // gone.
        FingerprintManagerUtil.cancel();
        dismissFingerDialog();
        if (mPasswordDialog != null && mPasswordDialog.isShowing()) {
            mPasswordDialog.dismiss();
        }
        super.onDestroy();
    }
}
