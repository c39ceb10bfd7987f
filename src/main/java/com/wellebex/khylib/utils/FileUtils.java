package com.wellebex.khylib.utils;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the photo functions.
 */
public class FileUtils {

    /** The app's external files folder, or its internal one when no external storage is mounted. */
    public static String getExternalDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static boolean deleteFileByPath(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** The file name of a path without its folder and extension ("/a/b/photo.jpg" gives "photo"). */
    public static String getFileNameByPath(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
