package com.quabedex.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.quabedex.common.other.ToastStyle;
import com.quabedex.service.MainActivity;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendStandIn;

/** Part B, home and information: jobs J10-J16 from the Home and Message tabs. The static helpers serve EventCouponJobsTest too. */
public class HomeJobsTest extends AppTestBase {
    static final String USER = "13800000001";
    static final String PASSWORD = "Park@2024abcd";

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        Toaster.init(RuntimeEnvironment.getApplication(), new ToastStyle()); // as the app does once the privacy policy is accepted
    }

    @Test
    public void j10_browseTheHomePage() throws Exception {
        HomeFragment home = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class);
        View page = home.getView();
        waitFor(() -> texts(page).contains("22℃") && texts(page).contains("企业沙龙：数字化转型"));
        String shown = texts(page);
        for (String s : new String[]{"本周六 B 座停电检修", "园区咖啡馆", "便利超市", "园区服务指南发布", "新能源充电桩投入使用", "园区马拉松"}) {
            assertTrue(s, shown.contains(s));
        }
        assertTrue("two news only", !shown.contains("园区企业招聘会将于下月举行"));
        assertEquals("no coupon redemption before login", View.GONE, page.findViewById(R.id.rl_coupon_outside).getVisibility());

        // pull to refresh shows what changed on the server
        BackendStandIn.items("articles").get(0).addProperty("title", "园区服务指南更新");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        idle(2000);
        waitFor(() -> texts(page).contains("园区服务指南更新"));
    }

    // ---- helpers (also used by EventCouponJobsTest) ----

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen and opens the main screen it starts. */
    static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.quabedex.service.R.id.checkbox).performClick();
        ((TextView) login.findViewById(com.quabedex.service.R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(com.quabedex.service.R.id.et_login_password)).setText(password);
        login.findViewById(com.quabedex.service.R.id.stv_login).performClick();
        waitFor(login::isFinishing);
        return next(MainActivity.class);
    }

    /** The fragment of a main-screen tab; tapping the tab's navigation item shows it. */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Opens the screen the app started last (asserting its class). */
    static <T extends Activity> T next(Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The laid-out row of a list once it has that many rows. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the visible text views under a view, joined with " | ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** A toast with this text was shown. */
    static boolean toasted(String text) {
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            if (toast.getView() instanceof TextView && text.contentEquals(((TextView) toast.getView()).getText())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
