/*
 * Drives the pay-password screen, the showroom approval screen and the help dialog through
 * Robolectric against the collections held by BackendStandIn, then checks how Xutils reports
 * replies and how SPUtils stores typed values. setUp resets that backend before every test and
 * initialises Toaster so that lastToast can read the text of shown toasts. Jobs that need a
 * session log in through logInAs first, while the pay test and the Xutils test also check what
 * happens without a login. The item helper hands back live backend objects, so a test can change
 * seeded data and then read back what a screen changed.
 */
package com.quabedex.common;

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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.activity.InputPayPasswordActivity;
import com.quabedex.common.activity.ShowRoomShenpiActivity;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.other.ToastStyle;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.AlarmDialog;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.BackendStandIn;

/** The common jobs that need a logged-in user and the stand-in: pay, approve, customer service; then Xutils and SPUtils. */
public class CommonUserJobsTest extends AppTestBase {

    /**
     * Passed as the "className" extra, and the pay screen sends its result to this class, as the
     * asserts on the returned intent check.
     */
    private static final String CALLER = CommonScreensTest.Host.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Restores the seeded collections so that changes made by one test, such as a trade status
        // or a balance, do not carry into the next.
        BackendStandIn.reset();
        // Without this Toaster shows nothing, ShadowToast records nothing and lastToast returns
        // null.
        Toaster.init(app, new ToastStyle()); // as the app does once the privacy policy is accepted
    }

    /**
     * Returns null when no toast was shown, and otherwise assumes the toast's view is a TextView.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Returns the live object, not a copy, so addProperty on it changes what the backend serves;
     * get() throws when no item matches, and an item lacking the key fails on get(key).
     */
    private static JsonObject item(String collection, String key, String value) {
        return BackendStandIn.items(collection).stream().filter(o -> o.get(key).getAsString().equals(value)).findFirst().get();
    }

    /** Taps the keys of the pay-password keypad. */
    private static void type(Activity screen, String keys) {
        // The keypad is rows of key views, so every child of every row is checked against the
        // label.
        ViewGroup pad = screen.findViewById(R.id.keyboardview);
        for (char k : keys.toCharArray()) {
            // '<' taps the key labelled "删除", which the test below uses as the delete key; any
            // other character taps the key showing that character, so "<99" taps delete, 9, 9.
            String label = k == '<' ? "删除" : String.valueOf(k);
            for (int r = 0; r < pad.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) pad.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    // Clicks every key whose label matches, and a label found on no key is
                    // silently skipped.
                    if (((TextView) row.getChildAt(i)).getText().toString().equals(label)) {
                        row.getChildAt(i).performClick();
                    }
                }
            }
        }
    }

    private InputPayPasswordActivity payScreen(String tradeNo) {
        Intent intent = new Intent(app, InputPayPasswordActivity.class).putExtra("className", CALLER)
                .putExtra("tradeNo", tradeNo).putExtra("tradeAmount", "15.00");
        return Robolectric.buildActivity(InputPayPasswordActivity.class, intent).setup().get();
    }

    @Test
    public void payWithThePayPassword() throws Exception {
        // Forces the trade to status 0 so the test starts from an unpaid trade whatever the seed
        // says.
        item("trades", "tradeNo", "T8001").addProperty("status", 0); // an unpaid 15.00 parking trade of 13800000001

        // not logged in: the backend refuses the token and the login screen opens
        type(payScreen("T8001"), "123456");
        // peekNextStartedActivity does not consume the intent, so the next line can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        logInAs("13800000001", "Park@2024abcd");
        InputPayPasswordActivity pay = payScreen("T8001");
        assertEquals("15.00", ((TextView) pay.findViewById(R.id.tv_tradamount)).getText().toString());
        // five digits send nothing; a deleted digit leaves the box and the dots; the sixth digit sends "123499"
        type(pay, "12345");
        // Five characters in the box and a screen that is not finishing show that no payment
        // request went out.
        assertEquals(5, ((EditText) pay.findViewById(R.id.editText)).length());
        assertFalse(pay.isFinishing());
        // Trace: "12345" minus the deleted digit is "1234", then 9 and 9 give "123499", and the
        // sixth digit triggers the request.
        type(pay, "<99");
        assertEquals("123499", ((EditText) pay.findViewById(R.id.editText)).getText().toString());
        waitFor(pay::isFinishing);
        // A rejected password still finishes the screen and reports "failed" back to CALLER, and
        // the trade keeps status 0.
        Intent failed = shadowOf(app).getNextStartedActivity();
        assertEquals("failed", failed.getStringExtra("payStatus"));
        assertEquals(CALLER, failed.getComponent().getClassName());
        assertEquals("支付密码错误", lastToast());
        assertEquals("0", item("trades", "tradeNo", "T8001").get("status").getAsString());

        // A fresh screen is needed because the previous one has finished.
        InputPayPasswordActivity again = payScreen("T8001");
        type(again, "123456");
        waitFor(again::isFinishing);
        Intent paid = shadowOf(app).getNextStartedActivity();
        assertEquals("success", paid.getStringExtra("payStatus"));
        assertEquals("ali", paid.getStringExtra("WxOrAli"));
        assertEquals("2", item("trades", "tradeNo", "T8001").get("status").getAsString());
        // After the 15.00 trade is paid, the account's availableBalance must read 3985.0, which
        // checks that the amount was taken from it.
        assertEquals(3985.0, item("accounts", "userId", "u1001").get("availableBalance").getAsDouble(), 0.001);
    }

    @Test
    public void approveAShowroomBooking() throws Exception {
        logInAs("13800000001", "Park@2024abcd");
        Intent intent = new Intent(app, ShowRoomShenpiActivity.class)
                .putExtra("bean", item("ztReservations", "id", "3101").toString());
        ShowRoomShenpiActivity approve = Robolectric.buildActivity(ShowRoomShenpiActivity.class, intent).setup().get();
        // Lets posted main-thread work run so the booking fields are filled in before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李娜", ((TextView) approve.findViewById(R.id.tv_proposer)).getText().toString());
        assertEquals("蓝海贸易有限公司", ((TextView) approve.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("2030-01-16", ((TextView) approve.findViewById(R.id.tv_meeting_date)).getText().toString());

        RecyclerView choice = approve.findViewById(R.id.choose_right_wrong);
        // Position 1 is the reject option and position 0 the approve option, so the second click
        // leaves approval selected for the submit.
        choice.findViewHolderForAdapterPosition(1).itemView.performClick(); // 不通过
        // Idling lets the adapter apply the new checked state before it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CommonChooseRadioAdapter) choice.getAdapter()).getItem(1).isChecked());
        choice.findViewHolderForAdapterPosition(0).itemView.performClick(); // 通过
        ((EditText) approve.findViewById(R.id.tv_meeting_reason)).setText("欢迎参观");
        approve.findViewById(R.id.btn_submit).performClick();
        waitFor(approve::isFinishing);

        JsonObject booking = item("ztReservations", "id", "3101");
        // Status "1" follows from choosing position 0, and the operator id comes from the
        // logged-in user u1001.
        assertEquals("1", booking.get("operateStatus").getAsString());
        assertEquals("欢迎参观", booking.get("operateOpinion").getAsString());
        assertEquals("张伟", booking.get("operateName").getAsString());
        assertEquals("u1001", booking.get("operateId").getAsString());
        // The submit time is only checked for being non-empty because it depends on when the test
        // runs.
        assertFalse(booking.get("operateTime").getAsString().isEmpty());
    }

    @Test
    public void helpDialogCallsOrOpensTheCustomerServiceChat() throws Exception {
        logInAs("13800000001", "Park@2024abcd");
        CommonScreensTest.Host host = Robolectric.buildActivity(CommonScreensTest.Host.class).setup().get();
        // Granted up front, so the call tap is expected to start an ACTION_DIAL intent directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        new AlarmDialog.Builder(host).show();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.llc_call_phone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());

        help.findViewById(R.id.llc_servicer).performClick();
        // The chat tap dismisses the dialog once its backend work is done, so the test waits for
        // that before reading the started intent.
        waitFor(() -> !help.isShowing());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(CallCenterWebView.class.getName(), chat.getComponent().getClassName());
        // The first chatQueues item is the entry the tap created, and its attachment_id must match
        // the one handed to the chat screen.
        JsonObject queued = BackendStandIn.items("chatQueues").get(0);
        assertEquals(queued.get("attachment_id").getAsString(), chat.getStringExtra("attachment_id"));
        assertEquals("u1001", queued.get("visitor_id").getAsString());
        assertEquals("13800000001", queued.get("phone").getAsString());

        CallCenterWebView page = Robolectric.buildActivity(CallCenterWebView.class, chat).setup().get();
        // The page URL is AppConfig.CALL_CENTER_urlHead with the attachment id appended.
        assertEquals(AppConfig.CALL_CENTER_urlHead + chat.getStringExtra("attachment_id"),
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // A second dialog checks that the close button dismisses it.
        new AlarmDialog.Builder(host).show();
        Dialog closing = ShadowDialog.getLatestDialog();
        closing.findViewById(R.id.img_close).performClick();
        assertFalse(closing.isShowing());
    }

    // ---- rules the jobs rest on ----

    private String call(boolean withBody, String url) throws Exception {
        // The callback sets the reference, and waitFor polls it until a result arrives.
        AtomicReference<String> out = new AtomicReference<>();
        Xutils.XCallBack callBack = new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // The prefix "ok:" is three characters, which is why the test strips it with
                // substring(3).
                out.set("ok:" + result);
            }

            @Override
            public void failed(String... args) {
                // Only the first failure argument is kept, so at least one is expected.
                out.set("failed:" + args[0]);
            }
        };
        RequestParams params = new RequestParams(url);
        if (withBody) {
            params.setAsJsonContent(true);
            params.setBodyContent("{}");
            // With the token name "access-token", the reply changes after logInAs: status 401
            // before the login and 200 after it.
            Xutils.getInstance().getWithBody(params, "access-token", app, callBack);
        } else {
            // A plain get with no body and no token.
            Xutils.getInstance().get(params, callBack);
        }
        waitFor(() -> out.get() != null);
        return out.get();
    }

    @Test
    public void xutilsSendsTheStoredTokenAndReportsFailures() throws Exception {
        String config = "https://www.app-host.example/sfapi/pay/payment/accountConfig";
        // A refused token still arrives through success, with the 401 inside the body.
        assertEquals("401", new JSONObject(call(true, config).substring(3)).getString("status"));

        logInAs("13800000001", "Park@2024abcd");
        JSONObject mine = new JSONObject(call(true, config).substring(3));
        assertEquals("200", mine.getString("status"));
        assertTrue(mine.getJSONObject("data").getBoolean("hasPasswd"));

        // An unknown path is reported through failed, not success.
        String missing = call(false, "https://www.app-host.example/sfapi/no/such/path");
        assertTrue(missing, missing.startsWith("failed:"));
    }

    @Test
    public void spUtilsKeepsEachValueWithItsType() {
        // Each value is stored with its own type, and get returns a value of the default's type.
        SPUtils.put(app, "Token", "t-1");
        SPUtils.put(app, "isLogin", true);
        SPUtils.put(app, "count", 3);
        SPUtils.put(app, "since", 5L);
        SPUtils.put(app, "rate", 1.5f);
        assertEquals("t-1", SPUtils.get(app, "Token", ""));
        assertEquals(Boolean.TRUE, SPUtils.get(app, "isLogin", false));
        assertEquals(3, SPUtils.get(app, "count", 0));
        assertEquals(5L, SPUtils.get(app, "since", 0L));
        assertEquals(1.5f, SPUtils.get(app, "rate", 0f));
        // A key never stored yields the given default.
        assertEquals("none", SPUtils.get(app, "phone", "none"));
        // Storing null under a key and reading it with a null default yields null.
        SPUtils.put(app, "Token", null);
        assertNull(SPUtils.get(app, "Token", null));
    }
}
