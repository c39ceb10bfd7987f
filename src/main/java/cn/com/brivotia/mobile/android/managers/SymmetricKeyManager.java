/*
 * Runs symmetric encryption, decryption and HMAC for a user with a DEK named by an ID, and asks a
 * server to generate a new DEK or report the most recent DEK ID. Each crypto entry point validates
 * its arguments, verifies the PIN through CertManager, takes the DEK from the IMSSymmKeyAction
 * cache or fetches it with getSymmKey on a miss, and returns the output Base64-encoded in the
 * result description. Server requests follow a Begin, HTTP post, Final sequence on
 * IMSSymmKeyAction; a null from Begin means that action's latest result is returned instead. Each
 * of the five public operations has a listener form and a form that returns a Result directly.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.IMSSymmKeyAction;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Holds only a context and one IMSSymmKeyAction, so every method of an instance reads cached DEKs
 * and latest results through that same action object.
 */
@Keep
public class SymmetricKeyManager {

    /**
     * Used only to build a fresh CertManager for each PIN verification.
     */
    private Context mContext;
    /**
     * Created once in the constructor and shared by every operation; getLatestResult is always
     * read immediately after the Begin call whose null return it explains.
     */
    private IMSSymmKeyAction imsSymmKeyAction;

    public SymmetricKeyManager(Context context) {
        mContext = context;
        imsSymmKeyAction = new IMSSymmKeyAction(context);
    }


    /**
     * Pass-through to IMSSymmKeyAction.crypto. keyInfo is either the cached DEK string or the
     * description of a successful getSymmKey result. decryptData passes false and encryptData
     * passes true for isEncrypt. Callers treat a null or empty return as failure and map it to
     * IE1061.
     */
    private byte[] doCryptoData(@NonNull String userName, @NonNull String PIN, int pattern, int padding, boolean isEncrypt,
                                String keyInfo, byte[] plainData) {
        byte[] resultData = imsSymmKeyAction.crypto(userName, PIN, pattern, padding, isEncrypt, keyInfo, plainData);

        return resultData;
    }

    /**
     * Pass-through for HMAC; hashAlgID arrives only checked for emptiness by the callers, and a
     * null or empty return becomes IE1061 there.
     */
    private byte[] doHmacData(@NonNull String userName, @NonNull String PIN, @NonNull String hashAlgID, String keyInfo, byte[] plainData) {
        byte[] resultData = imsSymmKeyAction.hmac(userName, PIN, hashAlgID, keyInfo, plainData);

        return resultData;
    }

    /**
     * Fetches a DEK synchronously. On success the returned Result carries the key info in its
     * description, which callers hand to doCryptoData or doHmacData. The HTTP post blocks,
     * including when this runs inside a verifyPIN callback.
     */
    private Result getSymmKey(@NonNull String userName, @NonNull String clientID, @NonNull String DEKID) {
        try {
            // A null parameter map means Begin rejected the request; the reason is read from
            // getLatestResult rather than built here.
            Map<String, String> postParam = imsSymmKeyAction.getDEKBegin(userName, clientID, DEKID);
            if (postParam == null) {
                return imsSymmKeyAction.getLatestResult();
            }

            // 向服务端请求DEK
            JSONObject response = IMSSdk.networkInterface.httpPost(
                    "/".concat(IMSSdk.APP_NAME).concat("/secret/getSecret"), postParam);

            // Final receives the same user, client and DEK ID as Begin so it can interpret the
            // server response for this request.
            return imsSymmKeyAction.getDEKFinal(userName, clientID, DEKID, response);
        } catch (Exception e) {
            // Any exception from Begin, the post or Final becomes IE1015 carrying the exception,
            // so callers always get a Result back.
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * Rejects with IE1013 before any PIN check when a string is empty, pattern is not 1 or 2,
     * padding is not 0 or 1, or cipherData is null or empty. For example, pattern 3 with padding 0
     * fails here and the listener is called once.
     */
    public void decryptData(@NonNull final String userName, @NonNull final String PIN, @NonNull final String clientID, @NonNull final String DEKID, final int pattern, final int padding, final byte[] cipherData, final Result.ResultListener resultListener) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID) ||
                (1 != pattern && 2 != pattern) || !(0 == padding || 1 == padding) || cipherData == null || cipherData.length <= 0) {
            resultListener.handleResult(new Result("IE1013"));
            return;
        }

