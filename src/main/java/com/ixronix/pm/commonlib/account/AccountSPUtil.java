/*
 * Static key-value helpers over the app's private SharedPreferences file named "account", fetched
 * through ApplicationProvider on every call. Each getter returns its default when the key is
 * absent. Each put writes one key through its own editor.
 */
package com.ixronix.pm.commonlib.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixronix.pm.commonlib.util.ApplicationProvider;

public class AccountSPUtil {

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharePreferences().getBoolean(key, defValue);
    }


    /**
     * The int default is widened to float before the lookup, so getFloat(k, 3) returns 3.0f when k
     * is missing.
     */
    public static float getFloat(String key, int defValue) {
        return getSharePreferences().getFloat(key, defValue);
    }


    public static int getInt(String key, int defValue) {
        return getSharePreferences().getInt(key, defValue);
    }


    public static long getLong(String key, long defValue) {
        return getSharePreferences().getLong(key, defValue);
    }

    /**
     * Looks the file up by name on each call instead of caching it, so
     * ApplicationProvider.provide() must return a usable Context before any method here runs.
     */
    public static SharedPreferences getSharePreferences() {
        return ApplicationProvider.provide().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSharePreferences().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharePreferences().edit().putBoolean(key, value).apply();
    }


    public static void putFloat(String key, float value) {
        getSharePreferences().edit().putFloat(key, value).apply();
    }


    /**
     * Unlike putFloat, this uses commit(), which blocks until the value is on disk. The other puts
     * use apply(), which updates memory at once and writes later.
     */
    public static void putFloatSync(String key, float value) {
        getSharePreferences().edit().putFloat(key, value).commit();
    }


    public static void putInt(String key, int value) {
        getSharePreferences().edit().putInt(key, value).apply();
    }


    public static void putLong(String key, long value) {
        getSharePreferences().edit().putLong(key, value).apply();
    }


    public static void putString(String key, String value) {
        getSharePreferences().edit().putString(key, value).apply();
    }

}
