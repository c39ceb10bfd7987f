/*
 * Static entry point that sets up the SDK: it stores app credentials and the network transport,
 * attaches a JSON log handler, and resends log lines saved from earlier failed uploads. It then
 * registers the device online and, for check types 2 or 3, also verifies the app id. A failed
 * registration arms a connectivity receiver that retries registration on a new thread once a
 * network is active, and a later success removes that receiver. The configuration queries each
 * delegate to a fresh IMSAction over the static mContext, and log lines whose upload fails are
 * appended to a cache file for the next initialization to resend.
 */
package cn.com.brivotia.mobile.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.log.JSONFormatter;
import cn.com.brivotia.mobile.android.log.MAuthHandler;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

@Keep
public class IMSSdk {

    @Keep
    public static int errCode;

    @Keep
    public static String errMessage;

    /**
     * Prefix of every request path built here, giving for example /MAuthServer/mobile/register.
     */
    public static String APP_NAME = "MAuthServer";

    // 注册等接口是否使用应用方唯一标识
    public static boolean isAppIndex;
    // 应用方唯一标识
    public static String appIndex = "";

    public static final String IMSSDK_LOG_NAME = "IMSSDK_LOG";
    /**
     * Cache-directory file where transferLogRecord appends lines whose upload failed, and which
     * uploadRemainingLogs reads back and deletes.
     */
    public static final String BACKUP_LOG_FILE_NAME = "IMSSDK_LOG_REMAINING.txt";

    public static String appIDentifier;
    public static String appSecretKey;
    public static int timeoutMillSeconds;

    public static Context mContext;

    public static Logger mLogger;
    /**
     * Tracks whether networkStateReceiver counts as registered with the application context. It
     * guards against registering twice and tells a later success whether to unregister.
     */
    private static boolean monitoringNetworkState = false;

    // 代表进行日志上传和url请求的载体
    public static NetworkInterface networkInterface;

    @Keep
    public static native String getVersionNative();

    @Keep
    public static native void enableOutputNative(boolean enableOutputNative);

    // jni方法
    @Keep
    public static native boolean initializationNative(Context context, String saveDeviceInfoLocal);

    static {
        // Loads the native library in the class initializer, so the native methods declared above
        // are bound before any static method here runs.
        System.loadLibrary("InfosecMSSL");
    }

