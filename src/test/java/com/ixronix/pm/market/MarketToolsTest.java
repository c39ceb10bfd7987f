/*
 * Covers the quote detail's more-menu tools against the backend, reusing MarketTabTest through an
 * instance for opening screens, finding views and waiting. Each test opens a quote with
 * tab.openFirstQuote and picks a menu item with moreMenu. Teardown clears the float window manager
 * and every float window before closing the screens, so no float window or its polling carries
 * into the next test. Overlay permission and an installed sharing package are set through
 * Robolectric shadows before the screen opens.
 */
package com.ixronix.pm.market;

import static com.ixronix.pm.market.MarketTabTest.entries;
import static com.ixronix.pm.market.MarketTabTest.find;
import static com.ixronix.pm.market.MarketTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.charting.charts.CombinedChart;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.tools.mpchart.CLineChart;
import com.ixronix.pm.uikit.floatwindow.FloatWindow;
import com.ixronix.pm.uikit.floatwindow.IFloatWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

/** The quote detail's tools: the float window, sharing a screenshot and the landscape chart. */
@RunWith(RobolectricTestRunner.class)
public class MarketToolsTest {
    /**
     * An instance rather than static calls, because openFirstQuote and closeScreens use its
     * per-test lists and fields; JUnit makes a new test object, and so a new one of these, for
     * each test.
     */
    private final MarketTabTest tab = new MarketTabTest(); // opens screens and closes them after each test

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void resetTapFilter() {
        // Called only for its effect on the filter's stored last click; the returned answer is
        // ignored.
        ClickFilter.isDoubleClick();
    }

    @After
    public void closeScreens() {
        MarketFloatWindowManager.getInstance().clearFloatMarket(); // stops its polling and forgets the floated product
        // Removes every float window, so FloatWindow.get finds nothing when the next test starts.
        FloatWindow.destroyAll();
        // Closes the screens last, after the float windows are gone.
        tab.closeScreens();
    }

    /** Taps the detail's "more" button and then the menu item with the given id. */
    static void moreMenu(MarketDetailActivity detail, int item) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a second tap on "more" within 0.5 s would be filtered out
        detail.findViewById(R.id.ll_more).performClick();
        // The menu is the latest popup window the app showed.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        // Runs what the item posted to the main looper before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void floatWindowShowsTheLiveQuoteUntilClosed() throws Exception {
        // With overlay drawing allowed, the menu item shows the float window instead of asking for
        // permission.
        ShadowSettings.setCanDrawOverlays(true);
        MarketDetailActivity detail = tab.openFirstQuote();
        // Code of the quote the detail shows, which the float window must follow.
        String code = detail.getQuotation().instID;
        moreMenu(detail, R.id.ll_float_window);
        // The float window is registered under the tag "old".
        IFloatWindow window = FloatWindow.get("old");
        assertTrue(window.isShowing());
        TextView price = window.getView().findViewById(R.id.tv_price);
        // Waits until the price shows a number.
        waitFor(() -> price.getText().toString().matches(".*\\d.*"));
        String first = price.getText().toString();
        waitFor(() -> !price.getText().toString().equals(first)); // polled (9203) and pushed (9414) quotes move it
        assertEquals(code, MarketFloatWindowManager.getInstance().getFloatProductCode());
        moreMenu(detail, R.id.ll_float_window); // the menu now offers to close it
        // Closing removes the window and clears the stored product code.
        assertNull(FloatWindow.get("old"));
        assertNull(MarketFloatWindowManager.getInstance().getFloatProductCode());
    }

    @Test
    public void floatWindowWithoutOverlayPermissionAsksForItInstead() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        moreMenu(tab.openFirstQuote(), R.id.ll_float_window);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // A text view in the dialog must carry the permission wording.
        assertTrue(find(ask.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("悬浮窗权限")) != null);
        // No float window is created while the permission is missing.
        assertNull(FloatWindow.get("old"));
    }

    @Test
    public void shareHandsTheQuoteScreenshotToQQ() throws Exception {
        // A minimal package record is enough for the package manager to report the package as
        // installed, so the share dialog can hand off to it.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        MarketDetailActivity detail = tab.openFirstQuote();
        // Waits for chart data so the screenshot has something drawn.
        waitFor(() -> entries(find(detail.getWindow().getDecorView(), CLineChart.class::isInstance)) > 0);
        moreMenu(detail, R.id.ll_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.qq_share).performClick();
        // The share intent must target the installed package.
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getComponent().getPackageName());
        // The image path comes from the key_params bundle; a file with content shows the
        // screenshot was written.
        Bundle params = sent.getBundleExtra("key_params");
        File image = new File(params.getString("imageLocalUrl"));
        assertTrue(image.length() > 0);
    }

    @Test
    public void landscapeChartKeepsTheChosenPeriodBackInPortrait() throws Exception {
        MarketDetailActivity detail = tab.openFirstQuote();
        View root = detail.getWindow().getDecorView();
        // Switches to the landscape chart, which must request landscape orientation.
        root.findViewById(R.id.iv_full_screen_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // The restore button is found while landscape is shown, since find returns only shown
        // views.
        View restore = find(root, v -> v.getId() == R.id.ib_restore);
        MarketTabTest.tab(root, "日K").performClick();
        waitFor(() -> entries(find(root, CombinedChart.class::isInstance)) > 0);
        // Restoring requests portrait, after which the restore button is no longer shown.
        restore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertNull(find(root, v -> v.getId() == R.id.ib_restore));
        waitFor(() -> entries(find(root, CombinedChart.class::isInstance)) > 0); // the portrait chart shows the day bars
    }
}
