/*
 * Looks up strings, dimensions, drawables and colors with the application context, so callers need
 * no Context of their own.
 */
package com.ixronix.pm.commonlib.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 通过 Application Context 读取资源
 */
public class ResUtils {

    public static String getString(int resId) {
        return ApplicationProvider.provide().getString(resId);
    }

    /**
     * @return 尺寸的像素值
     */
    public static float getDimension(int resId) {
        // Scaled by display density and not rounded; for example, 10dp at density 3.0 gives 30.0.
        return ApplicationProvider.provide().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        // Theme attributes resolve against the application theme, not against any Activity theme.
        return ContextCompat.getDrawable(ApplicationProvider.provide(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(ApplicationProvider.provide(), resId);
    }
}
