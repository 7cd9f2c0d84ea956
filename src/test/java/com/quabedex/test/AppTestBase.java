package com.quabedex.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;
import com.quabedex.service.R;
import com.quabedex.service.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

/**
 * Base of the app's tests: the backend stand-in runs, the host has a mounted external storage volume as a device has, and
 * the static state of ARouter and xutils, which Robolectric's reused class loader would carry into the next test's
 * Application, is reset after each test. As on a device, the push SDK cannot bind its services, which the manifest lacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.ShadowServiceBinding.class)
public abstract class AppTestBase {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /** A device always has an external storage volume; Robolectric starts each test with none. */
    @Before
    public void mountExternalStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A device has the "AndroidKeyStore" provider, which Robolectric lacks. */
    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @After
    public void resetLibraries() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic("org.xutils.x$Ext", "app", null);
    }

    /** Logs in through the app's login screen (agreement ticked, phone and password typed); returns the intent of the screen it opens. */
    public static Intent logInAs(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkbox).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.stv_login).performClick();
        waitFor(login::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether a toast with this text was shown (Toaster's own view, or a plain Android toast). */
    public static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView && text.contentEquals(((TextView) toast.getView()).getText())) {
                return true;
            }
        }
        return false;
    }

    /** The text served at a URL (a page the app opens in its browser, whose WebView loads nothing under Robolectric). */
    public static String served(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper on for this many milliseconds (animations, delayed posts, tap guards). */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The push SDK binds services of its own, which the app's manifest does not declare: a device's bindService returns
     * false for a service that no manifest declares and calls nothing back, where Robolectric would call
     * onServiceConnected(null, null). Robolectric makes this shadow with each test's host, so it also answers SDK threads
     * that an earlier test left running.
     */
    @Implements(Instrumentation.class)
    public static class ShadowServiceBinding extends ShadowInstrumentation {
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            return (intent.getComponent() == null
                    || RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) != null)
                    && super.bindService(intent, connection, flags);
        }
    }

    /** The album's or camera's result for these picture files, as the picture selector hands it back. */
    public static List<LocalMedia> media(File... files) {
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            list.add(m);
        }
        return list;
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
