/*
 * Resolves the app's cache and files directories, creating them when missing, and reads a stream
 * or a file fully into bytes or UTF-8 text. Both directory helpers try external storage first and
 * fall back to internal storage when the external directory is null. Both readers go through
 * readAll, which always closes the stream it is given.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * @return 图片缓存目录（外部缓存目录不可用时用内部缓存目录）下的 image 目录，不存在时创建
     */
    public static String getImageCachePath() {
        Context context = ApplicationProvider.provide();
        // getExternalCacheDir returns null when external storage is unavailable, so falling back
        // to the internal cache keeps the returned path non-null.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * @return 应用外部文件目录下 type 类型的目录，外部存储不可用时为内部 files 下同名目录
     */
    public static File getExternalFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            // A null type becomes the empty child name, so the result is the files directory
            // itself.
            dir = new File(context.getFilesDir(), type == null ? "" : type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream even when read throws, so callers must not
        // reuse it afterwards.
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * 以 UTF-8 读出全部文本并关闭流
     */
    public static String readTextInputStream(InputStream in) throws IOException {
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    /**
     * @return 文件的全部字节，读取失败时为空数组
     */
    public static byte[] file2Type(File file) {
        try {
            return readAll(new FileInputStream(file));
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
