/*
 * Adds nothing to Handler except binding it to the main looper, so post and sendMessage from any
 * thread run their work on the UI thread.
 */
package com.wellebex.khylib.handle;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread, through which the page's bridge calls (which arrive on the
 * WebView's JavaScript thread) run their UI work.
 */
public class RunnableHandle extends Handler {

    public RunnableHandle() {
        super(Looper.getMainLooper());
    }
}
