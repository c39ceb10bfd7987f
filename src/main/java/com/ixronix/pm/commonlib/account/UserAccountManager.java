/*
 * Static accessors for the user's profile and session values, each kept under its own key constant
 * in AccountSPUtil's "account" preferences instead of in any object. Getters fall back to "" or 0
 * when a key is missing; the gesture status defaults to "-1". Login state means a non-empty
 * session id, and logout erases the whole file except the mobile number. Every method and constant
 * is static, so the class holds no instance state.
 */
package com.ixronix.pm.commonlib.account;

import android.text.TextUtils;

import java.io.Serializable;

public class UserAccountManager implements Serializable{

    private static final long serialVersionUID = 2L;

    /**
     * 分享用户id
     */
    public static final String SHARE_ID = "shareId";

    /**
     * 会话id
     */
    public static final String SID = "sid";
    /**
     * 用户id
     */
    public static final String UID = "uid";
    /**
     * 账户状态
     */
    public static final String ACCOUNT_STATUS = "acctstatus";
    /**
     * 渠道编码
     */
    public static final String CHANNEL_AREA_CODE = "channelAreaCode";
    /**
     * 渠道名称
     */
    public static final String CHANNEL_AREA_NAME = "channelAreaName";
    /**
     * 手机号码
     */
    public static final String MOBILE = "mobile";

    /**
     * 是否首次登录
     * 0：从未登录过，1：已登录过
     */
    public static final String OPEN_STATUS = "openStatus";

    /**
     * 渠道token
     */
    public static final String TOKEN = "token";

    /**
     * 扣款帐号
     */
    public static final String TRADE_CODE = "tradeCode";

    /**
     * 昵称
     */
    public static final String NICK_NAME = "nickName";

    /**
     * 更换头像地址
     */
    public static final String AVATAR = "avatar";

    /**
     * 手势是否开启
     */
    public static final String GESTURE_PWD_STATUS = "gesturePwdStatus";

    /**
     * 结算卡属地
     * "1"-香港
     * "2"-其它
     */
    public static final String IS_SETTLE_CARD_NO = "isSettleCardNo";

    /**
     * 后台模拟登录token
     */
    public static final String IMITATE_ACCOUNT_TOKEN = "imitateAccountToken";

    /**
     * 获取分享用户id
     * @return
     */
    public static String getShareId() {
        return AccountSPUtil.getString(SHARE_ID, "");
    }

    /**
     * 设置分享用户id
     */
    public static void setShareId(String shareId) {
        // As with every string setter here, a null value removes the key, and the getter then
        // returns its default.
        AccountSPUtil.putString(SHARE_ID,shareId);
    }


    /**
     * 获取会话id
     * @return
     */
    public static String getSID() {
        // This is the value isLogin tests; it is "" when never set or after logout.
        return AccountSPUtil.getString(SID, "");
    }

    /**
     * 设置会话id
     */
    public static void setSID(String sid) {
        AccountSPUtil.putString(SID,sid);

    }

    /**
     * 获取用户id
     * @return
     */
    public static String getUid() {
        return AccountSPUtil.getString(UID, "");
    }

    /**
     * 设置用户id
     */
    public static void setUid(String uid) {
        AccountSPUtil.putString(UID,uid);

    }

    /**
     * 获取账户状态
     * @return
     */
    public static int getAccountStatus() {
        // Defaults to 0 when no status has been stored.
        return AccountSPUtil.getInt(ACCOUNT_STATUS, 0);
    }

    /**
     * 设置账户状态
     */
    public static void setAccountStatus(int status) {
        // Written with apply(), so the value is visible in memory at once and saved to disk later.
        AccountSPUtil.putInt(ACCOUNT_STATUS,status);

    }

    /**
     * 获取渠道编码
     * @return
     */
    public static String getChannelAreaCode() {
        return AccountSPUtil.getString(CHANNEL_AREA_CODE, "");
    }

    /**
     * 设置渠道编码
     */
    public static void setChannelAreaCode(String channelAreaCode) {
        AccountSPUtil.putString(CHANNEL_AREA_CODE, channelAreaCode);
    }

    /**
     * 获取渠道名称
     * @return
     */
    public static String getChannelAreaName() {
        return AccountSPUtil.getString(CHANNEL_AREA_NAME, "");
    }

    /**
     * 设置渠道名称
     */
    public static void setChannelAreaName(String channelAreaName) {
        AccountSPUtil.putString(CHANNEL_AREA_NAME, channelAreaName);
    }

