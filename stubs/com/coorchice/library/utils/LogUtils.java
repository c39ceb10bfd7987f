/* Stand-in for the SuperTextView library's LogUtils (com.coorchice.library.utils), which no registry serves: only the members this app calls. */
package com.coorchice.library.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "SuperTextView";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
