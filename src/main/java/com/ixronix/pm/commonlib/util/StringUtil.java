/*
 * Small string helpers for checking characters, masking, grouping with separators and loading
 * Android string resources through the application context.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import java.util.regex.Pattern;

public class StringUtil {
    public static boolean isLetterOrDigit(String str) {
        String regex = "^[A-Za-z0-9]+$";
        // The ^ and $ anchors make find() test the whole string. "ab12" gives true, while "ab 12"
        // and "" give false.
        return Pattern.compile(regex).matcher(str).find();
    }

    public static String removeSpace(String old) {
        return old.replace(" ", "");
    }

    public static String getString(@StringRes int stringId) {
        return ApplicationProvider.provide().getString(stringId);
    }

    /**
     * Puts sepChar at index first and then after every sep characters, that is at first +
     * k*(sep+1). A sepChar found anywhere else is deleted, and the scan restarts from 0 with k
     * reset. Example: first 3, sep 4 and ' ' turn "12345678901" into "123 4567 8901".
     */
    public static String separateString(String string, int first, int sep, char sepChar) {
        StringBuilder sb = new StringBuilder(string);
        int k = 0;
        for (int i = 0; i < sb.length(); i++) {
            if (i == first + k * sep + k) {
                if (sepChar != sb.charAt(i)) {
                    sb.insert(i, sepChar);
                }
                k++;
            } else {
                if (sepChar == sb.charAt(i)) {
                    sb.deleteCharAt(i);
                    i = -1;
                    k = 0;
                }
            }
        }
        return sb.toString();
    }

    public static String addSpacePerFourBit(String old) {
        if (null == old) {
            return null;
        }
        // Inserting from the highest offset down keeps the earlier offsets valid. "123456789"
        // gives count 2 and becomes "1234 5678 9". "12345678" drops to count 1, so there is no
        // trailing space: "1234 5678".
        old = old.replace(" ", "");
        StringBuilder sb = new StringBuilder(old);
        int count = sb.length() / 4;
        // 长度正好是4的倍数时末尾不加空格
        if (sb.length() % 4 == 0) {
            count--;
        }
        for (int i = count; i > 0; i--) {
            sb = sb.insert(i * 4, " ");
        }
        return sb.toString();
    }

    public static String replaceReturn(String string) {
        if (null == string) {
            return null;
        }
        return string.replace("@", "\n");
    }

    public static String starName(String str) {
        // Keeps the first character and stars the rest: "abc" becomes "a**". Null or empty input
        // gives "".
        StringBuilder sb = new StringBuilder();
        if (str != null && str.length() > 0) {
            sb.append(str.charAt(0));
            for (int i = 0; i < str.length() - 1; i++) {
                sb.append("*");
            }
        }
        return sb.toString();
    }

    /**
     * 手机号码前三后四脱敏
     */
    public static String starPhoneNumber(String mobile) {
        // Indexes 3 to 6 become '*', so "12345678901" becomes "123****8901". Input of 6 or fewer
        // characters returns "".
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 6) {
            return "";
        }
        StringBuilder newMobile = new StringBuilder();
        for (int i = 0; i < mobile.length(); i++) {
            char original = mobile.charAt(i);
            if (i < 3 || i > 6) {
                newMobile.append(original);
            } else {
                newMobile.append('*');
            }
        }
        return newMobile.toString();
    }

    /**
     * 截取末尾的n位字符
     *
     * @param oldStr
     * @param num
     * @return
     */
    public static String cutOutBehindNDigit(String oldStr, int num) {
        // "abcdef" with 4 gives "cdef". Null, empty or shorter than num gives "".
        if (oldStr == null || oldStr.equals("")) {
            return "";
        }
        int length = oldStr.length();
        if (length < num) {
            return "";
        }
        String endNum = oldStr.substring(length - num, length);
        return endNum;
    }
}
