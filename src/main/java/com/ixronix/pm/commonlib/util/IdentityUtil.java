/*
 * Validates user input strings against precompiled regular expressions. Every check except
 * checkNickname rejects null and empty input before matching.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号、验证码、昵称等输入校验
 */
public class IdentityUtil {

    /**
     * A leading 1, then a digit from 3 to 9, then nine more digits: 11 digits in all, so a number
     * starting with 12 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern SIX_CODE = Pattern.compile("^\\d{6}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    /** 昵称只允许中文、字母、数字和下划线 */
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]*$");

    /**
     * @return 11 位、以 13~19 开头的手机号
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * @return 6 位数字验证码
     */
    public static boolean checkForSixVCode(String code) {
        return !TextUtils.isEmpty(code) && SIX_CODE.matcher(code).matches();
    }

    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }

    /**
     * @return 不含特殊字符（空串视为合法，便于输入过滤）
     */
    public static boolean checkNickname(String nickname) {
        // Only null is rejected up front, and the * quantifier lets the empty string match.
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }

    /**
     * @return 是否为中文汉字（CJK 统一表意文字）
     */
    public static boolean isChinese(char c) {
        // Covers the same basic CJK range as NICKNAME; a single char cannot hold
        // supplementary-plane characters.
        return c >= '\u4e00' && c <= '\u9fa5';
    }
}
