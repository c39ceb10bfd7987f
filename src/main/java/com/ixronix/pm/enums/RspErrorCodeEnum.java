/*
 * Pairs each error code string with a Chinese message meant for display.
 */
package com.ixronix.pm.enums;

public enum RspErrorCodeEnum {
    /** 页面停留过久，需重新开始设置 */
    FINGER_TOKE_TIME_OUT("KG1079", "您在该页面停留过久，请重新开始设置"),
    /** 交易密码已修改 */
    TRADE_PWD_CHANGED("KG1074", "交易密码已修改"),
    /** 指纹登录验证失败 */
    FINGER_CHECK_FAILED("KG1075", "指纹登录验证失败，请重新进行指纹绑定。"),
    /** 用户未绑定手势登录 */
    GESTURE_NOT_BIND("KG1077", "用户未绑定手势登录"),
    /** 手势登录失败，还有X次机会 */
    GESTURE_FAILED_REPEATEDLY("KG1078", "手势登录失败，还有X次机会 /手势登录失败，失败次数过多，需要重新开启手势登录"),
    /** 手势登录失败 次数过多，手势密码在后台被清除 */
    GESTURE_FAILED_TOO_MUCH_TIMES("KG1080", "手势登录失败次数过多，手势密码在后台被清除");

    public String mErrorCode;
    public String mDesc;

    /**
     * No lookup by code exists here. GESTURE_FAILED_REPEATEDLY's message holds two slash-separated
     * variants with a literal X as the count placeholder.
     */
    private RspErrorCodeEnum(String code, String desc) {
        mErrorCode = code;
        mDesc = desc;
    }
}
