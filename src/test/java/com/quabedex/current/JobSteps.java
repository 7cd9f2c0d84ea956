package com.quabedex.current;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.quabedex.common.other.ToastStyle;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.service.MainActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendStandIn;

/** What the parking and visitor job tests do as a user: log in, open tabs and screens, tap, type plates and pay passwords. */
public abstract class JobSteps extends AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        Toaster.init(app, new ToastStyle());
    }

    protected void logIn(String phone, String password) throws Exception {
        logInAs(phone, password);
        shadowOf(app).clearNextStartedActivities();
    }

    /** The main screen on one of its tabs (0 home, 1 service, 4 mine). */
    protected MainActivity tab(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_home_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** The next screen the app started. */
    protected Intent next() throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    protected final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        controllers.put(controller.get(), controller);
        return (T) controller.get();
    }

    /** Taps the visible view showing this text (or its nearest clickable parent). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String text) {
        if (!v.isShown() || v instanceof CustomCarNumberKeyboard) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static void tapRow(Activity screen, int recyclerId, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(recyclerId);
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button again once its guard against double taps (one second) has passed. */
    protected static void tapAgain(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** Types a plate on the app's plate keyboard. */
    protected static void typePlate(Activity screen, String plate) {
        screen.findViewById(R.id.activity_lpv).performClick();
        for (char c : plate.toCharArray()) {
            tap(screen.getWindow().getDecorView(), String.valueOf(c));
        }
    }

    /** Enters the pay password on the keypad of InputPayPasswordActivity. */
    protected static void payPassword(Activity pay, String digits) {
        for (char c : digits.toCharArray()) {
            tap(pay.findViewById(R.id.keyboardview), String.valueOf(c));
        }
    }

    /** The live item of a stand-in collection whose field has this value. */
    protected static JsonObject item(String collection, String key, String value) {
        return BackendStandIn.items(collection).stream().filter(o -> o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** The newest order of a type made during the test (the seed's orders have ids 80xx). */
    protected static JsonObject order(String type) {
        return BackendStandIn.items("orders").stream().filter(o -> o.get("orderType").getAsString().equals(type)
                && !o.get("id").getAsString().startsWith("80")).findFirst().orElse(null);
    }

    protected static double balance(String uid) {
        return item("accounts", "userId", uid).get("availableBalance").getAsDouble();
    }

    /** Picks a time on the app's time dialog: the hour wheel turned to hour, then 确定. */
    protected static void pickTime(Activity screen, int viewId, int hour) {
        screen.findViewById(viewId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rv_time_hour)).scrollToPosition(hour);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
