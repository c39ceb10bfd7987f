/*
 * Implements the SDK's network layer against one host, choosing http or https by whether a CA
 * certificate string was supplied. Callback-style JSON calls go through a Volley request queue;
 * for HTTPS its stack opens connections through InfosecURLStreamHandler and hands them the
 * certificate. Replies and Volley errors reach the caller's NetworkCallback through two small
 * listener classes. Blocking calls submit a Callable to a cached thread pool, wait on its Future
 * and use HttpURLConnection directly, while callback-style file transfers are handed to async
 * tasks. Timeouts and the optional appIndex parameter come from IMSSdk static fields.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;

import cn.com.brivotia.mobile.android.net.CustomJsonObjectRequest;
import cn.com.brivotia.mobile.android.net.FileDownloadAsyncTask;
import cn.com.brivotia.mobile.android.net.FileUploadAsyncTask;
import cn.com.brivotia.mobile.android.net.InfosecHttpsURLConnection;
import cn.com.brivotia.mobile.android.net.InfosecURLStreamHandler;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.volley.AuthFailureError;
import cn.com.brivotia.volley.DefaultRetryPolicy;
import cn.com.brivotia.volley.NoConnectionError;
import cn.com.brivotia.volley.ParseError;
import cn.com.brivotia.volley.RedirectError;
import cn.com.brivotia.volley.Request;
import cn.com.brivotia.volley.RequestQueue;
import cn.com.brivotia.volley.Response;
import cn.com.brivotia.volley.ServerError;
import cn.com.brivotia.volley.TimeoutError;
import cn.com.brivotia.volley.VolleyError;
import cn.com.brivotia.volley.toolbox.HurlStack;
import cn.com.brivotia.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class IMSDefaultNetworkImpl2 extends NetworkInterface {

    private Context context;
    private String HOST;
    /**
     * Certificate text given to InfosecHttpsURLConnection.setTrustCert and to the file tasks; null
     * or empty selects the http scheme in getExactHost and the default Volley stack in
     * createQueue.
     */
    private String sslCACert;
    /**
     * Built once in the constructor, so the choice of HTTP stack is fixed for the life of this
     * object.
     */
    private RequestQueue requestQueue;
    /**
     * Cached pool used only by the blocking methods; each concurrent blocking call can get its own
     * thread.
     */
    private ExecutorService executors;

    public IMSDefaultNetworkImpl2(Context context, String host, String sslCACert) {
        this.context = context;
        this.HOST = host;
        this.sslCACert = sslCACert;
        // Must follow the sslCACert assignment, because createQueue reads that field to pick the
        // stack; with the field still null it would always build the default stack.
        this.requestQueue = createQueue(context);
        executors = Executors.newCachedThreadPool();
    }

    /**
     * With no certificate, the default Volley queue is built; otherwise the queue uses
     * InternalHTTPSHurlStack, so every queued request goes through the Infosec handler.
     */
    private RequestQueue createQueue(Context context) {
        if (TextUtils.isEmpty(sslCACert))
            return Volley.newRequestQueue(context);
        return Volley.newRequestQueue(context, new InternalHTTPSHurlStack());
    }

    @Override
    public String getExactHost() {
        return (TextUtils.isEmpty(sslCACert) ? "http" : "https").concat("://").concat(HOST);
    }

    @Override
    public String getSSLTrustCert() {
        return sslCACert;
    }

    @Override
    protected void doHTTPPost(String appendString, Map<String, String> postParams, NetworkCallback<JSONObject> callback) {
        // The null test keeps put from throwing here; a null map is then reported through onFailed
        // below instead of an exception. A non-null map is changed in place.
        if (IMSSdk.isAppIndex && postParams != null)
            postParams.put("appIndex", IMSSdk.appIndex);
        String FULL_URL = getExactHost().concat(appendString);
        if (postParams == null) {
            callback.onFailed("请求数据编码失败");
            return;
        }
        // The listeners only forward to the callback, so the caller gets exactly one onSucceed or
        // onFailed per request, delivered by the queue.
        Request<JSONObject> customJsonObjectRequest = new CustomJsonObjectRequest(Request.Method.POST, FULL_URL, postParams, new DefaultResponseListener(callback), new DefaultErrorListener(callback));
        // Only HTTP requests get this policy (timeout from IMSSdk, at most one retry, backoff
        // multiplier 1); HTTPS requests keep the queue's default policy.
        if (TextUtils.isEmpty(sslCACert))
            customJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(IMSSdk.timeoutMillSeconds, 1, 1));
        requestQueue.add(customJsonObjectRequest);
    }

    @Override
    protected void doHTTPGet(String appendString, Map<String, String> postParams, NetworkCallback<JSONObject> callback) {
        // Unlike the POST variant, the null check comes before appIndex is added, so the
        // isAppIndex test needs no null guard.
        String FULL_URL = getExactHost().concat(appendString);
        if (postParams == null) {
            callback.onFailed("请求数据编码失败");
            return;
        }
        if (IMSSdk.isAppIndex)
            postParams.put("appIndex", IMSSdk.appIndex);
        Request<JSONObject> customJsonObjectRequest = new CustomJsonObjectRequest(Request.Method.POST, FULL_URL, postParams, new DefaultResponseListener(callback), new DefaultErrorListener(callback));
        if (TextUtils.isEmpty(sslCACert))
            customJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(IMSSdk.timeoutMillSeconds, 1, 1));
        requestQueue.add(customJsonObjectRequest);
    }

    @Override
    protected void doDownload(String url, String receiptId, File saveAs, NetworkDownloadCallback callback) {
        // The task receives url, receiptId and the certificate as its execute arguments, in that
        // order, and reports to the callback itself; this method returns at once.
        FileDownloadAsyncTask downloadTask = new FileDownloadAsyncTask(saveAs, callback);
        downloadTask.execute(url, receiptId, sslCACert);
    }

    @Override
    protected void doUpload(String url, String receiptId, File fileToUpload, Map<String, String> postParams, NetworkUploadCallback callback) {
        FileUploadAsyncTask uploadTask = new FileUploadAsyncTask(fileToUpload, postParams, callback);
        uploadTask.execute(url, receiptId, sslCACert);
    }

    /**
     * Builds a form-encoded body, e.g. {"a":"1 2"} becomes "a=1+2&"; the trailing '&' is kept,
     * pair order follows the map's iteration order, and an empty map yields an empty array.
     */
    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // The checked exception becomes unchecked; the callers here pass only "UTF-8".
            throw new RuntimeException("不支持的编码格式: " + paramsEncoding, uee);
        }
    }

    /**
     * Inner (non-static) class so createConnection can read the enclosing sslCACert at connection
     * time.
     */
    private final class InternalHTTPSHurlStack extends HurlStack {
        @Override
        protected HttpURLConnection createConnection(URL url) {
            URLConnection urlConnection = new InfosecURLStreamHandler().openConnection(url);
            urlConnection.setReadTimeout(IMSSdk.timeoutMillSeconds);
            urlConnection.setConnectTimeout(IMSSdk.timeoutMillSeconds);
            // The certificate is set only when the handler returned an Infosec connection; the
            // cast below still requires an HttpURLConnection.
            if (urlConnection instanceof InfosecHttpsURLConnection || urlConnection.getClass() == InfosecHttpsURLConnection.class)
                ((InfosecHttpsURLConnection) urlConnection).setTrustCert(sslCACert);
            return (HttpURLConnection) urlConnection;
        }
    }

    /**
     * Adapts a Volley success to NetworkCallback.onSucceed with the parsed JSONObject unchanged.
     */
    private final class DefaultResponseListener implements Response.Listener<JSONObject> {

        private final NetworkCallback<JSONObject> callback;

        DefaultResponseListener(NetworkCallback<JSONObject> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject response) {
            this.callback.onSucceed(response);
        }
    }

    /**
     * Turns any VolleyError into one onFailed call carrying a fixed message per error type.
     */
    private final class DefaultErrorListener implements Response.ErrorListener {
        private final NetworkCallback callback;

        DefaultErrorListener(NetworkCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            String errorMsg;
            // The first matching type wins; any other error falls to the generic message, where
            // String.valueOf turns a null message into the text "null".
            if (error instanceof ParseError)
                errorMsg = "响应数据解析失败";
            else if (error instanceof AuthFailureError)
                errorMsg = "网络请求认证失败";
            else if (error instanceof ServerError)
                errorMsg = "服务器返回错误的响应";
            else if (error instanceof RedirectError)
                errorMsg = "请求被重定向";
            else if (error instanceof TimeoutError)
                errorMsg = "请求超时";
            else if (error instanceof NoConnectionError)
                errorMsg = "无法连接到服务器";
            else errorMsg = "网络请求失败，原因:".concat(String.valueOf(error.getMessage()));
            this.callback.onFailed(errorMsg);
        }
    }

    @Override
    protected boolean doDownload(String url, String destFilePath) throws InterruptedException, ExecutionException {
        Future<File> future = executors.submit(new Callable<File>() {
            @Override
            public File call() throws IOException {
                URL mURL = new URL(url);
                HttpURLConnection downloadCon;
                // The scheme is taken from the given URL, not from sslCACert; an https URL uses
                // the Infosec connection and gets the certificate only when one is set.
                if ("https".equalsIgnoreCase(mURL.getProtocol())) {
                    downloadCon = (InfosecHttpsURLConnection) new InfosecURLStreamHandler().openConnection(mURL);
                    if (!TextUtils.isEmpty(sslCACert))
                        ((InfosecHttpsURLConnection) downloadCon).setTrustCert(sslCACert);
                } else
                    downloadCon = (HttpURLConnection) mURL.openConnection();
                int responseCode = downloadCon.getResponseCode();
                // A non-200 status aborts before the file is touched, so an existing destination
                // file is left as it was.
                if (HttpURLConnection.HTTP_OK != responseCode)
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                File newSign = new File(destFilePath);
                // Creating the file first is not needed for writing; FileOutputStream truncates an
                // existing file, so its old content is replaced.
                if (!newSign.exists())
                    newSign.createNewFile();
                FileOutputStream fos = new FileOutputStream(newSign);
                int len;
                byte[] buffer = new byte[1024];
                InputStream is = downloadCon.getInputStream();
                // read returns -1 at end of stream, which ends the loop; the 1024-byte buffer
                // copies in chunks.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                is.close();
                fos.flush();
                fos.close();
                return newSign;
            }
        });
        return future.get().length() > 0;
    }

    @Override
    protected JSONObject doHTTPGet(String appendString, final Map<String, String> postParams) {
        if (IMSSdk.isAppIndex)
            postParams.put("appIndex", IMSSdk.appIndex);
        Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                String FULL_URL = getExactHost().concat(appendString);
                URL mURL = new URL(FULL_URL);
                HttpURLConnection downloadCon;
                if ("https".equalsIgnoreCase(mURL.getProtocol())) {
                    downloadCon = (InfosecHttpsURLConnection) new InfosecURLStreamHandler().openConnection(new URL(FULL_URL));
                    if (!TextUtils.isEmpty(sslCACert))
                        ((InfosecHttpsURLConnection) downloadCon).setTrustCert(sslCACert);
                } else
                    downloadCon = (HttpURLConnection) mURL.openConnection();
                // Both timeouts use the same IMSSdk value, in milliseconds.
                downloadCon.setReadTimeout(IMSSdk.timeoutMillSeconds);
                downloadCon.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                // The parameters are written to the body after connect even though the method is
                // "GET". setDoOutput is called before connect, as in the POST variant.
                downloadCon.setRequestMethod("GET");
                downloadCon.setDoOutput(true);
                downloadCon.connect();
                downloadCon.getOutputStream().write(encodeParameters(postParams, "UTF-8"));
                // getResponseCode waits for the server's reply to the body written above.
                int responseCode = downloadCon.getResponseCode();
                //要判断responseCode是OK
                if (HttpURLConnection.HTTP_OK != responseCode)
                    throw new IOException("invalid response ".concat(String.valueOf(responseCode)).concat(":").concat(downloadCon.getResponseMessage()));
                InputStream is = downloadCon.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    baos.write(buffer, 0, len);
                }
                // The whole body is buffered and decoded with the platform default charset before
                // JSON parsing; a non-object body throws JSONException.
                return new JSONObject(baos.toString());
            }
        });
        try {
            return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected JSONObject doHTTPPost(String appendString, Map<String, String> postParams) {
        if (IMSSdk.isAppIndex)
            postParams.put("appIndex", IMSSdk.appIndex);
        Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                String FULL_URL = getExactHost().concat(appendString);
                URL mURL = new URL(FULL_URL);
                HttpURLConnection downloadCon;
                if ("https".equalsIgnoreCase(mURL.getProtocol())) {
                    downloadCon = (InfosecHttpsURLConnection) new InfosecURLStreamHandler().openConnection(new URL(FULL_URL));
                    if (!TextUtils.isEmpty(sslCACert))
                        ((InfosecHttpsURLConnection) downloadCon).setTrustCert(sslCACert);
                } else
                    downloadCon = (HttpURLConnection) mURL.openConnection();
                downloadCon.setReadTimeout(IMSSdk.timeoutMillSeconds);
                downloadCon.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                downloadCon.setRequestMethod("POST");
                downloadCon.setDoOutput(true);
                downloadCon.connect();
                downloadCon.getOutputStream().write(encodeParameters(postParams, "UTF-8"));
                int responseCode = downloadCon.getResponseCode();
                //要判断responseCode是OK
                if (HttpURLConnection.HTTP_OK != responseCode)
                    throw new IOException("invalid response ".concat(String.valueOf(responseCode)).concat(":").concat(downloadCon.getResponseMessage()));
                InputStream is = downloadCon.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    baos.write(buffer, 0, len);
                }
                return new JSONObject(baos.toString());
            }
        });
        try {
            return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
