/*
 * Runs one launch of the app and reports where it lands. start builds LaunchActivity, clicks
 * confirm on the latest dialog if one is showing, and advances the main looper. It then builds the
 * activity that LaunchActivity asked to start from its recorded intent and advances the looper
 * again. texts and collect gather the visible, non-empty TextView texts of a view tree, for both
 * the dialog and the final screen.
 */
package com.quabedex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabedex.common.R;
import com.quabedex.service.LaunchActivity;
import com.quabedex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): boots the app in Robolectric with the backend stand-in, opens LaunchActivity, agrees to
 * the privacy dialog, lets the splash run out, then prints the screen reached and its texts and writes a PNG of it.
 * Run it with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // getLatestDialog gives null when no dialog was shown during setup, so the check below
        // also covers a launch with no privacy prompt.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("Privacy dialog: " + texts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        // This advances 3200 ms of looper time, so delayed posts due within that span run without
        // real waiting. LaunchActivity's startActivity must have run by then; otherwise started is
        // null and the next lines throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Intent started = shadowOf(launch.get()).getNextStartedActivity();
        // Robolectric records the start request but does not launch it, so the next activity is
        // built here from the intent's class name and passed that same intent; setup runs create,
        // start and resume.
        Activity next = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = next.getWindow().getDecorView();
        System.out.println("Screen reached: " + next.getClass().getName());
        System.out.println("Texts shown: " + texts(root));
        // The decor view's size comes from the w360dp-h640dp-xhdpi qualifiers, so at xhdpi's 2x
        // density the PNG is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // An invisible or gone view ends the walk for its whole subtree, so hidden children's
        // texts are never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }
}
