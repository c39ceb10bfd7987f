/*
 * A single-method check that looks at two sources in turn: first the JVM proxy system properties,
 * then the ConnectivityManager default proxy.
 */
package com.ixronix.pm.tools.baiqishi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.text.TextUtils;

/**
 * Detects a configured HTTP proxy, so the start screen can refuse to run through one (traffic
 * capture). Used as ProxyCheckUtil.INSTANCE, like a Kotlin object.
 */
public final class ProxyCheckUtil {

    public static final ProxyCheckUtil INSTANCE = new ProxyCheckUtil();

    private ProxyCheckUtil() {
    }

    /**
     * True when a proxy host with a valid port is set, either in the JVM's http(s).proxyHost
     * properties or in the system's default proxy (Wi-Fi proxy setting).
     */
    public boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // The https properties are read only when no http host is set. The port is then taken from
        // the same scheme as the host.
        if (TextUtils.isEmpty(host)) {
            host = System.getProperty("https.proxyHost");
            port = System.getProperty("https.proxyPort");
        }
        int portNumber = -1;
        // A missing or non-numeric port stays -1 and fails the check below. For example, a host
        // with port "abc" gives -1 and moves on to the system proxy.
        try {
            portNumber = Integer.parseInt(port != null ? port : "-1");
        } catch (NumberFormatException ignored) {
        }
        if (!TextUtils.isEmpty(host) && portNumber != -1) {
            return true;
        }
        // A null context skips the system lookup, so the method returns false.
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            ProxyInfo proxy = manager.getDefaultProxy();
            // A system proxy counts only when it has a non-empty host and a positive port.
            return proxy != null && !TextUtils.isEmpty(proxy.getHost()) && proxy.getPort() > 0;
        }
        return false;
    }
}
