package com.ixronix.pm.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.news.ui.NewsFragment;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The home tab: banners (topid 103104) and shortcuts (103105) from the server; a tap goes through ActionManager. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void shortcutsFromTheServerOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView[] grid = new GridView[1];
        waitFor(() -> (grid[0] = find(main.findViewById(R.id.fl_main_container), GridView.class)) != null
                && grid[0].getAdapter() != null && grid[0].getAdapter().getCount() > 0);
        assertTrue(BackendServer.get().state.log.contains("ws 103105"));
        View news = null;
        for (int i = 0; i < grid[0].getChildCount() || news == null && i < 8; i++) {
            TextView t = grid[0].getChildAt(i) == null ? null : grid[0].getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && "资讯".contentEquals(t.getText())) {
                news = grid[0].getChildAt(i);
                grid[0].performItemClick(news, i, i);
                break;
            }
        }
        assertTrue("shortcut 资讯 shown", news != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof NewsFragment);
    }

    @Test
    public void bannerFromTheServerOpensItsWebPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConvenientBanner[] banner = new ConvenientBanner[1];
        waitFor(() -> (banner[0] = find(main.findViewById(R.id.fl_main_container), ConvenientBanner.class)) != null
                && banner[0].isShown() && find(banner[0], androidx.viewpager.widget.ViewPager.class) != null
                && find(banner[0], androidx.viewpager.widget.ViewPager.class).getChildCount() > 0);
        androidx.viewpager.widget.ViewPager pager = find(banner[0], androidx.viewpager.widget.ViewPager.class);
        View page = pager.getChildAt(0);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("/h5/"));
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; backend log " + BackendServer.get().state.log);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_main_container) return f;
        }
        return null;
    }
}
