/*
 * Decides only from the process's http.proxyHost and http.proxyPort system properties.
 */
package com.wellebex.khylib.permission;

import android.content.Context;
import android.text.TextUtils;

/**
 * Refuses to run the account opening over a proxy (traffic could be read on the way).
 */
public class NetChecker {

    /** True when a system-wide HTTP proxy is set. */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        int p = -1;
        try {
            // A missing or non-numeric port stays -1, so a host without a usable port counts as no
            // proxy.
            p = Integer.parseInt(port == null ? "-1" : port);
        } catch (NumberFormatException ignored) {
        }
        return !TextUtils.isEmpty(host) && p != -1;
    }
}
