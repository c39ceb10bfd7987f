/*
 * Gives the Context's cache folder and deletes WebView data recursively: the app_webview folder
 * beside the files folder, plus any entry in the given folder whose name contains webview in any
 * case.
 */
package com.wellebex.khylib.utils;

import android.content.Context;

import java.io.File;

/**
 * The account-opening page's web cache: its folder, and clearing it when the page asks for a clean
 * reload or the page closes.
 */
public class CacheUtil {

    public static File getAppCacheDir(Context context) {
        return context.getCacheDir();
    }

    /** Deletes the WebView's cache files (the app_webview folder and the web caches under dir). */
    public static void clearWebViewCache(Context context, File dir) {
        deleteTree(new File(context.getFilesDir().getParentFile(), "app_webview"));
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) if (f.getName().toLowerCase().contains("webview")) deleteTree(f);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty folder. listFiles gives null for
     * a plain or missing file, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        file.delete();
    }
}
