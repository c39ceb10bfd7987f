/*
 * Computes the height that keeps a drawable resource's aspect ratio at a given width, decoding
 * only its bounds.
 */
package com.ixronix.pm.commonlib.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * @return 图片资源按 width 等比缩放后的高度
     */
    public static int getScaleHeight(Resources resources, int resId, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        if (options.outWidth <= 0) {
            return 0;
        }
        // The long product avoids int overflow. For example, width 1080 on a 400x300 image gives
        // 1080*300/400 = 810, truncated toward zero.
        return (int) ((long) width * options.outHeight / options.outWidth);
    }
}
