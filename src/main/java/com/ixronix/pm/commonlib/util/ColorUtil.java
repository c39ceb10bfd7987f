/*
 * Resolves a color resource through the application Context from ApplicationProvider.
 */
package com.ixronix.pm.commonlib.util;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    /**
     * @return 颜色资源对应的颜色值（跟随当前日/夜间主题）
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ApplicationProvider.provide(), colorRes);
    }
}
