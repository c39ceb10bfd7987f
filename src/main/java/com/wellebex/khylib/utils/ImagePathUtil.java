/*
 * Resolves a picked image's Uri to a path. A file Uri is used as it is, and any other Uri is read
 * through the ContentResolver and copied into the cache folder. An IOException from the copy
 * reaches the caller.
 */
package com.wellebex.khylib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image's Uri into a readable file path: a file Uri's own path, or for a content Uri
 * a copy in the cache folder under the image's display name.
 */
public class ImagePathUtil {

    public static String getImageAbsolutePath(Context context, Uri uri) throws IOException {
        if (uri == null) return "";
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        }
        // Only the last part of the display name is kept, so the copy stays in the cache folder;
        // with no name it is picked.jpg. A later pick with the same name overwrites the earlier
        // copy.
        File out = new File(context.getCacheDir(), name == null ? "picked.jpg" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return "";
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
