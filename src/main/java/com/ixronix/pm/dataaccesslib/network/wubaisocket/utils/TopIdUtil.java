/*
 * Tells whether a topId is in one of two fixed lists, using a linear exact-match search; a null or
 * unlisted topId gives false.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.utils;

public class TopIdUtil {

    /**
     * This array is empty, so isAesEndcodeTopId returns false for every input.
     */
    private static final String[] aesEncodeTopIds = {

    };
    private static final String[] oldTopIds = {
            "100516",
            "100514",
            "100510",
            "100000",
    };

    public static boolean isAesEndcodeTopId(String topId) {
        if (aesEncodeTopIds != null) {
            for (String item : aesEncodeTopIds) {
                if (item.equals(topId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isOldTopId(String topId) {
        if (oldTopIds != null) {
            for (String item : oldTopIds) {
                if (item.equals(topId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
