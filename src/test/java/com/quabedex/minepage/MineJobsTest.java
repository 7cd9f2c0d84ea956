/*
 * Drives the Mine tab's profile, payment-security, settings, favourites and questionnaire screens
 * under Robolectric, and checks both what each screen shows and what BackendStandIn's records hold
 * afterwards. Each test begins with startSdks, which resets the backend data and starts the app's
 * SDKs. mine then logs in and returns the Mine tab's view, and open and next turn each tap's
 * started Intent into a built, set-up activity, so a test can walk from screen to screen. Replies
 * from the backend arrive asynchronously, so checks on them go through waitFor, while checks made
 * purely on the device assert at once. The static helpers are shared with MineMoneyJobsTest.
 */
package com.quabedex.minepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.minepage.mylike.activity.MyLikeListActivity;
import com.quabedex.minepage.mylike.activity.PaySecretFreeActivity;
import com.quabedex.minepage.mylike.activity.ReSetPayPasswordActivity;
import com.quabedex.minepage.mylike.activity.SetFreePayPasswordActivity;
import com.quabedex.minepage.mylike.activity.SetPayPasswordActivity;
import com.quabedex.minepage.personinfo.activity.AuthActivity;
import com.quabedex.minepage.personinfo.activity.AuthResultActivity;
import com.quabedex.minepage.personinfo.activity.ChangeNameActivity;
import com.quabedex.minepage.personinfo.activity.ChangePhoneActivity;
import com.quabedex.minepage.personinfo.activity.FaceActivity;
import com.quabedex.minepage.personinfo.activity.PersonInfoActivity;
import com.quabedex.minepage.setting.PersonalInfoListActivity;
import com.quabedex.minepage.setting.SafeActivity;
import com.quabedex.minepage.setting.SettingActivity;
import com.quabedex.minepage.setting.ThirdPartyShareListActivity;
import com.quabedex.minepage.setting.TuiSongSetActivity;
import com.quabedex.minepage.setting.question.QuestionNaireActivity;
import com.quabedex.minepage.setting.question.ServiceQuestionActivity;
import com.quabedex.service.MainActivity;
import com.quabedex.service.base.AppApplication;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubs.backend.BackendStandIn;

/** The Mine tab's profile, security, settings, favourites and questionnaire jobs. */
public class MineJobsTest extends AppTestBase {
    /**
     * Login of the user whose backend records the assertions look up as userId and openId u1001.
     */
    static final String USER = "13800000001";
    static final String PASSWORD = "Park@2024abcd";

    /** Resets the stand-in and starts the SDKs the app starts once the privacy policy is accepted (toasts among them). */
    @Before
    public void startApp() throws Exception {
        startSdks();
    }

