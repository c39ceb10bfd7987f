package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.otp.InfosecOTP;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.sign.InfosecSign;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits checkResponseData, setLatestResult, readCacheData/writeCacheData and the configuration
 * queries (certificate algorithm, key length, paired and collaborative flags) that every flow
 * below depends on.
 */
public class IMSCertAction extends IMSAction {

    /**
     * Serves the collaborative paths: it generates keys, builds and finishes the P10, performs
     * collaborative decryption and imports the issued certificates; makeSignedEnvelop also passes
     * it to InfosecSign after setting its user.
     */
    private Jointer jointer;
    /**
     * Covers locally held keys and certificates: P10 creation, import, lookup, PIN checks,
     * deletion and native encrypt/decrypt.
     */
    private InfosecCert infosecCert;

    public IMSCertAction(Context context) {
        super(context);

        jointer = new Jointer();
        infosecCert = new InfosecCert();
    }

    /**
     * 获取OTP数字证书 step 1
     *
     * @param username
     * @param newpin
     * @param loginReq
     * @return
     */
    public Map<String, String> associateRequestCertOptimizeBegin(@NonNull String username, @NonNull String newpin, @Nullable String loginReq, JSONObject result) {
        Map<String, String> form;

        try {
            // A previous server reply must succeed before a key is made; any result ID other than
            // "000000" is stored as the latest result and null is returned.
            Result takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                setLatestResult(takeResult);
                return null;
            }

            // With a null server key, only a label (index 0) and public key (index 1) are read;
            // collaborateP10Begin passes a server key and also reads a third element.
            String[] returnObjects = jointer.genHomoP10PubKeyNative(newpin, null);
            String keyLabel = returnObjects[0];
            String CPub = returnObjects[1];

            // Only the label is cached, so later steps that read PUB_KEY_LABEL can locate the
            // generated key; the public key leaves the device only as cpub in the form.
            writeCacheData("PUB_KEY_LABEL", keyLabel);

            form = new HashMap<>();
            form.put("username", username);
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));

            form.put("cpub", CPub);

            // Both null and "" leave loginReq out of the form, because TextUtils.isEmpty treats
            // them the same.
            if (!TextUtils.isEmpty(loginReq)) {
                form.put("loginReq", loginReq);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:JSON异常", e);
            setLatestResult(new Result("IE1008"));
            return null;
        }

        return form;
    }

    /**
     * 申请证书步骤一
     *
     * @param username
     * @param newpin
     * @return
     */
    public Map<String, String> certBegin(@NonNull String username, @NonNull String subject,
                                         @NonNull String idType, @NonNull String idNum, @NonNull String newpin) {

        // form stays null unless username and newpin are non-empty and an algorithm and nonzero
        // key length are configured; each failure branch records IE1013, or IE1002 when the P10
        // cannot be generated.
        Map<String, String> form = null;

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(newpin)) {
            String alg = getCertAlgorithm();
            int keyLength = getCertKeyLength();

            if (!TextUtils.isEmpty(alg) && 0 != keyLength) {

                // The certificate CN is the username joined to the device identifier by "@", e.g.
                // user1 on a device whose identifier is D gives "user1@D".
                String CN = username.concat("@").concat(Util.getIdentifier(IMSSdk.mContext));
                String P10;

                form = new HashMap<>();
                form.put("username", username);

                // Paired mode yields a P10 and a protection public key, and both are sent;
                // certFinal later imports the matching p7dataenc, encprivatekey and tempukey from
                // the reply.
                if (isPairedCert()) {
                    /**
                     * 生成双证书请求
                     */
                    String[] returnObjects = infosecCert.createP10DoubleCert(CN, newpin, alg, keyLength);
                    P10 = returnObjects[0];
                    String protectionPubKey = returnObjects[1];

                    if (TextUtils.isEmpty(P10)) {
                        IMSSdk.mLogger.log(Level.SEVERE, "证书申请失败:生成P10失败", new String[]{username, alg, String.valueOf(keyLength)});
                        setLatestResult(new Result("IE1002"));
                        return null;
                    }
                    form.put("p10", P10);
                    form.put("protectionpubkey", protectionPubKey);
                } else {
                    /**
                     * 生成单证书请求
                     */
                    P10 = infosecCert.createP10Native(CN, newpin, alg, keyLength, false);

                    if (TextUtils.isEmpty(P10)) {
                        IMSSdk.mLogger.log(Level.SEVERE, "证书申请失败:生成P10失败", new String[]{username, alg, String.valueOf(keyLength)});
                        setLatestResult(new Result("IE1002"));
                        return null;
                    }

                    form.put("p10", P10);
                }

                // imei is only added once a P10 has been produced, since every P10 failure returns
                // before this point.
                form.put("imei", Util.getIdentifier(IMSSdk.mContext));

                // Each identity field is passed through sm2Encrypt separately, and a field whose
                // ciphertext comes back empty is left out of the form rather than failing the
                // request.
                String subjectCipher = sm2Encrypt(subject);
                if (!TextUtils.isEmpty(subjectCipher)) {
                    form.put("name", subjectCipher);
                }

                String idTypeCipher = sm2Encrypt(idType);
                if (!TextUtils.isEmpty(idTypeCipher)) {
                    form.put("idType", idTypeCipher);
                }

                String idNumCipher = sm2Encrypt(idNum);
                if (!TextUtils.isEmpty(idNumCipher)) {
                    form.put("idNo", idNumCipher);
                }

            } else {
                IMSSdk.mLogger.log(Level.SEVERE, "证书申请失败:没有正确配置证书算法或者密钥长度", new String[]{username, alg, String.valueOf(keyLength)});
                setLatestResult(new Result("IE1013"));
            }
        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "证书申请失败:参数不合法", new String[]{username});
            setLatestResult(new Result("IE1013"));
        }

        return form;
    }

    /**
     * 判断是否存在证书
     *
     * @param username
     * @return
     */
    public boolean certExist(@NonNull String username) {
        return infosecCert.checkCertExist(username);
    }

    /**
     * 证书申请步骤三
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */
    public Result certFinal(@NonNull String username, @NonNull String newpin, JSONObject result) {
        Result takeResult;

        try {
            // Step three of certBegin: a failed checkResponseData result is returned as is, and
            // nothing is imported.
            takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                return takeResult;
            }

            String P7B = result.getString("p7b");
            boolean importResult;

            // The paired import is used only when the reply carries p7dataenc and the local
            // configuration is paired; otherwise only p7b is imported under the username.
            if (result.has("p7dataenc") && isPairedCert()) {
                String certInfo = result.getString("p7dataenc");
                String signPrivateKey = result.getString("encprivatekey");
                String protectionCert = result.getString("tempukey");
                importResult = infosecCert.importDoubleCert(P7B, certInfo, signPrivateKey, protectionCert, username, newpin);
            } else {
                importResult = infosecCert.importCert(P7B, username);
            }

            // On a successful import the Result carries the server's own resultcode; a failed
            // import gives IE1003.
            takeResult = new Result(importResult ? result.getString("resultcode") : "IE1003");
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "证书申请失败:JSON异常", e);
            // The raw reply text is kept in the error Result so the failing payload can be
            // inspected.
            takeResult = new Result("IE1008", result.toString());
        }

        return takeResult;
    }

    /**
     * 获取服务器加密证书步骤一
     *
     * @param DN
     * @return
     */
    public Map<String, String> certForEnvelopBegin(@NonNull String DN) {
        Map<String, String> form;

        // An empty or null DN records IE1013 and returns null without building a form.
        if (!TextUtils.isEmpty(DN)) {

            form = new HashMap<>();
            form.put("dn", DN);
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));

        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器加密证书:参数不合法", new String[]{DN});
            form = null;
            setLatestResult(new Result("IE1013"));
        }

        return form;
    }

    /**
     * 获取服务器加密证书步骤三
     *
     * @param result
     * @return
     */
    public Result certForEnvelopFinal(JSONObject result) {
        Result takeResult;

        try {
            takeResult = checkResponseData(result);
            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                return takeResult;
            }

            // The server's encCert string is handed back through the result's description field,
            // so callers read the certificate from there.
            takeResult.setResultDesc(result.getString("encCert"));

        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器加密证书:JSON异常", e);
            takeResult = new Result("IE1008", result.toString());
        }

        return takeResult;
    }

    public boolean changePIN(@NonNull String username, @NonNull String oldpin, @NonNull String newpin) {
        return infosecCert.changePINNative(username, oldpin, newpin);
    }

    public boolean clearCertData(@NonNull String username) {
        return infosecCert.clearData(username);
    }

    /**
     * 企业协同证书步骤一
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */

    public Map<String, String> collaborateCertBegin(@NonNull String username, @NonNull String subject,
                                                    @NonNull String idType, @NonNull String idNum,
                                                    @NonNull String newpin, JSONObject result) {
        Map<String, String> form;

        try {
            // Second half of the collaborative P10 flow: it needs collaborateP10Begin to have
            // cached PUB_KEY_LABEL, HOMO_KEY_LABEL, COLLABORATE_SESSION and P10_REQ_INFO, and this
            // reply must carry the server's data for that session.
            Result takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                setLatestResult(takeResult);
                return null;
            }

            String keyLabel = (String) readCacheData("PUB_KEY_LABEL");
            // The homo key label was cached as a boxed long and is unboxed here; 0 means
            // collaborateP10Begin created no homo key.
            long homoKeyLabel = (long) readCacheData("HOMO_KEY_LABEL");
            byte[] session = (byte[]) readCacheData("COLLABORATE_SESSION");

            byte[] P10ReqInfo = (byte[]) readCacheData("P10_REQ_INFO");
            String finalPubKey = (String) readCacheData("FINAL_PUB_KEY");

            String SDRspData = result.getString("data");
            // The server's data, together with the cached session, key label and PIN, produces the
            // final data that makeSM2P10Native combines with the cached request info to form the
            // P10 sent to the server.
            String SDFinData = jointer.signFinalNative(null, keyLabel, homoKeyLabel, newpin, session, SDRspData, true);

            // The homo key is deleted once signing has finished. This happens only under the same
            // collaborative flag that created it and only for a nonzero label.
            if (isInfosecCollaborative() && 0 != homoKeyLabel) {
                jointer.deleteHomoKeyNative(homoKeyLabel);
            }

            String P10 = jointer.makeSM2P10Native(P10ReqInfo, SDFinData);

            /**
             * 提交服务器
             */
            form = new HashMap<>();
            form.put("username", username);
            form.put("p10", P10);
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));

            String subjectCipher = sm2Encrypt(subject);
            if (!TextUtils.isEmpty(subjectCipher)) {
                form.put("name", subjectCipher);
            }

            String idTypeCipher = sm2Encrypt(idType);
            if (!TextUtils.isEmpty(idTypeCipher)) {
                form.put("idType", idTypeCipher);
            }

            String idNumCipher = sm2Encrypt(idNum);
            if (!TextUtils.isEmpty(idNumCipher)) {
                form.put("idNo", idNumCipher);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "协同P10失败:JSON异常", e);
            setLatestResult(new Result("IE1008"));
            return null;
        }

        return form;
    }

    /**
     * 服务器协同证书申请步骤一
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */

    public Map<String, String> collaborateCertByServerBegin(@NonNull String username, String subject,
                                                    String idType, String idNum,
                                                    @NonNull String newpin, JSONObject result) {
        Map<String, String> form;

        try {
            // Server-driven variant: it uses the key label cached by collaborateP10ByServerBegin
            // and stores this reply's spub under SERVER_PUB_KEY, where collaborateCertFinal reads
            // it outside model 2.
            Result takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                setLatestResult(takeResult);
                return null;
            }

            String keyLabel = (String) readCacheData("PUB_KEY_LABEL");
            writeCacheData("SERVER_PUB_KEY", result.getString("spub"));

            String cdata = result.getString("cdata");
            // The server's cdata is processed locally with the cached key and the PIN; the output
            // replaces cdata in the form that goes back.
            String localSign = jointer.doSignForServerNative(null, keyLabel, newpin, cdata);

            /**
             * 提交服务器
             */
            form = new HashMap<>();
            form.put("username", username);
            form.put("cdata", localSign);
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));
            form.put("flag", "1");

            // subject, idType and idNum are not marked NonNull here; whenever sm2Encrypt returns
            // an empty value the field is omitted, as in certBegin.
            String subjectCipher = sm2Encrypt(subject);
            if (!TextUtils.isEmpty(subjectCipher)) {
                form.put("name", subjectCipher);
            }

            String idTypeCipher = sm2Encrypt(idType);
            if (!TextUtils.isEmpty(idTypeCipher)) {
                form.put("idType", idTypeCipher);
            }

            String idNumCipher = sm2Encrypt(idNum);
            if (!TextUtils.isEmpty(idNumCipher)) {
                form.put("idNo", idNumCipher);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "协同P10失败:JSON异常", e);
            setLatestResult(new Result("IE1008"));
            return null;
        }

        return form;
    }

    /**
     * 企业协同证书步骤三
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */
    public Result collaborateCertFinal(@NonNull String username, @NonNull String newpin, JSONObject result) {
        Result takeResult;

        try {
            takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                return takeResult;
            }

            String keyLabel = (String) readCacheData("PUB_KEY_LABEL");
            String serverPublicKey;
            // When genP10Model() returns 2, the server key comes from this reply's spub, and
            // optString yields "" instead of throwing if it is absent; in any other model the key
            // comes from the cache written earlier.
            if (IMSSdk.genP10Model() == 2) {
                serverPublicKey = result.optString("spub");
            } else {
                serverPublicKey = (String) readCacheData("SERVER_PUB_KEY");
            }

            String signCert = result.getString("p7b");
            boolean importResult;
            // The paired import follows a fixed order. The signing certificate is imported first,
            // then tempukey is Base64-decoded (no wrap) and decrypted with cdata, and the
            // encryption certificate import uses those decrypted bytes; if either import fails,
            // the method stops with IE1003 and a message that names the failed step.
            if (result.has("p7dataenc") && isPairedCert()) {
                String encCert = result.getString("p7dataenc");
                String encPriKey = result.getString("encprivatekey");
                String protectionCert = result.getString("tempukey");
                String cdata = result.getString("cdata");

                importResult = jointer.importHomoSignCertNative(signCert, username, newpin, keyLabel, serverPublicKey);
                if (!importResult) {
                    IMSSdk.mLogger.log(Level.SEVERE, "协同证书失败:导入协同签名证书失败", new String[]{signCert, encCert, protectionCert, cdata});
                    takeResult = new Result("IE1003", "导入协同签名证书失败");
                    return takeResult;
                }

                // 用签名证书解密传过来的临时解密密钥
                byte[] signCertTmpkeyBytes = jointer.decryptCipherNative(username, keyLabel, newpin, cdata, Base64.decode(protectionCert, Base64.NO_WRAP));
                // 导入加密证书
                importResult = jointer.importHomoEncCertNative(username, keyLabel, newpin, encCert, encPriKey, signCertTmpkeyBytes);
                if (!importResult) {

                    IMSSdk.mLogger.log(Level.SEVERE, "协同证书失败:导入协同加密证书失败", new String[]{signCert, encCert, protectionCert, cdata});
                    takeResult = new Result("IE1003", "导入协同加密证书失败");
                    return takeResult;
                }
            } else {
                importResult = jointer.importHomoSignCertNative(signCert, username, newpin, keyLabel, serverPublicKey);
            }

            // As in certFinal, success takes the server's resultcode and failure takes IE1003.
            takeResult = new Result(importResult ? result.getString("resultcode") : "IE1003");
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "协同证书失败:JSON异常", e);
            takeResult = new Result("IE1008", result.toString());
        }

        return takeResult;
    }

    /**
     * 企业协同P10步骤一
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */

    public Map<String, String> collaborateP10Begin(@NonNull String username, @NonNull String newpin, @Nullable String loginReq, JSONObject result) {
        Map<String, String> form;

        try {
            // Step one of the collaborative P10: every value cached below is read back by
            // collaborateCertBegin, so the two must run as a pair for the same user and PIN.
            Result takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                setLatestResult(takeResult);
                return null;
            }

            String serverPublicKey = result.getString("publickey");
            String keyPairID = username.concat("@").concat(Util.getIdentifier(IMSSdk.mContext));

            // Because a server public key is supplied, the native call also returns a third
            // element, the final public key, which is used for the request info and the signing
            // init.
            String[] returnObjects = jointer.genHomoP10PubKeyNative(newpin, serverPublicKey);
            String keyLabel = returnObjects[0];
            String CPub = returnObjects[1];
            String finalPubKey = returnObjects[2];

            writeCacheData("PUB_KEY_LABEL", keyLabel);
            writeCacheData("SERVER_PUB_KEY", serverPublicKey);
            writeCacheData("FINAL_PUB_KEY", finalPubKey);

            // homoKeyLabel stays 0 outside infosec collaborative mode, and 0 is still cached so
            // that collaborateCertBegin can skip deleting a key that was never created.
            long homoKeyLabel = 0;
            if (isInfosecCollaborative()) {
                homoKeyLabel = jointer.createHomoKeyNative(1024);
            }
            writeCacheData("HOMO_KEY_LABEL", homoKeyLabel);

            // The request info is built for username@identifier with the final public key and
            // cached raw, because collaborateCertBegin attaches the finished data to these same
            // bytes.
            byte[] P10ReqInfo = jointer.genSM2P10RequestInfoNative(keyPairID, finalPubKey, false);
            writeCacheData("P10_REQ_INFO", P10ReqInfo);

            // Returns two arrays: index 0 is the session, kept in the cache for signFinalNative,
            // and index 1 is the init data, sent as Base64 without line breaks in initdata.
            byte[][] returnData = jointer.signPlainInitNative(homoKeyLabel, P10ReqInfo, finalPubKey);
            byte[] session = returnData[0];
            byte[] SDInitData = returnData[1];
            writeCacheData("COLLABORATE_SESSION", session);

            /**
             * 提交服务器
             */
            form = new HashMap<>();
            form.put("username", username);
            form.put("initdata", Base64.encodeToString(SDInitData, Base64.NO_WRAP));
            // password is an InfosecOTP value seeded with the username and PIN at the current time
            // in whole seconds (milliseconds divided by 1000).
            form.put("password", new InfosecOTP().getOTP(username, newpin, "GUOMI", System.currentTimeMillis() / 1000, null, 6, 60));
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));

            if (!TextUtils.isEmpty(loginReq)) {
                form.put("loginReq", loginReq);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:JSON异常", e);
            setLatestResult(new Result("IE1008"));
            return null;
        }

        return form;
    }

    /**
     * 服务器协同P10步骤一
     *
     * @param username
     * @param newpin
     * @param result
     * @return
     */

    public Map<String, String> collaborateP10ByServerBegin(@NonNull String username, @NonNull String newpin, @Nullable String loginReq, JSONObject result) {
        Map<String, String> form;

        try {
            Result takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                setLatestResult(takeResult);
                return null;
            }

            // Unlike collaborateP10Begin, no request info, session or homo key is made here; the
            // key pair is generated without the server key, and the server key is only cached.
            String serverPublicKey = result.getString("publickey");

            String[] returnObjects = jointer.genHomoP10PubKeyNative(newpin, null);
            String keyLabel = returnObjects[0];
            String CPub = returnObjects[1];

            writeCacheData("PUB_KEY_LABEL", keyLabel);
            writeCacheData("SERVER_PUB_KEY", serverPublicKey);

            /**
             * 提交服务器
             */
            form = new HashMap<>();
            form.put("username", username);
            form.put("cpub", CPub);
            // The OTP seed is the username with "_COLLABORATIVE_OTP_SEED" appended (for example
            // "user1_COLLABORATIVE_OTP_SEED"), and the username takes the place the PIN has in
            // collaborateP10Begin, so this value does not depend on the PIN.
            form.put("num", new InfosecOTP().getOTP(username.concat("_").concat("COLLABORATIVE_OTP_SEED"), username, "GUOMI", System.currentTimeMillis() / 1000, null, 6, 60));
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));

            if (!TextUtils.isEmpty(loginReq)) {
                form.put("loginReq", loginReq);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:JSON异常", e);
            setLatestResult(new Result("IE1008"));
            return null;
        }

        return form;
    }

    /**
     * 使用证书解密数据
     *
     * @param username
     * @param newpin
     * @param plain
     * @param signatureFlag
     * @return
     */
    public byte[] decryptByCert(@NonNull String username, @NonNull String newpin, byte[] plain, boolean signatureFlag) {
        // The native call takes the PIN before the username, which is the reverse of this method's
        // parameter order.
        return infosecCert.certDecryptCipherNative(newpin, username, plain, signatureFlag);
    }

    /**
     * 获取证书释放摘要 step 1
     *
     * @param username
     * @param C1Base64
     * @return
     */
    public Map<String, String> decryptByCertCollaborativeBegin(String username, String C1Base64) {
        Map<String, String> form;

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(C1Base64)) {

            // The decoded C1 is cut to the bytes at indices 1 through 64, dropping the leading
            // byte; e.g. a 65-byte input yields 64 bytes, which are re-encoded as c1. copyOfRange
            // pads shorter inputs with zeros and throws on an empty one.
            byte[] C1Bytes = Base64.decode(C1Base64, Base64.NO_WRAP);
            C1Bytes = Arrays.copyOfRange(C1Bytes, 1, 65);
            if (null != C1Bytes && C1Bytes.length > 0) {

                form = new HashMap<>();
                form.put("username", username);
                form.put("imei", Util.getIdentifier(IMSSdk.mContext));
                form.put("c1", Base64.encodeToString(C1Bytes, Base64.NO_WRAP));
            } else {
                IMSSdk.mLogger.log(Level.SEVERE, "协同解密失败:解密C1失败", new String[]{username, C1Base64, Base64.encodeToString(C1Bytes, Base64.NO_WRAP)});
                setLatestResult(new Result("IE1062"));
                form = null;
            }
        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "协同解密失败:参数不合法", new String[]{username, C1Base64});
            setLatestResult(new Result("IE1013"));
            form = null;
        }

        return form;
    }

    /**
     * 获取证书释放摘要 step 3
     *
     * @param username
     * @param newpin
     * @param C1Base64
     * @param result
     * @return
     */
    public Result decryptByCertCollaborativeFinal(String username, String newpin, String C1Base64, JSONObject result) {
        Result takeResult;

        try {
            takeResult = checkResponseData(result);

            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                return takeResult;
            }

            byte[] C1Bytes = Base64.decode(C1Base64, Base64.NO_WRAP);
            // Step three drops only the leading byte and keeps all the rest, so the whole
            // remainder goes to the native decryption.
            C1Bytes = Arrays.copyOfRange(C1Bytes, 1, C1Bytes.length);

            String CData = result.getString("cdata");
            // The server's cdata and the trimmed C1 are decrypted together with the PIN; a null or
            // empty output becomes IE1062, and anything else is returned Base64-encoded in the
            // description.
            byte[] macData = jointer.decryptCipherNative(username, null, newpin, CData, C1Bytes);

            if (null != macData && macData.length > 0) {
                takeResult.setResultDesc(Base64.encodeToString(macData, Base64.NO_WRAP));
            } else {
                takeResult = new Result("IE1062");
            }

        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "协同解密失败:JSON异常", e);
            takeResult = new Result("IE1008", result.toString());
        }

        return takeResult;
    }

    /**
     * 删除证书（密钥对）
     *
     * @param username
     */
    public boolean deleteCert(@NonNull String username) {
        // An empty name or a missing certificate returns false without reaching the native delete.
        if (TextUtils.isEmpty(username)) return false;

        if (!certExist(username)) return false;

        return infosecCert.deleteCertNative(username);
    }

    /**
     * 使用证书加密数据
     *
     * @param username 证书别名
     * @param plain    明文
     */
    public byte[] encryptByCert(@NonNull String username, byte[] plain) {
        return infosecCert.certEncryptDataNative(username, plain);
    }

    /**
     * 获取证书字段，"\x" 转义的内容按 UTF-8 解码
     *
     * @param username
     * @param index
     * @return
     */
    public String getCertField(@NonNull String username, int index) {
        // The field is read from the Base64 DER of the user's certificate; if getCertString yields
        // null, that null is passed to the native call.
        String content = infosecCert.getCertInfoNative(getCertString(username), index);

        // Each "\x" escape is rewritten as "%" and URL-decoded as UTF-8, e.g. "\x41" becomes "%41"
        // and then "A"; URLDecoder also turns any "+" into a space. Content without "\x" is
        // returned untouched.
        if (!TextUtils.isEmpty(content) && content.contains("\\x")) {
            String contentTemp = content.replace("\\x", "%");
            try {
                content = URLDecoder.decode(contentTemp, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                content = null;
            }
        }

        return content;
    }

    /**
     * 获取证书公钥
     *
     * @param username
     * @return PEM格式的证书公钥
     */
    public String getCertPubKey(@NonNull String username) {
        return infosecCert.getPublicKey(username);
    }

    public String getCertString(@NonNull String username) {

        String certB64String = null;

        try {
            X509Certificate cert = infosecCert.getCert(username);
            // Returns null both when no certificate exists and when encoding fails, because the
            // exception is only printed.
            certB64String = null != cert ? Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP) : null;
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return certB64String;
    }

    // 获取加密证书
    public String getEncCert(@NonNull String username) {
        return infosecCert.getEncryptCertNative(username);
    }

    /**
     * 制作信封
     *
     * @param indata         输入数据
     * @param targetUserName 信封接收人
     * @param encryptFlag    是否加密
     * @return
     */
    public String makeEnvelop(@NonNull String username, @NonNull String targetUserName, boolean encryptFlag, @NonNull byte[] indata) {
        InfosecSign infosecSign = new InfosecSign();
        String envelope = infosecSign.makeEnvelopeNative(username, targetUserName, indata, encryptFlag);
        return envelope;
    }

    /**
     * 使用自定义证书制作信封
     *
     * @param indata 待加密数据
     * @return
     */
    public String makeEnvelopWithCert(@NonNull String username, @NonNull String password, @NonNull byte[] indata) {
        InfosecSign infosecSign = new InfosecSign();
        // Uses the same native call as makeEnvelopWithPubCert; only the value passed as the second
        // argument differs.
        String envelope = infosecSign.externalMakeEnvelopeNative(username, password, indata);
        return envelope;
    }

    /**
     * 使用自定义公钥证书制作信封
     *
     * @param pubKey 公钥证书
     * @param indata 待加密数据
     * @return
     */
    public String makeEnvelopWithPubCert(@NonNull String username, @NonNull String pubKey, @NonNull byte[] indata) {
        InfosecSign infosecSign = new InfosecSign();
        String envelope = infosecSign.externalMakeEnvelopeNative(username, pubKey, indata);
        return envelope;
    }

    /**
     * 签名信封（制作信封时使用）
     *
     * @param username
     * @param password
     * @param gesturePwd
     * @param indata
     * @return
     */
    public String makeSignedEnvelop(@NonNull String username, @NonNull String password, @NonNull String gesturePwd, byte[] indata, String id_num, @NonNull String targetCN) {
        InfosecSign infosecSign = new InfosecSign();
        String envelope;

        // In collaborative mode the shared Jointer is bound to this user before InfosecSign uses
        // it, so the signing side acts for the right user.
        if (isCollaborative()) {
            jointer.setUser(username);
            envelope = infosecSign.makeXTSignAndEnvelopeNative(password, username, gesturePwd, targetCN, indata, id_num, jointer);
        } else {
            envelope = infosecSign.makeSignAndEnvelopeNative(password, username, gesturePwd, targetCN, indata, id_num);
        }
        return envelope;

    }

    /**
     * 获取释放摘要 step 1
     *
     * @param username
     * @param envelop
     * @return
     */
    public Map<String, String> openCollaorativeEnvelopBegin(String username, String envelop) {
        Map<String, String> form;

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(envelop)) {

            // C1 is extracted from the envelope natively; an empty result records IE1020 and
            // returns null.
            String C1Base64 = jointer.PKCS7GetC1WithEnvelopeNative(username, envelop);

            if (TextUtils.isEmpty(C1Base64)) {
                IMSSdk.mLogger.log(Level.SEVERE, "协同解密信封失败:解密C1失败", new String[]{username, envelop, C1Base64});
                setLatestResult(new Result("IE1020"));
                return null;
            }

            form = new HashMap<>();
            form.put("username", username);
            form.put("imei", Util.getIdentifier(IMSSdk.mContext));
            form.put("c1", C1Base64);

        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "协同解密信封失败:参数不合法", new String[]{username, envelop});
            setLatestResult(new Result("IE1013"));
            form = null;
        }

        return form;
    }

    /**
     * 获取释放摘要 step 3
     *
     * @param username
     * @param pin
     * @param envelop
     * @param result
     * @return
     */
    public Result openCollaorativeEnvelopFinal(String username, String pin, String envelop, JSONObject result) {
        Result takeResult;

        try {
            takeResult = checkResponseData(result);
            if (!TextUtils.equals("000000", takeResult.getResultID())) {
                return takeResult;
            }

            String CData = result.getString("cdata");
            // The PIN, the envelope and the server's cdata together yield the content, which is
            // returned Base64-encoded in the description.
            byte[] macData = jointer.PKCS7DecryptWithPINNative(username, pin, envelop, CData);

            takeResult.setResultDesc(Base64.encodeToString(macData, Base64.NO_WRAP));
        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "协同解密信封失败:JSON异常", e);
            takeResult = new Result("IE1008", result.toString());
        }

        return takeResult;
    }

    /**
     * 解开信封（解开信封时使用）
     *
     * @param username
     * @param gesturePwd
     * @param indata
     * @return
     */
    public byte[] openEnvelop(@NonNull String username, @NonNull String gesturePwd, boolean encryptFlag, @NonNull String indata) {
        InfosecSign infosecSign = new InfosecSign();

        // The native call takes the gesture password before the username.
        byte[] content = infosecSign.openEnvelopeNative(gesturePwd, username, indata, encryptFlag);

        return content;
    }

    /**
     * 使用自定义私钥解开信封
     *
     * @param username
     * @param priKey
     * @param gesturePwd
     * @param indata
     * @return
     */
    public byte[] openEnvelopWithPriKey(@NonNull String username, @NonNull String priKey, @NonNull String gesturePwd, @NonNull String indata) {
        InfosecSign infosecSign = new InfosecSign();

        byte[] content = infosecSign.externalOpenEnvelopeNative(username, priKey, gesturePwd, indata);

        return content;
    }

    /**
     * 获取服务器公钥
     *
     * @param username
     * @return
     */
    public Map<String, String> serverPubKeyBegin(@NonNull String username, @Nullable String loginReq) {
        Map<String, String> form;

        // Requires a non-empty username and a collaborative configuration; otherwise IE1013 is
        // recorded.
        if (!TextUtils.isEmpty(username) && isCollaborative()) {

            String alg = getCertAlgorithm();
            // Algorithm names ending in "rsa" or "RSA" are rejected with IE1047; the check is
            // case-sensitive, so a mixed-case ending such as "Rsa" passes.
            if (alg.endsWith("rsa") || alg.endsWith("RSA")) {
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:错误的算法", new String[]{username, alg});
                setLatestResult(new Result("IE1047"));
                return null;
            }

            String imei = Util.getIdentifier(IMSSdk.mContext);

            form = new HashMap<>();
            form.put("username", username);
            form.put("isnew", "1");
            form.put("imei", imei);

            if (!TextUtils.isEmpty(loginReq)) {
                form.put("loginReq", loginReq);
            }
        } else {
            IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:参数不合法", new String[]{username});
            form = null;
            setLatestResult(new Result("IE1013"));
        }

        return form;
    }


    public Map<String, String> statusOnLineBegin(@NonNull String username) {
        Map<String, String> params;
        // An empty username records IE1013 and returns null; otherwise the form holds the username
        // and device identifier.
        if (TextUtils.isEmpty(username)) {
            IMSSdk.mLogger.log(Level.SEVERE, "获取状态失败:参数不合法", new String[]{username});
            params = null;
            setLatestResult(new Result("IE1013"));
        } else {
            params = new HashMap<>();
            params.put("username", username);
            params.put("imei", Util.getIdentifier(IMSSdk.mContext));
        }

        return params;
    }

    public Result statusOnLineFinal(JSONObject result) {
        Result statusResult;

        try {
            statusResult = checkResponseData(result);
            if (!TextUtils.equals("000000", statusResult.getResultID())) {
                return statusResult;
            }

            // A missing or non-integer certstate raises JSONException and ends as IE1008 carrying
            // the raw reply.
            int status = result.getInt("certstate");
            // certstate 1, 3, 4 and 6 map to IE1022, IE1023, IE1024 and IE1025; any other value,
            // e.g. 2, returns the successful checked result unchanged.
            switch (status) {
                case 3:
                    statusResult = new Result("IE1023");
                    break;
                case 4:
                    statusResult = new Result("IE1024");
                    break;
                case 6:
                    statusResult = new Result("IE1025");
                    break;
                case 1:
                    statusResult = new Result("IE1022");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();

            IMSSdk.mLogger.log(Level.SEVERE, "获取状态失败:JSON异常", e);
            statusResult = new Result("IE1008", result.toString());
        }

        return statusResult;
    }

    /**
     * 验证证书PIN
     *
     * @param username
     * @param pin
     * @return
     */
    public int verifyPIN(@NonNull String username, @NonNull String pin) {
        // The native integer result is returned as is.
        return infosecCert.checkPINNative(username, pin);
    }
}
