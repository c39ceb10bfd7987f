/*
 * Thin helpers that check connectivity through utilcode and clear WebView cookies.
 */
package com.ixronix.pm.commonlib.util;

import android.webkit.CookieManager;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkUtil {

    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    /**
     * 清除 WebView 保存的 Cookie（退出登录时调用）
     */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removal runs asynchronously with no callback; flush then persists the cookie store.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
