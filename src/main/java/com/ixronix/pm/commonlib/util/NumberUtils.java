/*
 * Validates passwords, Chinese names, bank card numbers and 18-digit ID numbers with precompiled
 * patterns. The ID check adds a weighted checksum after the pattern matches.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码、姓名、银行卡号、身份证号格式校验
 */
public class NumberUtils {

    /**
     * The two lookaheads require at least one digit and one letter, and the character class allows
     * nothing else, so abc123 passes while abcdef and abc_123 fail.
     */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]+$");
    /** 中文姓名，可含少数民族姓名中的间隔点 */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    private static final Pattern BANK_NUM = Pattern.compile("^\\d{12,19}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = "10X98765432".toCharArray();

    /**
     * @return 只由字母和数字组成且两者都有（长度由调用方另行校验）
     */
    public static boolean isLetterDigit(String str) {
        return !TextUtils.isEmpty(str) && LETTER_DIGIT.matcher(str).matches();
    }

    /**
     * @return 2 个及以上汉字的姓名
     */
    public static boolean isLegalName(String name) {
        // The length check rejects one-character names, which NAME alone would accept.
        return !TextUtils.isEmpty(name) && name.length() >= 2 && NAME.matcher(name).matches();
    }

    /**
     * @return 12~19 位数字的银行卡号（调用方已去掉空格）
     */
    public static boolean isLegalBankNum(String bankNum) {
        return !TextUtils.isEmpty(bankNum) && BANK_NUM.matcher(bankNum).matches();
    }

    /**
     * @return 18 位居民身份证号，且校验位正确
     */
    public static boolean isLegalIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        // The pattern guarantees the first 17 characters are digits, so each term is 0 to 9 times
        // its weight. The weights sum to 100, so sum never exceeds 900.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // sum % 11 indexes ID_CHECK; for example, a remainder of 2 requires X. toUpperCase makes a
        // lowercase x count as X.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }
}
