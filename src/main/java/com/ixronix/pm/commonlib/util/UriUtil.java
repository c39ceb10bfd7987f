/*
 * Resolves a Uri to a local file path, reading file Uris directly and leaving other schemes to
 * utilcode's UriUtils.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {

    /**
     * @return uri（file:// 或 content://，如相册选图结果）对应的本地文件路径，无法解析时为 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // For content Uris the lookup can return null, which is passed on to the caller as null.
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
