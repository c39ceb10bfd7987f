/*
 * Converts dp to pixels and turns an image file into a JPEG in Base64, limited in size and bytes.
 * It decodes with a power-of-two sample, then scales exactly, then steps the JPEG quality down.
 */
package com.wellebex.khylib.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Image helpers of the photo functions.
 */
public class ImageUtil {

    public static int dp2Px(int dp) {
        // Uses the system display density: 10 dp at density 3 gives 30 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Scales the image down to fit width x height, then encodes it as JPEG, lowering the quality
     * until it is at most maxKb kilobytes (or the quality floor of 10), and returns it in Base64
     * without line breaks (it is passed to the page inside a JavaScript string). "-1" when the
     * file is not an image.
     */
    public static String compressToBase64(File file, int width, int height, int maxKb) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);
        int sample = 1;
        // Doubles the sample while one more halving still meets the box. For 4000x3000 into
        // 800x800 it stops at 4 (4000/8 = 500 is too small) and decodes 1000x750, which the next
        // step scales by 0.8 to 800x600. A width or height of 0 or less skips sizing.
        while (width > 0 && height > 0 && (opts.outWidth / (sample * 2) >= width || opts.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) return "-1";
        if (width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Kilobytes are counted by integer division, so up to 1023 bytes over maxKb still passes.
        // There are at most eight re-encodes, from quality 90 down to 10.
        while (maxKb > 0 && out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