        // The remaining work runs in the verifyPIN callback. Only a result ID of "000000"
        // continues; any other result is forwarded to the caller's listener unchanged.
        new CertManager(mContext).verifyPIN(userName, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // verifyPIN失败则直接返回
                if (!TextUtils.equals("000000", result.getResultID())) {
                    resultListener.handleResult(result);
                    return;
                }

                // In this method the cache is consulted only after the PIN has passed.
                String DEK = imsSymmKeyAction.getCachedDEK(DEKID);
                if (TextUtils.isEmpty(DEK)) {
                    // On a cache miss the key is fetched; a failed fetch is forwarded as-is and no
                    // decryption is attempted.
                    Result sResult = getSymmKey(userName, clientID, DEKID);
                    if (TextUtils.equals("000000", sResult.getResultID())) {
                        // The key info travels in sResult's description; on success the next step
                        // overwrites it with the output, so the listener gets the output, not the
                        // key.
                        byte[] retData = doCryptoData(userName, PIN, pattern, padding, false, sResult.getResultDesc(), cipherData);
                        if (retData != null && retData.length > 0) {
                            // NO_WRAP yields a single line without a trailing newline; 16 output
                            // bytes become 24 characters, the last two being '=' padding.
                            sResult.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                        } else {
                            // A null or empty output replaces the result with IE1061, discarding
                            // the fetched key info.
                            sResult = new Result("IE1061");
                        }
                    }
                    resultListener.handleResult(sResult);

                } else {
                    // With a cached DEK, the verifyPIN result object is reused: its success ID
                    // stays and its description is set to the output.
                    byte[] retData = doCryptoData(userName, PIN, pattern, padding, false, DEK, cipherData);
                    if (retData != null && retData.length > 0) {
                        result.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        result = new Result("IE1061");
                    }
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * Same flow as the listener decryptData with isEncrypt true, except for when the cache is
     * read.
     */
    public void encryptData(@NonNull final String userName, @NonNull final String PIN, @NonNull final String clientID, @NonNull final String DEKID, final int pattern, final int padding, final byte[] plainData, final Result.ResultListener resultListener) {
        // Read at call time, before validation and before the PIN check; the callback captures
        // this value, so a DEK cached after this point is not seen by this call.
        final String DEK = imsSymmKeyAction.getCachedDEK(DEKID);
        // Same argument rules as decryptData, applied to plainData; a rejected call still performs
        // the cache read above.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID)
                || (1 != pattern && 2 != pattern) || !(0 == padding || 1 == padding) || plainData == null || plainData.length <= 0) {
            resultListener.handleResult(new Result("IE1013"));
            return;
        }

        new CertManager(mContext).verifyPIN(userName, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // verifyPIN失败则直接返回
                if (!TextUtils.equals("000000", result.getResultID())) {
                    resultListener.handleResult(result);
                    return;
                }

                // No cache lookup happens in the callback; the branch rests on the DEK captured at
                // entry.
                if (TextUtils.isEmpty(DEK)) {
                    Result sResult = getSymmKey(userName, clientID, DEKID);
                    if (TextUtils.equals("000000", sResult.getResultID())) {
                        byte[] retData = doCryptoData(userName, PIN, pattern, padding, true, sResult.getResultDesc(), plainData);
                        if (retData != null && retData.length > 0) {
                            sResult.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                        } else {
                            sResult = new Result("IE1061");
                        }
                    }
                    resultListener.handleResult(sResult);

                } else {
                    // Cached-key path: output is Base64-encoded into the reused verifyPIN result,
                    // or IE1061 on empty output.
                    byte[] retData = doCryptoData(userName, PIN, pattern, padding, true, DEK, plainData);
                    if (retData != null && retData.length > 0) {
                        result.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        result = new Result("IE1061");
                    }
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * Requests a new DEK for the user and client. No PIN check and no argument check is made here
     * beyond what genDEKBegin itself does.
     */
    public void genSymmKey(@NonNull final String userName, @NonNull final String clientID, @NonNull final Result.ResultListener resultListener) {
        final Map<String, String> postParam = imsSymmKeyAction.genDEKBegin(userName, clientID);
        if (postParam == null) {
            resultListener.handleResult(imsSymmKeyAction.getLatestResult());
            return;
        }

        // Asynchronous post to the updateId endpoint; the listener is called from whichever
        // NetworkCallback method runs.
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/secret/updateId"), postParam,
                new NetworkInterface.NetworkCallback<JSONObject>() {
                    @Override
                    public void onFailed(@NonNull String errorMessage) {
                        // Network failures map to IE1059 with the message; the listener is
                        // notified before the error is logged.
                        Result rslt = new Result("IE1059", errorMessage);
                        resultListener.handleResult(rslt);
                        IMSSdk.mLogger.log(Level.SEVERE, "生成DEK失败:".concat(errorMessage));
                    }

                    @Override
                    public void onSucceed(@NonNull JSONObject resultJson) {
                        // The JSON first passes through the inherited decodeFilter, and
                        // genDEKFinal interprets the filtered object.
                        JSONObject response = super.decodeFilter(resultJson);

                        Result rslt = imsSymmKeyAction.genDEKFinal(userName, clientID, response);
                        resultListener.handleResult(rslt);
                    }
                });
    }

    /**
     * Mirrors genSymmKey with the getDEKID Begin/Final pair, the getRecentId endpoint and IE1060
     * on network failure.
     */
    public void getDEKID(@NonNull final String userName, @NonNull final String clientID, @NonNull final Result.ResultListener resultListener) {
        final Map<String, String> postParam = imsSymmKeyAction.getDEKIDBegin(userName, clientID);
        if (postParam == null) {
            resultListener.handleResult(imsSymmKeyAction.getLatestResult());
            return;
        }

        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/secret/getRecentId"), postParam,
                new NetworkInterface.NetworkCallback<JSONObject>() {
                    @Override
                    public void onFailed(@NonNull String errorMessage) {
                        Result rslt = new Result("IE1060", errorMessage);
                        resultListener.handleResult(rslt);
                        IMSSdk.mLogger.log(Level.SEVERE, "获取DEKID失败:".concat(errorMessage));
                    }

                    @Override
                    public void onSucceed(@NonNull JSONObject resultJson) {
                        // As in genSymmKey, decodeFilter runs before Final interprets the
                        // response.
                        JSONObject response = super.decodeFilter(resultJson);

                        Result rslt = imsSymmKeyAction.getDEKIDFinal(userName, clientID, response);
                        resultListener.handleResult(rslt);
                    }
                });
    }

    /**
     * Validation checks hashAlgID only for emptiness; HMAC has no pattern or padding rules.
     */
    public void hmacData(@NonNull final String userName, @NonNull final String PIN, @NonNull final String clientID, @NonNull final String DEKID, @NonNull final String hashAlgID, final byte[] plainData, final Result.ResultListener resultListener) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID)
                || TextUtils.isEmpty(hashAlgID) || plainData == null || plainData.length <= 0) {
            resultListener.handleResult(new Result("IE1013"));
            return;
        }

