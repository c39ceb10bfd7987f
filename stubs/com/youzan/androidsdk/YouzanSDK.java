/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Logging in puts the token's cookie on the shop's domain; logging out expires it. */
package com.youzan.androidsdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

public class YouzanSDK {
    private static final String SHOP_URL = "https://h5.youzan.com", COOKIE_SUFFIX = "; domain=.youzan.com; path=/";
    private static YouzanToken token;
    private static String clientId;
    private static YouzanBasicSDKAdapter adapter;

    /** Starts the SDK for the shop's client id; the adapter picks the web view kind (X5 here). */
    public static void init(Context context, String clientId, YouzanBasicSDKAdapter adapter) {
        YouzanSDK.clientId = clientId;
        YouzanSDK.adapter = adapter;
    }

    public static void sync(Context context, YouzanToken t) {
        token = t;
        if (t != null && !TextUtils.isEmpty(t.getCookieKey())) {
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setCookie(SHOP_URL, t.getCookieKey() + "=" + t.getCookieValue() + COOKIE_SUFFIX);
            cm.flush();
        }
    }

    public static YouzanToken getToken() {
        return token;
    }

    public static void userLogout(Context context) {
        if (token != null && !TextUtils.isEmpty(token.getCookieKey())) {
            CookieManager cm = CookieManager.getInstance();
            cm.setCookie(SHOP_URL, token.getCookieKey() + "=" + COOKIE_SUFFIX + "; max-age=0; expires=Thu, 01 Jan 1970 00:00:00 GMT");
            cm.flush();
        }
        token = null;
    }
}
