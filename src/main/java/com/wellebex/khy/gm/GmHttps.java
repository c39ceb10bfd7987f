/*
 * Sends an HTTP GET or a JSON POST through a custom URL stream handler and returns the outcome as
 * a map. getInstance must run first. It sets the shared static context and handler, and starts a
 * GmSdk initialization whose callback copies the gm-ssl.cer asset to ecc_ca.pem in the app's
 * private files. sendHttp then uses that copied file as the trust certificate, with no client
 * certificate, and doRequest sets the timeouts, writes any body and reads the reply. Every result
 * carries errorNo, and successful calls add responseCode and sometimes data.
 */
package com.wellebex.khy.gm;

import android.content.Context;
import android.text.TextUtils;

import cn.com.brivotia.mobile.android.net.InfosecHttpsURLConnection;
import cn.com.brivotia.mobile.android.net.InfosecURLStreamHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class GmHttps {
    /**
     * These static fields are set only by the first getInstance call, and sendHttp and
     * copyAssetToFile read them, so that call has to come first.
     */
    private static InfosecURLStreamHandler urlStreamHandler;
    private static GmHttps instance;
    private static Context context;

    /**
     * Copies the named asset into the app's private files dir in 1 KB chunks, stopping when read
     * returns 0 or less. MODE_PRIVATE replaces any existing file rather than appending to it. IO
     * errors are printed, not thrown.
     */
    private static void copyAssetToFile(String assetFileName, String targetFileName) {
        try {
            InputStream is = new BufferedInputStream(context.getAssets().open(assetFileName));
            OutputStream os = new BufferedOutputStream(context.openFileOutput(targetFileName, Context.MODE_PRIVATE));
            byte[] data = new byte[1024];
            while (true) {
                int len = is.read(data);
                if (len <= 0) {
                    break;
                }
                os.write(data, 0, len);
            }
            is.close();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an unconnected connection and runs one request with 5000 ms connect and read timeouts.
     * errorNo is always 0 here because failures are thrown up to sendHttp.
     */
    private Map<String, Object> doRequest(HttpURLConnection httpConnection, boolean isPost, String body) throws IOException {
        httpConnection.setConnectTimeout(5000);
        httpConnection.setReadTimeout(5000);
        String returnStr = "";
        // Output has to be enabled and the headers set before connect. Closing the writer finishes
        // the UTF-8 body before the response code is read.
        if (isPost) {
            httpConnection.setRequestMethod("POST");
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            httpConnection.setUseCaches(false);
            httpConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpConnection.connect();
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(httpConnection.getOutputStream(), "UTF-8"));
            out.write(body);
            out.close();
        } else {
            httpConnection.setRequestMethod("GET");
            httpConnection.setDoInput(true);
            httpConnection.connect();
        }
        // HttpURLConnection reports -1 when no status code can be parsed from the reply.
        int responsecode = httpConnection.getResponseCode();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("errorNo", Integer.valueOf(0));
        resultMap.put("responseCode", Integer.valueOf(responsecode));
        // For -1, lines of the error stream are joined until the first empty or null line.
        if (-1 == responsecode) {
            InputStream streamb = httpConnection.getErrorStream();
            BufferedReader buf = new BufferedReader(new InputStreamReader(streamb));
            while (true) {
                String line = buf.readLine();
                if (!TextUtils.isEmpty(line)) {
                    returnStr = returnStr + line;
                } else {
                    resultMap.put("data", returnStr);
                    return resultMap;
                }
            }
        } else if (200 == responsecode) {
            // For 200 the whole body is read, and line breaks are dropped, so a body "a\nb" gives
            // data "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream()));
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    returnStr = returnStr + line;
                } else {
                    resultMap.put("data", returnStr);
                    return resultMap;
                }
            }
        } else {
            // Any other code leaves only errorNo and responseCode in the map, with no data key.
            // The status message is only printed.
            String responseMeassage = httpConnection.getResponseMessage();
            System.out.println(responseMeassage);
            return resultMap;
        }
    }

    /**
     * The trust store is applied only if the handler returns an InfosecHttpsURLConnection. A
     * client certificate is added only when both keystore path and password are non-empty. Any
     * other connection type is cast to HttpURLConnection unchanged.
     */
    private Map<String, Object> sendWithCerts(String url, boolean isPost, String body, String trustStorePath, String keyStorePath, String keyStorePwd, String entryPassword, String clientAuthType, String alias) throws IOException {
        String logm = "请求{" + (isPost ? "POST" : "GET") + "}地址: " + url;
        URLConnection urlConnection = urlStreamHandler.openConnection(new URL(url));
        if (urlConnection instanceof InfosecHttpsURLConnection) {
            InfosecHttpsURLConnection inHttpsConn = (InfosecHttpsURLConnection) urlConnection;
            inHttpsConn.setTrustCert(trustStorePath);
            if (!TextUtils.isEmpty(keyStorePath) && !TextUtils.isEmpty(keyStorePwd)) {
                inHttpsConn.setClientCert(keyStorePath, keyStorePwd, entryPassword, clientAuthType, alias);
            }
        }
        return doRequest((HttpURLConnection) urlConnection, isPost, body);
    }

    /**
     * Only the first call stores appContext and starts SDK init; later calls return the same
     * instance and ignore their argument. The listener copies the asset whatever result it
     * receives, so ecc_ca.pem exists only after that callback has run.
     */
    public static GmHttps getInstance(Context appContext) {
        if (instance == null) {
            instance = new GmHttps();
            context = appContext;
            urlStreamHandler = new InfosecURLStreamHandler();
            GmSdk gmSdk = new GmSdk(appContext);
            gmSdk.setGMListener(new GmListener() {
                @Override
                public void handleResult(int what, Map<String, Object> data) {
                    GmHttps.copyAssetToFile("gm-ssl.cer", "ecc_ca.pem");
                }
            });
            gmSdk.initGM(100, "", "", "", "");
        }
        return instance;
    }

    /**
     * The trust file is always ecc_ca.pem under getFilesDir. Any exception, including a timeout or
     * a null context, returns a fresh map that holds only errorNo -1.
     */
    public Map<String, Object> sendHttp(String url, boolean isPost, String body) {
        Map<String, Object> resultMap = new HashMap<>();
        try {
            return sendWithCerts(url, isPost, body, new File(context.getFilesDir(), "ecc_ca.pem").getPath(), null, null, null, null, null);
        } catch (Exception e) {
            resultMap.put("errorNo", -1);
            e.printStackTrace();
            return resultMap;
        }
    }
}
