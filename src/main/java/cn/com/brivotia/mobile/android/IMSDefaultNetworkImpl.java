/*
 * Sends the SDK's JSON GET and POST requests, file downloads and uploads to one configured host
 * over plain HTTP or over TLS pinned to supplied CA certificates. The constructor parses the PEM
 * text in sslCACert with filterCerts and builds one SSLSocketFactory that every HTTPS connection
 * here shares. getExactHost supplies the scheme and host that each relative request path is
 * appended to. The callback variants run the request on the cached thread pool, wait for it on a
 * second pool task, and hand the outcome to the main looper. The blocking variants wait on the
 * same kind of Future in the caller's thread.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.prironex.asn1.gm.GMObjectIdentifiers;
import cn.com.prironex.tls.TLSUtils;
import cn.com.brivotia.mobile.android.net.FileDownloadAsyncTask;
import cn.com.brivotia.mobile.android.net.FileUploadAsyncTask;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.tls.TLSAndroidUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认网络操作实现
 */
public class IMSDefaultNetworkImpl extends NetworkInterface {
    /**
     * Host part of every URL built by getExactHost, with the relative request path appended after
     * it.
     */
    private String HOST;
    /**
     * PEM text of the trusted CA certificates. Being empty or not also decides between http and
     * https in getExactHost, and it is passed on to the file transfer tasks.
     */
    private String sslCACert;
    /**
     * Built once in the constructor and reused by every HTTPS connection. It stays null when
     * sslCACert is empty or when building it throws a caught exception.
     */
    private SSLSocketFactory sslSocketFactory;
    /**
     * Bound to the context's main looper, so the callbacks of the async request methods always run
     * on the main thread.
     */
    private final Handler mainHandler;

    /**
     * Cached pool: each submitted request gets an idle or new thread. The async methods submit two
     * tasks per request.
     */
    private ExecutorService executors;

    private Context context;

