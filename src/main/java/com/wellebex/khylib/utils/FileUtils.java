/*
 * Resolves the app's storage folder and does small file tasks for saved photos: deleting a file,
 * taking a base name and writing Base64 data to disk.
 */
package com.wellebex.khylib.utils;

import android.content.Context;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        // Gives false for a folder or a missing path; only a plain file is deleted.
        return file.isFile() && file.delete();
    }

    /** The file name of a path without its folder and extension ("/a/b/photo.jpg" gives "photo"). */
    public static String getFileNameByPath(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole: ".nomedia" stays ".nomedia", and "a.tar.gz"
        // gives "a.tar".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The folder where the SDK keeps the files it saves for the user (same as getExternalDirectory). */
    public static String getLocalPath(Context context) {
        return getExternalDirectory(context);
    }

    /** Writes the Base64 text decoded to dir/fileName; gives the file's path, or "" on failure. */
    public static String saveBase64(String base64, String dir, String fileName) {
        File file = new File(dir, fileName);
        // Creates missing folders; if that fails, opening the stream throws and the method gives
        // "". An existing file of that name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }
}
