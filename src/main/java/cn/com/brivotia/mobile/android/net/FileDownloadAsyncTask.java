/*
 * Runs a download on a background thread. doInBackground opens the connection through
 * FileUploadAsyncTask.open, optionally adds a receiptId header, and streams the body into the
 * target file while publishing progress. It returns either the file or an error text, and
 * onPostExecute picks the callback by that type. onStart, the progress callbacks and the final
 * callback run on the main thread.
 */
package cn.com.brivotia.mobile.android.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file in the background: execute(url, receipt id or path, CA cert). The reply is
 * written to the given file (over HTTPS through InfosecHttpsURLConnection, trusting the CA cert);
 * the callback hears start, progress and the file, or the failure.
 */
public class FileDownloadAsyncTask extends AsyncTask<String, Integer, Object> {
    private final File saveAs;
    private final NetworkInterface.NetworkDownloadCallback callback;

    public FileDownloadAsyncTask(File saveAs, NetworkInterface.NetworkDownloadCallback callback) {
        this.saveAs = saveAs;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected Object doInBackground(String... args) {
        try {
            // The third argument, when present, is the CA certificate used for HTTPS.
            HttpURLConnection con = FileUploadAsyncTask.open(args[0], args.length > 2 ? args[2] : null);
            if (args.length > 1 && !TextUtils.isEmpty(args[1])) con.setRequestProperty("receiptId", args[1]);
            int code = con.getResponseCode();
            // Any status other than 200 returns here, before the target file is opened.
            if (code != HttpURLConnection.HTTP_OK) return "服务器返回错误的响应码:" + code;
            // total is -1 when the server sends no length, and it is passed to onProgress
            // unchanged.
            int total = con.getContentLength(), done = 0;
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(saveAs)) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    // Reports the running byte count after each chunk. Example: a 10000-byte body
                    // read in full chunks reports 4096, 8192, then 10000.
                    publishProgress(done += n, total);
                }
            }
            return saveAs;
        } catch (Exception e) {
            return "下载失败:" + e.getMessage();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof File) callback.onSucceed((File) result);
        else callback.onFailed(String.valueOf(result));
    }
}
