/*
 * Builds server request maps for signature verification, verifies and signs locally through
 * InfosecSign, and runs a two-step collaborative signing flow through a Jointer. Each Begin method
 * checks its inputs first. On bad input it logs, records an IE1013 result with setLatestResult and
 * returns null, so callers must test for null before sending anything. The collaborative Begin
 * methods write HOMO_KEY_LABEL and COLLABORATE_SESSION into the jointer's cache, and the matching
 * Final methods read them back, so Begin and then Final must be called on the same Jointer. The
 * Final methods check the server response and merge its data into a signature with
 * signFinalNative, then optionally wrap it as attached (signType 1) or detached (signType 2) using
 * the user's certificate.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.otp.InfosecOTP;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.sign.InfosecSign;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名相关操作,分为传统签名和协同签名,外加attach、detach和raw验签
 */
public class IMSSignAction extends IMSAction {

    /**
     * Shared helper for the local verify methods, the local sign methods and the attached/detached
     * wrapping in every Final and sign method.
     */
    private InfosecSign infosecSign = new InfosecSign();

    /**
     * Used only by rawVerifyLocal; the collaborative Begin methods create their own local
     * InfosecCert instead of this one.
     */
    private InfosecCert infosecCert = new InfosecCert();

    public IMSSignAction(Context context) {
        super(context);
    }

    /**
     * 验证签名数据(attach格式)
     * 本地执行
     *
     * @param signedText 带原文的签名数据（base64）
     */
    public boolean attachVerifyLocal(@NonNull String signedText) {
        // Validity rests only on whether the native call returns any content. A null or empty
        // string means false, and the recovered plain data is then discarded.
        String plainData = infosecSign.attachedVerifyNative(signedText);
        return !TextUtils.isEmpty(plainData);// 能解析出来就是true
    }

