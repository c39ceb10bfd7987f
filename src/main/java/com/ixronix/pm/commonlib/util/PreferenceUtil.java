/*
 * Wraps a single private SharedPreferences file named app_preference, fetched through the
 * application context on every call, with get and put pairs for each type.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级偏好设置（引导、弹窗是否已展示，K 线指标参数等），退出登录不清除
 */
public class PreferenceUtil {

    private static final String FILE_NAME = "app_preference";

    private static SharedPreferences sp() {
        return ApplicationProvider.provide().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk asynchronously, but a following get in this process sees the new
        // value at once.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must keep one type across put and get.
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