    /**
     * The context is used only here, to reach its main looper. TLS setup runs synchronously inside
     * the constructor.
     */
    public IMSDefaultNetworkImpl(Context context, String host, String sslCACert) {
        this.context = context;
        this.HOST = host;
        this.sslCACert = sslCACert;
        TLSAndroidUtils.version();
        executors = Executors.newCachedThreadPool();
        mainHandler = new Handler(context.getMainLooper());
        if (!TextUtils.isEmpty(sslCACert)) {
            //若无函数证书为空,则不进行强制证书校验
            String[] certs = filterCerts(sslCACert);
            try {
                // The certificate factory is requested from the provider named "ISECBC", so that
                // provider has to be registered at runtime. A missing provider raises a
                // GeneralSecurityException, which is caught below.
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509", "ISECBC");
                X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(Base64.decode(certs[0], Base64.NO_WRAP)));
                // Only the first certificate's signature algorithm decides which protocol is used
                // for the whole factory.
                String signAlg = certificate.getSigAlgOID();
                // A first certificate signed with SM2-with-SM3 selects the "GMTLSV1.1" protocol.
                // Any other algorithm falls back to standard "TLS".
                String protocol = signAlg.equals(GMObjectIdentifiers.sm2sign_with_sm3.toString()) ? "GMTLSV1.1" : "TLS";
                sslSocketFactory = TLSUtils.createSSLSocketFactory(protocol, certs);
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void doDownload(String url, String destFilePath, File linkDelFile, NetworkDownloadCallback callback) {
        // Runs asynchronously through FileDownloadAsyncTask; sslCACert is passed so the task can
        // set up its own TLS.
        new FileDownloadAsyncTask(linkDelFile, callback).execute(url, destFilePath, sslCACert);
    }

    @Override
    protected void doHTTPGet(final String url, final Map<String, String> params, final NetworkCallback<JSONObject> callback) {
        // The caller's map is changed in place, so appIndex stays in it after the call. A null map
        // fails here whenever isAppIndex is set.
        if (IMSSdk.isAppIndex) {
            params.put("appIndex", IMSSdk.appIndex);
        }
        // First task: performs the request on a pool thread and turns the whole response body into
        // one JSONObject.
        final Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(getExactHost().concat(url).concat("?").concat(encodeParametersForGet(params))).openConnection();

                // The pinned socket factory and hostname verifier are applied only when the built
                // URL is https, which happens when sslCACert is non-empty.
                if (urlConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setHostnameVerifier(TLSUtils.createDefaultHostNameVerifier());
                }
                // Both timeouts use the same SDK-wide millisecond value.
                urlConnection.setReadTimeout(IMSSdk.timeoutMillSeconds);
                urlConnection.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                // Any status other than 200 becomes an exception, which reaches the callback as
                // onFailed.
                int responseCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode) {
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                }
                StringBuilder jsonStr = new StringBuilder();
                // Lines are joined with no separator, so the newlines are dropped before JSON
                // parsing. The reader uses the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    jsonStr.append(line);
                }
                return new JSONObject(jsonStr.toString());
            }
        });

        // Second task: blocks on the first task's future, so the caller's thread never waits, and
        // posts the outcome to the main thread.
        executors.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject result = future.get();
                    // A result is delivered through onSucceed only after parsing succeeded.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSucceed(result);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in the request task arrives wrapped in an ExecutionException, so
                    // onFailed gets that wrapper's toString text.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e.toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void doHTTPPost(final String url, final Map<String, String> params, final NetworkCallback<JSONObject> callback) {
        // Unlike GET, a null map is tolerated here and is simply sent without appIndex.
        if (IMSSdk.isAppIndex && null != params) {
            params.put("appIndex", IMSSdk.appIndex);
        }
        final Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                // Parameters never go into the URL for POST; they are sent in the body below.
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(getExactHost().concat(url)).openConnection();

                if (urlConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setHostnameVerifier(TLSUtils.createDefaultHostNameVerifier());
                }
                urlConnection.setReadTimeout(IMSSdk.timeoutMillSeconds);
                urlConnection.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                // The method is switched to POST only when there is a body. With a null or empty
                // map the connection keeps HttpURLConnection's default method, GET, and sends no
                // body.
                if (null != params && params.size() > 0) {
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    OutputStream os = urlConnection.getOutputStream();
                    os.write(encodeParametersForPost(params, "UTF-8"));
                }

                // Calling getResponseCode sends the request, so the body has to be written before
                // this point.
                int responseCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode) {
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                }
                StringBuilder jsonStr = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    jsonStr.append(line);
                }
                return new JSONObject(jsonStr.toString());
            }
        });

        executors.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject result = future.get();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSucceed(result);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e.toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void doUpload(String url, String filePath, File linkDelOldFile, Map<String, String> params, NetworkUploadCallback callback) {
        // Runs asynchronously through FileUploadAsyncTask; the extra params go to that task along
        // with the file path and sslCACert.
        new FileUploadAsyncTask(linkDelOldFile, params, callback).execute(url, filePath, sslCACert);
    }

    /**
     * Converts <code>params</code> into an application/x-www-form-urlencoded encoded string.
     */
    @Override
    protected String encodeParametersForGet(Map<String, String> params) {
        // Entries are encoded in the map's iteration order, and every pair ends with '&'. For
        // example, {a="1 2", b=null} gives "a=1+2&b=&".
        StringBuilder encodedParams = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Uses the one-argument URLEncoder.encode, which relies on the platform default
            // charset instead of an explicit one.
            encodedParams.append(URLEncoder.encode(entry.getKey()));
            encodedParams.append('=');
            String value = entry.getValue();
            // Null and empty values both produce "key=" with nothing after the equals sign.
            if (!TextUtils.isEmpty(value)) {
                encodedParams.append(URLEncoder.encode(value));
            }
            encodedParams.append('&');
        }
        return encodedParams.toString();
    }

    @Override
    protected byte[] encodeParametersForPost(Map<String, String> params, String paramsEncoding) {
        // Builds the same format as the GET encoder, but with the given charset and returned as
        // bytes in that same charset.
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                }
                encodedParams.append('&');
            }
            // An unknown charset name is rethrown unchecked, so it fails the request task like any
            // other error.
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("不支持的编码格式: " + paramsEncoding, uee);
        }
    }

    /**
     * Collects the base64 body of each PEM certificate block, with the BEGIN and END marker lines
     * excluded. Text outside the blocks is ignored.
     */
    public String[] filterCerts(String _cert) {
        List<String> certs = new ArrayList<>();

        // Splits only on "\n". A trailing "\r" from CRLF input is removed by trim() when the body
        // is appended, and the marker checks use startsWith, so CRLF input still works.
        String[] tempArray = _cert.split("\n");
        StringBuilder cert = new StringBuilder();
        boolean flag = false;
        for (String temp : tempArray) {
            // Lines read while flag is true are appended trimmed and without separators, forming
            // one base64 string per certificate.
            if (temp.startsWith("-----BEGIN CERTIFICATE-----")) {
                flag = true;
                continue;
            } else if (temp.startsWith("-----END CERTIFICATE-----")) {
                certs.add(cert.toString());
                cert = new StringBuilder();
                flag = false;
                continue;
            } else if (flag) {
                cert.append(temp.trim());
            }
        }
        // For example, two BEGIN/END blocks give a two-element array, and text with no blocks
        // gives an empty one.
        return certs.toArray(new String[0]);
    }

    @Override
    public String getExactHost() {
        return (!TextUtils.isEmpty(sslCACert) ? "https" : "http").concat("://").concat(HOST);
    }

    @Override
    public String getSSLTrustCert() {
        return sslCACert;
    }

    @Override
    public boolean doDownload(final String url, final String destFilePath) throws InterruptedException, ExecutionException {
        // Blocking download: the url is used as given, without getExactHost, and no timeouts are
        // set on this connection.
        final Future<File> future = executors.submit(new Callable<File>() {
            @Override
            public File call() throws IOException {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

                if (urlConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setHostnameVerifier(TLSUtils.createDefaultHostNameVerifier());
                }
                int responseCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode) {
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                }

                File file = new File(destFilePath);
                // An existing file is overwritten from the start, because FileOutputStream opens
                // it without append.
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream os = new FileOutputStream(file);

                int size = -1;
                byte[] buff = new byte[1024];
                InputStream bis = urlConnection.getInputStream();
                // The loop stops at the end of the stream, when read returns -1. Reading a
                // zero-length chunk would end it early too.
                while ((size = bis.read(buff)) > 0) {
                    os.write(buff, 0, size);
                }
                bis.close();
                os.flush();
                os.close();
                return file;

            }
        });
        // Blocks the caller until the download ends. Failures come out of this call as
        // ExecutionException.
        File file = future.get();
        // Success means only that the written file is non-empty; the content is not checked
        // further.
        return file.length() > 0;
    }

    @Override
    protected JSONObject doHTTPGet(final String url, final Map<String, String> params)
            throws InterruptedException, ExecutionException {
        // Same request as the callback GET, but the caller blocks and gets the exception directly.
        if (IMSSdk.isAppIndex) {
            params.put("appIndex", IMSSdk.appIndex);
        }
        final Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(getExactHost().concat(url).concat("?").concat(encodeParametersForGet(params))).openConnection();

                if (urlConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setHostnameVerifier(TLSUtils.createDefaultHostNameVerifier());
                }
                urlConnection.setReadTimeout(IMSSdk.timeoutMillSeconds);
                urlConnection.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                int responseCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode) {
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                }
                StringBuilder jsonStr = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    jsonStr.append(line);
                }
                return new JSONObject(jsonStr.toString());
            }
        });


        // Blocks the calling thread until the response has been parsed.
        final JSONObject result = future.get();
        return result;
    }

    @Override
    protected JSONObject doHTTPPost(final String url, final Map<String, String> params) {
        // Shares the body and method rules of the callback POST above.
        if (IMSSdk.isAppIndex && null != params) {
            params.put("appIndex", IMSSdk.appIndex);
        }
        final Future<JSONObject> future = executors.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws IOException, JSONException {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(getExactHost().concat(url)).openConnection();

                if (urlConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setHostnameVerifier(TLSUtils.createDefaultHostNameVerifier());
                }
                urlConnection.setReadTimeout(IMSSdk.timeoutMillSeconds);
                urlConnection.setConnectTimeout(IMSSdk.timeoutMillSeconds);
                if (null != params && params.size() > 0) {
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    OutputStream os = urlConnection.getOutputStream();
                    os.write(encodeParametersForPost(params, "UTF-8"));
                }

                int responseCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode) {
                    throw new IllegalStateException("服务器返回错误的响应码:" + responseCode);
                }
                StringBuilder jsonStr = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    jsonStr.append(line);
                }
                return new JSONObject(jsonStr.toString());
            }
        });


        // Errors are printed rather than thrown, so callers see failure only as a null return.
        try {
            final JSONObject result = future.get();
            return result;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
