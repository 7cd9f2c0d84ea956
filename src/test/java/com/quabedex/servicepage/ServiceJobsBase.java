package com.quabedex.servicepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.quabedex.common.other.ToastStyle;
import com.quabedex.service.MainActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendStandIn;

/** What the Service-tab job tests share: a fresh stand-in, the app's login, the tab and its tiles, the screens opened. */
abstract class ServiceJobsBase extends AppTestBase {
    static final String USER = "13800000001";
    static final String PASSWORD = "Park@2024abcd";

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshBackend() throws Exception {
        BackendStandIn.reset();
        Toaster.init(app, new ToastStyle()); // as the app does once the privacy policy is accepted
    }

    /** Opens the main screen on the given tab (0 home, 1 service). */
    MainActivity mainTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rv_home_navigation)).getChildAt(tab).performClick();
        idle();
        return main;
    }

    /** The Service tab's grid tile with this title, or null. */
    static View tile(Activity main, String title) {
        for (int grid : new int[]{R.id.recyclerview_chuxing, R.id.recyclerview_bianmin, R.id.recyclerview_zhusu}) {
            RecyclerView list = main.findViewById(grid);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(title)) {
                    return row.findViewById(R.id.ll_conenient);
                }
            }
        }
        return null;
    }

    static void tapTile(Activity main, String title) {
        View tile = tile(main, title);
        if (tile == null) {
            throw new AssertionError("no tile " + title);
        }
        tile.performClick();
    }

    /** Waits for the next screen the app starts, checks it is of this class, and opens it. */
    <T extends Activity> T next(Class<T> screen) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper past the double-tap guard of the app's buttons (1 s). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A screen's list, once it shows this many rows. */
    static RecyclerView listOf(Activity screen, int id, int rows) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = screen.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return screen.findViewById(id);
    }

    /** The row views of a list, after the latest data. */
    static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        if (list.findViewHolderForAdapterPosition(position) == null) { // not laid out yet: lay it out at its width
            list.measure(View.MeasureSpec.makeMeasureSpec(((View) list.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    static boolean lastToastIs(String text) {
        return text.equals(lastToast());
    }

    static JsonObject item(String collection, String key, String value) {
        return BackendStandIn.items(collection).stream().filter(o -> o.get(key).getAsString().equals(value)).findFirst()
                .orElse(null);
    }
}
