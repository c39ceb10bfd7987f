/*
 * Sets no content view and exists to run one overlay-permission round trip. request answers at
 * once if the permission is already granted. Otherwise it queues the listener and starts this
 * activity only when no request is pending. onCreate opens the system overlay-permission settings
 * for this package. When that screen returns, cannot be opened, or the device is older than
 * Android 6.0, finishWithResult rechecks the permission, gives every queued listener onSuccess or
 * onFail, and finishes. The static listener list is the shared state: non-null means a round trip
 * is in flight.
 */
package com.ixronix.pm.uikit.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent screen that opens the system's "draw over other apps" setting and, back from it, tells
 * the waiting PermissionListeners whether the permission was granted.
 */
public class FloatActivity extends Activity {

    private static final int REQUEST_OVERLAY = 756;
    /**
     * Null when no request is pending. It is read and replaced only under the class lock, in
     * request and finishWithResult.
     */
    private static List<PermissionListener> listeners;

    public static synchronized void request(Context context, PermissionListener listener) {
        if (PermissionUtil.hasPermission(context)) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // Only the first caller starts the activity. Callers that arrive while it is open join the
        // list and are all answered by the same result.
        if (listeners == null) {
            listeners = new ArrayList<>();
            Intent intent = new Intent(context, FloatActivity.class);
            // NEW_TASK is needed because the caller may pass a non-Activity context; FloatWindow
            // passes the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_OVERLAY);
                // Returning here defers finishing until onActivityResult brings the user back.
                return;
            } catch (Exception e) {
                // no such settings screen: report the current state
            }
        }
        // Reached before Android 6.0 or when the settings screen threw on launch, so the listeners
        // get the permission state as it stands now.
        finishWithResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        boolean granted = PermissionUtil.hasPermission(this);
        List<PermissionListener> waiting;
        // The list is taken and cleared under the lock, so a later request starts a fresh activity
        // rather than appending to a list that is already being answered. The listeners are then
        // called outside the lock.
        synchronized (FloatActivity.class) {
            waiting = listeners;
            listeners = null;
        }
        if (waiting != null) {
            for (PermissionListener listener : waiting) {
                if (granted) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }
        }
        finish();
    }
}
