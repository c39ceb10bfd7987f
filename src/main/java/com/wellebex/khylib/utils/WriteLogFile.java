/*
 * Writes each line to logcat, and also appends it to a per-day file once initLogFile has set the
 * folder.
 */
package com.wellebex.khylib.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's operation log: every line goes to logcat and, once initLogFile has named the app's
 * folder, is appended with a time stamp to a per-day file under files/khylog.
 */
public class WriteLogFile {
    private static final String TAG = "khylib";
    private static File logDir;

    public static void initLogFile(Context context) {
        logDir = new File(context.getApplicationContext().getFilesDir(), "khylog");
        logDir.mkdirs();
    }

    /**
     * synchronized, so lines from different threads are appended whole, one writer at a time.
     */
    public static synchronized void witeLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
        // Before initLogFile is called, lines go to logcat only.
        if (logDir == null) return;
        Date now = new Date();
        // One file per local day, named yyyyMMdd.log. A write error is logged to logcat, and the
        // line is missing only from the file.
        File file = new File(logDir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "log file not writable: " + e.getMessage());
        }
    }
}
