/*
 * Signs caller data with a user's certificate and checks signatures, either locally or through
 * HTTP posts to paths under IMSSdk.APP_NAME. Each signing entry point checks in a fixed order: it
 * rejects empty input, then requires a certificate for the user, then runs a CertManager PIN
 * check, and signs only when that check returns "000000". IMSSignAction.isCollaborative() chooses
 * between two signing routes. One is a begin, post to /user/getSignedValNew, final exchange that
 * shares one Jointer and one IMSSignAction across its steps; the other is a single local call. The
 * online verification methods follow the same begin, post, final order.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSCertAction;
import cn.com.brivotia.mobile.android.IMSError;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.IMSSignAction;
import cn.com.brivotia.mobile.android.Jointer;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.result.Result.ResultListener;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

@Keep
public class SignManager {

    /**
     * Used only to build CertManager instances and the per-call IMSSignAction instances inside the
     * signing methods.
     */
    private Context mContext;
    /**
     * Used by the verification methods; each signing helper creates its own local IMSSignAction,
     * which shadows this field.
     */
    private IMSSignAction imsSignAction;

    /**
     * Builds both action objects at once from the same context. The certificate action field is
     * declared further down but is assigned here, so every signing method can call certExist on
     * it.
     */
    public SignManager(Context context) {
        this.mContext = context;
        imsSignAction = new IMSSignAction(context);
        imsCertAction = new IMSCertAction(context);
    }

    /**
     * Used only for the certExist check that each signing entry point runs before it asks for the
     * PIN.
     */
    private IMSCertAction imsCertAction;

    /**
     * Callback form of signing. An empty name, PIN or data gives IE1013, and a missing certificate
     * gives IE1005. Only after both checks is the PIN verified, so the PIN is never checked for a
     * user who has no certificate.
     */
    public void sign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final ResultListener resultListener) {
        // TextUtils.isEmpty treats null and "" alike, so a null name or PIN also ends here despite
        // the @NonNull marks. plain.length <= 0 catches a zero-length array.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || plain == null || plain.length <= 0) {
            resultListener.handleResult(new Result("IE1013"));
            return;
        }

        if (!imsCertAction.certExist(userName)) {
            resultListener.handleResult(new Result("IE1005"));
            return;
        }

        CertManager certManager = new CertManager(mContext);
        // Signing starts inside the PIN callback, so it runs only after verification has reported.
        // Any result other than "000000", such as a wrong PIN, is passed to the caller unchanged.
        certManager.verifyPIN(userName, PIN, new ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    doSign(userName, PIN, plain, plainType, resultListener);
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * Same flow as the callback sign, but hands hashAlg on to doHashSign. hashAlg itself is not
     * checked for emptiness here.
     */
    public void signHash(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final String hashAlg, @NonNull final ResultListener resultListener) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || plain == null || plain.length <= 0) {
            resultListener.handleResult(new Result("IE1013"));
            return;
        }

        if (!imsCertAction.certExist(userName)) {
            resultListener.handleResult(new Result("IE1005"));
            return;
        }
        CertManager certManager = new CertManager(mContext);
        certManager.verifyPIN(userName, PIN, new ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    doHashSign(userName, PIN, plain, plainType, hashAlg, resultListener);
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * Blocking twin of the callback sign. verifyPIN returns its Result directly, and that Result
     * is returned as it is when it is not "000000". On the collaborative route, the calling thread
     * also waits for the HTTP post to return.
     */
    public Result sign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || plain == null || plain.length <= 0) {
            return new Result("IE1013");
        }

        if (!imsCertAction.certExist(userName)) {
            return new Result("IE1005");
        }

        CertManager certManager = new CertManager(mContext);
        Result verifyResult = certManager.verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", verifyResult.getResultID())) {
            return doSign(userName, PIN, plain, plainType);
        }
        return verifyResult;
    }


    /**
     * Blocking twin of the callback signHash, with the same order of checks and the same codes.
     */
    public Result signHash(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final String hashAlg) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || plain == null || plain.length <= 0) {
            return new Result("IE1013");
        }

        if (!imsCertAction.certExist(userName)) {
            return new Result("IE1005");
        }

        CertManager certManager = new CertManager(mContext);
        Result verifyResult = certManager.verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", verifyResult.getResultID())) {
            return doHashSign(userName, PIN, plain, plainType, hashAlg);
        }
        return verifyResult;
    }

    /**
     * 带令牌的签名
     *
     * @param selectedItemsString 所选证书的 itemCode 列表json串
     */
    public Result signWithToken(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final long tokenId, @NonNull final String selectedItemsString) {
        // A tokenId of 0 counts as missing and gives IE1013, like an empty name or empty data.
        // selectedItemsString is not checked here and goes straight to doSignWithToken.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || plain == null || plain.length <= 0 || 0 == tokenId) {
            return new Result("IE1013");
        }

        if (!imsCertAction.certExist(userName)) {
            return new Result("IE1005");
        }

        CertManager certManager = new CertManager(mContext);
        Result verifyResult = certManager.verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", verifyResult.getResultID())) {
            return doSignWithToken(userName, PIN, plain, plainType, tokenId, selectedItemsString);
        }

        return verifyResult;
    }


    /**
     * 带令牌的在线验签
     *
     * @param userName            用户名
     * @param plain               原始数据
     * @param tokenId             令牌ID
     * @param selectedItemsString 所选证书的 itemCode 列表json串
     */
    public Result verifyWithTokenOnLine(@NonNull final String userName, @NonNull final String signedData
            , @NonNull final String plain, @NonNull final String PIN, @NonNull final String tokenId, @NonNull final String selectedItemsString) {
        // This method runs no input checks of its own. verifyWithTokenBegin builds the request
        // map, and a null map ends the call with whatever getLatestResult reports. An exception
        // from the post or from verifyFinal becomes IE1015, carrying the exception.
        try {
            Map<String, String> params = imsSignAction.verifyWithTokenBegin(userName, signedData, plain, PIN, tokenId, selectedItemsString);
            if (null == params) {
                return imsSignAction.getLatestResult();
            }

            // For example, with APP_NAME "ims" the request goes to "/ims/sign/verifyTokenAndSign".
            // The response JSON goes straight to verifyFinal.
            JSONObject verifyJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/verifyTokenAndSign"), params);

            return imsSignAction.verifyFinal(verifyJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 内码签名验签方法 带证书
     *
     * @param signedData 内码签名的数据
     * @return true/false
     */
    public boolean attachVerifyLocal(@NonNull String signedData) {

        // Purely local check with no network. The boolean from IMSSignAction is returned
        // unchanged, so the caller gets no error code.
        return imsSignAction.attachVerifyLocal(signedData);
    }

    /**
     * 内码签名验签方法 带证书
     *
     * @param signedData 内码签名的数据
     */
    public void attachVerifyOnLine(@NonNull String signedData, @NonNull final ResultListener resultListener) {
        // A null params map ends the call before any request is made, and the listener receives
        // getLatestResult instead.
        Map<String, String> params = imsSignAction.attachVerifyBegin(signedData);
        if (null == params) {
            resultListener.handleResult(imsSignAction.getLatestResult());
            return;
        }
        // A transport failure is reported as IE1042 with the error message, and it is logged after
        // the listener has been called.
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/attachedVerify"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String errorMessage) {
                Result result = new Result("IE1042", errorMessage);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "attach验签失败:".concat(errorMessage));
            }

            @Override
            public void onSucceed(@NonNull JSONObject networkJsonObject) {
                // The raw response first passes through the callback's inherited decodeFilter,
                // then verifyFinal turns it into the Result for the listener.
                JSONObject verifyJsonObject = super.decodeFilter(networkJsonObject);
                resultListener.handleResult(SignManager.this.imsSignAction.verifyFinal(verifyJsonObject));
            }
        });
    }

    /**
     * 内码签名验签方法 带证书
     *
     * @param signedData 内码签名的数据
     */
    public Result attachVerifyOnLine(@NonNull String signedData) {
        // Blocking form: the httpPost overload without a callback returns the response JSON, which
        // goes to verifyFinal with no decodeFilter step. Any exception becomes IE1015.
        try {
            Map<String, String> params = imsSignAction.attachVerifyBegin(signedData);
            if (null == params) {
                return imsSignAction.getLatestResult();
            }

            JSONObject verifyJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/attachedVerify"), params);
            return imsSignAction.verifyFinal(verifyJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 外码签名验签方法 带证书
     *
     * @param signature 外码签名数据
     * @param plain     原始数据
     */
    public boolean detachVerifyLocal(@NonNull String signature, @NonNull byte[] plain) {
        // Detached check: the signature and the original bytes are passed separately, while
        // attachVerifyLocal takes only the signed data.
        return imsSignAction.detachVerifyLocal(signature, plain);
    }

    /**
     * 外码签名验签方法 带证书
     *
     * @param signature 外码签名数据
     * @param plain     原始数据
     */
    public void detachVerifyOnLine(@NonNull String signature, @NonNull String plain, @NonNull final ResultListener resultListener) {
        // Same begin, post, final shape as the callback attachVerifyOnLine, but it posts to
        // /sign/detachedVerify and takes plain as a String rather than as bytes.
        Map<String, String> params = imsSignAction.detachVerifyBegin(signature, plain);
        if (null == params) {
            resultListener.handleResult(imsSignAction.getLatestResult());
            return;
        }
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/detachedVerify"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String errorMessage) {
                Result result = new Result("IE1042", errorMessage);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "detach验签失败:".concat(errorMessage));
            }

            @Override
            public void onSucceed(@NonNull JSONObject networkJsonObject) {
                // decodeFilter is applied before verifyFinal, just as in the attached callback.
                JSONObject verifyJsonObject = super.decodeFilter(networkJsonObject);
                resultListener.handleResult(SignManager.this.imsSignAction.verifyFinal(verifyJsonObject));
            }
        });
    }

    /**
     * 外码签名验签方法 带证书
     *
     * @param signature 外码签名数据
     * @param plain     原始数据
     */
    public Result detachVerifyOnLine(@NonNull String signature, @NonNull String plain) {
        // Blocking detached check: a null map returns getLatestResult, and an exception from the
        // post or from verifyFinal becomes IE1015.
        try {
            Map<String, String> params = imsSignAction.detachVerifyBegin(signature, plain);
            if (null == params) {
                return imsSignAction.getLatestResult();
            }

            JSONObject verifyJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/detachedVerify"), params);
            return imsSignAction.verifyFinal(verifyJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 原文验签方法 不关联证书链
     *
     * @param cert      验签证书
     * @param plainData 原文
     * @param signData  签名数据
     */
    public boolean rawVerifyLocal(@NonNull String cert, @NonNull byte[] plainData, @NonNull String signData) {
        // The verifying certificate is passed in explicitly instead of being looked up for a user.
        return imsSignAction.rawVerifyLocal(cert, plainData, signData);
    }

    /**
     * 原文验签方法 不关联证书链
     *
     * @param cert      验签证书
     * @param plainData 原文
     * @param signData  签名数据
     */
    public void rawVerifyOnLine(@NonNull String cert, @NonNull String plainData, @NonNull String signData, @NonNull final ResultListener resultListener) {
        // The request map holds the certificate, the original text and the signature. Failures
        // follow the same IE1042 and logging pattern as the other callback verifications.
        Map<String, String> params = imsSignAction.rawVerifyBegin(cert, plainData, signData);
        if (null == params) {
            resultListener.handleResult(imsSignAction.getLatestResult());
            return;
        }
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/rawVerify"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String errorMessage) {
                Result result = new Result("IE1042", errorMessage);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "raw验签失败:".concat(errorMessage));
            }

            @Override
            public void onSucceed(@NonNull JSONObject networkJsonObject) {
                JSONObject verifyJsonObject = super.decodeFilter(networkJsonObject);
                resultListener.handleResult(SignManager.this.imsSignAction.verifyFinal(verifyJsonObject));
            }
        });
    }

    /**
     * 原文验签方法 不关联证书链
     *
     * @param cert      验签证书
     * @param plainData 原文
     * @param signData  签名数据
     */
    public Result rawVerifyOnLine(@NonNull String cert, @NonNull String plainData, @NonNull String signData) {
        // Blocking raw check that posts to /sign/rawVerify. Results and errors are handled as in
        // the other blocking verifications.
        try {
            Map<String, String> params = imsSignAction.rawVerifyBegin(cert, plainData, signData);
            if (null == params) {
                return imsSignAction.getLatestResult();
            }

            JSONObject verifyJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/sign/rawVerify"), params);
            return imsSignAction.verifyFinal(verifyJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    //region private method

    private void doSign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final ResultListener resultListener) {
        // A fresh IMSSignAction is made for each call and captured by the callback. So
        // collaborateSignBegin, getLatestResult and collaborateSignFinal for one request all act
        // on the same instance, apart from the shared field.
        final IMSSignAction imsSignAction = new IMSSignAction(mContext);
        if (imsSignAction.isCollaborative()) {
            // The Jointer handed to collaborateSignBegin must be the very object later passed to
            // collaborateSignFinal, which is why it is final and captured by the callback.
            final Jointer jointer = new Jointer();
            // false is passed as the begin flag here; doHashSign passes true for the same
            // argument.
            Map<String, String> params = imsSignAction.collaborateSignBegin(userName, plain, false, jointer);
            if (null == params) {
                resultListener.handleResult(imsSignAction.getLatestResult());
                return;
            }
            IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
                @Override
                public void onFailed(@NonNull String errorMessage) {
                    // A network failure while signing maps to IE1007, the same code as a failed
                    // local signature. The verification callbacks use IE1042 instead.
                    Result result = new Result("IE1007", errorMessage);
                    resultListener.handleResult(result);
                    IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMessage));
                }

                @Override
                public void onSucceed(@NonNull JSONObject networkJsonObject) {
                    // The response is run through decodeFilter before collaborateSignFinal
                    // receives it along with the PIN, the plain data and the plain type.
                    JSONObject signJsonObject = super.decodeFilter(networkJsonObject);
                    Result signResult = imsSignAction.collaborateSignFinal(userName, PIN, plain, plainType, signJsonObject, jointer);
                    resultListener.handleResult(signResult);
                }
            });
        } else {
            // Local route: an empty or null Base64 string is the failure signal, and the detail
            // text comes from a new IMSError's toString. On success the Result carries "000000"
            // with the Base64 signature.
            String base64SignData = imsSignAction.sign(userName, PIN, plain, plainType);
            if (TextUtils.isEmpty(base64SignData)) {
                String errorMsg = new IMSError().toString();
                IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMsg));
                resultListener.handleResult(new Result("IE1007", errorMsg));
            } else {
                resultListener.handleResult(new Result("000000", base64SignData));
            }
        }
    }

    /**
     * Mirrors the callback doSign, but sets the begin flag to true. hashAlg reaches only the local
     * signHash call, because the collaborative begin and final calls take no algorithm argument.
     */
    private void doHashSign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final String hashAlg, @NonNull final ResultListener resultListener) {
        final IMSSignAction imsSignAction = new IMSSignAction(mContext);
        if (imsSignAction.isCollaborative()) {
            final Jointer jointer = new Jointer();
            Map<String, String> params = imsSignAction.collaborateSignBegin(userName, plain, true, jointer);
            if (null == params) {
                resultListener.handleResult(imsSignAction.getLatestResult());
                return;
            }
            IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
                @Override
                public void onFailed(@NonNull String errorMessage) {
                    Result result = new Result("IE1007", errorMessage);
                    resultListener.handleResult(result);
                    IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMessage));
                }

                @Override
                public void onSucceed(@NonNull JSONObject networkJsonObject) {
                    JSONObject signJsonObject = super.decodeFilter(networkJsonObject);
                    Result signResult = imsSignAction.collaborateSignFinal(userName, PIN, plain, plainType, signJsonObject, jointer);
                    resultListener.handleResult(signResult);
                }
            });
        } else {
            // hashAlg is passed here along with the plain type, so the local hash signing gets the
            // algorithm the caller chose.
            String base64SignData = imsSignAction.signHash(userName, PIN, plain, plainType, hashAlg);
            if (TextUtils.isEmpty(base64SignData)) {
                String errorMsg = new IMSError().toString();
                IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMsg));
                resultListener.handleResult(new Result("IE1007", errorMsg));
            } else {
                resultListener.handleResult(new Result("000000", base64SignData));
            }
        }
    }

    /**
     * Blocking doSign. Only the collaborative post and the final step sit inside try. A local
     * failure builds its message from IMSError.errCode and IMSError.errMessage joined by a colon,
     * and it is not logged.
     */
    private Result doSign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType) {
        final IMSSignAction imsSignAction = new IMSSignAction(mContext);
        if (imsSignAction.isCollaborative()) {
            final Jointer jointer = new Jointer();
            Map<String, String> requestParams = imsSignAction.collaborateSignBegin(userName, plain, false, jointer);
            if (null == requestParams) {
                return imsSignAction.getLatestResult();
            }
            try {
                // An exception from the post or from collaborateSignFinal returns IE1015 with the
                // exception attached, without printing a stack trace.
                JSONObject responseJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), requestParams);
                return imsSignAction.collaborateSignFinal(userName, PIN, plain, plainType, responseJsonObject, jointer);
            } catch (Exception e) {
                return new Result("IE1015", e);
            }
        }
        // Reached only when signing is not collaborative, because every path through the
        // collaborative branch returns.
        String base64SignData = imsSignAction.sign(userName, PIN, plain, plainType);
        if (TextUtils.isEmpty(base64SignData)) {
            return new Result("IE1007", IMSError.errCode + ":" + IMSError.errMessage);
        }

        return new Result("000000", base64SignData);
    }


    /**
     * The whole body sits inside one try, so an exception from any step, including the local
     * signHash, becomes IE1015 after its stack trace is printed.
     */
    private Result doHashSign(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final String hashAlg) {
        try {
            final IMSSignAction imsSignAction = new IMSSignAction(mContext);
            if (imsSignAction.isCollaborative()) {
                final Jointer jointer = new Jointer();
                Map<String, String> params = imsSignAction.collaborateSignBegin(userName, plain, true, jointer);
                if (null == params) {
                    return imsSignAction.getLatestResult();
                }
                // The blocking post returns the response JSON, which goes to collaborateSignFinal
                // without a decodeFilter step.
                JSONObject networkJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params);
                Result signResult = imsSignAction.collaborateSignFinal(userName, PIN, plain, plainType, networkJsonObject, jointer);
                return signResult;
            } else {
                String base64SignData = imsSignAction.signHash(userName, PIN, plain, plainType, hashAlg);
                if (TextUtils.isEmpty(base64SignData)) {
                    String errorMsg = new IMSError().toString();
                    IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMsg));
                    return new Result("IE1007", errorMsg);
                } else {
                    return new Result("000000", base64SignData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * tokenId and selectedItemsString are used only on the collaborative route, where both the
     * begin and final steps receive them. The local route ignores them and signs the plain data
     * just as doSign does.
     */
    private Result doSignWithToken(@NonNull final String userName, @NonNull final String PIN, @NonNull final byte[] plain, final int plainType, @NonNull final long tokenId, @NonNull final String selectedItemsString) {
        try {
            final IMSSignAction imsSignAction = new IMSSignAction(mContext);
            if (imsSignAction.isCollaborative()) {
                final Jointer jointer = new Jointer();
                // Unlike collaborateSignBegin, the token begin step also takes the PIN. Like
                // doSign, it passes false for the begin flag.
                Map<String, String> params = imsSignAction.collaborateSignWithTokenBegin(userName, PIN, plain, tokenId, selectedItemsString, false, jointer);
                if (null == params) {
                    return imsSignAction.getLatestResult();
                }
                // Posts to the same /user/getSignedValNew endpoint as plain collaborative signing;
                // the token details travel inside params.
                JSONObject networkJsonObject = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getSignedValNew"), params);

                // The final step receives the same token, selected items and Jointer given to the
                // begin step, plus the server response.
                Result signResult = imsSignAction.collaborateSignWithTokenFinal(userName, PIN, plain, plainType, tokenId, selectedItemsString, networkJsonObject, jointer);
                return signResult;
            } else {
                // Local fallback: an empty result is logged and returned as IE1007, and success
                // returns "000000" with the Base64 signature.
                String base64SignData = imsSignAction.sign(userName, PIN, plain, plainType);
                if (TextUtils.isEmpty(base64SignData)) {
                    String errorMsg = new IMSError().toString();
                    IMSSdk.mLogger.log(Level.SEVERE, "签名失败:".concat(errorMsg));
                    return new Result("IE1007", errorMsg);
                } else {
                    return new Result("000000", base64SignData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    //endregion
}
