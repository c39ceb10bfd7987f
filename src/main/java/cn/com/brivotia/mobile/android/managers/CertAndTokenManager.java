/*
 * Requests or renews a certificate and token for a user by chaining IMSCertAndTokenAction steps
 * with blocking HTTP posts. The public request and update methods only set isUpdate and call
 * doGet, which checks the SDK capability flags. doGet then runs either one cert round trip or, in
 * collaborative mode, a three-post chain: server key generation, P10 signing, then the cert
 * request, each reply feeding the next Begin call. The callback forms run on the calling thread
 * and invoke the listener before returning.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSCertAndTokenAction;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * 证书/令牌管理
 **/
@Keep
public class CertAndTokenManager {

    private IMSCertAndTokenAction imsCertAndTokenAction;
    /**
     * Chooses the cert endpoint: true posts to updateCertAndUpdateOptKey and false to
     * requestCertAndGetOptKey. The public methods set it just before doGet reads it, and every
     * call on this instance shares it.
     */
    private boolean isUpdate;

    public CertAndTokenManager(Context context) {

        imsCertAndTokenAction = new IMSCertAndTokenAction(context);
    }

    /**
     * Last step of the collaborative chain. It builds cert request fields from the P10 signing
     * reply, posts them to the endpoint chosen by isUpdate and lets collaborateCertFinal produce
     * the Result. A null from the Begin step returns the action's latest result, and any exception
     * becomes IE1015.
     */
    private Result collaborateCert(@NonNull final String userName, @NonNull final String pin, @NonNull final JSONObject jsonObject) {
        try {
            Map<String, String> params = imsCertAndTokenAction.collaborateCertBegin(userName, null, null, null, pin, jsonObject);
            if (params == null)
                return imsCertAndTokenAction.getLatestResult();
            JSONObject response = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/cert/" + (isUpdate ? "updateCertAndUpdateOptKey" : "requestCertAndGetOptKey"), params);
            return imsCertAndTokenAction.collaborateCertFinal(userName, pin, response);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }

    }

    /**
     * Middle step of the collaborative chain: turns the server key reply into signing fields,
     * posts them to getSignedValNew and passes that reply on to collaborateCert.
     */
    private Result collaborateP10(@NonNull final String userName, @NonNull final String pin, @NonNull final JSONObject jsonObject) {
        try {
            Map<String, String> params = imsCertAndTokenAction.collaborateP10Begin(userName, pin, null, jsonObject);
            if (params == null)
                return imsCertAndTokenAction.getLatestResult();
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/user/getSignedValNew", params);
            return collaborateCert(userName, pin, json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    private Result doGet(String userName, String pin) {
        try {
            // The checks run in this order, and the first that fails decides the error. Missing
            // cert or token permission gives IE1055; paired certs, collaborative SDK mode or a
            // non-zero genP10Model each give IE1013 with a reason text. The user name goes to the
            // logger as a record parameter.
            if (!IMSSdk.isCertAvailable() || !IMSSdk.isTokenAvailable()) {
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:没有证书或者令牌权限", new String[]{userName});
                return new Result("IE1055");
            }
            if (IMSSdk.isPairedCert()) {
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:不支持双证模式", new String[]{userName});
                return new Result("IE1013", "不支持双证模式");
            }
            if (IMSSdk.isCollaborative()) {
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:不支持协同模式", new String[]{userName});
                return new Result("IE1013", "不支持协同模式");
            }
            if (imsCertAndTokenAction.genP10Model() != 0) {
                IMSSdk.mLogger.log(Level.SEVERE, "获取服务器公钥失败:不支持服务器端生成P10模式", new String[]{userName});
                return new Result("IE1013", "不支持服务器端生成P10模式");
            }
            // Branches on the action's own collaborative flag, which is checked separately from
            // the IMSSdk flag above.
            if (imsCertAndTokenAction.isCollaborative()) {
                Map<String, String> params = imsCertAndTokenAction.serverPubKeyBegin(userName, null);
                if (params == null)
                    return imsCertAndTokenAction.getLatestResult();
                JSONObject response = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/user/genenrateKey", params);
                return collaborateP10(userName, pin, response);
            } else {
                // Non-collaborative path: a single post whose reply is finished by certFinal.
                Map<String, String> params = imsCertAndTokenAction.certBegin(userName, null, null, null, pin);
                if (params == null)
                    return imsCertAndTokenAction.getLatestResult();
                JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/cert/" + (this.isUpdate ? "updateCertAndUpdateOptKey" : "requestCertAndGetOptKey"), params);
                return imsCertAndTokenAction.certFinal(userName, pin, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 申请证书接口
     *
     * @param userName 用户名
     * @param pin      密码
     * @param listener 结果回调
     */
    public void request(@NonNull final String userName, @NonNull final String pin, @NonNull final Result.ResultListener listener) {
        isUpdate = false;
        Result result = doGet(userName, pin);
        listener.handleResult(result);
    }

    /**
     * 更新证书接口
     *
     * @param userName 用户名
     * @param pin      密码
     * @param listener 结果回调
     */
    public void update(@NonNull final String userName, @NonNull final String pin, @NonNull final Result.ResultListener listener) {
        isUpdate = true;
        Result result = doGet(userName, pin);
        listener.handleResult(result);
    }

    /**
     * 申请证书接口
     *
     * @param userName 用户名
     * @param pin      密码
     * @return Result
     */
    public Result request(@NonNull String userName, @NonNull String pin) {
        isUpdate = false;
        return doGet(userName, pin);
    }

    /**
     * 更新证书接口
     *
     * @param userName 用户名
     * @param pin      密码
     * @return Result
     */
    public Result update(@NonNull String userName, @NonNull String pin) {
        isUpdate = true;
        return doGet(userName, pin);
    }

}
