/*
 * Null-safe blank checks, a replace that leaves the input alone when the target is blank, and a
 * file-address test.
 */
package com.wellebex.khylib.utils;

/**
 * String helpers of the account-opening SDK.
 */
public class StringUitl {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Replaces every occurrence of target in src by replacement (null counts as ""). */
    public static String replaceStr(String src, String target, String replacement) {
        // A blank target returns src as it is; String.replace with "" would insert the replacement
        // between every character.
        if (src == null || isBlank(target)) return src;
        return src.replace(target, replacement == null ? "" : replacement);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** True for a file: address (local files must not be opened as the account-opening page). */
    public static boolean isFileProtocol(String url) {
        return url != null && url.trim().toLowerCase().startsWith("file:");
    }
}
