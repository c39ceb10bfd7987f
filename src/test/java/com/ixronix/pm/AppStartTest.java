/*
 * Boots the app under Robolectric after starting the local backend and launches whatever activity
 * the manifest marks as launcher. It reads the texts of the newest dialog and checks the title and
 * message. Then it taps the single button and expects the launcher to finish.
 */
package com.ixronix.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.pm.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the app boots from its manifest (Application, launcher activity) and prints what the
 * screen shows. This build is not the published app, so the launcher's genuine-copy check stops it
 * at its security dialog. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Runs once before any test, so the backend is up when the Application and the launcher start.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void launcherStopsAtTheSecurityDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PremetalApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent, so the test follows a change
        // of launcher without edits.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks posted to the main looper during startup, so a dialog shown from a posted
        // task exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + launcher.getSimpleName() + " shows a dialog: " + texts);
        // texts is in view-tree order, so index 0 is the first shown text, the title, and index 1
        // the next one.
        assertEquals("安全提醒", texts.get(0));
        assertTrue(texts.get(1).contains("签名异常"));

        ((ViewGroup) dialog.getWindow().getDecorView()).findViewById(com.ixronix.pm.baseui.R.id.tvSingle)
                .performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Walks depth-first, parent before children. Only visible TextViews with text are kept, so
     * hidden or empty views do not shift the indexes.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
