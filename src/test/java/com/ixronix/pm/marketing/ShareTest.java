/*
 * Opens an article page in WebActivity against the backend, taps the right-most clickable icon in
 * its TitleBar, and checks what happens when WeChat is chosen in the popup share panel. The page
 * url is built from the backend's base address, so the backend starts once for the class. collect
 * and inTitleBar gather the title bar's menu icons by walking the decor view. shownWindowView
 * searches every window root because the panel is not in the activity's own view tree.
 */
package com.ixronix.pm.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.uikit.TitleBar;
import com.ixronix.pm.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sharing an article page: the title bar's share menu opens the share panel; WeChat sharing needs WeChat installed. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void shareMenuOfAnArticleAsksForWeChat() throws Exception {
        // Article 201 on the backend is the page loaded, and the titleBarAction extra selects the
        // share menu for the title bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "详情")
                .putExtra("url", BackendServer.get().state.base + "h5/news/201?title=详情")
                .putExtra("titleBarAction", WebActivity.TITLE_BAR_SHARE);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        List<ImageView> menus = new ArrayList<>();
        collect(page.getWindow().getDecorView(), menus);
        menus.get(menus.size() - 1).performClick(); // the share menu is the right-most
        // Runs the work the click posted, so the popup is attached before the windows are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        View wechat = shownWindowView(R.id.ll_wechat);
        assertNotNull("share panel shown", wechat);
        wechat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您尚未安装微信，请安装后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The view with this id in any window on screen (the share panel is a popup window). */
    private static View shownWindowView(int id) throws Exception {
        // WindowManagerGlobal is a hidden framework class, reached by reflection because no public
        // API lists every attached window root; the first root holding the id wins, and null means
        // none does.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object g = global.getMethod("getInstance").invoke(null);
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(g)) {
            View v = ((View) global.getMethod("getRootView", String.class).invoke(g, name)).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    private static void collect(View view, List<ImageView> out) {
        // Keeps only visible ImageViews that have a click listener and sit inside a TitleBar;
        // children are visited depth-first in order, so the list follows the view tree's order.
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.hasOnClickListeners()
                && inTitleBar(view)) out.add((ImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean inTitleBar(View v) {
        // Climbs the parents until one is not a View, which stops at the view root, so a TitleBar
        // at any depth above counts.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p instanceof TitleBar) return true;
        return false;
    }
}
