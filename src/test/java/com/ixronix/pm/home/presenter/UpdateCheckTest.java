/*
 * Drives the update check against the in-process backend. Each test stores a release record in the
 * backend's shared store, then triggers a check, either by opening the main screen or by calling
 * the update utility directly. It then waits for the dialog or a started service, and removes the
 * record in a finally block so later tests see no release. storeRelease writes the record under
 * the state's lock and returns the APK link the assertions compare with. downloads counts started
 * UpdateAppService intents. The release must be stored before the screen or utility asks the
 * backend.
 */
package com.ixronix.pm.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.UpdateVersionDialogUtil;
import com.ixronix.pm.home.server.UpdateAppService;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main screen checks for an update (SS01): a forced release shows the dialog, and its button downloads the APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before the tests, so the backend is up before any screen asks it for a
        // release.
        BackendServer.start();
    }

    @Test
    public void forcedUpdateShowsItsDialogAndDownloads() {
        BackendServer.State st = BackendServer.get().state;
        // Update type 1 is the one this test expects to give a dialog that cannot be dismissed;
        // the returned link is what the download intent must carry.
        String apk = storeRelease(1);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The check's reply arrives asynchronously, so the test polls until a dialog holding
            // the version title exists rather than asserting right after setup.
            HomeTabTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_title) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("V9.9.9更新内容", ((TextView) dialog.findViewById(R.id.tv_version_title)).getText().toString());
            assertFalse("a forced update cannot be dismissed", shadowOf(dialog).isCancelable());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user reads before tapping (ClickFilter)
            dialog.findViewById(R.id.tv_force_update).performClick();
            Intent download;
            do { // the main screen also starts its RefreshService
                // Drains started services one at a time until the UpdateAppService intent turns up
                // or the queue runs out, in which case download is null and the next assert fails.
                download = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (download != null && !UpdateAppService.class.getName().equals(download.getComponent().getClassName()));
            assertEquals(UpdateAppService.class.getName(), download.getComponent().getClassName());
            assertEquals(apk, download.getStringExtra("downloadUrl"));
        } finally {
            // Locks the same state object storeRelease locks, since the backend reads the store
            // from its own threads; removing the release keeps it out of the other tests even when
            // an assert failed.
            synchronized (st) {
                st.store.remove("release");
            }
        }
    }

    @Test
    public void aManualCheckOverWifiDownloadsTheNewVersionOnce() {
        BackendServer.State st = BackendServer.get().state;
        String apk = storeRelease(2);
        try {
            Application app = RuntimeEnvironment.getApplication();
            ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Drops services started by setup or by earlier tests, so the counts below see only
            // this check's downloads.
            shadowOf(app).clearStartedServices();
            new UpdateVersionDialogUtil(activity).update(false); // the "立即升级" button
            HomeTabTest.waitFor(() -> downloads(app) > 0);
            // Gives a second download the chance to start before asserting that exactly one did.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, downloads(app));
        } finally {
            synchronized (st) {
                st.store.remove("release");
            }
        }
    }

    /** Version 9.9.9 stored as the server's release, of the given update type; its download link. */
    private static String storeRelease(int updateType) {
        BackendServer.State st = BackendServer.get().state;
        // The link is built on the backend's base address, so the download points back at the same
        // server.
        String apk = st.base + "apk/pm-9.9.9.apk";
        synchronized (st) {
            // fastjson's JSONObject(true) keeps keys in insertion order; the put runs under the
            // state lock because the backend reads the store from other threads.
            st.store.put("release", new JSONObject(true).fluentPut("version", "9.9.9").fluentPut("updatetype", updateType)
                    .fluentPut("description", "修复已知问题").fluentPut("link", apk).fluentPut("updateperiod", 0).fluentPut("maxtimes", 0));
        }
        return apk;
    }

    private static long downloads(Application app) {
        // Counts every started service whose component is UpdateAppService and ignores others such
        // as the main screen's refresh service; clearStartedServices resets what this sees.
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> UpdateAppService.class.getName().equals(i.getComponent().getClassName())).count();
    }
}
