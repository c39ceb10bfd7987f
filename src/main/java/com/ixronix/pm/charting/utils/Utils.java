/*
 * Converts between dp and pixels using the system display density, so at density 2, 3 dp is 6
 * pixels and 6 pixels is 3 dp.
 */
package com.ixronix.pm.charting.utils;

import android.content.res.Resources;

/**
 * dp/px conversion with the display density.
 */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Resources.getSystem gives the system's display metrics, not those of a particular
        // context.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
