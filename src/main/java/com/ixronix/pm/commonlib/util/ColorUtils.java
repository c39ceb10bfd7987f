/*
 * Delegates color lookup to ColorUtil.getColor unchanged.
 */
package com.ixronix.pm.commonlib.util;

public class ColorUtils {

    /**
     * @return 颜色资源对应的颜色值
     */
    public static int getColor(int colorRes) {
        return ColorUtil.getColor(colorRes);
    }
}
