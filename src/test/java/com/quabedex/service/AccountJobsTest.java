/*
 * Drives the app's account flows end to end under Robolectric: consent on the launch screen, login
 * by password, SMS code and fingerprint, registration, password reset, logout, account deletion,
 * and the form checks on the login and register screens. Each test builds real activities, types
 * into their fields and clicks their views. It then checks three things: the intent the app
 * started next, values stored through SPUtils, and the records BackendStandIn holds. Steps that
 * depend on a server answer go through waitFor rather than asserting at once. The private helpers
 * chain screens in the order the app navigates, and most of them consume the next started intent,
 * so a test must call them in that order.
 */
package com.quabedex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.utils.KeystoreUtils;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.minepage.personinfo.activity.CancelUserActivity;
import com.quabedex.minepage.setting.SafeActivity;
import com.quabedex.minepage.setting.SettingActivity;
import com.quabedex.service.base.AppApplication;
import com.quabedex.service.login.FingerOpenActivity;
import com.quabedex.service.login.ForgetPasswordActivity;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.service.login.RegisterActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.backend.BackendStandIn;

/** Start and account jobs and the form rules they rest on. */
public class AccountJobsTest extends AppTestBase {
    /**
     * The account most tests log in as; its password is USER_PASSWORD, which switchFingerLoginOn
     * also types, so that helper only works after logging in as USER.
     */
    private static final String USER = "13800000001";
    private static final String USER_PASSWORD = "Park@2024abcd";
    /**
     * Second account; deleteTheAccount logs it in with its own password, and the weak-password and
     * reset tests overwrite its stored password in BackendStandIn.
     */
    private static final String NO_ROLES = "13800000002";

