/*
 * Converts dp to px using the application's display density.
 */
package com.ixronix.pm.commonlib.util;

public class SizeUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(float dpValue) {
        float density = ApplicationProvider.provide().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values; for example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }
}
