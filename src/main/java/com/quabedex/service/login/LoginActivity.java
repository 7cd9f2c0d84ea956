/*
 * Runs the sign-in screen, with three ways in: password, SMS code, or a fingerprint check that
 * replays a stored account and encrypted password. Two containers, the classic form
 * (rl_login_type_old) and the fingerprint panel (rl_login_type_finger), are switched by setting
 * one VISIBLE and the other INVISIBLE. Inside the classic form, which of the password or code
 * panels is visible is the only record of the current mode. A successful token call stores "Token"
 * in SPUtils, then getUserInfo saves the profile and starts two calls: the push-device bind and
 * the role fetch. The role fetch sets "isLogin" and leaves the screen, so these steps must run in
 * that order.
 */
package com.quabedex.service.login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.umeng.message.PushAgent;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.UserInfoBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.KeystoreUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.Md5Utils;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.common.widget.NoUnderlineSpan;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.service.MainActivity;
import com.quabedex.service.R;
import com.quabedex.service.utils.FingerprintManagerUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Registered with ARouter under "/app/login". The class is the single click and editor-action
 * listener for its views, so onClick tells every button apart by view id.
 */
@Route(path = "/app/login")
public class LoginActivity extends AppActivity implements View.OnClickListener, TextView.OnEditorActionListener {


    private LinearLayout finger_login_ll;
    private TextView user_name_finger_tv;
    private TextView user_name_finger_change;
    private ClearEditText et_login_phone;
    private RelativeLayout ll_loginpsd, ll_login_code;
    private PasswordEditText et_login_password;
    private EditText et_login_code;
    private CountdownView tv_get_code;
    private ShapeTextView stv_login;
    private TextView tv_login_type_new;
    private TextView tv_login_type, tv_register, agreement_tv, tv_forgot_password;
    private ImageView checkbox;
    /**
     * Mirrors the agreement checkbox. It is restored from SPUtils in initView but written back
     * only after a successful profile fetch in getUserInfo, so a tick that never leads to a login
     * is forgotten.
     */
    private boolean isChecked = false;
    /**
     * Filled by both token responses; getRoleInfo later returns it in the result intent when the
     * caller asked for a result.
     */
    String token;
    /**
     * Filled in initData from the push SDK and passed as device_id when the device is bound after
     * login; until then it stays empty.
     */
    String registrationId = "";
    /**
     * Set from the profile's openId in getUserInfo, just before the push-device bind uses it.
     */
    String user_openId = "";
    /**
     * The two containers toggled throughout the class. INVISIBLE keeps the hidden one's layout
     * space, so switching modes does not shift the screen.
     */
    private RelativeLayout rl_login_type_old;
    private RelativeLayout rl_login_type_finger;

