/*
 * Returns the app's version name through utilcode's AppUtils.
 */
package com.ixronix.pm.commonlib.util;

import com.blankj.utilcode.util.AppUtils;

public class VersionUtils {

    /**
     * @return 本应用的 versionName
     */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
