/*
 * Stateless check; each call reads the build tags and probes the file system again.
 */
package com.wellebex.khylib.permission;

import android.os.Build;

import java.io.File;

/**
 * Refuses to run the account opening on a rooted device: test-keys builds or an su binary in one
 * of the usual places.
 */
public class RootChecker {
    /**
     * Probed with File.exists, so an entry counts whatever its permissions; the list also holds
     * one app package path.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/app/Superuser.apk"};

    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        // Tags containing test-keys mark a build signed with test keys.
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
