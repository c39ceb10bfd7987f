/* Stand-in for the hjq Toast library (com.hjq.toast), which no registry serves: only the members this app calls, on top of android.widget.Toast. */
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    /** Shows a short toast; may be called from any thread. Empty text shows nothing. */
    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) return;
        // Needs no init, unlike the library, which throws unless ToastUtils.init ran first.
        final Application app = ActivityThread.currentApplication();
        if (app == null) return;
        Runnable r = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
