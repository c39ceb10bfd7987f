/* Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which no registry serves: only the members this app calls. There is no X5 core to load: the X5 views are the system WebView, and initialising says so. */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core: false when pages are shown by the system WebView. */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        // Both callbacks fire at once on the caller's thread, where X5 reports later.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