    /**
     * 获取手机号码
     * @return
     */
    public static String getMobile() {
        return AccountSPUtil.getString(MOBILE, "");
    }

    /**
     * 设置手机号码
     */
    public static void setMobile(String mobile) {
        AccountSPUtil.putString(MOBILE, mobile);

    }

    /**
     * 获取是否首次登陆
     * 0：从未登录过，1：已登录过
     *
     * @return
     */
    public static int getOpenStatus() {
        // A missing key reads as 0, the same value as never logged in.
        return AccountSPUtil.getInt(OPEN_STATUS, 0);
    }

    /**
     * 设置是否首次登陆
     * 0：从未登录过，1：已登录过
     */
    public static void setOpenStatus(int openStatus) {
        AccountSPUtil.putInt(OPEN_STATUS, openStatus);
    }

    /**
     * 获取渠道token
     * @return
     */
    public static String getToken() {
        // Kept in the "account" preferences file, not in any account entity, and erased by logout.
        return AccountSPUtil.getString(TOKEN, "");
    }

    /**
     * 设置渠道token
     */
    public static void setToken(String token) {
        AccountSPUtil.putString(TOKEN, token);
    }

    /**
     * 获取扣款帐号
     * @return
     */
    public static String getTradeCode() {
        return AccountSPUtil.getString(TRADE_CODE, "");
    }

    /**
     * 设置扣款帐号
     */
    public static void setTradeCode(String tradeCode) {
        AccountSPUtil.putString(TRADE_CODE, tradeCode);
    }

    /**
     * 获取昵称
     * @return
     */
    public static String getNickName() {
        return AccountSPUtil.getString(NICK_NAME, "");
    }

    /**
     * 设置昵称
     */
    public static void setNickName(String nickName) {
        AccountSPUtil.putString(NICK_NAME, nickName);
    }

    /**
     * 获取更换头像地址
     * @return
     */
    public static String getAvatar() {
        return AccountSPUtil.getString(AVATAR, "");
    }

    /**
     * 设置更换头像地址
     */
    public static void setAvatar(String avatar) {
        AccountSPUtil.putString(AVATAR, avatar);
    }

    /**
     * 获取手势是否开启
     * @return
     */
    public static String getGesturePwdStatus() {
        // Defaults to "-1" rather than "", so an unset status reads as "-1".
        return AccountSPUtil.getString(GESTURE_PWD_STATUS, "-1");
    }

    /**
     * 设置手势是否开启
     */
    public static void setGesturePwdStatus(String gesturePwdStatus) {
        AccountSPUtil.putString(GESTURE_PWD_STATUS, gesturePwdStatus);
    }

    /**
     * 获取结算账户属地
     * @return
     */
    public static String getIsSettleCardNo() {
        return AccountSPUtil.getString(IS_SETTLE_CARD_NO, "");
    }

    /**
     * 设置结算账户属地
     */
    public static void setIsSettleCardNo(String isSettleCardNo) {
        AccountSPUtil.putString(IS_SETTLE_CARD_NO, isSettleCardNo);
    }

    /**
     * 如果结算账户属地是香港则返回true反之false
     * @return
     */
    public static boolean isSettleCardNo() {
        // Only the exact string "1" counts, so "2", "" or a missing key all give false.
        return TextUtils.equals("1", getIsSettleCardNo());
    }

    /**
     * 是否登录
     * @return
     */
    public static boolean isLogin() {
        // Based only on SID. uid and token are not checked, so a stored uid with an empty SID
        // reads as logged out.
        return !TextUtils.isEmpty(getSID());
    }

    /**
     * 获取后台模拟登录token
     * @return
     */
    public static String getImitateToken() {
        // Kept under its own key, apart from the channel token; logout clears it too.
        return AccountSPUtil.getString(IMITATE_ACCOUNT_TOKEN, "");
    }

    /**
     * 设置后台模拟登录token
     */
    public static void setImitateToken(String token) {
        AccountSPUtil.putString(IMITATE_ACCOUNT_TOKEN, token);
    }

    /**
     * 退出时清空所有账户数据，仅保留手机号
     */
    public static void logout() {
        // Read before the clear, because clear() would discard it along with every other key.
        String mobile = getMobile();
        // clear() and the putString that follows both take effect in the in-memory preferences at
        // once, so getMobile returns the kept number right after logout, while the disk writes
        // happen later through apply().
        AccountSPUtil.getSharePreferences().edit().clear().apply();
        setMobile(mobile);
    }
}
