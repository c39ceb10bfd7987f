/*
 * Downloads a file from the URL passed to execute into fileName under the directory file. An
 * existing copy is reused when its size matches the server's content length. Progress, completion
 * and failure go to an optional DownloadListener on the UI thread: start, then update calls, then
 * exactly one of success or error. A fresh download records its version and path in CacheManager's
 * version update record before success is reported.
 */
package com.ixronix.pm.home.server;

import android.os.AsyncTask;

import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.home.data.VersionUpdateRecordEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ApkDownloader
 */
public class DownloadAnsyncTask extends AsyncTask<String, Integer, String> {

    /**
     * May be null; every callback checks it before use.
     */
    private DownloadListener listener;
    /**
     * Parent directory for the download; it is created if missing.
     */
    private File file;
    private String fileName;
    /**
     * Written to the version update record only after a full fresh download.
     */
    private String version;

    public DownloadAnsyncTask(DownloadListener listener, File file, String fileName, String version) {
        this.listener = listener;
        this.file = file;
        this.fileName = fileName;
        this.version = version;
    }

    @Override
    protected String doInBackground(String... params) {
        // Only the first argument is used, and it is the download URL.
        String urlStr = params[0];

        File apkCache = new File(file, fileName);
        LogUtil.d("download url is " + urlStr);
        String apkCachePath = apkCache.getAbsolutePath();
        LogUtil.d("download apk cache at " + apkCachePath);
        // mkdirs creates every missing ancestor, so the later createNewFile does not fail on a
        // missing folder.
        File parent = apkCache.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        boolean downloaded = false;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // Both connect and read time out after 20 seconds; a timeout lands in the catch and
            // the task returns null.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);

            LogUtil.d("download status code: " + conn.getResponseCode());
            // Any status other than 200 skips the download, leaves downloaded false, and ends in
            // listener.error().
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int contentLength = conn.getContentLength();

                // Reuse needs an exact size match: for example, a 5,242,880-byte cached file
                // against a content length of 5,242,880 returns at once. That early return still
                // runs the finally block but leaves the version record unchanged. A mismatch,
                // including the -1 sent when the length is unknown, deletes the file and downloads
                // again.
                if (apkCache.exists()) {
                    if (contentLength == apkCache.length()) {
                        // already downloaded
                        return apkCachePath;
                    } else {
                        apkCache.delete();
                    }
                }
                apkCache.createNewFile();

                is = conn.getInputStream();
                // The false flag truncates the file, so bytes from an interrupted earlier attempt
                // are never kept.
                fos = new FileOutputStream(apkCache, false);
                byte[] buf = new byte[1024 * 4];
                int total = 0;
                int received;
                while ((received = is.read(buf)) > 0) {
                    fos.write(buf, 0, received);

                    total += received;
                    // The float cast avoids integer division: 2,097,152 of 8,388,608 bytes gives
                    // 0.25, so percent is 25. The total length is published alongside the percent.
                    int percent = (int) ((float) total / contentLength * 100);
                    publishProgress(percent, contentLength);
                }
                // Set only after read returns end of stream; an exception mid-copy leaves a
                // partial file and false here.
                downloaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleanup runs on every path, including the cache-hit return; each close failure is
            // only printed.
            if (conn != null) {
                conn.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The record is read, changed and saved back, so other fields already in it are kept.
        if (downloaded) {
            // remember the finished download
            CacheManager cacheManager = CacheManager.getInstance();
            VersionUpdateRecordEntity entity = cacheManager.getVersionUpdateRecord();
            entity.setAlreadyDownloadAPKVersion(version);
            entity.setAlreadyDownloadAPKPath(apkCachePath);
            cacheManager.saveVersionUpdateRecord(entity);
            return apkCachePath;
        }

        // A null path is what makes onPostExecute call error instead of success.
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground, receiving its returned path.
     */
    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);

        if (listener != null) {
            if (path != null) {
                listener.success(path);
            } else {
                listener.error();
            }
        }
    }

    /**
     * values[0] is the percent and values[1] the content length, matching the order of the
     * publishProgress call.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        LogUtil.d("current progress is " + values[0]);
        if (listener != null) {
            listener.update(values[0], values[1]);
        }
    }

    /**
     * Runs on the UI thread before the download begins, so start always precedes any update.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (listener != null) {
            listener.start();
        }
    }

    /**
     * Callback contract for the task; apkPath is the absolute path of the cached file.
     */
    public interface DownloadListener {
        void start();

        void success(String apkPath);

        void update(int percentage, int contentLength);

        void error();
    }
}