        new CertManager(mContext).verifyPIN(userName, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // verifyPIN失败则直接返回
                if (!TextUtils.equals("000000", result.getResultID())) {
                    resultListener.handleResult(result);
                    return;
                }
                // Looked up after PIN verification, as in decryptData. The MAC comes back
                // Base64-encoded; a 32-byte MAC becomes 44 characters.
                String cachedKey = imsSymmKeyAction.getCachedDEK(DEKID);
                if (TextUtils.isEmpty(cachedKey)) {
                    Result sResult = getSymmKey(userName, clientID, DEKID);
                    if (TextUtils.equals("000000", sResult.getResultID())) {
                        // The fetched key info in sResult's description is used as the HMAC key,
                        // then replaced by the MAC on success.
                        byte[] retData = doHmacData(userName, PIN, hashAlgID, sResult.getResultDesc(), plainData);
                        if (retData != null && retData.length > 0) {
                            sResult.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                        } else {
                            sResult = new Result("IE1061");
                        }
                    }
                    resultListener.handleResult(sResult);
                } else {
                    byte[] retData = doHmacData(userName, PIN, hashAlgID, cachedKey, plainData);
                    if (retData != null && retData.length > 0) {
                        result.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        result = new Result("IE1061");
                    }
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * Blocking counterpart of the listener decryptData: same checks, same verify, cache, then
     * fetch order, but each branch returns its Result instead of calling a listener.
     */
    public Result decryptData(@NonNull String userName, @NonNull String PIN, @NonNull String clientID, @NonNull String DEKID, int pattern, int padding, byte[] cipherData) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID) ||
                (1 != pattern && 2 != pattern) || !(0 == padding || 1 == padding) || cipherData == null || cipherData.length <= 0) {
            return new Result("IE1013");
        }