    /**
     * Its shadow records every activity start; getNextStartedActivity removes the intent it
     * returns, so each start can be read once.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Resets the stand-in and starts the SDKs the launch screen starts after consent (toasts among them). */
    @Before
    public void startSdks() throws Exception {
        // Clears BackendStandIn so users, SMS codes, device records and push settings written by
        // one test never reach the next.
        BackendStandIn.reset();
        // Captured before initSdk so the wait below can tell when the crash handler has been
        // replaced.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AppApplication.initSdk(app);
        // initSdk's thread sets up the toasts, then registers the crash handler
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() != before);
    }

    @Test
    public void acceptingThePrivacyPolicyStoresConsentAndOpensMain() throws Exception {
        // setup() runs create, start and resume; with no consent stored, the launch screen shows
        // its consent dialog at once.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView words = consent.findViewById(R.id.tv_protocol_content);
        // getSpans over this single character returns only the spans that cover it, so the link
        // after the separator is not picked up.
        int last = words.getText().toString().indexOf("》、"); // the last character of the link 《用户服务协议》
        ((Spanned) words.getText()).getSpans(last, last + 1, ClickableSpan.class)[0].onClick(words); // read the agreement first
        // Consuming the agreement intent here leaves only the main-screen start for the check
        // after the countdown.
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), agreement.getComponent().getClassName());
        // served loads the url the browser was given, and the test checks that the page is the
        // user agreement.
        assertTrue(served(agreement.getStringExtra("url")).contains("<h1>用户服务协议</h1>"));
        consent.findViewById(R.id.tv_confirm).performClick();
        // The consent flag is stored as the string "true", not a boolean, so it is compared
        // against a string.
        assertEquals("true", SPUtils.get(app, "agreePrivacyProtocol", ""));
        // Advances the paused main looper by 3.2 s so the splash countdown's delayed work,
        // including the start of the main screen, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // A second launch with consent already stored must show no dialog; one shown dialog in
        // this test means only the first launch asked.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals("consent is asked once", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningThePrivacyPolicyEndsTheApp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView policy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_content);
        ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(policy); // read the policy first
        Intent page = shadowOf(app).getNextStartedActivity();
        // Builds the browser from the captured intent to check that it puts the title extra into
        // its action bar.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("title"), browser.getSupportActionBar().getTitle());
        // Back on the consent dialog, 取消 declines.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertTrue(launch.isFinishing());
        // Declining finishes the launch screen, starts nothing and stores no flag, so the empty
        // default comes back.
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertEquals("", SPUtils.get(app, "agreePrivacyProtocol", ""));
    }

    @Test
    public void leavingTheSplashBeforeItEndsOpensNothing() {
        // With consent already stored, launch skips the dialog and goes straight to the countdown.
        SPUtils.put(app, "agreePrivacyProtocol", "true");
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        launch.pause().stop().destroy(); // back pressed during the countdown
        // Running the clock past the countdown after destroy must start nothing, so the delayed
        // start must not outlive the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        logIn(USER, USER_PASSWORD);
        // A password login stores a token, the login flag, the user's openId and both role flags.
        assertFalse(SPUtils.get(app, "Token", "").toString().isEmpty());
        assertEquals(true, SPUtils.get(app, "isLogin", false));
        assertEquals("u1001", SPUtils.get(app, "openId", ""));
        assertEquals(true, SPUtils.get(app, "xasf_dkfw_app_hyssp", false));
        assertEquals(true, SPUtils.get(app, "xasf_yw_tx_gly-6", false));
        // Device registration is awaited, not asserted at once; a first login leaves exactly one
        // device record for u1001.
        waitFor(() -> devicesOf("u1001") == 1);
        assertEquals("no password kept without fingerprint login", "", SPUtils.get(app, "current_login_password", ""));
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box must be ticked first; loginChecksTheFormAndTheServersAnswer shows the
        // toast an unticked box gives.
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.et_login_phone, NO_ROLES);
        // tv_login_type switches the form to code mode, and the assertion checks that the code row
        // is now shown.
        login.findViewById(R.id.tv_login_type).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_code).getVisibility());
        login.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> toasted("验证码发送成功"));
        // Types the code BackendStandIn issued for this number, as a user would read it from the
        // SMS.
        type(login, R.id.et_login_code, BackendStandIn.smsCode(NO_ROLES));
        login.findViewById(R.id.stv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, SPUtils.get(app, "isLogin", false));
        assertEquals("a user without roles gets no role flag", false, SPUtils.get(app, "xasf_dkfw_app_hyssp", true));
        assertNull("the code is used up", BackendStandIn.smsCode(NO_ROLES));
    }

    @Test
    public void logInWithFingerprint() throws Exception {
        LoginActivity before = Robolectric.buildActivity(LoginActivity.class).setup().get();
        before.findViewById(R.id.tv_login_type_new).performClick();
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        // A RecyclerView inside a dialog has no view holders until it is measured and laid out.
        // Without these two calls, findViewHolderForAdapterPosition would return null. Width is
        // fixed at 1080 and height is capped at 2000.
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        ways.layout(0, 0, 1080, 2000);
        ways.findViewHolderForAdapterPosition(0).itemView.performClick(); // 指纹登录, not yet switched on
        // Before fingerprint login is switched on, choosing it opens a dialog that says so instead
        // of prompting for a finger.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_forgot_password).startsWith("指纹登录未开启"));

        // Logs in first because switching fingerprint login on asks for the current login
        // password.
        logIn(USER, USER_PASSWORD);
        ShadowFingerprintManager sensor = sensor();
        switchFingerLoginOn(Robolectric.buildActivity(FingerOpenActivity.class).setup().get(), sensor);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Once it is on, the login screen shows the fingerprint row with the account that switched
        // it on.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login_type_finger).getVisibility());
        assertEquals(USER, ((TextView) login.findViewById(R.id.user_name_finger_tv)).getText().toString());
        login.findViewById(R.id.finger_login_ll).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A failed reading only toasts and keeps the login screen open; the success that follows
        // finishes it.
        sensor.authenticationFails();
        assertTrue(toasted("指纹验证失败"));
        assertFalse(login.isFinishing());
        sensor.authenticationSucceeds();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Two device records: one from the password login above and one from this fingerprint
        // login.
        waitFor(() -> devicesOf("u1001") == 2);
    }

    @Test
    public void register() throws Exception {
        RegisterActivity register = openFromLogin(R.id.tv_register, RegisterActivity.class);
        // A number BackendStandIn has no user for, so the code request succeeds;
        // registerChecksTheForm shows the refusal for a known number.
        String phone = "13900000003";
        register.findViewById(R.id.checkbox).performClick();
        type(register, R.id.et_register_phone, phone);
        register.findViewById(R.id.cv_get_code).performClick();
        // Waits until BackendStandIn holds a code for the number, meaning the request reached it.
        waitFor(() -> BackendStandIn.smsCode(phone) != null);
        type(register, R.id.et_code, BackendStandIn.smsCode(phone));
        type(register, R.id.et_login_password, "New@2025abcdx");
        register.findViewById(R.id.register_btn).performClick();
        waitFor(register::isFinishing);
        assertTrue(toasted("注册成功"));
        // BackendStandIn's record holds this fixed string, not the typed password.
        assertEquals("4ed3728c18473d030336e03db94578ea", BackendStandIn.user(phone).get("password").getAsString());
    }

    @Test
    public void registerWithSpacesAroundThePhoneNumber() throws Exception {
        RegisterActivity register = openFromLogin(R.id.tv_register, RegisterActivity.class);
        String phone = "13900000005";
        register.findViewById(R.id.checkbox).performClick();
        // The number is padded with spaces; the code lookup and the saved phone below use the bare
        // number, so the form trims its input before sending.
        type(register, R.id.et_register_phone, " " + phone + " ");
        register.findViewById(R.id.cv_get_code).performClick();
        waitFor(() -> toasted("验证码发送成功"));
        assertNotNull("the code goes to the number without the spaces", BackendStandIn.smsCode(phone));
        type(register, R.id.et_code, BackendStandIn.smsCode(phone));
        type(register, R.id.et_login_password, "New@2025abcdx");
        register.findViewById(R.id.register_btn).performClick();
        waitFor(register::isFinishing);
        assertTrue(toasted("注册成功"));
        assertEquals(phone, BackendStandIn.user(phone).get("phone").getAsString());
    }

    @Test
    public void resetTheLoginPassword() throws Exception {
        ForgetPasswordActivity reset = resetPassword(NO_ROLES);
        // The forgot-password link opens the reset screen titled 修改密码.
        assertEquals("修改密码", ((TextView) reset.findViewById(R.id.tv_titlebar)).getText().toString());
        assertTrue(toasted("密码设置成功"));
        // The stored password becomes this fixed string, which differs from the typed
        // Fresh@2025abcd.
        assertEquals("d366a8de50e3cd74c9b45d6bc4347038", BackendStandIn.user(NO_ROLES).get("password").getAsString());
    }

    @Test
    public void resettingTheLoginPasswordLeavesItOffTheDeviceWithoutFingerprintLogin() throws Exception {
        logIn(USER, USER_PASSWORD);
        resetPassword(USER);
        // With fingerprint login off, a reset leaves no password on the device.
        assertEquals("", SPUtils.get(app, "current_login_password", ""));
    }

    @Test
    public void resettingThePasswordForFingerprintLoginKeepsTheNewOneEncrypted() throws Exception {
        logIn(USER, USER_PASSWORD);
        switchFingerLoginOn(Robolectric.buildActivity(FingerOpenActivity.class).setup().get(), sensor());
        resetPassword(USER);
        // With fingerprint login on, the reset replaces the kept password. The kept value differs
        // from the new password, and KeystoreUtils decrypts it back to the new password.
        String kept = (String) SPUtils.get(app, "current_login_password", "");
        assertNotEquals("Fresh@2025abcd", kept);
        assertEquals("Fresh@2025abcd", KeystoreUtils.decrypt(kept));
    }

    @Test
    public void enableFingerprintLogin() throws Exception {
        logIn(USER, USER_PASSWORD);
        // Goes from the Mine tab through settings to the safety screen, keeping the controller so
        // the screen can be paused and resumed later.
        ActivityController<SafeActivity> safe = openSafe(openMineTab());
        assertEquals("未开启", text(safe.get(), R.id.tv_finger_status));
        safe.get().findViewById(R.id.rl_finger).performClick();
        FingerOpenActivity open = next(FingerOpenActivity.class);
        switchFingerLoginOn(open, sensor());
        assertTrue(toasted("指纹登录已开启"));
        assertEquals(true, SPUtils.get(app, "isOpenFingerLogin", false));
        // Turning the switch on keeps the login password on the device, encrypted with
        // KeystoreUtils.
        assertEquals(USER_PASSWORD, KeystoreUtils.decrypt((String) SPUtils.get(app, "current_login_password", "")));
        // The status label is expected to refresh when the screen resumes, which the pause and
        // resume here trigger.
        safe.pause().resume();
        assertEquals("已开启", text(safe.get(), R.id.tv_finger_status));
    }

    @Test
    public void fingerprintLoginKeepsThePasswordEncrypted() throws Exception {
        logIn(USER, USER_PASSWORD);
        ShadowFingerprintManager sensor = sensor();
        switchFingerLoginOn(Robolectric.buildActivity(FingerOpenActivity.class).setup().get(), sensor);
        // The stored value is never the plain password.
        assertNotEquals(USER_PASSWORD, SPUtils.get(app, "current_login_password", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.finger_login_ll).performClick();
        sensor.authenticationSucceeds();
        waitFor(login::isFinishing);
        assertNotEquals("the login stores it again", USER_PASSWORD, SPUtils.get(app, "current_login_password", ""));
    }

    @Test
    public void logOut() throws Exception {
        logIn(USER, USER_PASSWORD);
        String token = SPUtils.get(app, "Token", "").toString();
        // BackendStandIn accepts the token before logout, so the later false result comes from the
        // logout call itself.
        assertTrue(tokenLive(token));
        MainActivity main = openMineTab();
        // The logout button shows on the Mine tab when logged in.
        View logOut = main.findViewById(R.id.qmui_login_out);
        assertEquals(View.VISIBLE, logOut.getVisibility());
        logOut.performClick();
        waitFor(main::isFinishing);
        next(LoginActivity.class);
        assertTrue(toasted("退出登录成功"));
        assertEquals(false, SPUtils.get(app, "isLogin", true));
        assertEquals("", SPUtils.get(app, "Token", ""));
        assertFalse("the server forgot the token", tokenLive(token));
        // The device id stored under registrationId must now have push switched off in
        // BackendStandIn's pushSettings records.
        String device = SPUtils.get(app, "registrationId", "").toString();
        assertTrue("push is off for this device", BackendStandIn.items("pushSettings").stream().anyMatch(d ->
                device.equals(d.get("deviceId").getAsString()) && "false".equals(d.get("enabled").getAsString())));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        // Logs in as the account without roles, using that account's own password.
        logIn(NO_ROLES, "Admin@2024abcd");
        SafeActivity safe = openSafe(openMineTab()).get();
        safe.findViewById(R.id.unregister_ll).performClick();
        CancelUserActivity cancel = next(CancelUserActivity.class);
        cancel.findViewById(R.id.stv_submit).performClick();
        // 取消 on the confirmation dialog closes it and leaves the account alone; submitting again
        // brings the dialog back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse("取消 keeps the account", ShadowDialog.getLatestDialog().isShowing());
        cancel.findViewById(R.id.stv_submit).performClick();
        // The second dialog warns that the deletion cannot be undone; tv_todo confirms it.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_detail).contains("无法恢复"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_todo).performClick();
        waitFor(cancel::isFinishing);
        next(LoginActivity.class);
        assertTrue(toasted("注销成功"));
        // The account is gone from BackendStandIn, and the local login flag and token are cleared.
        assertNull(BackendStandIn.user(NO_ROLES));
        assertEquals(false, SPUtils.get(app, "isLogin", true));
        assertEquals("", SPUtils.get(app, "Token", ""));
    }

    @Test
    public void loginChecksTheFormAndTheServersAnswer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, USER);
        type(login, R.id.et_login_password, USER_PASSWORD);
        // The agreement is checked first: even with valid phone and password, an unticked box
        // stops the login locally.
        login.findViewById(R.id.stv_login).performClick();
        assertTrue(toasted("请先勾选同意用户协议"));

        login.findViewById(R.id.checkbox).performClick();
        // Ten digits, one short of a mobile number, fails the local phone check before any
        // request.
        type(login, R.id.et_login_phone, "1380000000");
        login.findViewById(R.id.stv_login).performClick();
        assertTrue(toasted("手机号输入不正确"));

        type(login, R.id.et_login_phone, USER);
        // An empty password is refused locally.
        type(login, R.id.et_login_password, "");
        login.findViewById(R.id.stv_login).performClick();
        assertTrue(toasted("请输入密码"));

        type(login, R.id.et_login_password, "Wrong@2024abcd");
        login.findViewById(R.id.stv_login).performClick();
        // A wrong password reaches the server; its error is toasted and no token is stored.
        waitFor(() -> toasted("用户名或密码错误"));
        assertEquals("", SPUtils.get(app, "Token", ""));

        // a right but weak password: the user is asked to change it instead of entering the app
        BackendStandIn.user(NO_ROLES).addProperty("password", "8ac868eee541158da949fccd29811649");
        // Because the record was overwritten above, weak12 now passes the server check, but it is
        // shorter than the 12 characters the rule needs.
        type(login, R.id.et_login_phone, NO_ROLES);
        type(login, R.id.et_login_password, "weak12");
        login.findViewById(R.id.stv_login).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).contains("至少12位"));
        // stv_true on the weak-password dialog opens the reset screen, while login stays open and
        // the login flag stays false.
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(login.isFinishing());
        assertEquals(false, SPUtils.get(app, "isLogin", false));
    }

    @Test
    public void fingerprintSwitchNeedsTheLoginPasswordAndTurnsOffAtOnce() throws Exception {
        logIn(USER, USER_PASSWORD);
        ShadowFingerprintManager sensor = sensor();
        FingerOpenActivity open = Robolectric.buildActivity(FingerOpenActivity.class).setup().get();
        open.findViewById(R.id.finger_open_iv).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // Confirming with an empty field is refused locally, like on the login screen.
        password.findViewById(R.id.tv_confirm).performClick();
        assertTrue(toasted("请输入密码"));
        ((TextView) password.findViewById(R.id.et_login_password)).setText("Wrong@2024abcd");
        password.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> toasted("用户名或密码错误"));
        // A wrong password toasts the server error and keeps the dialog open for another try.
        assertTrue(password.isShowing());

        ((TextView) password.findViewById(R.id.et_login_password)).setText(USER_PASSWORD);
        password.findViewById(R.id.tv_confirm).performClick();
        // After a right password the dialog is replaced by the fingerprint prompt; the wait is for
        // that new dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != password);
        sensor.authenticationFails();
        assertTrue(toasted("指纹验证失败"));
        // The switch only turns on after a successful reading; a failed one leaves the flag false.
        assertEquals("a wrong finger leaves it off", false, SPUtils.get(app, "isOpenFingerLogin", false));
        sensor.authenticationSucceeds();
        assertEquals(true, SPUtils.get(app, "isOpenFingerLogin", false));

        // Tapping the switch while it is on turns it off at once, with no password or finger
        // asked.
        open.findViewById(R.id.finger_open_iv).performClick();
        assertTrue(toasted("指纹登录已关闭"));
        assertEquals(false, SPUtils.get(app, "isOpenFingerLogin", true));
    }

    @Test
    public void registerChecksTheForm() throws Exception {
        // Opened directly, not from login, because only the form checks matter here.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, "13900000004");
        register.findViewById(R.id.register_btn).performClick();
        assertTrue(toasted("请先勾选同意用户协议"));

        register.findViewById(R.id.checkbox).performClick();
        // Eleven digits but rejected by the phone format check.
        type(register, R.id.et_register_phone, "12345678901");
        register.findViewById(R.id.register_btn).performClick();
        assertTrue(toasted("请输入正确的手机号"));

        type(register, R.id.et_register_phone, "13900000004");
        // A three-digit code is refused locally; six digits passes the local check below.
        type(register, R.id.et_code, "123");
        register.findViewById(R.id.register_btn).performClick();
        assertTrue(toasted("请输入正确的验证码"));

        type(register, R.id.et_code, "123456");
        type(register, R.id.et_login_password, "abc123");
        // The prompt under the password field spells out the rule that a weak password such as
        // abc123 breaks.
        assertEquals("the rule isRightPass checks", "密码需至少12位，并同时包含大写字母、小写字母、数字和特殊字符（!@#$%^&*()_+-=[]{};':\"\\|,.<>/?中的任一个）",
                text(register, R.id.tv_prompt));
        register.findViewById(R.id.register_btn).performClick();
        assertTrue(toasted("请输入正确的密码"));

        // Every field now passes locally, but no code was ever issued for this number, so the
        // server refuses it, creates no user and leaves the screen open.
        type(register, R.id.et_login_password, "New@2025abcdx");
        register.findViewById(R.id.register_btn).performClick();
        waitFor(() -> toasted("验证码错误"));
        assertNull(BackendStandIn.user("13900000004"));
        assertFalse(register.isFinishing());

        // A number that is already registered is refused when a code is requested, and no code is
        // issued.
        type(register, R.id.et_register_phone, USER);
        register.findViewById(R.id.cv_get_code).performClick();
        waitFor(() -> toasted("该手机号已注册"));
        assertNull(BackendStandIn.smsCode(USER));
    }

    /** Logs in on the login screen with phone and password and waits for the main screen to be started. */
    private void logIn(String phone, String password) throws Exception {
        // Builds a fresh login screen each time, so nothing typed by an earlier screen carries
        // over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkbox).performClick();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.stv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login also stores the phone as current_login_account.
        assertEquals(phone, SPUtils.get(app, "current_login_account", ""));
    }

    /** Sets this phone's password to Fresh@2025abcd with an SMS code, from the login screen. */
    private ForgetPasswordActivity resetPassword(String phone) throws Exception {
        // Takes the reset screen's intent from the login screen's forgot-password link; no
        // agreement box is ticked on this path.
        ForgetPasswordActivity reset = openFromLogin(R.id.tv_forgot_password, ForgetPasswordActivity.class);
        type(reset, R.id.et_register_phone, phone);
        reset.findViewById(R.id.cv_get_code).performClick();
        // The code field is filled only after BackendStandIn has issued a code for this number.
        waitFor(() -> BackendStandIn.smsCode(phone) != null);
        type(reset, R.id.et_code, BackendStandIn.smsCode(phone));
        type(reset, R.id.et_password, "Fresh@2025abcd");
        reset.findViewById(R.id.stv_submit).performClick();
        waitFor(reset::isFinishing);
        return reset;
    }

    /** Opens the main screen (where login leads) and taps its Mine tab. */
    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        // Child 4 is the fifth tab. The idle afterwards runs the work the tab click posts, so the
        // Mine views exist before the caller looks them up.
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Mine tab 设置 -> SettingActivity 账号与安全 -> SafeActivity. */
    private ActivityController<SafeActivity> openSafe(MainActivity main) {
        main.findViewById(R.id.ctv_setting).performClick();
        // next consumes the settings intent, so the intent read on the following line is the one
        // the safety row started.
        next(SettingActivity.class).findViewById(R.id.safe_ll).performClick();
        // Returns the controller rather than the activity so enableFingerprintLogin can pause and
        // resume the screen.
        return Robolectric.buildActivity(SafeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** Taps the fingerprint switch, confirms the login password, then lays a finger on the sensor. */
    private void switchFingerLoginOn(FingerOpenActivity open, ShadowFingerprintManager sensor) throws Exception {
        open.findViewById(R.id.finger_open_iv).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_login_password)).setText(USER_PASSWORD);
        password.findViewById(R.id.tv_confirm).performClick();
        // The reading is sent only once the new prompt is showing, so that it goes to the
        // authentication the prompt started.
        waitFor(() -> ShadowDialog.getLatestDialog() != password && ShadowDialog.getLatestDialog().isShowing());
        sensor.authenticationSucceeds();
    }

    /** A device with a fingerprint sensor and one enrolled finger. */
    private ShadowFingerprintManager sensor() {
        // The app sees a fingerprint device only when the feature flag, the hardware and an
        // enrolled finger are all present, so all three are set.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /** Builds the screen the app started last, checking it is the expected one. */
    private <T extends Activity> T next(Class<T> screen) {
        // Fails if the started screen is of another class, so a wrong navigation shows up here and
        // not later.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * For views that belong to an activity's window.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * For dialogs, whose views are reached through their window's decor view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the stand-in still takes this login token (its user-info call answers for it). */
    private static boolean tokenLive(String token) throws Exception {
        // Asks BackendStandIn's user-info call about the token directly, outside the app.
        URL me = new URL("https://www.app-backend.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/me?accessToken=" + token);
        try (InputStream in = me.openStream()) {
            // The token counts as live only when the reply contains this quoted code; an error
            // status makes openStream throw instead.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"000000\"");
        }
    }

    /** Clicks a link on the login screen and opens the screen it starts. */
    private <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        // Each call builds its own login screen, so the intent read below is the one this link
        // started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Sets the text directly, with no keyboard events; text watchers on the field still fire
     * because setText triggers them.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static long devicesOf(String userId) {
        // Counts BackendStandIn's device records for this user; tests poll it with waitFor because
        // registration completes after login.
        return BackendStandIn.items("devices").stream().filter(d -> userId.equals(d.get("userId").getAsString())).count();
    }
}