    static void startSdks() throws Exception {
        // Runs first so every test starts from the same backend records, whatever an earlier test
        // changed.
        BackendStandIn.reset();
        // Kept so the wait below can tell when initSdk has installed its own default handler.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AppApplication.initSdk(app());
        // The test takes the replacement of the default uncaught-exception handler as the sign
        // that SDK startup has run, so later toasts and requests do not race it.
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() != before);
    }

    @Test
    public void editMyProfile() throws Exception {
        // The user's profile as shown before any edit, so later assertions prove that the edits
        // changed it.
        PersonInfoActivity info = open(mine(USER, PASSWORD).findViewById(R.id.llc_edit));
        assertEquals("张伟", text(info, R.id.user_name_tv));
        assertEquals("男", text(info, R.id.user_sex_tv));

        info.findViewById(R.id.user_sex_ll).performClick();
        // The first entry of the sex menu dialog is stored as "0", both in SPUtils and on the
        // backend user.
        item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 0).performClick(); // 女
        // Waits on the local preference because it is written only when the save reply comes back.
        waitFor(() -> "0".equals(SPUtils.get(app(), "sex", "")));
        assertEquals("0", BackendStandIn.user(USER).get("sex").getAsString());

        ChangeNameActivity name = open(info.findViewById(R.id.user_name_ll));
        assertEquals("张伟", text(name, R.id.edit_et));
        // An empty name is refused with a toast before any request goes out, so the backend name
        // stays unchanged.
        type(name, R.id.edit_et, "");
        name.findViewById(R.id.tv_title_right_name).performClick();
        assertTrue(toasted("请输入姓名"));
        type(name, R.id.edit_et, "张小伟");
        name.findViewById(R.id.tv_title_right_name).performClick();
        // The screen finishes only once the save succeeds, so its finishing marks the backend
        // write.
        waitFor(name::isFinishing);
        assertEquals("张小伟", BackendStandIn.user(USER).get("nameCn").getAsString());
        // The age row reuses ChangeNameActivity, with the same edit field and the same confirm
        // button.
        ChangeNameActivity age = open(info.findViewById(R.id.user_age_ll));
        type(age, R.id.edit_et, "33");
        age.findViewById(R.id.tv_title_right_name).performClick();
        waitFor(age::isFinishing);
        assertEquals("33", BackendStandIn.user(USER).get("age").getAsString());
        // A freshly built screen must reload the profile, proving that the three edits persisted
        // and are not only held in memory.
        info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        assertEquals("张小伟", text(info, R.id.user_name_tv));
        assertEquals("33", text(info, R.id.user_age_tv));
        assertEquals("女", text(info, R.id.user_sex_tv));
    }

    @Test
    public void uploadMyFacePhoto() throws Exception {
        PersonInfoActivity info = open(mine(USER, PASSWORD).findViewById(R.id.llc_edit));
        // The user has no face photo yet, so the row reads as not collected.
        assertEquals("未采集", text(info, R.id.user_auth_tv));
        AuthActivity auth = open(info.findViewById(R.id.user_auth_ll));
        // The consent dialog must be confirmed before the capture button leads anywhere.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // consent
        // Granting the permissions beforehand means that no permission prompt interrupts the
        // capture flow.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceActivity face = open(auth.findViewById(R.id.caiji_face_btn));
        // AuthActivity finishes itself as it starts FaceActivity.
        assertTrue(auth.isFinishing());
        face.findViewById(R.id.tv_face_confirm).performClick();
        // Confirming with no photo file on disk is refused locally.
        assertTrue(toasted("请先拍照"));

        // no camera runs here: the test writes the JPEG the capture would write, then confirms it
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The file name and folder are where the confirm handler looks for the captured image.
        Files.write(new File(face.getCacheDir(), "face.jpg").toPath(), jpeg);
        face.findViewById(R.id.tv_face_confirm).performClick();
        // A successful upload starts AuthResultActivity, which is marked as coming from the face
        // screen.
        AuthResultActivity result = next();
        assertEquals("faceActivity", result.getIntent().getStringExtra("from"));
        assertTrue(toasted("人脸上传成功"));
        String photo = BackendStandIn.user(USER).get("photo").getAsString();
        // The backend's stored file must match the written bytes exactly, and the same key is
        // cached in SPUtils.
        assertArrayEquals(jpeg, BackendStandIn.file(photo));
        assertEquals(photo, SPUtils.get(app(), "photo", ""));
    }

    @Test
    public void theCameraPermissionAloneStartsTheCapture() throws Exception {
        PersonInfoActivity info = open(mine(USER, PASSWORD).findViewById(R.id.llc_edit));
        AuthActivity auth = open(info.findViewById(R.id.user_auth_ll));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // consent
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA); // the only one the screen asks for
        FaceActivity face = open(auth.findViewById(R.id.caiji_face_btn));
        assertTrue(auth.isFinishing());
        // With CAMERA alone granted, FaceActivity stays open rather than finishing for lack of
        // storage permissions.
        assertFalse(face.isFinishing());
    }

    @Test
    public void changeMyPhoneNumber() throws Exception {
        PersonInfoActivity info = open(mine(USER, PASSWORD).findViewById(R.id.llc_edit));
        ChangePhoneActivity change = open(info.findViewById(R.id.user_phone_ll));
        assertEquals(USER, text(change, R.id.phone_num_tv));
        // Ten digits fail the local format check, so the toast is already there without waiting.
        type(change, R.id.et_phone_new, "1390000000");
        change.findViewById(R.id.cv_password_forget_countdown).performClick();
        assertTrue(toasted("请输入正确的手机号"));
        // A well-formed number that already belongs to another account is refused by the backend,
        // hence the wait.
        type(change, R.id.et_phone_new, "13800000002");
        change.findViewById(R.id.cv_password_forget_countdown).performClick();
        waitFor(() -> toasted("该手机号已注册"));

        String phone = "13900000009";
        type(change, R.id.et_phone_new, phone);
        change.findViewById(R.id.stv_submit).performClick();
        // Submitting with no code typed is refused before any request goes out.
        assertTrue(toasted("请输入验证码"));
        change.findViewById(R.id.cv_password_forget_countdown).performClick();
        // The code exists only once the backend has handled the send request.
        waitFor(() -> BackendStandIn.smsCode(phone) != null);
        type(change, R.id.et_password_forget_code, "0");
        change.findViewById(R.id.stv_submit).performClick();
        // A wrong code is refused by the backend, not locally.
        waitFor(() -> toasted("验证码错误"));
        type(change, R.id.et_password_forget_code, BackendStandIn.smsCode(phone));
        change.findViewById(R.id.stv_submit).performClick();
        waitFor(change::isFinishing);
        assertTrue(toasted("手机号修改成功"));
        // The account keeps its openId u1001 but now sits under the new phone, and the old phone
        // finds no user.
        assertEquals("u1001", BackendStandIn.user(phone).get("openId").getAsString());
        assertNull(BackendStandIn.user(USER));
    }

    @Test
    public void changeMyPaymentPassword() throws Exception {
        SafeActivity safe = safe(USER, PASSWORD);
        ReSetPayPasswordActivity old = open(safe.findViewById(R.id.rl_pay_pass));
        // Six wrong digits are checked against the backend, which shows the error message.
        keys(old, "111111");
        waitFor(() -> old.findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
        assertEquals("支付密码错误", text(old, R.id.tv_message));
        // Six deletes clear the wrong digits before the right ones go in, and submit appears only
        // once the old password is verified.
        keys(old, "<<<<<<123456");
        waitFor(() -> old.findViewById(R.id.stv_submit).getVisibility() == View.VISIBLE);
        SetPayPasswordActivity set = open(old.findViewById(R.id.stv_submit));
        // The title reads as a change because this user already has a payment password.
        assertEquals("修改支付密码", text(set, R.id.tv_title_left_name));
        // The first pass of six digits is followed by a confirming pass, and a confirming pass
        // that differs is refused locally.
        keys(set, "654321");
        set.findViewById(R.id.stv_submit).performClick();
        keys(set, "654322");
        set.findViewById(R.id.stv_submit).performClick();
        assertTrue(toasted("两次密码输入不一致"));
        keys(set, "654321");
        set.findViewById(R.id.stv_submit).performClick();
        waitFor(set::isFinishing);
        assertTrue(toasted("设置成功"));
        // The new password is read from the user's accounts record.
        assertEquals("654321", account("u1001").get("password").getAsString());
    }

    @Test
    public void aFirstPaymentPasswordIsSixDigitsTypedTwice() throws Exception {
        // The second user has no payment password, so the row opens SetPayPasswordActivity
        // directly, in its first-time mode.
        SafeActivity safe = safe("13800000002", "Admin@2024abcd");
        SetPayPasswordActivity set = open(safe.findViewById(R.id.rl_pay_pass));
        assertEquals("设置支付密码", text(set, R.id.tv_title_left_name));
        // Five digits keep submit hidden, and the sixth digit reveals it.
        keys(set, "24681");
        assertEquals(View.GONE, set.findViewById(R.id.stv_submit).getVisibility());
        keys(set, "0");
        set.findViewById(R.id.stv_submit).performClick();
        keys(set, "246810");
        set.findViewById(R.id.stv_submit).performClick();
        waitFor(set::isFinishing);
        // Setting the first password flips hasPasswd as well as storing the password.
        assertTrue(account("u1002").get("hasPasswd").getAsBoolean());
        assertEquals("246810", account("u1002").get("password").getAsString());
    }

    @Test
    public void switchPasswordFreePayment() throws Exception {
        SafeActivity safe = safe(USER, PASSWORD);
        PaySecretFreeActivity free = open(safe.findViewById(R.id.rl_pay_free));
        // The button offers to switch on only after the free-payment status has loaded.
        waitFor(() -> "开通免密支付".equals(text(free, R.id.stv_submit)));
        SetFreePayPasswordActivity pay = open(free.findViewById(R.id.stv_submit));
        keys(pay, "000000");
        // PaySecretFreeActivity reads the password screen's result and checks it with the backend,
        // so a wrong one leaves free payment off.
        result(free, pay);
        waitFor(() -> toasted("支付密码错误"));
        assertFalse(account("u1001").get("free").getAsBoolean());

        pay = open(free.findViewById(R.id.stv_submit));
        keys(pay, "123456");
        result(free, pay);
        // With the right password, the status title and the flag both turn on.
        waitFor(() -> "已开通免密支付".equals(text(free, R.id.tv_title_free)));
        assertTrue(toasted("开通成功"));
        assertTrue(account("u1001").get("free").getAsBoolean());
        assertEquals("关闭免密支付", text(free, R.id.stv_submit));

        // The same button now switches free payment off, again behind the payment password.
        pay = open(free.findViewById(R.id.stv_submit));
        keys(pay, "123456");
        result(free, pay);
        waitFor(() -> toasted("关闭成功"));
        assertFalse(account("u1001").get("free").getAsBoolean());
    }

    @Test
    public void theAmountPickerOutlivesARotation() throws Exception {
        // The tap starts PaySecretFreeActivity; started() consumes that intent so the screen can
        // be built with a controller that can recreate it.
        safe(USER, PASSWORD).findViewById(R.id.rl_pay_free).performClick();
        ActivityController<PaySecretFreeActivity> free = Robolectric.buildActivity(PaySecretFreeActivity.class, started()).setup();
        free.get().findViewById(R.id.tv_money).performClick();
        // Lets the amount picker dialog show before the recreation.
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation destroys and rebuilds the activity, and the picker must be shown again so
        // that the latest dialog still has its confirm button.
        free.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the picker toasts the chosen amount, 200.
        assertTrue(toasted("200"));
    }

    @Test
    public void seeAndDropMyFavouriteRooms() throws Exception {
        MyLikeListActivity likes = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_like));
        RecyclerView list = likes.findViewById(R.id.my_like_recyclerview);
        // The user has one favourite room.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("人才公寓 1-101", ((TextView) item(list, 0).findViewById(R.id.tv_title_name)).getText().toString());
        // The heart icon asks for confirmation first, and confirming deletes the backend
        // collection record.
        item(list, 0).findViewById(R.id.item_like_icon_iv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The dialog closes only after the delete has been handled, so the collections check waits
        // for it.
        waitFor(() -> !confirm.isShowing());
        assertTrue(BackendStandIn.items("collections").isEmpty());
    }

    @Test
    public void aDroppedFavouriteRoomLeavesTheList() throws Exception {
        MyLikeListActivity likes = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_like));
        RecyclerView list = likes.findViewById(R.id.my_like_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        item(list, 0).findViewById(R.id.item_like_icon_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Removing the only row must also switch the list to its empty view.
        waitFor(() -> likes.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void changeAppSettings() throws Exception {
        SettingActivity settings = open(mine(USER, PASSWORD).findViewById(R.id.ctv_setting));
        // Set before the switch is tapped because the push setting sent to the backend carries
        // this registrationId, which is how the record is found below.
        SPUtils.put(app(), "registrationId", "device-1");
        settings.findViewById(R.id.ctv_switch_message_on).performClick();
        // Turning messages off swaps which of the two switch views is visible and stores "0"
        // locally.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ctv_switch_message_off).getVisibility());
        assertEquals("0", SPUtils.get(app(), "app_push_enable", ""));
        // The backend push-setting record arrives asynchronously, so the test waits before reading
        // its enabled flag.
        waitFor(() -> BackendStandIn.items("pushSettings").stream().anyMatch(d -> d.toString().contains("device-1")));
        assertEquals("0", BackendStandIn.items("pushSettings").stream().filter(d -> d.toString().contains("device-1"))
                .findFirst().get().get("enabled").getAsString());

        settings.findViewById(R.id.cache_ll).performClick();
        waitFor(() -> toasted("清理完成"));
        settings.findViewById(R.id.ll_version_update).performClick();
        // The version check compares against the backend's latest release.
        waitFor(() -> toasted("当前已经是最新版本")); // the stand-in's release (2) is older than this build

        TuiSongSetActivity push = open(settings.findViewById(R.id.tuisong_ll));
        push.findViewById(R.id.ctv_switch_gongyu_on).performClick();
        // A freshly built screen shows the stored switch states; only the apartment-order switch
        // was turned off, and ● or ○ in each label marks on or off.
        push = Robolectric.buildActivity(TuiSongSetActivity.class).setup().get();
        assertEquals(View.VISIBLE, push.findViewById(R.id.ctv_switch_gongyu_off).getVisibility());
        assertEquals(View.VISIBLE, push.findViewById(R.id.ctv_switch_mendian_on).getVisibility());
        assertEquals("门店活动通知  ●", text(push, R.id.ctv_switch_mendian_on));
        assertEquals("公寓新订单通知  ○", text(push, R.id.ctv_switch_gongyu_off));
        assertEquals("房源发布状态通知  ●", text(push, R.id.ctv_switch_fangyuan_on));
        PersonalInfoListActivity collected = open(settings.findViewById(R.id.personal_info_list_ll));
        assertEquals("个人信息收集清单", text(collected, R.id.tv_title_left_name));
        // listed reads the screen's single text block, which must name this collected item.
        assertTrue(listed(collected).contains("车牌号码"));
        ThirdPartyShareListActivity shared = open(settings.findViewById(R.id.third_party_share_ll));
        assertTrue(listed(shared).contains("友盟+"));
        settings.findViewById(R.id.privacy_ll).performClick();
        // The privacy row starts a web screen; its url is fetched through served, and the page
        // must carry the policy heading.
        assertTrue(served(started().getStringExtra("url")).contains("<h1>隐私政策</h1>"));
    }

    @Test
    public void answerAQuestionnaire() throws Exception {
        SettingActivity settings = open(mine(USER, PASSWORD).findViewById(R.id.ctv_setting));
        QuestionNaireActivity questionnaires = open(settings.findViewById(R.id.questionnaire_ll));
        RecyclerView list = questionnaires.findViewById(R.id.recyclerview_question);
        // The adapter can be null until the questionnaire reply arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View service = item(list, 0);
        assertEquals("物业服务满意度", ((TextView) service.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the questionnaire row shows its questions in place, and choosing the first
        // option submits the answer at once.
        service.findViewById(R.id.safe_ll).performClick();
        item(service.findViewById(R.id.recycler_service_question), 0).findViewById(R.id.sll_quesiton).performClick(); // 满意
        waitFor(() -> toasted("提交成功"));
        JsonObject answer = BackendStandIn.items("questionnaireRecords").get(0);
        // The submitted record carries the questionnaire's id, a satisfied flag of 1 and the
        // user's openId.
        assertEquals("62", answer.get("questionnaireId").getAsString());
        assertEquals(1, answer.get("isSatisfied").getAsInt());
        assertEquals("u1001", answer.get("openId").getAsString());
    }

    @Test
    public void theServiceQuestionScreenTakesOneChoice() throws Exception {
        RecyclerView options = Robolectric.buildActivity(ServiceQuestionActivity.class).setup().get().findViewById(R.id.recycler_service_question);
        // Choosing one option must disable both options, so no second answer can be given.
        item(options, 1).findViewById(R.id.sll_quesiton).performClick(); // 不满意
        assertFalse("both cards are closed once chosen", item(options, 0).findViewById(R.id.sll_quesiton).isEnabled());
        assertFalse(item(options, 1).findViewById(R.id.sll_quesiton).isEnabled());
    }

    // ---- helpers, shared with MineMoneyJobsTest ----

    static Application app() {
        // The Robolectric application for the current test.
        return RuntimeEnvironment.getApplication();
    }

    /** Settings, then 账号与安全, once it knows whether the user has a payment password. */
    private static SafeActivity safe(String phone, String password) throws Exception {
        // Goes through the Mine tab and Settings, the same path the user takes.
        SettingActivity settings = open(mine(phone, password).findViewById(R.id.ctv_setting));
        SafeActivity safe = open(settings.findViewById(R.id.safe_ll));
        // An empty free-payment status means the security info has not loaded yet; the tests need
        // it loaded so the payment-password row knows whether to change or set a password.
        waitFor(() -> text(safe, R.id.tv_free_status).length() > 0);
        return safe;
    }

    static JsonObject account(String userId) {
        // Takes the first accounts record with this userId; get() throws NoSuchElementException
        // when none matches, which fails the test.
        return BackendStandIn.items("accounts").stream().filter(a -> a.get("userId").getAsString().equals(userId)).findFirst().get();
    }

    /** Logs in, opens the main screen and taps the Mine tab; returns the tab's view. */
    static View mine(String phone, String password) throws Exception {
        // logInAs supplies the intent MainActivity is built with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logInAs(phone, password)).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        // The fifth navigation tab, index 4, is the Mine tab.
        item(tabs, 4).performClick();
        // Runs the fragment switch queued by the tap, so MineFragment has a view.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started during login and main-screen setup, so started() sees only the
        // ones a test's own taps start.
        shadowOf(app()).clearNextStartedActivities();
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** Taps a view and opens the screen it starts. */
    static <T extends Activity> T open(View tap) throws Exception {
        // Always pairs a tap with next(), so the tap must start an activity or started() will wait
        // for one.
        tap.performClick();
        return next();
    }

    /** The next screen the app started (waiting for it when a network reply starts it). */
    static Intent started() throws Exception {
        // Peeks first so that the wait does not consume the intent it is waiting for.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Consumes the intent, so each started activity is handed out once, in the order it was
        // started.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the next screen the app started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        Intent intent = started();
        // The class named in the intent's component is resolved by reflection, which fails when it
        // is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the started intent so that the screen sees its extras; a caller whose T
        // differs from the started screen gets a ClassCastException at assignment.
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void result(Activity caller, Activity called) {
        // Robolectric matches the called screen's starting intent to the request code the caller
        // used, then delivers the result code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /** Taps the keys of a payment-password keypad ('<' is 删除). */
    static void keys(Activity screen, String keys) {
        ViewGroup pad = screen.findViewById(R.id.keyboardview);
        for (char k : keys.toCharArray()) {
            // '<' maps to the delete key's label; every other character is matched as its own key
            // label.
            String label = k == '<' ? "删除" : String.valueOf(k);
            // Every cell of every row is checked, so a label found twice is clicked twice, and a
            // character with no key clicks nothing.
            for (int r = 0; r < pad.getChildCount(); r++) {
                // Each child of the keypad must be a row ViewGroup, and each cell a TextView, or
                // the casts throw.
                ViewGroup row = (ViewGroup) pad.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (((TextView) row.getChildAt(i)).getText().toString().equals(label)) {
                        row.getChildAt(i).performClick();
                    }
                }
            }
        }
    }

    /** The item view at a position of a list, once laid out. */
    static View item(RecyclerView list, int position) {
        // Runs pending main-thread work so that the adapter's latest data is bound before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Width is exactly 1080 px and height at most 4000 px, so rows lie out as they would on a
        // phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // Height is at least 4000 px: a list measured at 2500 still lays out 4000 px tall, so
        // lower rows get view holders too.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        // A position with no laid-out holder returns null here, and reading itemView then throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id outside the screen's lists (whose rows may reuse the id). */
    static View outside(View root, int id) {
        // Depth-first, the root itself counts as a match.
        if (root.getId() == id) {
            return root;
        }
        // Never descends into a RecyclerView, so rows reusing the id are skipped; null means no
        // match outside the lists.
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = outside(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text under a screen's title bar (its list, shown in a scroll view). */
    private static String listed(Activity screen) {
        // The first child of the content frame is the screen's own layout.
        View list = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The layout's second child (index 1, after the title bar) holds the shown TextView as its
        // first child.
        TextView shown = (TextView) ((ViewGroup) ((ViewGroup) list).getChildAt(1)).getChildAt(0);
        assertTrue(shown.isShown());
        return shown.getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches from the decor view, so title-bar views are found as well as content views.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly rather than typing keys, so any text watchers see a single change.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

}
