/*
 * Checks whether runtime permissions are granted and sends the user to this app's system settings
 * page to grant them by hand.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionUtil {

    /**
     * @return permissions 全部已授予
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        // Stops at the first permission not granted; an empty list yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开本应用的系统详情页，用户可在其中手动授权
     */
    public static void gotoSetting(Activity activity) {
        // The package: Uri built from this app's name opens its own details screen. The activity
        // stays open and gets no result back.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
