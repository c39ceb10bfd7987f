/*
 * Posts a file as multipart/form-data from a background thread. doInBackground writes one part per
 * form field, then the file part, then the closing boundary, publishing progress as file bytes go
 * out, and finally reads the whole reply as UTF-8 text. The result is a two-slot array holding the
 * reply or the error, exactly one of them set, which onPostExecute turns into onSucceed or
 * onFailed. The static open is shared with FileDownloadAsyncTask to choose a connection that can
 * trust a given CA cert.
 */
package cn.com.brivotia.mobile.android.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Uploads a file in the background as multipart/form-data: execute(url, field name, CA cert),
 * with the given form fields; the callback hears start, progress and the reply text, or the failure.
 */
public class FileUploadAsyncTask extends AsyncTask<String, Integer, String[]> {
    private final File file;
    private final Map<String, String> params;
    private final NetworkInterface.NetworkUploadCallback callback;

    public FileUploadAsyncTask(File file, Map<String, String> params, NetworkInterface.NetworkUploadCallback callback) {
        this.file = file;
        this.params = params;
        this.callback = callback;
    }

    /** A connection to the URL; HTTPS ones trust the given CA cert when there is one. */
    static HttpURLConnection open(String url, String caCert) throws IOException {
        URL u = new URL(url);
        if ("https".equalsIgnoreCase(u.getProtocol())) {
            InfosecHttpsURLConnection con = new InfosecHttpsURLConnection(u);
            if (!TextUtils.isEmpty(caCert)) con.setTrustCert(caCert);
            return con;
        }
        return (HttpURLConnection) u.openConnection();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String[] doInBackground(String... args) {
        // The boundary is built from the current time in milliseconds.
        String boundary = "----IMSSDK" + System.currentTimeMillis();
        try {
            HttpURLConnection con = open(args[0], args.length > 2 ? args[2] : null);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // Falls back to the field name "file" when none is given.
            String field = args.length > 1 && !TextUtils.isEmpty(args[1]) ? args[1] : "file";
            try (OutputStream out = con.getOutputStream()) {
                StringBuilder head = new StringBuilder();
                // Each field is written as its own part, with the value as given, followed by
                // CRLF.
                if (params != null) for (Map.Entry<String, String> e : params.entrySet())
                    head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(e.getKey())
                            .append("\"\r\n\r\n").append(e.getValue()).append("\r\n");
                head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field)
                        .append("\"; filename=\"").append(file.getName()).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                // Progress counts only the file's bytes, not the part headers or boundaries around
                // them.
                int total = (int) file.length(), done = 0;
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        publishProgress(done += n, total);
                    }
                }
                // The closing boundary ends with "--" to mark the last part.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = con.getResponseCode();
            // A non-200 reply reports only its status code as the error; the reply body is not
            // read.
            if (code != HttpURLConnection.HTTP_OK) return new String[]{null, "服务器返回错误的响应码:" + code};
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) reply.write(buf, 0, n);
                // Slot 0 holds the reply, and slot 1 stays null, which onPostExecute reads as
                // success.
                return new String[]{reply.toString("UTF-8"), null};
            }
        } catch (Exception e) {
            return new String[]{null, "上传失败:" + e.getMessage()};
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(String[] result) {
        if (result[1] == null) callback.onSucceed(result[0]);
        else callback.onFailed(result[1]);
    }
}
