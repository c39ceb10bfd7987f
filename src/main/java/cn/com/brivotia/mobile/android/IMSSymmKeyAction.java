/*
 * Runs collaborative DEK operations, each as a Begin that builds a server request and a Final that
 * handles the server's response. Every Begin checks three things in order, stopping at the first
 * failure with IE1013, IE1063 or IE1005 via setLatestResult and a null return: non-empty username
 * and clientId, collaborative mode, and a certificate for the user. The Final methods check the
 * response, then store the result. A dekId is saved in the user's SharedPreferences under "DEKID_"
 * plus clientId, and a DEK is cached under "DEK_" plus dekId for getCachedDEK. hmac and crypto
 * pass straight to the native Jointer calls with no checks.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协同对称密钥相关操作
 */
public class IMSSymmKeyAction extends IMSAction {
    /**
     * One Jointer per action instance, used only by hmac and crypto.
     */
    private Jointer jointer = new Jointer();

    /**
     * Used only to check that the user's certificate exists before each Begin request is built.
     */
    private InfosecCert infosecCert = new InfosecCert();

    public IMSSymmKeyAction(Context context) {
        super(context);
    }

    /**
     * 协同生成DEK
     *
     * @param username 用户标识
     * @param clientId clientId
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> genDEKBegin(@NonNull String username, @NonNull String clientId) {
        // The checks run in a fixed order, so empty input reports IE1013 even when the mode or the
        // certificate is also wrong.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(clientId)) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        if (!isCollaborative()) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u975e\u534f\u540c\u6a21\u5f0f",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1063"));
            return null;
        }
        if (!infosecCert.checkCertExist(username)) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u8bc1\u4e66\u4e0d\u5b58\u5728",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1005"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("username", username);
        reqData.put("clientId", clientId);
        String imei = Util.getIdentifier(IMSSdk.mContext);
        reqData.put("imei", imei);
        return reqData;
    }

    /**
     * 协同生成DEK
     *
     * @param username 用户标识
     * @param clientId clientId
     * @param response 服务器响应的数据
     * @return dekId
     */
    public Result genDEKFinal(@NonNull String username, @NonNull String clientId, @NonNull JSONObject response) {
        try {
            //检查服务器端是否返回成功
            Result checkResult = checkResponseData(response);
            if (!TextUtils.equals("000000", checkResult.getResultID())) {
                return checkResult;
            }
            // A missing dekId field throws JSONException and leads to IE1008; a present but empty
            // one gives IE1059.
            String keyId = response.getString("dekId");
            if (TextUtils.isEmpty(keyId)) {
                IMSSdk.mLogger.log(Level.SEVERE,
                        "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u627e\u4e0d\u5230KEYID", response.toString());
                return new Result("IE1059", response.toString());
            }
            SharedPreferences usrSP = getUserSP(username);
            SharedPreferences.Editor editor = usrSP.edit();
            // For clientId "app1" the key is "DEKID_app1", and any earlier id for that client is
            // overwritten; apply() writes asynchronously.
            editor.putString("DEKID_".concat(clientId), keyId).apply();
            // Returns the server's own success result with its description replaced by the key id.
            checkResult.setResultDesc(keyId);
            return checkResult;
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:JSON\u5f02\u5e38", e);
            return new Result("IE1008", response.toString());
        }
    }