        // verifyPIN签名
        Result verifyRslt = new CertManager(mContext).verifyPIN(userName, PIN);
        // A verification result other than "000000" is returned unchanged by the final else.
        if (TextUtils.equals("000000", verifyRslt.getResultID())) {
            String DEK = imsSymmKeyAction.getCachedDEK(DEKID);
            if (TextUtils.isEmpty(DEK)) {
                // Fetch path: the result is returned whether the fetch failed or succeeded with
                // its description replaced by the output.
                Result rslt = getSymmKey(userName, clientID, DEKID);
                if (TextUtils.equals("000000", rslt.getResultID())) {
                    byte[] retData = doCryptoData(userName, PIN, pattern, padding, false, rslt.getResultDesc(), cipherData);

                    if (retData != null && retData.length > 0) {
                        rslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        rslt = new Result("IE1061");
                    }
                }
                return rslt;
            } else {
                // Cached path: the verifyPIN result is reused as the carrier of the Base64 output.
                byte[] retData = doCryptoData(userName, PIN, pattern, padding, false, DEK, cipherData);

                if (retData != null && retData.length > 0) {
                    verifyRslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                } else {
                    verifyRslt = new Result("IE1061");
                }
                return verifyRslt;
            }

        } else {
            return verifyRslt;
        }
    }

    /**
     * Blocking form: the post returns the JSON directly, and genDEKFinal receives it without a
     * decodeFilter step. Any exception, including from the post, becomes IE1015.
     */
    public Result genSymmKey(@NonNull String userName, @NonNull String clientID) {
        try {
            Map<String, String> postParam = imsSymmKeyAction.genDEKBegin(userName, clientID);
            if (postParam == null) {
                return imsSymmKeyAction.getLatestResult();
            }

            JSONObject response = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/secret/updateId"), postParam);

            // 本地解析
            return imsSymmKeyAction.genDEKFinal(userName, clientID, response);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * Blocking form of getDEKID with the same structure and exception mapping as the blocking
     * genSymmKey.
     */
    public Result getDEKID(@NonNull String userName, @NonNull String clientID) {
        try {
            Map<String, String> postParam = imsSymmKeyAction.getDEKIDBegin(userName, clientID);
            if (postParam == null) {
                return imsSymmKeyAction.getLatestResult();
            }

            JSONObject response = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/secret/getRecentId"), postParam);

            // 本地解析
            return imsSymmKeyAction.getDEKIDFinal(userName, clientID, response);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }



    /**
     * Blocking counterpart of the listener hmacData; same validation, PIN check and
     * cache-then-fetch order.
     */
    public Result hmacData(@NonNull String userName, @NonNull String PIN, @NonNull String clientID, @NonNull String DEKID, @NonNull String hashAlgID, byte[] plainData) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN)  || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID)
                || TextUtils.isEmpty(hashAlgID) || plainData == null || plainData.length <= 0) {
            return new Result("IE1013");
        }

        // Only a "000000" verification proceeds; other results are returned from the final else as
        // they are.
        Result verifyRslt = new CertManager(mContext).verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", verifyRslt.getResultID())) {
            String cachedKey = imsSymmKeyAction.getCachedDEK(DEKID);
            // Cache miss: a failed fetch is returned untouched; a successful one supplies the key
            // info that the MAC output then replaces.
            if(TextUtils.isEmpty(cachedKey)) {
                Result rslt = getSymmKey(userName, clientID, DEKID);

                if(TextUtils.equals("000000", rslt.getResultID())) {
                    byte[] retData = doHmacData(userName, PIN, hashAlgID, rslt.getResultDesc(), plainData);

                    if (retData != null && retData.length > 0) {
                        rslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        rslt = new Result("IE1061");
                    }
                }
                return rslt;
            } else {
                // Cached key: the MAC is written into the reused verifyPIN result, or IE1061
                // replaces it when the output is null or empty.
                byte[] retData = doHmacData(userName, PIN, hashAlgID, cachedKey, plainData);

                if (retData != null && retData.length > 0) {
                    verifyRslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                } else {
                    verifyRslt = new Result("IE1061");
                }
                return verifyRslt;
            }

        } else {
            return verifyRslt;
        }
    }

    /**
     * Blocking counterpart of the listener encryptData, with isEncrypt true in both branches.
     */
    public Result encryptData(@NonNull String userName, @NonNull String PIN, @NonNull String clientID, @NonNull String DEKID, int pattern, int padding, byte[] plainData) {
        // As in the listener form, the cached DEK is read before validation and the PIN check, and
        // that value decides the branch below.
        final String DEK = imsSymmKeyAction.getCachedDEK(DEKID);
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN) || TextUtils.isEmpty(clientID) || TextUtils.isEmpty(DEKID)
                || (1 != pattern && 2 != pattern) || !(0 == padding || 1 == padding) || plainData == null || plainData.length <= 0) {
            return new Result("IE1013");
        }


        // verifyPIN签名
        Result verifyRslt = new CertManager(mContext).verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", verifyRslt.getResultID())) {
            if(TextUtils.isEmpty(DEK)) {
                Result rslt = getSymmKey(userName, clientID, DEKID);
                if(TextUtils.equals("000000", rslt.getResultID())) {
                    // The fetched key info in rslt's description is used for encryption and then
                    // overwritten with the Base64 ciphertext on success.
                    byte[] retData = doCryptoData(userName, PIN, pattern, padding, true, rslt.getResultDesc(), plainData);

                    if (retData != null && retData.length > 0) {
                        rslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                    } else {
                        rslt = new Result("IE1061");
                    }
                }
                return rslt;
            } else {
                // Cached path: the ciphertext is set on the reused verifyPIN result, or IE1061 is
                // returned for an empty output.
                byte[] retData = doCryptoData(userName, PIN, pattern, padding, true, DEK, plainData);

                if (retData != null && retData.length > 0) {
                    verifyRslt.setResultDesc(Base64.encodeToString(retData, Base64.NO_WRAP));
                } else {
                    verifyRslt = new Result("IE1061");
                }
                return verifyRslt;
            }
        } else {
            return verifyRslt;
        }
    }
}
