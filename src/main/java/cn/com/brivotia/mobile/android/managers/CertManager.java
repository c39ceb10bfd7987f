/*
 * Provides certificate operations: requesting and updating certificates, verifying and changing
 * the PIN, local or server-assisted decryption, and digital envelopes. Each comes in a callback
 * form and a blocking form, both built on one IMSCertAction. Networked steps follow one pattern.
 * An IMSCertAction Begin method builds the POST parameters or returns null, and on null its latest
 * result is reported. Otherwise the reply from "/" + APP_NAME + path goes to the matching Final
 * method. Certificate requests branch on whether the certificate is collaborative and on
 * genP10Model, chaining up to three requests. The isUpdate field, set by the request and update
 * entry points, picks the /cert/updateCert or /cert/requestCert endpoint.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSCertAction;
import cn.com.brivotia.mobile.android.IMSError;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.net.NetworkInterface.NetworkCallback;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.result.Result.ResultListener;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * 证书模块<br/>包括申请证书，验证PIN码，签名等功能。
 */
@Keep
public class CertManager {
    /**
     * Handles the local key, certificate and PIN work and builds and parses the server messages
     * for this manager. Its getLatestResult explains why a Begin call returned null.
     */
    private IMSCertAction imsCertAction;
    /**
     * Chooses the certificate endpoint: true posts to /cert/updateCert, false to
     * /cert/requestCert. requestCert and requestCertWithAuth clear it and updateCert sets it
     * before doGetCert runs. In the callback chains it is read only when the flow reaches the
     * certificate step, so the value held at that moment is the one used.
     */
    private boolean isUpdate;

    /**
     * The context goes straight to IMSCertAction. The other managers created in this class are
     * built on IMSSdk.mContext instead.
     */
    public CertManager(Context context) {
        imsCertAction = new IMSCertAction(context);
    }