    /**
     * 协同获取DEKID
     *
     * @param username 用户标识
     * @param clientId clientId
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> getDEKIDBegin(@NonNull String username, @NonNull String clientId) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(clientId)) {
            IMSSdk.mLogger.log(Level.SEVERE, "\u83b7\u53d6DEKID\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        if (!isCollaborative()) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u975e\u534f\u540c\u6a21\u5f0f",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1063"));
            return null;
        }
        if (!infosecCert.checkCertExist(username)) {
            IMSSdk.mLogger.log(Level.SEVERE, "\u83b7\u53d6DEKID\u5931\u8d25:\u8bc1\u4e66\u4e0d\u5b58\u5728",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1005"));
            return null;
        }
        // Only clientId is sent; username is used just for the checks here and for storage in
        // getDEKIDFinal.
        Map<String, String> reqData = new HashMap<>();
        reqData.put("clientId", clientId);
        return reqData;
    }

    /**
     * 协同获取DEKID
     *
     * @param username 用户标识
     * @param clientId clientId
     * @param response 服务器响应的数据
     * @return dekId
     */
    public Result getDEKIDFinal(@NonNull String username, @NonNull String clientId, @NonNull JSONObject response) {
        try {
            //检查服务器端是否返回成功
            Result checkResult = checkResponseData(response);
            if (!TextUtils.equals("000000", checkResult.getResultID())) {
                return checkResult;
            }
            // Same extraction and storage as genDEKFinal, under the same "DEKID_" key, so
            // whichever of the two runs last wins.
            String dekId = response.getString("dekId");
            if (TextUtils.isEmpty(dekId)) {
                IMSSdk.mLogger.log(Level.SEVERE, "\u83b7\u53d6DEKID\u5931\u8d25:\u627e\u4e0d\u5230KEYID",
                        response.toString());
                return new Result("IE1059", response.toString());
            }
            SharedPreferences usrSP = getUserSP(username);
            SharedPreferences.Editor editor = usrSP.edit();
            editor.putString("DEKID_".concat(clientId), dekId).apply();
            checkResult.setResultDesc(dekId);
            return checkResult;
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "\u83b7\u53d6DEKID\u5931\u8d25:JSON\u5f02\u5e38", e);
            return new Result("IE1008", response.toString());
        }
    }

    /**
     * 协同获取DEK
     *
     * @param username 用户标识
     * @param clientId clientId
     * @param dekId    协同服务返回的id
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> getDEKBegin(@NonNull String username, @NonNull String clientId, @NonNull String dekId) {
        // dekId is sent without an emptiness check.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(clientId)) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u83b7\u53d6\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        if (!isCollaborative()) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u751f\u6210\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u975e\u534f\u540c\u6a21\u5f0f",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1063"));
            return null;
        }
        if (!infosecCert.checkCertExist(username)) {
            IMSSdk.mLogger.log(Level.SEVERE,
                    "\u83b7\u53d6\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u8bc1\u4e66\u4e0d\u5b58\u5728",
                    new String[]{username, clientId});
            setLatestResult(new Result("IE1005"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("username", username);
        reqData.put("clientId", clientId);
        reqData.put("dekId", dekId);
        String imei = Util.getIdentifier(IMSSdk.mContext);
        reqData.put("imei", imei);
        return reqData;
    }

    /**
     * 协同获取DEK
     *
     * @param username 用户标识
     * @param clientId clientId
     * @param dekId    协同服务返回的id
     * @param response 服务器响应的数据
     * @return DEK
     */
    public Result getDEKFinal(@NonNull String username, @NonNull String clientId, @NonNull String dekId, @NonNull JSONObject response) {
        try {
            //检查服务器端是否返回成功
            Result checkResult = checkResponseData(response);
            if (!TextUtils.equals("000000", checkResult.getResultID())) {
                return checkResult;
            }
            String dek = response.getString("dek");
            if (TextUtils.isEmpty(dek)) {
                IMSSdk.mLogger.log(Level.SEVERE,
                        "\u83b7\u53d6\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:\u627e\u4e0d\u5230DEK", response.toString());
                return new Result("IE1059", response.toString());
            }
            // The DEK is cached rather than put in SharedPreferences. For dekId "k7" the key is
            // "DEK_k7", the same key getCachedDEK builds.
            String cacheKey = "DEK_".concat(dekId);
            writeCacheData(cacheKey, dek);
            checkResult.setResultDesc(dek);
            return checkResult;
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "\u83b7\u53d6\u5bf9\u79f0\u79d8\u94a5\u5931\u8d25:JSON\u5f02\u5e38", e);
            return new Result("IE1008", response.toString());
        }
    }


    /**
     * Returns the DEK that getDEKFinal cached for this dekId by rebuilding the same "DEK_" key and
     * casting the cached value to String.
     */
    public String getCachedDEK(@NonNull String dekId) {
        String cacheKey = "DEK_".concat(dekId);
        String dek = (String) readCacheData(cacheKey);
        return dek;
    }

    /**
     * 协同Hmac
     *
     * @param username       用户标识
     * @param clientId       clientId
     * @param dekId          dekId
     * @param shaType        shaType
     * @param precomputation 输入数据
     */
    public byte[] hmac(@NonNull String username, @NonNull String clientId, @NonNull String dekId, String shaType, byte[] precomputation) {
        // No input checks; dekId, shaType and the data go straight to the native HMAC call.
        return jointer.cryptoHmacWithDekNative(username, clientId, dekId, shaType, precomputation);
    }

    /**
     * 协同加密
     *
     * @param username      用户标识
     * @param clientId      clientId
     * @param pattern       模式
     * @param padding       填充模式
     * @param ivSpecified   iv是否指定
     * @param iv            iv
     * @param precomputation 输入数据
     */
    public byte[] crypto(@NonNull String username, @NonNull String clientId, int pattern, int padding, boolean ivSpecified, String iv, byte[] precomputation) {
        // No input checks; all arguments go to the native encrypt call unchanged, with a fixed 1
        // in the slot before pattern.
        return jointer.cryptoEncryptWithDekNative(username, clientId, 1, pattern, padding, ivSpecified, iv, precomputation);
    }

}
