/*
 * Keeps the futures trading account as a process-wide singleton. init must run first with the
 * Application; after that, getAccount lazily loads the entity through SPHelper and caches it in
 * memory. login and updateAccountCache replace both the memory copy and the stored copy, logout
 * drops both, and login state means a non-empty session id. The user id and the per-logo company
 * values are kept apart, as plain keys in FuturesSPUtil.
 */
package com.ixronix.pm.commonlib.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.SPHelper;

public class FuturesTradeAccountManager {
    @SuppressLint("StaticFieldLeak")
    private static FuturesTradeAccountManager instance;
    private Application application;
    private FuturesTradeAccountEntity account;

    private FuturesTradeAccountManager(Application application) {
        this.application = application;
    }

    /**
     * 清除内存,文件缓存中的账户信息.
     */
    private static void clearAccount() {
        instance.account = null;
        // Removes the stored copy keyed by the entity class, so the next getAccount finds nothing
        // and caches a fresh empty entity.
        SPHelper.remove(instance.application, FuturesTradeAccountEntity.class);
    }

    /**
     * 从内存获取account对象,
     * 内存没有再从文件中读,
     * 如果文件中的数据不存在，直接返回空的account对象.
     *
     * @return
     */
    public synchronized static FuturesTradeAccountEntity getAccount() {
        if (instance == null) {
            LogUtil.d("TradeAccountManager;請先初始化AccountManager");
        } else {
            if (instance.account == null) {
                instance.account = SPHelper.loadFormSource(instance.application, FuturesTradeAccountEntity.class);
            }
            // When nothing is stored, an empty entity is cached so that callers never get null and
            // storage is not read again.
            if (instance.account == null) {
                instance.account = new FuturesTradeAccountEntity();
            }
            return instance.account;
        }
        // Reached only before init. It returns a fresh empty entity that is not cached, so any
        // field set on it is lost.
        return new FuturesTradeAccountEntity();
    }

    public static String getFutureCompany(String logo) {
        // Reads the value saved under the given logo key by setFutureCompany, or "" when none was
        // set.
        return FuturesSPUtil.getString(logo, "");
    }

    /**
     * 返回会话ID，为空时返回空字符串
     *
     * @return
     */
    public static String getSessionId() {
        String sessionId = getAccount().sessionId;
        return sessionId == null ? "" : sessionId;
    }

    public static String getUserId() {
        return FuturesSPUtil.getString("userId", "");
    }

    /**
     * 初始化.
     *
     * @param application
     */
    public static void init(Application application) {
        instance = new FuturesTradeAccountManager(application);
    }

    public static boolean isLogin() {
        // Depends only on the session id, so an account whose sessionId is null or "" counts as
        // logged out.
        return !TextUtils.isEmpty(getSessionId());
    }

    /**
     * 更新内存缓存和文件缓存.
     *
     * @param account
     */
    public static void login(FuturesTradeAccountEntity account) {
        updateAccountCache(account);
    }

    public static void logout() {
        clearAccount();

    }

    public static void setFutureCompany(String logo, String logourl) {
        FuturesSPUtil.putString(logo, logourl);
    }

    public static void setUserId(String userId) {
        FuturesSPUtil.putString("userId", userId);
    }

    /**
     * 根据参数更新内存,以及文件缓存.
     *
     * @param account
     */
    public static void updateAccountCache(FuturesTradeAccountEntity account) {
        // The passed entity replaces the cache as is, with no merging: a login whose sessionId is
        // null makes isLogin false.
        instance.account = account;
        SPHelper.save(instance.application, account);
    }
}