    /**
     * Fires a VIEW intent with a fixed deep-link URI. NEW_TASK lets it start from a non-Activity
     * context. If no installed app handles the URI, it shows a toast and opens the store page for
     * the package named in the market URI instead.
     */
    private void startNumberPay(Context context) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("dcep://uniwallet/unipay?sourceApplication=ccbshop%3A%2F%2FpaySubWallet&context=%7B%22appId%22%3A%22YOUR_APP_ID%22%2C%22acqAgtInstnId%22%3A%22C1010511003703%22%2C%22encryptKey%22%3A%22YOUR_ENCRYPT_KEY%22%2C%22mrchntNo%22%3A%22YOUR_MERCHANT_NO%22%2C%22cdtrPtyId%22%3A%22C1010511003703%22%2C%22encryptInfo%22%3A%22YOUR_ENCRYPT_INFO%22%2C%22bizType%22%3A%22BT02%22%7D"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装数字人民币APP", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent("android.intent.action.VIEW");
            intent1.setData(Uri.parse("market://details?id=cn.gov.pbc.dcep"));
            context.startActivity(intent1);
        }
    }

    /**
     * The fingerprint prompt currently on screen. A new instance is built on every
     * showFingerDialog call; onDestroy dismisses it.
     */
    Dialog mDialogFinger;
    private int login_type = 0;

    /**
     * Builds a fresh bottom sheet for each scan. The cancel icon stops the sensor itself, because
     * dismiss() does not fire the OnCancelListener. Back presses and outside touches cancel the
     * dialog, and that listener stops the sensor too, so closing the prompt by any route ends the
     * scan.
     */
    private void showFingerDialog() {
        mDialogFinger = new Dialog(getActivity(), R.style.dialog_bottom_full);
        mDialogFinger.setCanceledOnTouchOutside(true);
        mDialogFinger.setCancelable(true);
        Window window = mDialogFinger.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View viewFinger = View.inflate(getActivity(), R.layout.dialog_show_finger_confirm, null);
        viewFinger.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            if (mDialogFinger != null && mDialogFinger.isShowing()) {
                mDialogFinger.dismiss();
            }
            FingerprintManagerUtil.cancel();
        });

        mDialogFinger.setOnCancelListener(dialog -> FingerprintManagerUtil.cancel());

        // The inflated view goes straight into the window, then the width is forced to
        // MATCH_PARENT so the bottom sheet spans the screen instead of wrapping its content.
        window.setContentView(viewFinger);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogFinger.show();
    }

    /**
     * Offers three modes in list order: 0 fingerprint, 1 password, 2 code. The positions checked
     * in onSelected depend on this order. The screen width from DisplayMetrics makes the menu
     * full-width.
     */
    private void showBottomDialogSelectLoginType() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.fingerprint_login));
        list.add(getResources().getString(R.string.password_login));
        list.add(getResources().getString(R.string.verifiction_code_login));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        new MenuDialog.Builder(this).setList(list).setListener(new MenuDialog.OnListener<String>() {

            @Override
            public void onSelected(BaseDialog dialog, int position, String string) {
                if (position == 0) {
                    // Only the stored preference is checked here, not hardware or enrolment; those
                    // surface later in the verification callbacks. With the preference off, the
                    // user only gets the tips dialog.
                    boolean isOpenFingerLogin = (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false);
                    if (isOpenFingerLogin) {
                        rl_login_type_old.setVisibility(View.INVISIBLE);
                        rl_login_type_finger.setVisibility(View.VISIBLE);
                    } else {
                        showFingerTipsDialog();
                    }

                } else if (position == 1) {
                    rl_login_type_old.setVisibility(View.VISIBLE);
                    rl_login_type_finger.setVisibility(View.INVISIBLE);
                    // tv_login_type always names the other mode, the one a tap would switch to.
                    // That is why password mode sets the code-login label, and position 2 does the
                    // reverse.
                    tv_login_type.setText(R.string.verifiction_code_login);
                    ll_loginpsd.setVisibility(View.VISIBLE);
                    ll_login_code.setVisibility(View.INVISIBLE);
                    // The forgot-password link is shown only in password mode. The toggle in
                    // onClick does not change it, but this menu and the switch-account button do.
                    tv_forgot_password.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rl_login_type_old.setVisibility(View.VISIBLE);
                    rl_login_type_finger.setVisibility(View.INVISIBLE);
                    tv_login_type.setText(R.string.password_login);
                    ll_loginpsd.setVisibility(View.INVISIBLE);
                    ll_login_code.setVisibility(View.VISIBLE);
                    tv_forgot_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                // Closing the menu leaves the current mode as it was and only shows a toast.
                Toast.makeText(LoginActivity.this, "取消", Toast.LENGTH_SHORT).show();
            }

        }).setWidth(dm.widthPixels).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        et_login_phone = findViewById(R.id.et_login_phone);
        ll_loginpsd = findViewById(R.id.ll_loginpsd);
        et_login_password = findViewById(R.id.et_login_password);
        ll_login_code = findViewById(R.id.ll_login_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        et_login_code = findViewById(R.id.et_login_code);
        stv_login = findViewById(R.id.stv_login);

        tv_login_type = findViewById(R.id.tv_login_type);
        checkbox = findViewById(R.id.checkbox);
        agreement_tv = findViewById(R.id.agreement_tv);
        tv_register = findViewById(R.id.tv_register);
        tv_forgot_password = findViewById(R.id.tv_forgot_password);
        tv_login_type_new = findViewById(R.id.tv_login_type_new);
        rl_login_type_old = findViewById(R.id.rl_login_type_old);
        rl_login_type_finger = findViewById(R.id.rl_login_type_finger);
        finger_login_ll = findViewById(R.id.finger_login_ll);
        user_name_finger_tv = findViewById(R.id.user_name_finger_tv);
        user_name_finger_change = findViewById(R.id.user_name_finger_change);
        tv_login_type_new.setOnClickListener(this);
        finger_login_ll.setOnClickListener(this);
        user_name_finger_change.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        stv_login.setOnClickListener(this);
        tv_login_type.setOnClickListener(this);
        checkbox.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forgot_password.setOnClickListener(this);
        et_login_password.setOnEditorActionListener(this);
        et_login_code.setOnEditorActionListener(this);

        // LinkMovementMethod is needed for the ClickableSpans from getClickableSpan to receive
        // taps; without it the agreement text would only be coloured.
        agreement_tv.setText(getClickableSpan());
        agreement_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The default "" means both fields start empty on first run or after a code-only login,
        // because only password login stores this key.
        String current_login_account = (String) SPUtils.get(getApplication(), "current_login_account", "");
        et_login_phone.setText(current_login_account);
        user_name_finger_tv.setText(current_login_account);
        isChecked = (boolean) SPUtils.get(getApplication(), "isChecked", false);
        if (isChecked) {
            checkbox.setImageResource(R.mipmap.icon_regist_check1);
        } else {
            checkbox.setImageResource(R.mipmap.icon_regist_check);
        }
        //指纹
        checkAndShowFingerLoginIfAvailable();


    }

    /**
     * Shows the fingerprint panel only when four things hold together: the preference is on, a
     * saved account exists, sensor hardware is detected, and fingerprints are enrolled. Any other
     * mix falls back to the classic form. For example, with the preference on and hardware present
     * but nothing enrolled, the classic form shows and a toast asks the user to enrol.
     */
    private void checkAndShowFingerLoginIfAvailable() {

        boolean isOpenFingerLogin = (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false);
        String current_login_account = (String) SPUtils.get(getApplication(), "current_login_account", "");
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(this);
        boolean isSupportFinger = fingerprintManagerCompat != null && fingerprintManagerCompat.isHardwareDetected();
        boolean hasEnrolledFingerprints = fingerprintManagerCompat != null && fingerprintManagerCompat.hasEnrolledFingerprints();

        if (isOpenFingerLogin && !TextUtils.isEmpty(current_login_account) && isSupportFinger && hasEnrolledFingerprints) {
            // 所有条件都满足，显示指纹登录界面
            rl_login_type_old.setVisibility(View.INVISIBLE);
            rl_login_type_finger.setVisibility(View.VISIBLE);
            user_name_finger_tv.setText(current_login_account);
        } else {
            // 默认显示密码登录界面或其他原有登录方式
            rl_login_type_old.setVisibility(View.VISIBLE);
            rl_login_type_finger.setVisibility(View.INVISIBLE);

            // 如果用户开启了指纹功能，但设备不支持或没有录入指纹，提示
            if (isOpenFingerLogin && !isSupportFinger) {
                Toaster.show("您的设备不支持指纹识别");
                SPUtils.put(getApplication(), "isOpenFingerLogin", false); // 关闭指纹登录设置
            } else if (isOpenFingerLogin && !hasEnrolledFingerprints) {
                Toaster.show("您还没有录入指纹，请先在系统设置中录入指纹");
            }
        }
    }


    @Override
    protected void initData() {
        registrationId = PushAgent.getInstance(getApplication()).getRegistrationId();
        SPUtils.put(this, "registrationId", registrationId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FingerprintManagerUtil.cancel();
        if (mDialogFinger != null && mDialogFinger.isShowing()) {
            mDialogFinger.dismiss();
        }

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (passReasonDialog != null && passReasonDialog.isShowing()) {
            passReasonDialog.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.checkbox) {
            if (isChecked) {
                isChecked = false;
                checkbox.setImageResource(R.mipmap.icon_regist_check);
            } else {
                isChecked = true;
                checkbox.setImageResource(R.mipmap.icon_regist_check1);

            }

        }

        if (v.getId() == R.id.tv_get_code) {
            // Only the length is checked: exactly 11 characters sends the request, and any other
            // length (say 10) shakes the field and shows an error. The content itself is not
            // checked here.
            if (et_login_phone.getText().toString().length() == 11) {
                hideKeyboard(getCurrentFocus());
                getMessageCode(et_login_phone.getText().toString());
            } else {
                et_login_phone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                Toaster.show(R.string.common_phone_input_error);
            }

        }

        if (v.getId() == R.id.tv_login_type) {
            // Compares the label with the code-login string to learn the current mode. If it reads
            // code-login, the code panel is shown and the label flips to password-login; otherwise
            // the opposite happens.
            if (getResources().getString(R.string.verifiction_code_login).equals(tv_login_type.getText().toString())) {
                tv_login_type.setText(getResources().getString(R.string.password_login));
                ll_loginpsd.setVisibility(View.INVISIBLE);
                ll_login_code.setVisibility(View.VISIBLE);

            } else {
                tv_login_type.setText(getResources().getString(R.string.verifiction_code_login));
                ll_loginpsd.setVisibility(View.VISIBLE);
                ll_login_code.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.stv_login) { // 登录
            // The order is agreement first, then phone length, then the field of the visible
            // panel. Each failure returns early, so no request is sent and the keyboard stays up.
            if (!isChecked) {
                Toaster.show(R.string.please_tick_user_agreement);
                return;
            }
            if (et_login_phone.getText().toString().length() != 11) {
                et_login_phone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                Toaster.show(R.string.common_phone_input_error);
                return;
            }

            if (ll_loginpsd.getVisibility() == View.VISIBLE) {
                // The trim is used only for the emptiness test; the untrimmed text is what gets
                // sent, so surrounding spaces reach the server.
                if (TextUtils.isEmpty(et_login_password.getText().toString().trim())) {
                    Toaster.show(R.string.please_write_in_password);
                    return;
                }
                loginByPassword(et_login_phone.getText().toString(), et_login_password.getText().toString());
            } else {
                if (TextUtils.isEmpty(et_login_code.getText().toString().trim())) {
                    Toaster.show(R.string.please_write_in_verification_code);
                    return;
                }
                loginByMsgCode(et_login_phone.getText().toString(), et_login_code.getText().toString());
            }
            // Runs right after the request starts; the request finishes later on its callback.
            hideKeyboard(getCurrentFocus());

        } else if (v.getId() == R.id.tv_register) {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);

        }
        if (v.getId() == R.id.tv_forgot_password) {
            // Opens the forgot-password screen with a fixed title; showPassDialog uses the same
            // route.
            ARouter.getInstance().build("/app/forgetpassword").withString("titleName", "修改密码").navigation();
        }
        if (v.getId() == R.id.tv_login_type_new) {
            showBottomDialogSelectLoginType();
        }
        if (v.getId() == R.id.finger_login_ll) {
            startVerification();
        }
        // Resets to password mode and clears all three fields. The saved account and password in
        // SPUtils stay, so the fingerprint panel can return on the next launch while the
        // preference is on.
        if (v.getId() == R.id.user_name_finger_change) {//切换账号
            rl_login_type_old.setVisibility(View.VISIBLE);
            rl_login_type_finger.setVisibility(View.INVISIBLE);
            tv_login_type.setText(R.string.verifiction_code_login);
            ll_loginpsd.setVisibility(View.VISIBLE);
            ll_login_code.setVisibility(View.INVISIBLE);
            tv_forgot_password.setVisibility(View.VISIBLE);
            et_login_phone.setText("");
            et_login_password.setText("");
            et_login_code.setText("");
        }

    }

    /**
     * Created on first use and reused afterwards; the layout inside it is re-inflated on each
     * show.
     */
    Dialog mDialog;

    /**
     * 显示指纹信息提示 Dialog
     */
    private void showFingerTipsDialog() {
        // Re-inflating and re-setting the content on every call gives the confirm button a fresh
        // listener, so repeated calls do not stack handlers.
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View viewFinger = View.inflate(getContext(), R.layout.dialog_finger_no_open_tips, null);
        viewFinger.findViewById(R.id.tv_confirm)
                .setOnClickListener(v -> {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                });

        window.setContentView(viewFinger);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * 开启指纹验证
     */
    private void startVerification() {

        // 判断是否开启了指纹登录
        boolean isOpenFingerLogin = (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false);
        if (!isOpenFingerLogin) {
            Toaster.show("请先在设置中开启指纹登录功能");
            showFingerTipsDialog();
            return;
        }

        // 判断是否有可用的账号和密码信息
        String phone = (String) SPUtils.get(getApplication(), "current_login_account", "");
        // This reads the stored, still-encrypted value, so only presence is checked here.
        // Decryption happens after a successful scan, and its result is checked again there.
        String password = (String) SPUtils.get(getApplication(), "current_login_password", "");
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toaster.show("没有可用的登录信息，请先使用其他方式登录");
            rl_login_type_old.setVisibility(View.VISIBLE);
            rl_login_type_finger.setVisibility(View.INVISIBLE);
            return;
        }

        // The adapter's callbacks drive the whole interaction. onAuthenticationStart opens the
        // bottom prompt, and success, errors and help messages each map to a toast or to a login.
        FingerprintManagerUtil.startFingerprinterVerification(this, new FingerprintManagerUtil.FingerprintListenerAdapter() {
            @Override
            public void onAuthenticationStart() {
                // 显示授权中提示
                showFingerDialog();
            }

            @Override
            public void onNonsupport() {
                Log.i("MainActivity", "onNonsupport");
                Toast.makeText(LoginActivity.this, R.string.fingerprint_verification_not_supported, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnrollFailed() {
                Log.i("MainActivity", "onEnrollFailed");
                Toast.makeText(LoginActivity.this, R.string.no_fingerprints_entered, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (mDialogFinger != null && mDialogFinger.isShowing()) {
                    mDialogFinger.dismiss();
                }
                Logs.i("MainActivity", "onAuthenticationSucceeded result = [" + result + "]");
                Toast.makeText(LoginActivity.this, R.string.verification_successful, Toast.LENGTH_SHORT).show();
                // 指纹验证成功后，获取保存的手机号和密码
                String phone = (String) SPUtils.get(getApplication(), "current_login_account", "");
                String password = KeystoreUtils.decrypt((String) SPUtils.get(getApplication(), "current_login_password", ""));

                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                    loginByPassword(phone, password);// 验证成功后自动登录
                } else {
                    Toaster.show("登录信息已失效，请重新登录");
                    rl_login_type_old.setVisibility(View.VISIBLE);
                    rl_login_type_finger.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onAuthenticationFailed() {
                Log.i("MainActivity", "onAuthenticationFailed");
                Toast.makeText(LoginActivity.this, R.string.verification_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                Logs.i("MainActivity", "onAuthenticationError errMsgId = [" + errMsgId + "], errString = [" + errString + "]");
                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    Toast.makeText(LoginActivity.this, "指纹验证失败次数过多，请稍后重试", Toast.LENGTH_SHORT).show();
                } else if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    Toast.makeText(LoginActivity.this, "提示: " + errString, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                Logs.i("MainActivity", "onAuthenticationHelp helpMsgId = [" + helpMsgId + "], helpString = [" + helpString + "]");
                Toast.makeText(LoginActivity.this, "提示: " + helpString, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 设置协议高亮
     */
    private SpannableString getClickableSpan() {
        //需要设置的字符串
        SpannableString spanStr = new SpannableString(getResources().getString(R.string.has_read_and_agree));
        //没有下划线
        //下标从0开始，区间为[7, 13)
        spanStr.setSpan(new NoUnderlineSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击事件
        ClickableSpan cl = new ClickableSpan() {
            @Override
            public void onClick(View widget) {   //点击后执行的代码
                //《用户协议》
                ARouter.getInstance().build("/app/web_browser")
                        .withString("url", "https://www.app-backend.example/html/agreement_sft.html")
                        .withString("type", "login")
                        .withString("title", "《用户协议》")
                        .navigation();
            }
        };
        spanStr.setSpan(cl, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//给文字添加点击效果
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ffffff));//给文字添加颜色
        spanStr.setSpan(foregroundColorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Characters 13 and 14 sit between the two ranges and stay plain text.
        spanStr.setSpan(new NoUnderlineSpan(), 15, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan cl2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {   //点击后执行的代码
                //《隐私政策》
                ARouter.getInstance().build("/app/web_browser")
                        .withString("url", "https://www.app-backend.example/html/privacy_sft.html")
                        .withString("type", "login")
                        .withString("title", "《隐私政策》")
                        .navigation();
            }
        };
        spanStr.setSpan(cl2, 15, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_ffffff));
        spanStr.setSpan(foregroundColorSpan2, 15, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * 获取验证码
     */
    public void getMessageCode(String phone) {
        String url = "https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/getMessageVerificationCode";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "0");
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        Toaster.show("验证码发送成功");
                        tv_get_code.start();
                    } else {
                        Toaster.show(head.getString("msg"));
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
     * 验证码登录
     *
     * @param phone   手机号
     * @param msgCode 验证码
     */
    public void loginByMsgCode(String phone, String msgCode) {
        String url = "https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/token";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("grantType", "phone");
        params.addBodyParameter("appId", "YOUR_APP_ID");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("messageVerificationCode", msgCode);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        String tokenKey = object.getString("body");
                        token = tokenKey;
                        // getUserInfo reads the token back from SPUtils rather than from its
                        // argument, so this write must come before that call.
                        SPUtils.put(getApplication(), "Token", tokenKey);
                        getUserInfo(tokenKey);
                    } else {
                        Toaster.show(head.getString("msg"));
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
     * Created once and reused for the change-password prompt, which fills the whole screen.
     */
    Dialog passReasonDialog;

    /**
     * 显示需要修改密码dialog
     */
    private void showPassDialog() {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View passReasonDialogView = View.inflate(getContext(), R.layout.dialog_need_update_password_layout, null);


        View stvTrue = passReasonDialogView.findViewById(R.id.stv_true);
        stvTrue.setOnClickListener(v -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
            ARouter.getInstance().build("/app/forgetpassword").withString("titleName", "修改密码").navigation();

        });
        View stv_close = passReasonDialogView.findViewById(R.id.stv_close);
        stv_close.setOnClickListener(v -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
        });
        window.setContentView(passReasonDialogView);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }

    /**
     * 密码登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void loginByPassword(String phone, String password) {
        // Sends the username with an MD5 hash of the password. The raw password is kept for the
        // fingerprint store and the strength check.
        String url = "https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/token";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("grantType", "password");
        params.addBodyParameter("appId", "YOUR_APP_ID");
        params.addBodyParameter("username", phone);
        params.addBodyParameter("password", Md5Utils.hash(password));
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        token = object.getString("body");
                        SPUtils.put(getApplication(), "Token", token);
                        SPUtils.put(getApplication(), "current_login_account", phone);
                        // The preference is read when the response arrives, so enabling
                        // fingerprint login elsewhere before this point decides whether the
                        // password is kept.
                        boolean isOpenFingerLogin = (boolean) SPUtils.get(getApplication(), "isOpenFingerLogin", false);
                        // 只有指纹登录要用保存的密码，未开启时不留在本机
                        SPUtils.put(getApplication(), "current_login_password", isOpenFingerLogin ? KeystoreUtils.encrypt(password) : null);
                        if (isOpenFingerLogin) {
                            user_name_finger_tv.setText(phone);
                        }

                        // isRightPass returns a message string, and only an exact match with the
                        // pass message counts as passing. Any other message sends the user to
                        // showPassDialog instead of on to getUserInfo.
                        if (StringUtils.isRightPass(password).equals("密码符合要求")) {
                            getUserInfo(token);
                        } else {
                            showPassDialog();
                        }

                    } else {
                        Toaster.show(head.getString("msg"));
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
     * 获取用户基本信息
     *
     * @param mToken 身份令牌
     */
    public void getUserInfo(String mToken) {
        String url = "https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/me";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("accessToken", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        UserInfoBean bean = GsonUtil.toBean(object.getJSONObject("body").toString(), UserInfoBean.class);
                        // Adding "" turns a null field into the text "null". For example, a
                        // missing email is stored as "null". Sex, headUrl, description and photo
                        // are checked first, so their empty values are stored as "".
                        SPUtils.put(getApplication(), "phone", bean.getPhone() + "");
                        SPUtils.put(getApplication(), "openId", bean.getOpenId() + "");
                        if (!TextUtils.isEmpty(bean.getSex())) {
                            SPUtils.put(getApplication(), "sex", bean.getSex());
                        } else {
                            SPUtils.put(getApplication(), "sex", "");
                        }
                        if (TextUtils.isEmpty(bean.getHeadUrl())) {
                            SPUtils.put(getApplication(), "headUrl", "");
                        } else {
                            SPUtils.put(getApplication(), "headUrl", bean.getHeadUrl());
                        }
                        // A missing full name is stored as "-" rather than the "null" the
                        // concatenation would give.
                        if (bean.getFullNameCn() == null) {
                            bean.setFullNameCn("-");
                        }
                        SPUtils.put(getApplication(), "fullNameCn", bean.getFullNameCn() + "");
                        SPUtils.put(getApplication(), "nameCn", bean.getNameCn() + "");
                        SPUtils.put(getApplication(), "userType", bean.getUserType() + "");
                        if (!TextUtils.isEmpty(bean.getDescription())) {
                            SPUtils.put(getApplication(), "description", bean.getDescription());
                        } else {
                            SPUtils.put(getApplication(), "description", "");
                        }
                        SPUtils.put(getApplication(), "email", bean.getEmail() + "");
                        if (TextUtils.isEmpty(bean.getPhoto())) {
                            SPUtils.put(getApplication(), "photo", "");
                        } else {
                            SPUtils.put(getApplication(), "photo", bean.getPhoto());
                        }
                        // The agreement tick is persisted here, after the profile loads, so
                        // initView restores it on the next launch.
                        SPUtils.put(getApplication(), "isChecked", isChecked);
                        SPUtils.put(getApplication(), "username", bean.getUsername() + "");

                        user_openId = bean.getOpenId();
                        updateregistrationId(user_openId, registrationId, "android");

                        getRoleInfo(bean.getOpenId());

                    } else {
                        Toaster.show(head.getString("msg"));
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
     * 绑定消息推送设备
     *
     * @param userId         用户id
     * @param registrationId 推送设备id
     * @param platform       平台
     */
    public void updateregistrationId(String userId, String registrationId, String platform) {
        String url = "https://www.app-backend.example/sfapi/app/message/bind";
        RequestParams params = new RequestParams(url);
        JSONObject jsStrLog = new JSONObject();
        try {
            jsStrLog.put("user_id", userId);
            jsStrLog.put("device_id", registrationId);
            jsStrLog.put("platform", platform);
            params.setBodyContent(jsStrLog.toString());
            params.addHeader("Token", "aa");
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

            }

            @Override
            public void failed(String... errMsg) {
            }
        });

    }

    /**
     * 获取权限
     *
     * @param openId 身份id
     */
    public void getRoleInfo(String openId) {
        String url = "https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/getRolesByUserId";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("userId", openId);
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String resultStr) {
                try {
                    JSONObject object = new JSONObject(resultStr);
                    JSONObject head = object.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");
                    if (code.equals("000000") && status.equals("S")) {
                        JSONArray result = object.getJSONArray("body");
                        String result_str = result.toString();
                        SPUtils.put(getApplication(), "xasf_yw_bg_ent_member", result_str.contains("xasf_yw_bg_ent_member") ? true : false);

                        if (result_str.contains("xasf_yw_tx_gly-6")) {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-6", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-6", false);
                        }
                        if (result_str.contains("xasf_yw_tx_gly-5")) {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-5", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-5", false);
                        }
                        if (result_str.contains("xasf_yw_tx_gly-4")) {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-4", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-4", false);
                        }
                        if (result_str.contains("xasf_yw_tx_gly-3")) {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-3", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_tx_gly-3", false);
                        }

                        if (result_str.contains("xasf_yw_tx_zxb-gly")) {
                            SPUtils.put(getApplication(), "xasf_yw_tx_zxb-gly", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_tx_zxb-gly", false);
                        }


                        if (result_str.contains("xasf_dkfw_app_etccpsp")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_etccpsp", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_etccpsp", false);
                        }
                        if (result_str.contains("xasf_dkfw_app_tcscgl")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_tcscgl", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_tcscgl", false);
                        }
                        if (result_str.contains("xasf_dkfw_app_zlwygl")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_zlwygl", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_zlwygl", false);
                        }
                        if (result_str.contains("xasf_dkfw_app_zlgygl")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_zlgygl", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_zlgygl", false);
                        }

                        if (result_str.contains("xasf_dkfw_app_hyssp")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_hyssp", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_hyssp", false);
                        }

                        if (result_str.contains("xasf_dk_web_hdadmin")) {
                            SPUtils.put(getApplication(), "xasf_dk_web_hdadmin", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dk_web_hdadmin", false);
                        }

                        if (result_str.contains("xasf_yw_qy_hxcg")) {
                            SPUtils.put(getApplication(), "xasf_yw_qy_hxcg", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_qy_hxcg", false);
                        }
                        if (result_str.contains("xasf_dkfw_app_ztsp")) {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_ztsp", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_dkfw_app_ztsp", false);
                        }

                        if (result_str.contains("xasf_yw_bg_ent_manager")) {
                            SPUtils.put(getApplication(), "xasf_yw_bg_ent_manager", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_bg_ent_manager", false);
                        }
                        if (result_str.contains("xasf_yw_af_ggck")) {
                            SPUtils.put(getApplication(), "xasf_yw_af_ggck", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_af_ggck", false);
                        }
                        if (result_str.contains("xasf_yw_gy_20220414161647")) {
                            SPUtils.put(getApplication(), "xasf_yw_gy_20220414161647", true);
                        } else {
                            SPUtils.put(getApplication(), "xasf_yw_gy_20220414161647", false);
                        }

                        // "isLogin" is set only here, at the end of the chain, after profile and
                        // roles are stored.
                        SPUtils.put(getApplication(), "isLogin", true);
                        String fromType = getIntent().getStringExtra("fromType");
                        // A caller that passes fromType "apartment" gets RESULT_OK with the token
                        // and returns to its own screen. Any other caller is sent to MainActivity.
                        // Both branches finish this activity.
                        if (fromType != null && fromType.equals("apartment")) {
                            Intent intent = new Intent();
                            intent.putExtra("token", token);
                            setResult(RESULT_OK, intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();

                    } else {
                        // optString here means a missing msg shows an empty toast; the other calls
                        // use getString, which throws in that case and only prints the stack
                        // trace.
                        Toaster.show(head.optString("msg"));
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


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 点击完成键等同于登录
        if (actionId == EditorInfo.IME_ACTION_DONE && stv_login.isEnabled()) {
            onClick(stv_login);
            return true;
        }
        return false;
    }

}
