/*
 * Turns views into bitmaps, stacks two bitmaps vertically at a common width, encodes bitmaps to
 * PNG bytes or JPEG files, and downloads images over HTTP for sharing. On failure these methods
 * return null instead of throwing.
 */
package com.ixronix.pm.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 截图、拼图、保存与下载位图（分享用）
 */
public class BitmapUtil {

    /**
     * 位图编码为 PNG 字节（微信分享缩略图）
     *
     * @param needRecycle 编码后回收 bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Recycling happens after compress, once the encoded bytes are already in the stream.
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * @return view 当前内容绘制成的位图；view 尚未布局（宽或高为 0）时为 null
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill shows through wherever the view draws nothing, instead of leaving
        // transparent pixels.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 上下拼接两张图：宽度不同时把另一张等比缩放到相同宽度
     *
     * @param isBaseMax true 以较宽者为准，false 以较窄者为准
     * @return 拼接结果，任一张为 null 时返回 null
     */
    public static Bitmap mergeBitmapTB(Bitmap top, Bitmap bottom, boolean isBaseMax) {
        if (top == null || bottom == null) {
            return null;
        }
        // Example: top is 400 wide and bottom is 200 wide. With isBaseMax true both become 400
        // wide, so the bottom is scaled up and its height doubles; with false the top shrinks to
        // 200.
        int width = isBaseMax ? Math.max(top.getWidth(), bottom.getWidth()) : Math.min(top.getWidth(), bottom.getWidth());
        Bitmap t = scaleToWidth(top, width);
        Bitmap b = scaleToWidth(bottom, width);
        Bitmap result = Bitmap.createBitmap(width, t.getHeight() + b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(t, 0, 0, null);
        // The bottom image starts at the scaled top's height, so the two images do not overlap.
        canvas.drawBitmap(b, 0, t.getHeight(), null);
        return result;
    }

    private static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        if (bitmap.getWidth() == width) {
            // The same instance is returned when no scaling is needed.
            return bitmap;
        }
        // The product is computed as a long to avoid int overflow. The height is at least 1
        // because creating a bitmap with a zero size is rejected. For example, 300x100 scaled to
        // width 150 gives height 50.
        int height = Math.max(1, (int) ((long) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 以 JPEG 保存到 dir/fileName
     *
     * @return 文件路径，失败时为 null
     */
    public static String saveBitmapToLocal(String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // If the folders cannot be created, opening the file throws and the method returns
            // null.
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 下载网络图片，须在子线程调用
     *
     * @return 位图，失败时为 null
     */
    public static Bitmap getBitmapFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
