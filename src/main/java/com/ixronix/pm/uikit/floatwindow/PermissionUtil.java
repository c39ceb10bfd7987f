/*
 * Checks the draw-over-other-apps permission. A null context counts as not granted, versions
 * before Android 6.0 as granted, and otherwise Settings.canDrawOverlays decides.
 */
package com.ixronix.pm.uikit.floatwindow;

import android.content.Context;
import android.provider.Settings;

/**
 * 悬浮窗权限判断
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Whether the app may draw over other apps (always granted before Android 6.0).
     */
    public static boolean hasPermission(Context context) {
        if (context == null) return false;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(context);
    }
}
