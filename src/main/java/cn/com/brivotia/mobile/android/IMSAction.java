/*
 * Holds the configuration this client receives at online initialization and builds the request
 * pieces for the SDK's opening calls. initOnLineBegin and verifyAppIdBegin produce header or
 * parameter maps. The server's JSON reply goes through checkResponseData, and initOnLineFinal
 * decodes its Base64 fields into the app's default SharedPreferences. The getters and is-flags
 * read those same preference keys back, so they return 0 or false until a successful
 * initOnLineFinal has stored them. sm2Encrypt likewise depends on the public key saved there, and
 * a per-instance map caches arbitrary values between calls until cleanCache empties it.
 */
package cn.com.brivotia.mobile.android;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.algorithm.SM2;
import cn.com.brivotia.mobile.android.algorithm.SM3;
import cn.com.brivotia.mobile.android.algorithm.SM4;
import cn.com.brivotia.mobile.android.log.JSONFormatter;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IMSAction {

    /**
     * Untyped store used by readCacheData and writeCacheData; callers choose the type when
     * reading, so a mismatched type only fails at the reading call site.
     */
    private Map<String, Object> cacheMap;
    protected Context context;
    /**
     * Only changed through setLatestResult; nothing else in this class assigns it.
     */
    private Result latestResult;

    public IMSAction(Context context) {
        this.context = context;
        cacheMap = new HashMap<>();
    }

    /**
     * Decodes Base64, then parses the text as a decimal int, so decoded text "30000" gives 30000.
     * A missing field arrives from optString as "", decodes to empty text and yields -1.
     */
    private int parseIntData(String data) {
        String str = new String(Base64.decode(data, Base64.NO_WRAP));
        if (!TextUtils.isEmpty(str)) {
            return Integer.parseInt(str);
        }
        return -1;
    }

    /**
     * Same decoding as parseIntData but parses a long; empty decoded text yields -1L.
     */
    private long parseLongData(String data) {
        String str = new String(Base64.decode(data, Base64.NO_WRAP));
        if (!TextUtils.isEmpty(str)) {
            return Long.parseLong(str);
        }
        return -1L;
    }

    /**
     * Bytes are turned into text with the platform default charset.
     */
    private String parseStringData(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP));
    }

    /**
     * Any resultcode other than "000000" takes resultmsg as its description when that key exists.
     * A null or empty object becomes IE1048 carrying the text "null" or "{}". A missing resultcode
     * throws JSONException to the caller.
     */
    protected Result checkResponseData(JSONObject jsonObject) throws JSONException {
        Result result;
        if (jsonObject != null && jsonObject.length() > 0) {
            result = new Result(jsonObject.getString("resultcode"));
            if (!TextUtils.equals("000000", result.getResultID()) && jsonObject.has("resultmsg")) {
                result.setResultDesc(jsonObject.getString("resultmsg"));
            }
        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "错误的响应数据", jsonObject);
            result = new Result("IE1048", String.valueOf(jsonObject));
        }
        return result;
    }

    void cleanCache() {
        cacheMap.clear();
    }

    /**
     * Writing 0 makes getAPICheckType return the same value as when the key was never stored.
     */
    public void clearAPICheckType() {
        SharedPreferences globalSP = getGlobalSP();
        SharedPreferences.Editor edit = globalSP.edit();
        edit.putInt("API_CHECK_TYPE", 0);
        edit.apply();
    }

    public boolean clientRegistEnable() {
        return 1 == getGlobalSP().getInt("CLIENT_REGISTER_ENABLE", 0);
    }

    /**
     * Wraps checkResponseData so JSON errors become an IE1008 result carrying the raw JSON text
     * instead of an exception.
     */
    protected Result commonFinal(JSONObject jsonObject) {
        Result result;
        try {
            result = checkResponseData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "操作失败:JSON异常", e);
            result = new Result("IE1008", jsonObject.toString());
        }
        return result;
    }

    public int genP10Model() {
        return getGlobalSP().getInt("GEN_P10_BY_SERVER", 0);
    }

    public int getAPICheckType() {
        return getGlobalSP().getInt("API_CHECK_TYPE", 0);
    }

    public String getCertAlgorithm() {
        return getGlobalSP().getString("CERT_ALGORITHM", null);
    }

    /**
     * The key string must match the one written in initOnLineFinal; changing one without the other
     * makes this always return 0.
     */
    public int getCertKeyLength() {
        return getGlobalSP().getInt("CERT_KEY_LENGTN", 0);
    }

    /**
     * Global settings live in the app-wide default preferences and are shared by all users;
     * per-user data goes through getUserSP instead.
     */
    protected SharedPreferences getGlobalSP() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Result getLatestResult() {
        return latestResult;
    }

    public int getQRCodeExpireMillSeconds() {
        return getGlobalSP().getInt("QR_CODE_EXPIRE_MILLSECONDS", 0);
    }

    public int getQRLoginPriority() {
        return getGlobalSP().getInt("QR_CERT_FIRST", 0);
    }

    public int getSealerImageSize() {
        return getGlobalSP().getInt("NETSEAL_IMAGE_SIZE", 0);
    }

    public int getSignAndTokenMode() {
        return getGlobalSP().getInt("SIGN_WITH_TOKEN_MODE", 0);
    }

    public int getSignCodeExpireMillSeconds() {
        return getGlobalSP().getInt("SIGN_CODE_EXPIRE_MILLSECONDS", 0);
    }

    /**
     * One private preferences file per user name, so user names act as file names.
     */
    protected SharedPreferences getUserSP(String userName) {
        return context.getSharedPreferences(userName, Context.MODE_PRIVATE);
    }

    /**
     * Picks the log folder by API level. On Q and later it uses the app-specific Downloads folder.
     * From M up to Q it uses public Downloads only when WRITE_EXTERNAL_STORAGE is granted, and the
     * internal files directory otherwise. Below M it uses public Downloads. Records are appended
     * in JSON form to IMSSDK_LOG.txt. On IOException the logger is still assigned but has no file
     * handler.
     */
    public void initLogger() {
        try {
            IMSSdk.mLogger = Logger.getLogger("IMSSDK_LOG");
            File dir;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionState = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionState != PackageManager.PERMISSION_GRANTED) {
                        dir = context.getFilesDir();
                    } else {
                        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    }
                } else {
                    dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                }
            }
            FileHandler fileHandler = new FileHandler(new File(dir, "IMSSDK_LOG.txt").getPath(), true);
            fileHandler.setFormatter(new JSONFormatter());
            IMSSdk.mLogger.addHandler(fileHandler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * IMSSdk.mContext must be set here before initOnLineBegin, which reads that static context
     * rather than this instance's field.
     */
    void initNative(@NonNull String appKey) {
        IMSSdk.mContext = context;
        IMSSdk.initializationNative(context, appKey);
    }

    /**
     * appType and appPack are added only when IMSSdk.isAppIndex is set; the other four device
     * headers are always present.
     */
    public Map<String, String> initOnLineBegin() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("imei", Util.getIdentifier(IMSSdk.mContext));
        headerMap.put("deviceName", Build.DEVICE);
        headerMap.put("deviceVersion", "Android " + Build.VERSION.RELEASE);
        headerMap.put("deviceType", Build.MODEL);
        // 判断是否为提前写死APPINDEX
        if (IMSSdk.isAppIndex) {
            headerMap.put("appType", "android");
            headerMap.put("appPack", IMSSdk.mContext.getPackageName());
        }
        return headerMap;
    }

    /**
     * A non-success result returns early, leaving every stored preference untouched.
     */
    Result initOnLineFinal(JSONObject jsonObject) {
        Result result;
        try {
            result = checkResponseData(jsonObject);
            if (!TextUtils.equals("000000", result.getResultID())) {
                return result;
            }
            // An absent int field is stored as -1, so the flag getters, which compare with 1, read
            // it as false.
            int PDFAvailable = parseIntData(jsonObject.optString("A01"));
            int digitalCertAvailable = parseIntData(jsonObject.optString("A02"));
            int digitalSignAvailable = parseIntData(jsonObject.optString("A03"));
            int OTPAvailable = parseIntData(jsonObject.optString("A04"));
            String certAlgorithm = parseStringData(jsonObject.optString("A05"));
            String certKeyLengthStr = parseStringData(jsonObject.optString("A06"));
            int certKeyLength;
            // A06 is normally numeric: "2048" gives 2048. The text "SM3withSM2" maps to 256, and
            // empty text maps to 0.
            if ("SM3withSM2".equals(certKeyLengthStr)) {
                certKeyLength = 256;
            } else if (TextUtils.isEmpty(certKeyLengthStr)) {
                certKeyLength = 0;
            } else {
                certKeyLength = Integer.parseInt(certKeyLengthStr);
            }
            int isForceUpdate = parseIntData(jsonObject.optString("A07"));
            int signCodeLength = parseIntData(jsonObject.optString("A09"));
            int signCodeExpireMillSeconds = parseIntData(jsonObject.optString("A08"));
            int QRCodeExpireMillSeconds = parseIntData(jsonObject.optString("A10"));
            int checkType = parseIntData(jsonObject.optString("A14"));
            int maxPCNum = parseIntData(jsonObject.optString("A15"));
            long pDFUploadFileSize = parseLongData(jsonObject.optString("A16"));
            int isCollaborative = parseIntData(jsonObject.optString("A11"));
            int sealerImageSize = parseIntData(jsonObject.optString("A17"));
            int isPairedCert = parseIntData(jsonObject.optString("A18"));
            int collaborativeMode = parseIntData(jsonObject.optString("A12"));
            int serverPDFMode = parseIntData(jsonObject.optString("A13"));
            int clientRegisterEnable = parseIntData(jsonObject.optString("A19"));
            int clientGenerateP10 = parseIntData(jsonObject.optString("A20"));
            int qrCertPriority = parseIntData(jsonObject.optString("A21"));
            String sm2Publickey = parseStringData(jsonObject.optString("A23"));
            String appIndex = parseStringData(jsonObject.optString("A25"));
            // The server's app index replaces IMSSdk.appIndex only in fixed-index mode and only
            // when it is exactly one character long.
            if (IMSSdk.isAppIndex && !TextUtils.isEmpty(appIndex) && appIndex.length() == 1) {
                IMSSdk.appIndex = appIndex;
            }
            // All keys go through one editor and one asynchronous apply. The getters in this class
            // read these same keys back.
            SharedPreferences globalSP = getGlobalSP();
            SharedPreferences.Editor edit = globalSP.edit();
            edit.putInt("IS_COLLABORATIVE", isCollaborative);
            edit.putInt("NETSEAL_IMAGE_SIZE", sealerImageSize);
            edit.putLong("FILE_UPLOAD_PDF_SIZE", pDFUploadFileSize);
            edit.putInt("OS_MAX_PC_NUM", maxPCNum);
            edit.putInt("API_CHECK_TYPE", checkType);
            edit.putInt("QR_CODE_EXPIRE_MILLSECONDS", QRCodeExpireMillSeconds);
            edit.putInt("SIGN_CODE_EXPIRE_MILLSECONDS", signCodeExpireMillSeconds);
            edit.putInt("SIGN_CODE_LENGTH", signCodeLength);
            edit.putInt("APP_FORCE_UPDATE", isForceUpdate);
            edit.putInt("CERT_KEY_LENGTN", certKeyLength);
            edit.putString("CERT_ALGORITHM", certAlgorithm);
            edit.putInt("OTP_AVAILABLE", OTPAvailable);
            edit.putInt("DIGITAL_SIGN_AVAILABLE", digitalSignAvailable);
            edit.putInt("DIGITAL_CERT_AVAILABLE", digitalCertAvailable);
            edit.putInt("PDF_AVAILABLE", PDFAvailable);
            edit.putInt("IS_PAIRED_CERT", isPairedCert);
            edit.putInt("COLLABORATIVE_MODE", collaborativeMode);
            edit.putInt("PDF_SIGN_MODE", serverPDFMode);
            edit.putInt("CLIENT_REGISTER_ENABLE", clientRegisterEnable);
            edit.putInt("GEN_P10_BY_SERVER", clientGenerateP10);
            edit.putInt("QR_CERT_FIRST", qrCertPriority);
            edit.putString("SM2_PUB_KEY", sm2Publickey);
            edit.apply();
            // resultcode is "000000" here, since other codes returned earlier.
            result = new Result(jsonObject.getString("resultcode"));
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "在线初始化失败:JSON异常", e);
            result = new Result("IE1008", jsonObject.toString());
        }
        return result;
    }

    public boolean isAppForceUpdate() {
        return 1 == getGlobalSP().getInt("APP_FORCE_UPDATE", 0);
    }

    public boolean isCertAvailable() {
        return 1 == getGlobalSP().getInt("DIGITAL_CERT_AVAILABLE", 0);
    }

    public boolean isCollaborative() {
        return 1 == getGlobalSP().getInt("IS_COLLABORATIVE", 0);
    }

    public boolean isInfosecCollaborative() {
        return 1 == getGlobalSP().getInt("COLLABORATIVE_MODE", 0);
    }

    public boolean isPDFAvailable() {
        return 1 == getGlobalSP().getInt("PDF_AVAILABLE", 0);
    }

    public boolean isPairedCert() {
        return 1 == getGlobalSP().getInt("IS_PAIRED_CERT", 0);
    }

    public boolean isServerPDFMode() {
        return 1 == getGlobalSP().getInt("PDF_SIGN_MODE", 0);
    }

    public boolean isSignAvailable() {
        return 1 == getGlobalSP().getInt("DIGITAL_SIGN_AVAILABLE", 0);
    }

    public boolean isTokenAvailable() {
        return 1 == getGlobalSP().getInt("OTP_AVAILABLE", 0);
    }

    <T> T readCacheData(String key) {
        // Unchecked cast; a missing key returns null.
        return (T) cacheMap.get(key);
    }

    public void setLatestResult(Result latestResult) {
        this.latestResult = latestResult;
    }

    /**
     * Returns null when the text is empty, no key is stored, or the key decodes to no bytes. A
     * 64-byte raw key gets a leading 0x04, forming the 65-byte uncompressed point form; keys of
     * any other length are passed on as they are.
     */
    protected String sm2Encrypt(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return null;
        }
        SM2 sm2 = new SM2();
        String publicKey = getGlobalSP().getString("SM2_PUB_KEY", null);
        if (TextUtils.isEmpty(publicKey)) {
            return null;
        }
        byte[] pubs = Base64.decode(publicKey, Base64.NO_WRAP);
        if (pubs != null && pubs.length > 0) {
            if (pubs.length == 64) {
                byte[] newPubs = new byte[65];
                newPubs[0] = 0x04;
                System.arraycopy(pubs, 0, newPubs, 1, pubs.length);
                return sm2.encode(newPubs, plainText.getBytes(), false);
            }
            return sm2.encode(pubs, plainText.getBytes(), false);
        }
        return null;
    }

    /**
     * 64 random bytes become an 88-character Base64 value sent as random. The app secret joined
     * with that text is hashed with SM3 into 32 bytes. The first 16 and the last 16 bytes are the
     * two CBC parameters for encrypting the version name, so the secret itself is never put in the
     * map.
     */
    public Map<String, String> verifyAppIdBegin() {
        SecureRandom random = new SecureRandom();
        byte[] buf = new byte[64];
        random.nextBytes(buf);
        String base64RandomMac = Base64.encodeToString(buf, Base64.NO_WRAP);
        Map<String, String> map = new HashMap<>();
        map.put("appId", IMSSdk.appIDentifier);
        map.put("random", base64RandomMac);
        map.put("ori", BuildConfig.VERSION_NAME);
        SM3 sm3 = new SM3();
        byte[] secretKeyEncrypted = sm3.digest(IMSSdk.appSecretKey.concat(base64RandomMac).getBytes());
        SM4 sm4 = new SM4();
        byte[] appIdEncrypted = sm4.encryptCBC(BuildConfig.VERSION_NAME.getBytes(), Arrays.copyOf(secretKeyEncrypted, 16),
                Arrays.copyOfRange(secretKeyEncrypted, 16, secretKeyEncrypted.length));
        map.put("data", Base64.encodeToString(appIdEncrypted, Base64.NO_WRAP));
        return map;
    }

    <T> void writeCacheData(String key, T value) {
        // Replaces any earlier value stored under the same key.
        cacheMap.put(key, value);
    }
}