    /**
     * 验证签名数据(attach格式)
     * 服务器端会验证签名证书合法性
     *
     * @param signedData 带原文的签名数据（base64）
     */
    public Map<String, String> attachVerifyBegin(@NonNull String signedData) {
        // A null or empty input logs and returns null instead of a map; the failure code is left
        // in the latest result for the caller to read.
        if (TextUtils.isEmpty(signedData)) {
            IMSSdk.mLogger.log(Level.SEVERE, "attach\u9a8c\u7b7e\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{signedData});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("signedtext", signedData);
        // Every verify request built in this class sends the same fixed tsatext value.
        reqData.put("tsatext", "EMP");
        return reqData;
    }

    /**
     * 验证签名数据(detach格式)
     * 本地执行
     *
     * @param signedText 不带原文的签名数据（base64）
     * @param plainData  签名原文
     */
    public boolean detachVerifyLocal(@NonNull String signedText, @NonNull byte[] plainData) {
        // Uses the same rule as attachVerifyLocal, where a non-empty return means valid; note the
        // native call takes the plain data first and the signature second.
        return !TextUtils.isEmpty(infosecSign.detachedVerifyNative(plainData, signedText));
    }

    /**
     * 验证签名数据(detach格式)
     * 服务器端会验证签名证书合法性
     *
     * @param signedText 不带原文的签名数据（base64）
     * @param plainText  签名原文（base64）
     */
    public Map<String, String> detachVerifyBegin(@NonNull String signedText, @NonNull String plainText) {
        if (TextUtils.isEmpty(signedText)
                || TextUtils.isEmpty(plainText)) {
            IMSSdk.mLogger.log(Level.SEVERE, "detach\u9a8c\u7b7e\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{signedText, plainText});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("plaintext", plainText);
        reqData.put("signedtext", signedText);
        reqData.put("tsatext", "EMP");
        return reqData;
    }

    /**
     * 验证签名数据(PKCS1格式)
     * 本地执行
     *
     * @param signedText 不带原文的签名数据（base64）
     * @param plainData  签名原文
     * @param cert       签名证书
     * @return 签名验证结果：true  - 验签成功,false - 验签失败
     */
    public boolean rawVerifyLocal(@NonNull String signedText, @NonNull byte[] plainData, @NonNull String cert) {
        // The certificate info that getCertInfo returns for selector 8 is passed as the last
        // argument to rawVerifyNative. Its boolean is returned as is, and unlike rawVerifyBegin
        // there is no empty-input check here.
        String certThumbprint = infosecCert.getCertInfo(cert, 8);
        return infosecSign.rawVerifyNative(plainData, cert, signedText, certThumbprint);
    }

    /**
     * 验证签名数据(PKCS1格式)
     * 服务器端会验证签名证书合法性
     *
     * @param signedData 不带原文的签名数据（base64）
     * @param plainText  签名原文（base64）
     * @param cert       签名证书（base64）
     */
    public Map<String, String> rawVerifyBegin(@NonNull String signedData, @NonNull String plainText, @NonNull String cert) {
        // All three values must be non-empty; if any one is empty the method gives IE1013 and
        // null.
        if (TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(plainText)
                || TextUtils.isEmpty(cert)) {
            IMSSdk.mLogger.log(Level.SEVERE, "raw\u9a8c\u7b7e\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{signedData, plainText, cert});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("plaintext", plainText);
        reqData.put("signedtext", signedData);
        reqData.put("tsatext", "EMP");
        reqData.put("cert", cert);
        return reqData;
    }

    /**
     * 协同签名服务创建OTP
     *
     * @param username     用户标识
     * @param signContent  签名原文
     * @param doHashBefore 是否签名前做hash
     * @param jointer      协同
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> collaborateSignBegin(@NonNull String username,
                                                    byte[] signContent,
                                                    boolean doHashBefore,
                                                    @NonNull Jointer jointer) {
        // Only username and the presence of signContent are checked, so an empty byte array
        // passes; the log line renders the content with the platform charset.
        if (TextUtils.isEmpty(username) || null == signContent) {
            IMSSdk.mLogger.log(Level.SEVERE, "\u534f\u540c\u7b7e\u540d\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{username, null == signContent ? null : new String(signContent)});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        // The label stays 0 unless isInfosecCollaborative() is true. Zero is still cached, so
        // Final reads it and skips key deletion.
        long collaborativeKeyLabel = 0;
        if (isInfosecCollaborative()) {
            // The key created here is released in the Final method after signFinalNative, using
            // the label cached just below.
            collaborativeKeyLabel = jointer.createHomoKeyNative(1024);
        }
        // This cache write must happen before Final runs. A second Begin on the same jointer
        // overwrites both the label and the session of the first.
        jointer.writeCacheData("HOMO_KEY_LABEL", collaborativeKeyLabel);
        IMSCertAction imsCertAction = new IMSCertAction(context);
        String cert = imsCertAction.getCertString(username);
        InfosecCert infosecCert = new InfosecCert();
        // The user's certificate public key, base64 without line breaks, is used only on the
        // plain-content init path.
        byte[] publicKey = infosecCert.getPublicKeyWithCertNative(cert);
        String publicKeyB64 = Base64.encodeToString(publicKey, Base64.NO_WRAP);
        byte[][] bytes;
        // When doHashBefore is true, signContent goes to signHashInitNative as a hash with no
        // public key. Otherwise signPlainInitNative also gets the base64 public key.
        if (doHashBefore) {
            bytes = jointer.signHashInitNative(collaborativeKeyLabel, signContent);
        } else {
            bytes = jointer.signPlainInitNative(collaborativeKeyLabel, signContent, publicKeyB64);
        }
        // The init call returns two arrays. Index 0 is the session id cached for Final, and index
        // 1 is sent to the server in base64 as initdata.
        byte[] sessionId = bytes[0];
        byte[] companyData = bytes[1];
        jointer.writeCacheData("COLLABORATE_SESSION", sessionId);
        Map<String, String> reqData = new HashMap<>();
        reqData.put("username", username);
        reqData.put("initdata", Base64.encodeToString(companyData, Base64.NO_WRAP));
        InfosecOTP infosecOTP = new InfosecOTP();
        // The OTP seed name is the username joined to "_COLLABORATIVE_OTP_SEED", so "alice" gives
        // "alice_COLLABORATIVE_OTP_SEED". The time argument is current milliseconds divided by
        // 1000, so 5250 ms becomes 5.
        String OTP = infosecOTP.getOTP(
                username.concat("_").concat("COLLABORATIVE_OTP_SEED"),
                username,
                "GUOMI",
                System.currentTimeMillis() / 1000,
                null,
                6,
                60);
        reqData.put("num", OTP);
        // The device identifier is read with IMSSdk.mContext, not this action's context.
        String imei = Util.getIdentifier(IMSSdk.mContext);
        reqData.put("imei", imei);
        return reqData;
    }

    /**
     * 协同签名合并签名值
     *
     * @param username 用户标识
     * @param clientId clientId
     * @param signText 签名原文
     * @param signType 1 - attach格式, 2 - detach格式, 其他 - 不做封装
     * @param response 服务器响应的数据
     * @param jointer  协同
     */
    public Result collaborateSignFinal(@NonNull String username,
                                       @NonNull String clientId,
                                       byte[] signText,
                                       int signType,
                                       JSONObject response,
                                       @NonNull Jointer jointer) {
        // Only JSONException is caught, which is thrown when the response has no "data" string.
        try {
            //检查服务器端是否返回成功
            Result checkResult = checkResponseData(response);
            // Any result ID other than "000000" is returned unchanged before the cache is read, so
            // the key made in Begin is not deleted on this path.
            if (!TextUtils.equals("000000", checkResult.getResultID())) {
                return checkResult;
            }
            // The cast expects the Long that Begin stored under HOMO_KEY_LABEL on this same
            // jointer.
            long collaborativeKeyLabel = (long) jointer.readCacheData("HOMO_KEY_LABEL");
            byte[] sessionId = (byte[]) jointer.readCacheData("COLLABORATE_SESSION");
            // Merges the server's "data" field with the cached key label and session id into the
            // signature value.
            String signedData = jointer.signFinalNative(username, null, collaborativeKeyLabel, clientId, sessionId, response.getString("data"), true);
            // The key is deleted only when one was created (Infosec mode and non-zero label). This
            // happens before the empty check, so it is freed even when merging fails.
            if (isInfosecCollaborative() && 0 != collaborativeKeyLabel) {
                jointer.deleteHomoKeyNative(collaborativeKeyLabel);
            }
            // An empty merged signature returns IE1007 and skips wrapping.
            if (TextUtils.isEmpty(signedData)) {
                IMSSdk.mLogger.log(Level.SEVERE,
                        "\u534f\u540c\u7b7e\u540d\u5931\u8d25:\u5408\u6210\u7b7e\u540d\u5931\u8d25",
                        new String[]{username, clientId, String.valueOf(collaborativeKeyLabel),
                                String.valueOf(sessionId), String.valueOf(signText), String.valueOf(signType)});
                return new Result("IE1007", "\u534f\u540c\u7b7e\u540d\u5931\u8d25");
            }
            IMSCertAction imsCertAction = new IMSCertAction(context);
            String cert = imsCertAction.getCertString(username);
            // With signType 1 the attached form embeds signText; with 2 the detached form leaves
            // it out; any other value returns the bare merged signature.
            switch (signType) {
                case 1: {//attach
                    signedData = infosecSign.makeAttachedSignNative(signText, cert, signedData, null);
                    break;
                }
                case 2: {//detach
                    signedData = infosecSign.makeDetachedSignNative(cert, signedData, null);
                    break;
                }
            }
            return new Result("000000", signedData);
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "\u534f\u540c\u7b7e\u540d\u5931\u8d25:JSON\u5f02\u5e38", e);
            // On a JSON failure the raw response text is returned with IE1008.
            return new Result("IE1008", response.toString());
        }
    }

    /**
     * 协同签名服务创建OTP
     *
     * @param username      用户标识
     * @param clientId      clientId
     * @param signContent   签名原文
     * @param randomNum     静态口令产生随机数
     * @param timestamp     时间戳
     * @param doHashBefore  是否签名前做hash
     * @param jointer       协同
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> collaborateSignWithTokenBegin(@NonNull String username,
                                                             @NonNull String clientId,
                                                             byte[] signContent,
                                                             @NonNull long randomNum,
                                                             @NonNull String timestamp,
                                                             boolean doHashBefore,
                                                             @NonNull Jointer jointer) {
        // Same checks as collaborateSignBegin; clientId is not checked for emptiness.
        if (TextUtils.isEmpty(username) || null == signContent) {
            IMSSdk.mLogger.log(Level.SEVERE, "\u534f\u540c\u7b7e\u540d\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{username, null == signContent ? null : new String(signContent)});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        // The key label and session are cached exactly as in collaborateSignBegin, so
        // collaborateSignWithTokenFinal must use this same jointer.
        long collaborativeKeyLabel = 0;
        if (isInfosecCollaborative()) {
            collaborativeKeyLabel = jointer.createHomoKeyNative(1024);
        }
        jointer.writeCacheData("HOMO_KEY_LABEL", collaborativeKeyLabel);
        IMSCertAction imsCertAction = new IMSCertAction(context);
        String cert = imsCertAction.getCertString(username);
        InfosecCert infosecCert = new InfosecCert();
        byte[] publicKey = infosecCert.getPublicKeyWithCertNative(cert);
        String publicKeyB64 = Base64.encodeToString(publicKey, Base64.NO_WRAP);
        byte[][] bytes;
        if (doHashBefore) {
            bytes = jointer.signHashInitNative(collaborativeKeyLabel, signContent);
        } else {
            bytes = jointer.signPlainInitNative(collaborativeKeyLabel, signContent, publicKeyB64);
        }
        byte[] sessionId = bytes[0];
        byte[] companyData = bytes[1];
        jointer.writeCacheData("COLLABORATE_SESSION", sessionId);
        Map<String, String> reqData = new HashMap<>();
        reqData.put("username", username);
        reqData.put("initdata", Base64.encodeToString(companyData, Base64.NO_WRAP));
        //动静态
        if ((2 == IMSSdk.getSignAndTokenMode())) {
            InfosecOTP infosecOTP = new InfosecOTP();
            String OTP = infosecOTP.getOTP(
                    username,
                    clientId,
                    "GUOMI",
                    randomNum / 1000,
                    timestamp,
                    6,
                    60);
            reqData.put("password", OTP);
            reqData.put("challenge", timestamp);
        }
        String imei = Util.getIdentifier(IMSSdk.mContext);
        reqData.put("imei", imei);
        return reqData;
    }

    /**
     * 协同签名合并签名值
     *
     * @param username      用户标识
     * @param clientId      clientId
     * @param signText      签名原文
     * @param signType      1 - attach格式, 2 - detach格式, 其他 - 不做封装
     * @param randomNum     静态口令产生随机数
     * @param timestamp     时间戳
     * @param response      服务器响应的数据
     * @param jointer       协同
     */
    public Result collaborateSignWithTokenFinal(@NonNull String username,
                                                @NonNull String clientId,
                                                byte[] signText,
                                                int signType,
                                                @NonNull long randomNum,
                                                @NonNull String timestamp,
                                                JSONObject response,
                                                @NonNull Jointer jointer) {
        try {
            //检查服务器端是否返回成功
            Result checkResult = checkResponseData(response);
            if (!TextUtils.equals("000000", checkResult.getResultID())) {
                return checkResult;
            }
            // Reads the values cached by collaborateSignWithTokenBegin; the same key-deletion and
            // empty-result rules as collaborateSignFinal follow.
            long collaborativeKeyLabel = (long) jointer.readCacheData("HOMO_KEY_LABEL");
            byte[] sessionId = (byte[]) jointer.readCacheData("COLLABORATE_SESSION");
            String signedData = jointer.signFinalNative(username, null, collaborativeKeyLabel, clientId, sessionId, response.getString("data"), true);
            if (isInfosecCollaborative() && 0 != collaborativeKeyLabel) {
                jointer.deleteHomoKeyNative(collaborativeKeyLabel);
            }
            if (TextUtils.isEmpty(signedData)) {
                IMSSdk.mLogger.log(Level.SEVERE,
                        "\u534f\u540c\u7b7e\u540d\u5931\u8d25:\u5408\u6210\u7b7e\u540d\u5931\u8d25",
                        new String[]{username, clientId, String.valueOf(collaborativeKeyLabel),
                                String.valueOf(sessionId), String.valueOf(signText), String.valueOf(signType)});
                return new Result("IE1007", "\u534f\u540c\u7b7e\u540d\u5931\u8d25");
            }
            IMSCertAction imsCertAction = new IMSCertAction(context);
            String cert = imsCertAction.getCertString(username);
            switch (signType) {
                case 1: {
                    signedData = infosecSign.makeAttachedSignNative(signText, cert, signedData, null);
                    break;
                }
                case 2: {
                    signedData = infosecSign.makeDetachedSignNative(cert, signedData, null);
                    break;
                }
            }

            // Unlike collaborateSignFinal, the success description is JSON text with signData,
            // plus otpCode in mode 1, rather than the bare signature.
            JSONObject result = new JSONObject();
            result.put("signData", signedData);
            // In mode 1 the OTP is built here from the same username, clientId, randomNum/1000 and
            // timestamp inputs that the mode-2 branch of the Begin method uses.
            if (1 == getSignAndTokenMode()) {
                InfosecOTP infosecOTP = new InfosecOTP();
                String OTP = infosecOTP.getOTP(
                        username,
                        clientId,
                        "GUOMI",
                        randomNum / 1000,
                        timestamp,
                        6,
                        60);
                result.put("otpCode", OTP);
            }
            return new Result("000000", result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "\u534f\u540c\u7b7e\u540d\u5931\u8d25:JSON\u5f02\u5e38", e);
            return new Result("IE1008", response.toString());
        }
    }

    /**
     * 本地明文签名
     *
     * @param username     用户标识
     * @param clientId     应用客户端id
     * @param signData     签名数据（raw）
     * @param signType     1 - attach格式, 2 - detach格式, 其他 - 不做封装
     * @return 签名结果（base64）
     */
    public String sign(@NonNull String username, @NonNull String clientId, byte[] signData, int signType) {
        // Inputs are not checked for emptiness; the raw signNative result is used directly when
        // signType is neither 1 nor 2.
        String signedData = infosecSign.signNative(signData, username, clientId, null);
        IMSCertAction imsCertAction = new IMSCertAction(context);
        String cert = imsCertAction.getCertString(username);
        switch (signType) {
            case 1: {
                // The attached form embeds the original signData together with the signature.
                signedData = infosecSign.makeAttachedSignNative(signData, cert, signedData, null);
                break;
            }
            case 2: {
                signedData = infosecSign.makeDetachedSignNative(cert, signedData, null);
                break;
            }
        }
        return signedData;
    }

    /**
     * 本地hash签名
     *
     * @param username 用户标识
     * @param clientId 应用客户端id
     * @param hashData hash后的签名数据（raw）
     * @param signType 1 - attach格式, 2 - detach格式, 其他 - 不做封装
     * @param usage    用途
     * @return 签名结果（base64）
     */
    public String signHash(@NonNull String username, @NonNull String clientId, byte[] hashData, int signType, String usage) {
        // usage is passed through to signHashNative. For the attached form, hashData itself is
        // embedded as the content, because the original data is not available here.
        String signedData = infosecSign.signHashNative(hashData, username, clientId, usage);
        IMSCertAction imsCertAction = new IMSCertAction(context);
        String cert = imsCertAction.getCertString(username);
        switch (signType) {
            case 1: {
                signedData = infosecSign.makeAttachedSignNative(hashData, cert, signedData, null);
                break;
            }
            case 2: {
                signedData = infosecSign.makeDetachedSignNative(cert, signedData, null);
                break;
            }
        }
        return signedData;
    }

    /**
     * 基于Attach(或Detach)的格式对信息进行数字签名验证
     *
     * @param response 服务器端响应数据
     * @return 签名验证结果
     */
    public Result verifyFinal(JSONObject response) {
        // Attach, detach and raw verification all share this one response handler.
        return commonFinal(response);
    }

    /**
     * 带otp令牌输出的验证签名数据
     *
     * @param signMode   签名算法
     * @param signedData 签名数据（base64）
     * @param plainText  签名原文
     * @param cert       签名证书（base64）
     * @param appId      应用的AppId
     * @param timestamp  时间戳id
     * @return 客户端通知服务端请求信息
     */
    public Map<String, String> verifyWithTokenBegin(@NonNull String signMode, @NonNull String signedData, @NonNull String plainText, @NonNull String cert, @NonNull String appId, @NonNull String timestamp) {
        // Only signedData is checked. plainText, cert, appId and timestamp are put in as given,
        // even when empty.
        if (TextUtils.isEmpty(signedData)) {
            IMSSdk.mLogger.log(Level.SEVERE, "attach\u9a8c\u7b7e\u5931\u8d25:\u53c2\u6570\u4e0d\u5408\u6cd5",
                    new String[]{signedData});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> reqData = new HashMap<>();
        reqData.put("plaintext", plainText);
        reqData.put("signedtext", signedData);
        reqData.put("tsatext", "EMP");
        reqData.put("cert", cert);
        reqData.put("signMode", signMode);
        // needcert and flag are fixed values; appId is sent under the password key and timestamp
        // under challenge.
        reqData.put("needcert", "true");
        reqData.put("flag", "0");
        reqData.put("password", appId);
        reqData.put("challenge", timestamp);
        return reqData;
    }
}