    /**
     * Final step of the locally generated P10 flow (genP10Model 0). collaborateCertBegin turns the
     * getSignedValNew reply (req) plus the identity fields into parameters, and the endpoint
     * isUpdate selects is called. The filtered reply then goes to collaborateCertFinal with the
     * same userName and tempPin.
     */
    private void collaborateCert(@NonNull final String userName, @NonNull final String realName,
                                 @NonNull final String idType, @NonNull final String idNo, @NonNull final String tempPin,
                                 @NonNull JSONObject req,
                                 final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.collaborateCertBegin(userName, realName, idType, idNo, tempPin, req);
        // A null map means IMSCertAction refused to build the request, so no request is sent and
        // the listener gets its latest result instead.
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        String path = isUpdate ? "/cert/updateCert" : "/cert/requestCert";
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat(path), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                // A network failure ends the chain here with IE1028 and the error text as
                // description; nothing is retried.
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "协同证书失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                // The reply is passed through decodeFilter before IMSCertAction reads it.
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.collaborateCertFinal(userName, tempPin, resp));
            }
        });
    }

    /**
     * Final step of the server-generated P10 flow (genP10Model 1). The initP10 reply becomes req
     * for collaborateCertByServerBegin, and the request always goes to /cert/associateRequestCert,
     * whatever isUpdate holds. The reply finishes in collaborateCertFinal, the same finisher the
     * local P10 flow uses.
     */
    private void collaborateCertByServer(@NonNull final String userName, final String realName, final String idType, final String idNo,
                                         @NonNull final String tempPin, @NonNull JSONObject req, final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.collaborateCertByServerBegin(userName, realName, idType, idNo, tempPin, req);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/cert/associateRequestCert"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "协同证书失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.collaborateCertFinal(userName, tempPin, resp));
            }
        });
    }

    /**
     * First hop after the key exchange when genP10Model is 0. collaborateP10Begin builds
     * parameters from the genenrateKey reply (resp), userName, password and authCode, then
     * /user/getSignedValNew is called. The identity fields are not sent here; they are only
     * carried forward to collaborateCert.
     */
    private void collaborateP10(@NonNull final String userName, @NonNull final String realName,
                                @NonNull final String idType, @NonNull final String idNo, @NonNull final String password, String authCode,
                                @NonNull JSONObject resp,
                                final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.collaborateP10Begin(userName, password, authCode, resp);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                // Chains on instead of answering, so the listener is answered only by
                // collaborateCert. The password travels on as collaborateCert's tempPin.
                collaborateCert(userName, realName, idType, idNo, password, resp, resultListener);
            }

            @Override
            public void onFailed(@NonNull final String errMsg) {
                // A failed getSignedValNew call reports IE1028, and collaborateCert is never
                // reached.
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "协同P10失败:".concat(errMsg));
            }
        });
    }

    /**
     * Second hop when genP10Model is 1. collaborateP10ByServerBegin builds parameters from the
     * genenrateKey reply, /user/initP10 is posted, and the filtered reply is handed to
     * collaborateCertByServer, which makes the certificate request.
     */
    private void collaborateP10ByServer(@NonNull final String userName, final String realName, final String idType, final String idNo,
                                        @NonNull final String password, final String authCode, @NonNull JSONObject req,
                                        final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.collaborateP10ByServerBegin(userName, password, authCode, req);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/initP10"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                collaborateCertByServer(userName, realName, idType, idNo, password, resp, resultListener);
            }

            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "协同P10失败:".concat(errMsg));
            }
        });
    }

    /**
     * Path for genP10Model 2. A single /cert/associateRequestCertOptimize call replaces the
     * separate P10 and certificate round trips. No identity fields are sent, and the reply goes
     * straight to collaborateCertFinal.
     */
    private void collaborateP10ByServerOptimize(@NonNull final String userName, @NonNull final String tempPin, String authCode, @NonNull JSONObject req,
                                                final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.associateRequestCertOptimizeBegin(userName, tempPin, authCode, req);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/cert/associateRequestCertOptimize"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, " 服务端产生P10（优化）失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.collaborateCertFinal(userName, tempPin, resp));
            }
        });
    }

    /**
     * Server-assisted decryption for collaborative certificates. decryptByCertCollaborativeBegin
     * builds parameters from the ciphertext, and /user/getDecryptData answers.
     * decryptByCertCollaborativeFinal combines that reply with the password and the original
     * ciphertext. Network failures report IE1029, unlike the IE1028 of the certificate flows.
     */
    private void decryptByCertCollaborative(final String userName, final String password, final String encryptData, final ResultListener resultListener) {
        Map<String, String> params = imsCertAction.decryptByCertCollaborativeBegin(userName, encryptData);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getDecryptData"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1029", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器加密证书失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.decryptByCertCollaborativeFinal(userName, password, encryptData, resp));
            }
        });
    }

    /**
     * Dispatcher shared by requestCert, requestCertWithAuth and updateCert. Collaborative
     * certificates first fetch server key material from /user/genenrateKey, then branch on
     * genP10Model. Other certificates post certBegin's parameters to the endpoint isUpdate selects
     * and finish in certFinal. authCode is null except when called from requestCertWithAuth.
     */
    private void doGetCert(@NonNull final String userName, final String realName,
                           final String idType, final String idNo, @NonNull final String tempPin,
                           final String authCode, @NonNull final ResultListener resultListener) {
        if (imsCertAction.isCollaborative()) {
            Map<String, String> params = imsCertAction.serverPubKeyBegin(userName, authCode);
            if (params == null) {
                resultListener.handleResult(imsCertAction.getLatestResult());
                return;
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/genenrateKey"), params, new NetworkCallback<JSONObject>() {
                @Override
                public void onSucceed(@NonNull JSONObject resp) {
                    resp = super.decodeFilter(resp);
                    // genP10Model is read only after the key reply arrives, so the mode in force
                    // at that moment decides the branch. For example, a value of 2 sends resp to
                    // collaborateP10ByServerOptimize and skips the separate certificate request.
                    int genP10Method = imsCertAction.genP10Model();
                    if (genP10Method == 0) {
                        collaborateP10(userName, realName, idType, idNo, tempPin, authCode, resp, resultListener);
                    } else if (genP10Method == 1) {
                        collaborateP10ByServer(userName, realName, idType, idNo, tempPin, authCode, resp, resultListener);
                    } else if (genP10Method == 2) {
                        collaborateP10ByServerOptimize(userName, tempPin, authCode, resp, resultListener);
                    } else {
                        // An unknown mode discards the successful key reply and answers IE1013,
                        // the same code used for empty input.
                        resultListener.handleResult(new Result("IE1013"));
                    }
                }

                @Override
                public void onFailed(@NonNull final String errMsg) {
                    Result result = new Result("IE1028", errMsg);
                    resultListener.handleResult(result);
                    IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:".concat(errMsg));
                }
            });
            // The collaborative request completes later in its callback. Without this return, the
            // non-collaborative request below would also be sent and the listener answered twice.
            return;
        }
        // Non-collaborative path: all identity fields and the PIN go into one request. certBegin
        // returning null ends the flow with IMSCertAction's latest result.
        Map<String, String> params = imsCertAction.certBegin(userName, realName, idType, idNo, tempPin);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        String path = isUpdate ? "/cert/updateCert" : "/cert/requestCert";
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat(path), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1028", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "申请证书失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                // certFinal, not collaborateCertFinal, finishes the non-collaborative request.
                resultListener.handleResult(imsCertAction.certFinal(userName, tempPin, resp));
            }
        });
    }

    /**
     * Blocking helper for collaborative envelopes. openCollaorativeEnvelopBegin builds parameters
     * from the envelope, and /user/getDecryptData is posted synchronously.
     * openCollaorativeEnvelopFinal combines the reply with the password and the envelope. Any
     * exception becomes IE1015 carrying the exception. Both openEnvelop forms call it, so the post
     * runs on whichever thread called openEnvelop.
     */
    private Result openEnvelopWithCollaborative(String userName, String password, String envPackage) {
        Result result;
        try {
            Map<String, String> params = imsCertAction.openCollaorativeEnvelopBegin(userName, envPackage);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getDecryptData"), params);
            result = imsCertAction.openCollaorativeEnvelopFinal(userName, password, envPackage, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * 修改PIN码
     */
    public void changePIN(@NonNull final String userName, @NonNull final String oldTempPin, @NonNull final String newTempPin, final ResultListener resultListener) {
        // Emptiness and certificate existence are checked before verifyPIN, which repeats the same
        // checks. Because verifyPIN answers before returning, the whole change runs on the calling
        // thread.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(oldTempPin) || TextUtils.isEmpty(newTempPin)) {
            resultListener.handleResult(new Result("IE1013"));
        } else if (!isCertExist(userName)) {
            resultListener.handleResult(new Result("IE1005"));
        } else {
            verifyPIN(userName, oldTempPin, new ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (TextUtils.equals("000000", result.getResultID())) {
                        // The old PIN is passed again even though it was just verified. On success
                        // the verify result (000000) is forwarded. On false, IMSError's code,
                        // message and detail are logged and IE1012 is returned.
                        if (imsCertAction.changePIN(userName, oldTempPin, newTempPin)) {
                            resultListener.handleResult(result);
                        } else {
                            IMSSdk.mLogger.log(Level.SEVERE, "修改PIN失败:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                            resultListener.handleResult(new Result("IE1012"));
                        }
                    } else {
                        resultListener.handleResult(result);
                    }
                }
            });

        }
    }

    /**
     * 清除缓存的证书数据。<br/>
     */
    public boolean clearCertData(@NonNull String userName) {
        return imsCertAction.clearCertData(userName);
    }

    /**
     * 本地使用加密密钥解密数据
     *
     * @param userName   账号
     * @param tempPin    PIN码
     * @param useSignCert 是否使用签名证书
     * @param encrydata  加密数据
     * @param resultListener  回调
     */
    public void decryptByCert(@NonNull final String userName, @NonNull final String tempPin, final boolean useSignCert,
                              final String encrydata, @NonNull final ResultListener resultListener) {
        // Verifies the PIN first and then decrypts. With useSignCert true, collaborative
        // certificates go to the server through decryptByCertCollaborative and others decrypt
        // locally with flag true. With useSignCert false, isPairedCert must hold, otherwise the
        // answer is IE1056. encrydata is decoded as Base64 without line wrapping.
        verifyPIN(userName, tempPin, new ResultListener() {
            @Override
            public void handleResult(Result result) {
                // Any verify failure, such as IE1013, IE1005, IE1010, IE1045, IE1044 or a failed
                // lock result, is forwarded unchanged.
                if(!TextUtils.equals("000000",result.getResultID())){
                    resultListener.handleResult(result);
                    return;
                }
                if(useSignCert){
                    if (imsCertAction.isCollaborative()) {
                        decryptByCertCollaborative(userName, tempPin, encrydata, resultListener);
                    } else {
                        byte[] bytes = imsCertAction.decryptByCert(userName, tempPin, Base64.decode(encrydata, Base64.NO_WRAP), true);
                        // The success Result from verifyPIN is reused, so the ID stays 000000 and
                        // only the description changes to the Base64 (NO_WRAP) plaintext.
                        result.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                        resultListener.handleResult(result);
                    }
                }else{
                    if(imsCertAction.isPairedCert()){
                        byte[] bytes = imsCertAction.decryptByCert(userName, tempPin, Base64.decode(encrydata, Base64.NO_WRAP), false);
                        result.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                        resultListener.handleResult(result);
                    }else{
                        Result notPairedCertResult = new Result("IE1056");
                        resultListener.handleResult(notPairedCertResult);
                    }
                }
            }
        });
    }

    /**
     * 删除证书
     */
    public boolean deleteCert(@NonNull String userName) {
        return imsCertAction.deleteCert(userName);
    }

    /**
     * 使用某人的证书加密数据
     *
     * @param userName 用户名
     * @param plain    待加密数据
     * @return 加密成功返回密文, 参数为空时返回null
     */
    public byte[] encryptByCert(@NonNull String userName, byte[] plain) {
        // Empty userName or plain (null or zero length) returns null before IMSCertAction is
        // called, so null is the failure signal here.
        if (TextUtils.isEmpty(userName) || plain == null || plain.length <= 0) {
            return null;
        }
        return imsCertAction.encryptByCert(userName, plain);
    }

    /**
     * 获取证书Base64<br/>
     */
    public String getCert(@NonNull String userName) {
        return imsCertAction.getCertString(userName);
    }

    /**
     * 获取指定证书字段信息
     *
     * @param userName 用户名
     * @param id       要获取的字段id
     * @return 获取到的字段信息
     */
    public String getCertField(@NonNull String userName, int id) {
        // id is passed through unchanged; its meaning belongs to IMSCertAction.getCertField.
        return imsCertAction.getCertField(userName, id);
    }

    /**
     * 获取数字信封加密证书<br/>
     */
    public void getCertForEnvelop(@NonNull final String userName, @NonNull final ResultListener resultListener) {
        // Fetches the envelope encryption certificate for userName from the server.
        // certForEnvelopBegin builds parameters, /envelope/getEncCert is posted, and
        // certForEnvelopFinal turns the filtered reply into the result. Network failures report
        // IE1029 with the error text.
        Map<String, String> params = imsCertAction.certForEnvelopBegin(userName);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/envelope/getEncCert"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1029", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器加密证书失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.certForEnvelopFinal(resp));
            }
        });
    }

    /**
     * 获取证书公钥
     *
     * @param userName 用户名
     */
    public String getCertPubKey(@NonNull String userName) {
        return imsCertAction.getCertPubKey(userName);
    }

    /**
     * 获取某人在线情况
     */
    public void getStatusOnLine(@NonNull final String userName, @NonNull final ResultListener resultListener) {
        // Same Begin, post and Final pattern against /user/getUserState. Network failures become
        // IE1029 with the error text.
        Map<String, String> params = imsCertAction.statusOnLineBegin(userName);
        if (params == null) {
            resultListener.handleResult(imsCertAction.getLatestResult());
            return;
        }
        NetworkInterface networkInterface = IMSSdk.networkInterface;
        networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getUserState"), params, new NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull final String errMsg) {
                Result result = new Result("IE1029", errMsg);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取状态失败:".concat(errMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject resp) {
                resp = super.decodeFilter(resp);
                resultListener.handleResult(imsCertAction.statusOnLineFinal(resp));
            }
        });
    }

    /**
     * 判断证书是否存在<br/>
     */
    public boolean isCertExist(@NonNull String userName) {
        return imsCertAction.certExist(userName);
    }

    /**
     * 使用收信人的证书对消息进行加密，形成数字信封
     *
     * @param userName    用户名
     * @param certInfo    证书信息
     * @param useSignCert 是否使用签名证书
     * @param plain       待加密的消息
     * @return 返回制作好的数字信封
     */
    public String makeEnvelop(@NonNull String userName, @NonNull String certInfo, boolean useSignCert, @NonNull byte[] plain) {
        // Four-argument form: the sender's userName and useSignCert go to IMSCertAction together
        // with the recipient certificate. Unlike the three-argument makeEnvelop, it makes no
        // emptiness checks of its own.
        return imsCertAction.makeEnvelop(userName, certInfo, useSignCert, plain);
    }

    /**
     * 用私钥签名并加壳
     *
     * @param userName       用户账号
     * @param tempPin        PIN码
     * @param toRecverCer    对方证书信息
     * @param content        加密前的明文
     * @param symmAlgo       加密算法
     * @param resultListener 回调
     */
    public void makeSignedEnvelop(@NonNull final String userName, @NonNull final String tempPin, @NonNull final String toRecverCer, final byte[] content,
                                  @NonNull final String symmAlgo, @NonNull final ResultListener resultListener) {
        // All six inputs are checked before the PIN. Any empty string or empty content answers
        // IE1013 synchronously.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin) || TextUtils.isEmpty(toRecverCer) || content == null || content.length <= 0 || TextUtils.isEmpty(symmAlgo)) {
            resultListener.handleResult(new Result("IE1013"));
        } else {
            // The PIN is checked through a separate CertManager built on IMSSdk.mContext. Its
            // verifyPIN answers before returning, so the callback below runs on the thread that
            // called makeSignedEnvelop.
            CertManager certManager = new CertManager(IMSSdk.mContext);
            certManager.verifyPIN(userName, tempPin, new ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (TextUtils.equals("000000", result.getResultID())) {
                        // A new worker thread is started for each call, so the envelope is built
                        // off the caller's thread and the result comes back through mHandler.
                        final HandlerThread thread = new HandlerThread("makeSignedEnvelop");
                        thread.start();

                        // The no-argument Handler binds to the current thread's Looper, here the
                        // caller's thread, so that thread needs a Looper and the listener is
                        // answered on it. An empty envelope maps to IE1021; otherwise the answer
                        // is 000000 with the envelope as description.
                        final Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(@NonNull Message msg) {
                                super.handleMessage(msg);
                                String envp = (String) msg.obj;
                                if (TextUtils.isEmpty(envp)) {
                                    resultListener.handleResult(new Result("IE1021"));
                                } else {
                                    resultListener.handleResult(new Result("000000", envp));
                                }
                            }
                        };

                        // This Handler runs on the worker's Looper. sendEmptyMessage(0) triggers
                        // one run of the callback, which builds the envelope with the sm3 digest
                        // and posts the string to mHandler as msg.obj. Returning false lets the
                        // Handler's own handleMessage run as well.
                        new Handler(thread.getLooper(), new Handler.Callback() {
                            @Override
                            public boolean handleMessage(@NonNull Message msg) {
                                String envelop = imsCertAction.makeSignedEnvelop(userName, tempPin, toRecverCer, content, "sm3", symmAlgo);
                                Message.obtain(mHandler, 0, envelop).sendToTarget();
                                return false;
                            }
                        }).sendEmptyMessage(0);
                    } else {
                        resultListener.handleResult(result);
                    }
                }
            });
        }
    }

    /**
     * 用网证签名并加壳
     *
     * @param userName           用户账号
     * @param tempPin            PIN码
     * @param toRecverCer        加密证书
     * @param content            明文
     * @param symmAlgo           加密算法
     * @param resultListener 回调
     */
    public void makeSignedEnvelopForNetSign(@NonNull final String userName, @NonNull final String tempPin, @NonNull final String toRecverCer,
                                            final byte[] content, @NonNull final String symmAlgo, final @NonNull ResultListener resultListener) {
        // Signs content through SignManager in mode 1, then wraps the Base64-decoded signature in
        // an envelope for toRecverCer using symmAlgo. A failed sign result is forwarded unchanged.
        // On success the same Result keeps its ID, and its description becomes the envelope, which
        // is null if makeEnvelop rejects its inputs.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin) || TextUtils.isEmpty(toRecverCer) || content == null || content.length <= 0 || TextUtils.isEmpty(symmAlgo)) {
            resultListener.handleResult(new Result("IE1013"));
        } else {
            new SignManager(IMSSdk.mContext).sign(userName, tempPin, content, 1, new ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (TextUtils.equals("000000", result.getResultID())) {
                        byte[] bytes = Base64.decode(result.getResultDesc(), Base64.NO_WRAP);
                        String packagedData = makeEnvelop(toRecverCer, symmAlgo, bytes);
                        result.setResultDesc(packagedData);
                    }
                    resultListener.handleResult(result);
                }
            });
        }
    }

    /**
     * 打开数字信封
     *
     * @param userName   用户账号
     * @param tempPin    用于解密的PIN码
     * @param useSignCert 是否使用签名证书解密
     * @param envpack    数字信封
     */
    public void openEnvelop(@NonNull final String userName, @NonNull final String tempPin, final boolean useSignCert, @NonNull final String envpack,
                            @NonNull final ResultListener resultListener) {
        // Works like decryptByCert but opens an envelope. With useSignCert true, collaborative
        // certificates go to openEnvelopWithCollaborative and others open locally with flag true.
        // With useSignCert false, a paired certificate is required, otherwise IE1056. The
        // plaintext comes back as Base64 (NO_WRAP) in the description.
        verifyPIN(userName, tempPin, new ResultListener() {
            @Override
            public void handleResult(Result result) {
                if(!TextUtils.equals("000000",result.getResultID())){
                    resultListener.handleResult(result);
                    return;
                }

                if (useSignCert) {
                    if (imsCertAction.isCollaborative()) {
                        // openEnvelopWithCollaborative is blocking, so this branch posts to the
                        // server on the thread that called openEnvelop rather than through a
                        // network callback.
                        resultListener.handleResult(openEnvelopWithCollaborative(userName, tempPin, envpack));
                    } else {
                        byte[] bytes = imsCertAction.openEnvelop(userName, tempPin, true, envpack);
                        result.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                        resultListener.handleResult(result);
                    }
                }else{
                    if(imsCertAction.isPairedCert()){
                        byte[] bytes = imsCertAction.openEnvelop(userName, tempPin, false, envpack);
                        result.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                        resultListener.handleResult(result);
                    }else{
                        Result notPairedCertResult = new Result("IE1056");
                        resultListener.handleResult(notPairedCertResult);
                    }
                }
            }
        });
    }
    /**
     * 使用加密密钥解密信封数据
     *
     * @param userName   用户账号
     * @param tempPin    用于解密的PIN码
     * @param envpack    数字信封
     */
    public byte[] openEnvelopWithKey(@NonNull String userName, @NonNull String tempPin, @NonNull String encPriKey, @NonNull String envpack) {
        // No verifyPIN call is made here; the supplied encPriKey and tempPin go straight to
        // IMSCertAction.openEnvelopWithPriKey, which returns the plaintext bytes.
        return imsCertAction.openEnvelopWithPriKey(userName,tempPin,encPriKey,envpack);
    }

    /**
     * 申请证书<br/>
     */
    public void requestCert(@NonNull final String userName, @NonNull final String realName,
                            @NonNull final String idType, @NonNull final String idNo,
                            @NonNull final String tempPin, @NonNull final ResultListener resultListener) {
        // Cleared before dispatch so that the certificate step posts to /cert/requestCert.
        isUpdate = false;
        final TokenManager tokenManager = new TokenManager(IMSSdk.mContext);
        // A token seed is needed first unless getSignAndTokenMode() is 0 or the seed already
        // exists. requestSeed uses the same tempPin, and a failed seed result is returned instead
        // of a certificate request. No PIN verification is made.
        if (imsCertAction.getSignAndTokenMode() == 0
                || tokenManager.isSeedExist(userName)) {
            doGetCert(userName, realName, idType, idNo, tempPin, null, resultListener);
        } else {
            tokenManager.requestSeed(userName, tempPin, new ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (TextUtils.equals("000000", result.getResultID())) {
                        doGetCert(userName, realName, idType, idNo, tempPin, null, resultListener);
                    } else {
                        resultListener.handleResult(result);
                    }
                }
            });
        }
    }

    /**
     * 授权码申请证书
     *
     * @param userName 用户名
     * @param tempPin  申请证书过程中使用的用户密码
     * @param authCode 授权码
     */
    public void requestCertWithAuth(@NonNull final String userName, @NonNull final String tempPin,
                                    final String authCode, @NonNull final ResultListener resultListener) {
        // Uses the same seed check as requestCert. The identity fields are passed as null and
        // authCode is forwarded to serverPubKeyBegin and the P10 steps.
        isUpdate = false;
        final TokenManager tokenManager = new TokenManager(IMSSdk.mContext);
        if (imsCertAction.getSignAndTokenMode() == 0 || tokenManager.isSeedExist(userName)) {
            doGetCert(userName, null, null, null, tempPin, authCode, resultListener);
        } else {
            tokenManager.requestSeed(userName, tempPin, new ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (TextUtils.equals("000000", result.getResultID())) {
                        doGetCert(userName, null, null, null, tempPin, authCode, resultListener);
                    } else {
                        resultListener.handleResult(result);
                    }
                }
            });
        }
    }

    /**
     * 更新证书
     */
    public void updateCert(@NonNull final String userName, @NonNull final String realName, @NonNull final String idType, @NonNull final String idNo,
                           @NonNull final String tempPin, @NonNull final ResultListener resultListener) {
        // Set before verifyPIN so that doGetCert posts to /cert/updateCert. Unlike requestCert,
        // the PIN must verify and no seed check is made.
        isUpdate = true;
        verifyPIN(userName, tempPin, new ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    doGetCert(userName, realName, idType, idNo, tempPin, null, resultListener);
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * 验证pin码
     */
    public void verifyPIN(@NonNull final String userName, @NonNull String tempPin, @NonNull ResultListener resultListener) {
        // Answers through the listener before returning, on the calling thread, and the other
        // callback methods rely on that. imsCertAction.verifyPIN returns 10000 on success, a
        // positive remaining count on a wrong PIN, 0 once attempts are used up, and a negative
        // value otherwise. For example, a return of 3 gives IE1010 with description "3".
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin)) {
            resultListener.handleResult(new Result("IE1013"));
        } else if (!isCertExist(userName)) {
            resultListener.handleResult(new Result("IE1005"));
        } else {
            int verifyResult = imsCertAction.verifyPIN(userName, tempPin);
            // 10000 must be tested first because it is also greater than 0. Tested later, a
            // correct PIN would be reported as IE1010 with description "10000".
            if (10000 == verifyResult) {
                resultListener.handleResult(new Result("000000"));
            } else if (verifyResult > 0) {
                //显示剩余次数
                IMSSdk.mLogger.log(Level.SEVERE, "尝试验证PIN,但验证失败", new String[]{userName, String.valueOf(verifyResult)});
                resultListener.handleResult(new Result("IE1010", String.valueOf(verifyResult)));
            } else if (verifyResult == 0) { //验证次数达到上限
                // At zero remaining attempts, the user is locked through UserManager. An already
                // locked user and a successful lock both answer IE1045; a failed lock forwards
                // UserManager's own result.
                final UserManager userManager = new UserManager(IMSSdk.mContext);
                boolean isLocked = userManager.isLocked(userName);
                if (isLocked) { //该用户已经被锁，直接返回IE1045错误
                    IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定", userName);
                    resultListener.handleResult(new Result("IE1045"));
                } else {//未被锁定，执行锁定功能，锁定成功返回IE1045,锁定失败返回相应结果
                    Result result = userManager.lockUser(userName);
                    if (TextUtils.equals("000000", result.getResultID())) {
                        IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定", userName);
                        resultListener.handleResult(new Result("IE1045"));
                    } else {
                        IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,但用户锁定失败", userName);
                        resultListener.handleResult(result);
                    }
                }
            } else {
                // For negative codes, IMSError's static code, message and detail are logged with
                // the user and IE1044 is returned.
                IMSSdk.mLogger.log(Level.SEVERE, "验证PIN码时发生错误", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                resultListener.handleResult(new Result("IE1044"));
            }
        }
    }

    /**
     * 本地使用加密密钥解密数据
     *
     * @param userName   账号
     * @param tempPin    PIN码
     * @param useSignCert 是否使用签名证书
     * @param encrydata  加密数据
     * @return 解密结果，成功时结果描述为Base64编码的原文
     */
    public Result decryptByCert(@NonNull String userName, @NonNull String tempPin, boolean useSignCert, String encrydata) {
        // Blocking form of the callback decryptByCert, with the same branching. The collaborative
        // branch posts synchronously, and its exceptions come back as IE1015.
        Result verifyPinResult = verifyPIN(userName, tempPin);

        if(!TextUtils.equals("000000",verifyPinResult.getResultID())){
            return verifyPinResult;
        }else{
            if(useSignCert){
                if (imsCertAction.isCollaborative()) {
                    Result result = decryptByCertCollaborative(userName, tempPin, encrydata);
                    return result;
                } else {
                    byte[] bytes = imsCertAction.decryptByCert(userName, tempPin, Base64.decode(encrydata, Base64.NO_WRAP), true);
                    verifyPinResult.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return verifyPinResult;
                }
            }else{
                if(imsCertAction.isPairedCert()){
                   byte[] bytes = imsCertAction.decryptByCert(userName, tempPin, Base64.decode(encrydata, Base64.NO_WRAP), false);
                    verifyPinResult.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return verifyPinResult;
                }else{
                    Result notPairedCertResult = new Result("IE1056");
                    return notPairedCertResult;
                }
            }
        }
    }

    /**
     * 使用收信人的证书对消息进行加密，形成数字信封
     *
     * @param certInfo 证书信息
     * @param symmAlgo 对称加密算法
     * @param plain    待加密的消息
     * @return 返回制作好的数字信封，参数为空时返回null
     */
    public String makeEnvelop(@NonNull String certInfo,
                              @NonNull String symmAlgo, @NonNull byte[] plain) {
        // Rejects empty certInfo, symmAlgo or plain with null. makeSignedEnvelopForNetSign uses
        // this overload, so an empty signature leaves a null description there.
        if (TextUtils.isEmpty(certInfo) || TextUtils.isEmpty(symmAlgo) || plain == null || plain.length <= 0)
            return null;
        return imsCertAction.makeEnvelopWithCert(certInfo, symmAlgo, plain);
    }

    /**
     * 打开数字信封
     *
     * @param userName   用户名
     * @param tempPin    用于解密的PIN码
     * @param useSignCert 是否使用签名证书解密
     * @param envpack    数字信封
     * @return 返回解密的原文
     */
    public Result openEnvelop(@NonNull String userName, @NonNull String tempPin, boolean useSignCert, @NonNull String envpack) {
        // Blocking form of the callback openEnvelop. A failed verify result is returned as is.
        // Otherwise the success result carries the Base64 plaintext, or
        // openEnvelopWithCollaborative's own result for collaborative signing certificates.
        Result verifyPinResult = verifyPIN(userName, tempPin);
        if(!TextUtils.equals("000000",verifyPinResult.getResultID())){
            return verifyPinResult;
        }else{
            if(useSignCert){
                if (imsCertAction.isCollaborative()) {
                    Result normalResult = openEnvelopWithCollaborative(userName, tempPin, envpack);
                    return normalResult;
                }else{
                    byte[] bytes = imsCertAction.openEnvelop(userName, tempPin, true, envpack);
                    verifyPinResult.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return verifyPinResult;
                }
            }else{
                if(imsCertAction.isPairedCert()){
                    byte[] bytes = imsCertAction.openEnvelop(userName, tempPin, false, envpack);
                    verifyPinResult.setResultDesc(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return verifyPinResult;
                }else{
                    Result notPairedCertResult = new Result("IE1056");
                    return notPairedCertResult;
                }
            }
        }
    }

    /**
     * 更新证书
     */
    public Result updateCert(@NonNull String userName, @NonNull String realName, @NonNull String idType, @NonNull String idNo,
                             @NonNull String tempPin) {
        // Set before doGetCert so that the non-collaborative and locally generated P10 paths post
        // to /cert/updateCert.
        isUpdate = true;
        Result verifyResult = verifyPIN(userName, tempPin);
        if (!TextUtils.equals("000000", verifyResult.getResultID())) {
            return verifyResult;
        } else {
            return this.doGetCert(userName, realName, idType, idNo, tempPin, null);
        }
    }

    /**
     * 申请证书(协同，同步)
     */
    private Result collaborateCert(@NonNull String userName, @NonNull String realName, @NonNull String idType,
                                   @NonNull String idNo, @NonNull String tempPin, @NonNull JSONObject req) {
        // Blocking certificate step for genP10Model 0. It catches nothing, so exceptions reach its
        // only caller, the blocking collaborateP10, which turns them into IE1015.
        Map<String, String> params = imsCertAction.collaborateCertBegin(userName, realName, idType, idNo, tempPin, req);
        if (params == null) {
            return imsCertAction.getLatestResult();
        }
        // The endpoint comes from isUpdate. The reply goes through the network interface's
        // decodeFilter before collaborateCertFinal reads it.
        JSONObject resp = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat(isUpdate ? "/cert/updateCert" : "/cert/requestCert"), params);
        return imsCertAction.collaborateCertFinal(userName, tempPin, IMSSdk.networkInterface.decodeFilter(resp));
    }

    /**
     * 申请证书(服务器产生秘钥)
     */
    private Result collaborateCertByServer(@NonNull String userName, @NonNull String realName, @NonNull String idType,
                                           @NonNull String idNo, @NonNull String tempPin, @NonNull JSONObject resp) {
        // Blocking form of the server P10 certificate step. The initP10 reply in resp is consumed
        // by collaborateCertByServerBegin, and the variable is then reused for the
        // /cert/associateRequestCert reply. Exceptions become IE1015.
        Result result;
        try {
            Map<String, String> params = imsCertAction.collaborateCertByServerBegin(userName, realName, idType, idNo, tempPin, resp);
            if (params == null) {
                return imsCertAction.getLatestResult();
            } else {
                NetworkInterface networkInterface = IMSSdk.networkInterface;
                resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/cert/associateRequestCert"), params);
                result = imsCertAction.collaborateCertFinal(userName, tempPin, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * 申请证书(P10)
     */
    private Result collaborateP10(@NonNull String userName, @NonNull String realName, @NonNull String idType,
                                  @NonNull String idNo, @NonNull String tempPin, String authCode, @NonNull JSONObject resp) {
        // Blocking form for genP10Model 0. It posts to /user/getSignedValNew, then hands that
        // reply to the blocking collaborateCert; an exception from either step is caught here as
        // IE1015.
        Result result;
        try {
            Map<String, String> params = imsCertAction.collaborateP10Begin(userName, tempPin, authCode, resp);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params);
            result = collaborateCert(userName, realName, idType, idNo, tempPin, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * 申请证书（服务器产生P10）
     */
    private Result collaborateP10ByServer(@NonNull String userName, @NonNull String realName, @NonNull String idType,
                                          @NonNull String idNo, @NonNull String tempPin, String authCode, @NonNull JSONObject resp) {
        // Blocking form for genP10Model 1: /user/initP10, then collaborateCertByServer, with
        // exceptions mapped to IE1015.
        Result result;
        try {
            Map<String, String> params = imsCertAction.collaborateP10ByServerBegin(userName, tempPin, authCode, resp);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/initP10"), params);
            result = collaborateCertByServer(userName, realName, idType, idNo, tempPin, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * 服务端产生P10优化方式
     */
    private Result collaborateP10ByServerOptimize(@NonNull String userName, @NonNull String tempPin, String authCode, @NonNull JSONObject resp) {
        // Blocking form for genP10Model 2: one /cert/associateRequestCertOptimize call, finished
        // by collaborateCertFinal.
        Result result;
        try {
            Map<String, String> params = imsCertAction.associateRequestCertOptimizeBegin(userName, tempPin, authCode, resp);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/cert/associateRequestCertOptimize"), params);
            result = imsCertAction.collaborateCertFinal(userName, tempPin, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * Blocking server-assisted decryption through /user/getDecryptData. Exceptions become IE1015
     * instead of the IE1029 the callback form reports for network failures.
     */
    private Result decryptByCertCollaborative(String userName, String password, String encryptData) {
        try {
            Map<String, String> params = imsCertAction.decryptByCertCollaborativeBegin(userName, encryptData);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getDecryptData"), params);
            return imsCertAction.decryptByCertCollaborativeFinal(userName, password, encryptData, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取数字信封加密证书<br/>
     */
    public Result getCertForEnvelop(@NonNull String userName) {
        // Blocking form of getCertForEnvelop. A null parameter map returns IMSCertAction's latest
        // result, and exceptions become IE1015.
        try {
            Map<String, String> params = imsCertAction.certForEnvelopBegin(userName);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/envelope/getEncCert"), params);
            return imsCertAction.certForEnvelopFinal(resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取某人在线情况
     */
    public Result getStatusOnLine(@NonNull String userName) {
        // Blocking form of getStatusOnLine with the same null-map and IE1015 handling.
        try {
            Map<String, String> params = imsCertAction.statusOnLineBegin(userName);
            if (params == null) {
                return imsCertAction.getLatestResult();
            }
            NetworkInterface networkInterface = IMSSdk.networkInterface;
            JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getUserState"), params);
            return imsCertAction.statusOnLineFinal(resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 用私钥签名并加壳
     *
     * @param userName    用户账号
     * @param tempPin     PIN码
     * @param toRecverCer 对方证书信息
     * @param content     加密前的明文
     * @param symmAlgo    加密算法
     */
    public Result makeSignedEnvelop(@NonNull String userName, @NonNull String tempPin, @NonNull String toRecverCer,
                                    byte[] content, @NonNull String symmAlgo) {
        // Checks inputs, verifies the PIN and builds the signed envelope with the sm3 digest on
        // the calling thread. On success the verify result carries the envelope as description.
        // The ID stays 000000 even for an empty envelope, whereas the callback form maps an empty
        // envelope to IE1021.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin) || TextUtils.isEmpty(toRecverCer) || content == null || content.length <= 0 || TextUtils.isEmpty(symmAlgo)) {
            return new Result("IE1013");
        } else {
            Result verifyPinResult = verifyPIN(userName, tempPin);
            if (TextUtils.equals("000000", verifyPinResult.getResultID())) {
                String signedEnvelop = imsCertAction.makeSignedEnvelop(userName, tempPin, toRecverCer, content, "sm3", symmAlgo);
                verifyPinResult.setResultDesc(signedEnvelop);
            }
            return verifyPinResult;
        }
    }

    /**
     * 用网证签名并加壳
     *
     * @param userName    用户账号
     * @param tempPin     PIN码
     * @param toRecverCer 加密证书
     * @param content     明文
     * @param symmAlgo    加密算法
     */
    public Result makeSignedEnvelopForNetSign(@NonNull String userName, @NonNull String tempPin, @NonNull String toRecverCer,
                                              byte[] content, @NonNull String symmAlgo) {
        // Blocking form of makeSignedEnvelopForNetSign: SignManager.sign in mode 1, then the
        // Base64-decoded signature is wrapped by the three-argument makeEnvelop.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin) || TextUtils.isEmpty(toRecverCer) || content == null || content.length <= 0 || TextUtils.isEmpty(symmAlgo)) {
            return new Result("IE1013");
        } else {
            SignManager signManager = new SignManager(IMSSdk.mContext);
            Result signResult = signManager.sign(userName, tempPin, content, 1);
            if (TextUtils.equals("000000", signResult.getResultID())) {
                byte[] bytes = Base64.decode(signResult.getResultDesc(), Base64.NO_WRAP);
                String packagedData = makeEnvelop(toRecverCer, symmAlgo, bytes);
                signResult.setResultDesc(packagedData);
            }
            return signResult;
        }
    }

    /**
     * 修改PIN码
     */
    public Result changePIN(@NonNull String userName, @NonNull String oldTempPin, @NonNull String newTempPin) {
        // Blocking form of changePIN: empty input gives IE1013, a missing certificate IE1005, and
        // a verify failure is passed through. A failed change returns IE1012 after IMSError is
        // logged.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(oldTempPin) || TextUtils.isEmpty(newTempPin)) {
            return new Result("IE1013");
        } else if (!isCertExist(userName)) {
            return new Result("IE1005");
        } else {
            Result verifyResult = verifyPIN(userName, oldTempPin);
            if (TextUtils.equals("000000", verifyResult.getResultID())) {
                boolean changePIN = imsCertAction.changePIN(userName, oldTempPin, newTempPin);
                if (changePIN) {
                    return verifyResult;
                }
                IMSSdk.mLogger.log(Level.SEVERE, "修改PIN失败:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                return new Result("IE1012");
            } else {
                return verifyResult;
            }
        }
    }

    /**
     * 申请证书<br/>
     */
    public Result requestCert(@NonNull String userName, String realName, String idType, String idNo, @NonNull String tempPin) {
        // Clears isUpdate, then applies the same seed check as the callback form, using the result
        // that tokenManager.requestSeed returns.
        isUpdate = false;
        TokenManager tokenManager = new TokenManager(IMSSdk.mContext);
        if (imsCertAction.getSignAndTokenMode() == 0 || tokenManager.isSeedExist(userName)) {
            return doGetCert(userName, realName, idType, idNo, tempPin, null);
        } else {
            Result seedApplyResult = tokenManager.requestSeed(userName, tempPin);
            if (TextUtils.equals("000000", seedApplyResult.getResultID())) {
                return doGetCert(userName, realName, idType, idNo, tempPin, null);
            } else {
                return seedApplyResult;
            }
        }
    }

    /**
     * 申请证书<br/>
     */
    private Result doGetCert(@NonNull String userName, @NonNull String realName, @NonNull String idType, @NonNull String idNo, @NonNull String tempPin, String authCode) {
        // Blocking dispatcher with the same branching as the callback doGetCert. The genenrateKey
        // reply is passed on as received, and any exception reaching this level becomes IE1015.
        Result result;
        try {
            if (imsCertAction.isCollaborative()) {
                Map<String, String> params = imsCertAction.serverPubKeyBegin(userName, authCode);
                // A null parameter map returns the latest result before any request is sent.
                if (params == null) return imsCertAction.getLatestResult();
                NetworkInterface networkInterface = IMSSdk.networkInterface;
                JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/genenrateKey"), params);
                int genp10Method = imsCertAction.genP10Model();
                if (genp10Method == 0) {//本地产生P10
                    result = collaborateP10(userName, realName, idType, idNo, tempPin, authCode, resp);
                } else if (genp10Method == 1) {//服务器产生P10
                    result = collaborateP10ByServer(userName, realName, idType, idNo, tempPin, authCode, resp);
                } else if (genp10Method == 2) { // 服务器产生p10(优化方法)
                    result = collaborateP10ByServerOptimize(userName, tempPin, authCode, resp);
                } else {
                    result = new Result("IE1013");
                }
            } else {
                Map<String, String> params = imsCertAction.certBegin(userName, realName, idType, idNo, tempPin);
                if (params == null) return imsCertAction.getLatestResult();
                String path = isUpdate ? "/cert/updateCert" : "/cert/requestCert";
                NetworkInterface networkInterface = IMSSdk.networkInterface;
                JSONObject resp = networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat(path), params);
                result = imsCertAction.certFinal(userName, tempPin, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new Result("IE1015", e);
        }
        return result;
    }

    /**
     * 验证pin码
     */
    public Result verifyPIN(@NonNull String userName, @NonNull String tempPin) {
        // Blocking form of the callback verifyPIN with the same mapping: 10000 gives 000000, a
        // positive count gives IE1010 with the count, 0 leads to locking and IE1045, and a
        // negative value gives IE1044.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(tempPin)) {
            return new Result("IE1013");
        } else if (!isCertExist(userName)) {
            return new Result("IE1005");
        } else {
            int verifyResult = imsCertAction.verifyPIN(userName, tempPin);
            if (10000 == verifyResult) {
                return new Result("000000");
            } else if (verifyResult > 0) {
                //显示剩余次数
                IMSSdk.mLogger.log(Level.SEVERE, "尝试验证PIN,但验证失败", new String[]{userName, String.valueOf(verifyResult)});
                return new Result("IE1010", String.valueOf(verifyResult));
            } else if (verifyResult == 0) { //验证次数达到上限
                final UserManager userManager = new UserManager(IMSSdk.mContext);
                boolean isLocked = userManager.isLocked(userName);
                if (isLocked) { //该用户已经被锁，直接返回IE1045错误
                    IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定", userName);
                    return new Result("IE1045");
                } else {//未被锁定，执行锁定功能，锁定成功返回IE1045,锁定失败返回相应结果
                    Result result = userManager.lockUser(userName);
                    if (TextUtils.equals("000000", result.getResultID())) {
                        IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定", userName);
                        return new Result("IE1045");
                    } else {
                        IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,但用户锁定失败", userName);
                        return result;
                    }
                }
            } else {
                IMSSdk.mLogger.log(Level.SEVERE, "验证PIN码时发生错误", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                return new Result("IE1044");
            }
        }
    }
}
