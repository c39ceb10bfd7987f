/*
 * A single static helper that sends the user to the system screen for this app's notifications,
 * with a fallback to the app details screen.
 */
package com.ixronix.pm.tools.baiqishi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Permission helpers for screens that need the user to change a system setting.
 */
public class PermissionUtils {

    /**
     * Opens this app's notification settings. Where that screen is missing, the app details page
     * is opened instead.
     */
    public static void skipSystemNotificationSet(Context context) {
        Intent intent = new Intent();
        // From Android O the public action and EXTRA_APP_PACKAGE are used. Older versions get the
        // same action string with "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a non-activity context, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }
}
