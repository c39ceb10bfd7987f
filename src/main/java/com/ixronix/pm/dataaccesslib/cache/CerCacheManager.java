/*
 * Keeps a pinning switch and three certificate strings in a private SharedPreferences file, behind
 * one eagerly created instance. Each save writes a single key with apply, so later reads see the
 * new value at once while the disk write finishes in the background. The preferences are looked up
 * again on every call through ApplicationProvider.provide().
 */
package com.ixronix.pm.dataaccesslib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixronix.pm.commonlib.util.ApplicationProvider;

/**
 * 启动时下发的证书公钥摘要（用于 HTTPS 证书锁定）及是否启用锁定的开关
 */
public class CerCacheManager {

    private static final String FILE_NAME = "cer_cache";
    private static final String KEY_CHECK = "check_cer";
    private static final String KEY_GOLD = "gold_cer";
    private static final String KEY_JYONLINE = "jyonline_cer";
    private static final String KEY_HWQH = "hwqh_cer";

    private static final CerCacheManager instance = new CerCacheManager();

    private CerCacheManager() {
    }

    public static CerCacheManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return ApplicationProvider.provide().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private void save(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private String get(String key) {
        // A key that was never saved reads as an empty string, not null. isCheckCer therefore
        // returns empty rather than "1" until a value is stored.
        return sp().getString(key, "");
    }

    /**
     * @param check "1" 启用证书锁定，其它值不启用
     */
    public void saveCheckCer(String check) {
        save(KEY_CHECK, check);
    }

    /**
     * @return "1" 表示启用证书锁定
     */
    public String isCheckCer() {
        return get(KEY_CHECK);
    }

    public void saveGoldCer(String cer) {
        save(KEY_GOLD, cer);
    }

    public String getGoldCer() {
        return get(KEY_GOLD);
    }

    public void saveJyonlineCer(String cer) {
        save(KEY_JYONLINE, cer);
    }

    public String getJyonlineCer() {
        return get(KEY_JYONLINE);
    }

    public void saveHWQHCer(String cer) {
        save(KEY_HWQH, cer);
    }

    public String getHWQHCer() {
        return get(KEY_HWQH);
    }
}
