/*
 * Checks that the app's LoadSir error and no-data callbacks build their pages from this module's
 * resources. It first asserts the resource names behind the ids, then registers a plain view with
 * LoadSir. Tapping the error page's retry view must reach the reload listener, and the no-data
 * page must show the text its callback was built with.
 */
package com.ixronix.pm.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixronix.pm.baseui.loadcallback.ErrorCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package and its pinned ids, through the app's LoadSir callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadCallbackLayoutTest {

    @Test
    public void errorLayoutInflatesAndItsRetryViewReloads() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("tv_reload", app.getResources().getResourceEntryName(R.id.tv_reload));
        assertEquals("loadsir_error", app.getResources().getResourceEntryName(R.layout.loadsir_error));

        // LoadSir swaps the registered view for its load layout inside that view's parent, so
        // content gets a parent first.
        FrameLayout parent = new FrameLayout(app);
        View content = new View(app);
        parent.addView(content);
        // A one-element array, because the lambda may only capture an effectively final variable
        // yet must record that the reload ran.
        final boolean[] reloaded = {false};
        LoadService<?> service = new LoadSir.Builder().addCallback(new ErrorCallback())
                .addCallback(new NoDataCallback("nothing here")).build()
                .register(content, v -> reloaded[0] = true);
        service.showCallback(ErrorCallback.class);
        // The retry view is looked up in the load layout, which now holds the error page in place
        // of content.
        View retry = service.getLoadLayout().findViewById(R.id.tv_reload);
        retry.performClick();
        assertTrue(reloaded[0]);

        service.showCallback(NoDataCallback.class);
        TextView hint = service.getLoadLayout().findViewById(R.id.tvError);
        assertEquals("nothing here", hint.getText().toString());
    }
}