    // 同步初始化sdk
    public static Result initialization(@NonNull Context context, @NonNull String appID,
                                        String useIssuerId,
                                        @NonNull String appIdentifier, @NonNull String appSecretKey){
        // An empty appID returns IE1013 before any static state is touched.
        if (TextUtils.isEmpty(appID)) {
            return new Result("IE1013");
        }
        // API level O and above use IMSDefaultNetworkImpl and older levels use
        // IMSDefaultNetworkImpl2; both are built from the same three arguments.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return initialization(context, new IMSDefaultNetworkImpl(context, appID, useIssuerId),
                    appIdentifier, appSecretKey);
        }else {
            return initialization(context, new IMSDefaultNetworkImpl2(context, appID, useIssuerId),
                    appIdentifier, appSecretKey);
        }
    }

    // 同步初始化sdk
    public static Result initialization(@NonNull Context context,
                                        @NonNull NetworkInterface networkInterface,
                                        @NonNull String appIdentifier, @NonNull String appSecretKey){
        // Credentials and the transport go into static fields shared by every later call, so a
        // second initialization overwrites the first one's values.
        IMSSdk.appIDentifier = appIdentifier;
        IMSSdk.appSecretKey = appSecretKey;
        IMSAction imsAction = new IMSAction(context);
        imsAction.initNative(Util.getIdentifier(context));
        // mLogger is dereferenced right after initLogger, so it must be non-null by this point;
        // each initialization adds another handler to the same static logger.
        imsAction.initLogger();
        IMSSdk.networkInterface = networkInterface;

        MAuthHandler mAuthHandler = new MAuthHandler();
        JSONFormatter jsonFormatter = new JSONFormatter();
        mAuthHandler.setFormatter(jsonFormatter);
        mLogger.addHandler(mAuthHandler);
        // Resending saved lines needs networkInterface, which is why it is assigned above. The
        // resend runs on its own thread and does not delay registration.
        uploadRemainingLogs();

        return initializationOnLine(context, imsAction);
    }

    // 在线初始化sdk
    private static synchronized Result initializationOnLine(@NonNull Context context, IMSAction imsAction) {
        try {
            Map<String, String> params = imsAction.initOnLineBegin();
            // With isAppIndex set the path is /MAuthServer/mobile/registerNew, otherwise it is
            // /MAuthServer/mobile/register.
            JSONObject response = networkInterface.httpPost("/" + APP_NAME + (isAppIndex ? "/mobile/registerNew" : "/mobile/register"), params);
            // A null reply clears the check type and returns IE1015 without arming the retry
            // receiver.
            if (response == null) {
                imsAction.clearAPICheckType();
                return new Result("IE1015",
                        "初始化失败，responseData == null");
            }

            Result result = imsAction.initOnLineFinal(response);
            String resultID = result.getResultID();
            // 初始化失败时监听网络变化，网络恢复后重新初始化
            if (!TextUtils.equals("000000", resultID)) {
                imsAction.clearAPICheckType();
                // The receiver instance is created once and reused across later failures.
                if (null == networkStateReceiver) {
                    networkStateReceiver = new NetworkStateReceiver();
                }
                if(!monitoringNetworkState) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // registerReceiver returns the matching sticky broadcast or null, so the flag
                    // becomes true only when an Intent came back. While it is false, the next
                    // failure tries to register again.
                    monitoringNetworkState = null != context.getApplicationContext().registerReceiver(networkStateReceiver, filter);
                }
            } else if (monitoringNetworkState) {
                context.getApplicationContext().unregisterReceiver(networkStateReceiver);
                monitoringNetworkState = false;
            }

            // 鉴权类型为2或3时还需校验应用标识
            int type = imsAction.getAPICheckType();
            // For check types 2 and 3, the verifyAppId reply, handled by commonFinal, replaces the
            // registration result, so the caller sees the outcome of the second request.
            if (2 == type || 3 == type) {
                params = imsAction.verifyAppIdBegin();
                response = networkInterface.httpPost("/" + APP_NAME + "/config/verifyAppId", params);
                result = imsAction.commonFinal(response);
            }
            return result;
        } catch (Exception e) {
            // Any exception, from either request or from handling its reply, becomes IE1015
            // carrying that exception.
            return new Result("IE1015", e);
        }
    }

    private static NetworkStateReceiver networkStateReceiver;

    /**
     * Acts only on connectivity broadcasts that leave an active network. It then retries
     * registration on a new thread, because onReceive runs on the main thread and the retry makes
     * network requests.
     */
    private static final class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, action)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if(null == connectivityManager) {
                    return;
                }
                // getActiveNetwork exists from API level M, and older levels fall back to
                // getActiveNetworkInfo. In either branch a null means no network, so nothing is
                // retried.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(null == connectivityManager.getActiveNetwork()) {
                        return;
                    }
                }else {
                    if(null == connectivityManager.getActiveNetworkInfo()) {
                        return;
                    }
                }
                // 再次初始化
                new Thread() {
                    @Override
                    public void run() {
                        // The retry uses the static mContext and a new IMSAction rather than the
                        // broadcast's context. The receiver stays registered until a retry
                        // succeeds.
                        initializationOnLine(mContext, new IMSAction(mContext));
                    }
                }.start();
                return;
            }
        }
    }

    // 异步初始化sdk
    public static void initialization(@NonNull Context context, @NonNull String appID,
                                      String useIssuerId,
                                      @NonNull String appIDentifier, @NonNull String appSecretKey,
                                      @NonNull Result.ResultListener listener){
        // Mirrors the synchronous overload but reports the IE1013 result through the listener
        // instead of returning it.
        if (TextUtils.isEmpty(appID)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initialization(context, new IMSDefaultNetworkImpl(context, appID, useIssuerId),
                    appIDentifier, appSecretKey, listener);
        }else {
            initialization(context, new IMSDefaultNetworkImpl2(context, appID, useIssuerId),
                    appIDentifier, appSecretKey, listener);
        }
    }

    // 异步初始化sdk
    public static void initialization(@NonNull Context context,
                                        @NonNull NetworkInterface networkInterface,
                                        @NonNull String appIDentifier, @NonNull String appSecretKey,
                                      @NonNull Result.ResultListener listener){
        IMSSdk.appIDentifier = appIDentifier;
        IMSSdk.appSecretKey = appSecretKey;
        IMSAction imsAction = new IMSAction(context);
        imsAction.initNative(Util.getIdentifier(context));
        imsAction.initLogger();
        IMSSdk.networkInterface = networkInterface;

        MAuthHandler mAuthHandler = new MAuthHandler();
        JSONFormatter jsonFormatter = new JSONFormatter();
        mAuthHandler.setFormatter(jsonFormatter);
        mLogger.addHandler(mAuthHandler);
        uploadRemainingLogs();

        // The online step runs on the calling thread, and the listener is invoked on that same
        // thread once the step finishes.
        Result result = initializationOnLine(context, imsAction);
        listener.handleResult(result);
    }

    // 应用方标识鉴权方式相关初始化
    public static void initializationWithAppIndex(@NonNull Context context, @NonNull String appID,
                                      String useIssuerId,
                                      @NonNull String appIdentifier, @NonNull String appSecretKey,
                                      @NonNull Result.ResultListener listener) {
        if (TextUtils.isEmpty(appID)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }
        // Setting isAppIndex before delegating makes registration use the registerNew path. The
        // flag is static, and none of the other initialization methods here reset it.
        isAppIndex = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initialization(context, new IMSDefaultNetworkImpl(context, appID, useIssuerId),
                    appIdentifier, appSecretKey, listener);
        }else {
            initialization(context, new IMSDefaultNetworkImpl2(context, appID, useIssuerId),
                    appIdentifier, appSecretKey, listener);
        }
    }

    // 应用方标识鉴权方式相关初始化
    public static void initializationWithAppIndex(@NonNull Context context,
                                                  @NonNull NetworkInterface networkInterface,
                                                  @NonNull String appIdentifier, @NonNull String appSecretKey,
                                                  @NonNull Result.ResultListener listener) {
        // Sets the same flag as the overload above, then hands the rest of the work to the
        // listener-based initialization.
        isAppIndex = true;
        initialization(context, networkInterface, appIdentifier, appSecretKey, listener);
    }

    // 二维码过期毫秒数
    public static int getQRCodeExpireMillSeconds() {
        // Like every query below, this builds a throwaway IMSAction over the static mContext, so
        // mContext must be set before any of them is called.
        return new IMSAction(mContext).getQRCodeExpireMillSeconds();
    }

    // 签名码过期毫秒数
    public static int getSignCodeExpireMillSeconds() {
        return new IMSAction(mContext).getSignCodeExpireMillSeconds();
    }

    // 是否强制更新
    public static boolean isAppForceUpdate() {
        return new IMSAction(mContext).isAppForceUpdate();
    }

    // 是否允许客户端注册
    public static boolean clientRegistEnable() {
        return new IMSAction(mContext).clientRegistEnable();
    }

    // 二维码登录优先级
    public static int getQRLoginPriority() {
        return new IMSAction(mContext).getQRLoginPriority();
    }

    // 电子印章图片大小
    public static int getSealerImageSize() {
        return new IMSAction(mContext).getSealerImageSize();
    }

    // 判断是否可以走pdf模式
    public static boolean isPDFAvailable() {
        return new IMSAction(mContext).isPDFAvailable();
    }

    // 判断是否可以走证书模式
    public static boolean isCertAvailable() {
        return new IMSAction(mContext).isCertAvailable();
    }

    // 判断是否可以走token模式
    public static boolean isTokenAvailable() {
        return new IMSAction(mContext).isTokenAvailable();
    }

    // 判断是否可以走签名模式
    public static boolean isSignAvailable() {
        return new IMSAction(mContext).isSignAvailable();
    }

    // 判断是否为配对的证书
    public static boolean isPairedCert() {
        return new IMSAction(mContext).isPairedCert();
    }

    // 生成P10的模式
    public static int genP10Model() {
        return new IMSAction(mContext).genP10Model();
    }

    // 判断是否走信安世纪pdf处理服务
    public static boolean isInfosecCollaborative() {
        return new IMSAction(mContext).isInfosecCollaborative();
    }

    // 印章签名是否走服务端pdf处理方式,否则客户端pdf处理方式
    public static boolean isServerPDFMode() {
        return new IMSAction(mContext).isServerPDFMode();
    }

    // 签章或token接口的信任关系判断方式
    public static int getSignAndTokenMode() {
        return new IMSAction(mContext).getSignAndTokenMode();
    }

    // 是否在合作名单内
    public static boolean isCollaborative() {
        return new IMSAction(mContext).isCollaborative();
    }

    // 设置网络请求超时性
    @Keep
    public static void setNetworkTimeout(int timeoutMills) {
        timeoutMillSeconds = timeoutMills;
    }

    public static String deviceIdentifier() {
        // Returns the same identifier that initialization passes to initNative and that QR login
        // sends as imei.
        return Util.getIdentifier(mContext);
    }

    // sdk 版本
    public static String version(){
        // Joins a fixed build label and the native library's version with a colon.
        return "移动安全中间件主线3.0.1.0_Android_build20230710" + ":" + getVersionNative();
    }

    /**
     * Posts one log line as the data parameter and handles the reply in a callback. On failure the
     * line plus CRLF is appended to the backup file in the cache directory, which is created when
     * missing, so the next uploadRemainingLogs resends it.
     */
    public static void transferLogRecord(final String line) {
        Map<String, String> params = new HashMap<>();
        params.put("data", line);
        networkInterface.httpPost("/" + APP_NAME +"/log/uploadLog", params,
                new NetworkInterface.NetworkCallback<JSONObject>() {
                    @Override
                    public void onFailed(@NonNull String resultCode) {
                        // 保存line至本地
                        try {
                            File cacheDir = mContext.getCacheDir();
                            File logFile = new File(cacheDir, BACKUP_LOG_FILE_NAME);
                            if (!logFile.exists()) {
                                logFile.createNewFile();
                            }
                            // The file is opened in append mode, so lines from several failed
                            // uploads pile up in order until the next drain.
                            FileWriter fileWriter = new FileWriter(logFile, true);
                            fileWriter.write(line);
                            fileWriter.write("\r\n");
                            fileWriter.flush();
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSucceed(@NonNull JSONObject jsonObject) {
                        // On success the reply goes to the callback's own decodeFilter, and
                        // nothing is written to disk.
                        super.decodeFilter(jsonObject);
                    }
                });
    }

    /**
     * Drains the backup file on a background thread. It collects the lines, deletes the file, and
     * only then resends each line.
     */
    private static void uploadRemainingLogs() {
        Thread uploadThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<String> line = new ArrayList<>();
                    File cacheDir = mContext.getCacheDir();

                    File logFile = new File(cacheDir, BACKUP_LOG_FILE_NAME);
                    if (!logFile.exists()) {
                        return;
                    }
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(logFile));
                    String readBuf;
                    // Reading stops at end of file or at the first empty line, whichever comes
                    // first.
                    while (!TextUtils.isEmpty(readBuf = bufferedReader.readLine())) {
                        line.add(readBuf);
                    }
                    bufferedReader.close();
                    // 删除掉剩余日志文件
                    logFile.delete();
                    // Each resend goes through transferLogRecord's callback, so a line that fails
                    // again re-creates the backup file deleted above rather than being dropped.
                    for (String logLine : line) {
                        transferLogRecord(logLine);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        uploadThread.start();
    }
}
