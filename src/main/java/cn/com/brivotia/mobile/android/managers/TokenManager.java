/*
 * Runs PIN-guarded token operations for a named user: PIN checks and changes, OTP generation, seed
 * request and update, seed lookups and an online status query, with several offered both with a
 * listener and as a returning call. All local token work goes through one IMSTokenAction per
 * instance. Server steps follow a begin, post, final pattern: a begin call builds the POST
 * parameters, IMSSdk.networkInterface posts them to a path under IMSSdk.APP_NAME, and a final call
 * turns the JSON reply into a Result. changePIN, getOTP, getOTPWithSeed and updateSeed check the
 * PIN first and go on only when the result ID is "000000", otherwise handing that Result back
 * unchanged.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSError;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.IMSTokenAction;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * TokenManager
 */
@Keep
public class TokenManager {
    /**
     * Built once in the constructor and shared by every method. When a begin step returns null,
     * its getLatestResult is reported to the caller instead of making a request.
     */
    private IMSTokenAction imsTokenAction;

    /**
     * The given context only feeds IMSTokenAction. The user locking in verifyPIN builds its
     * UserManager from IMSSdk.mContext instead.
     */
    public TokenManager(Context context) {
        imsTokenAction = new IMSTokenAction(context);
    }

    /**
     * 异步修改保存在本地的PIN
     *
     * @param userName:     用户名
     * @param oldPIN:       旧PIN码
     * @param newPIN:       新PIN码
     * @param resultListener:异步消息处理接口
     */
    public void changePIN(@NonNull final String userName, @NonNull final String oldPIN, @NonNull final String newPIN, final Result.ResultListener resultListener) {
        // verifyPIN calls its listener before it returns, so the PIN change below runs on the
        // caller's thread before changePIN returns.
        verifyPIN(userName, oldPIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // Any non-success result from the PIN check skips the change and falls through to
                // be passed on as is.
                if (TextUtils.equals("000000", result.getResultID())) {
                    if (imsTokenAction.changePIN(userName, oldPIN, newPIN)) {
                        // The success Result produced by verifyPIN is forwarded itself, not a new
                        // one.
                        resultListener.handleResult(result);
                        return;
                    } else {
                        IMSSdk.mLogger.log(Level.SEVERE, "修改PIN失败:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                        // The error details are read from the static IMSError fields, which the
                        // failed changePIN call is expected to have filled.
                        resultListener.handleResult(new Result("IE1012"));
                        return;
                    }
                }
                resultListener.handleResult(result);
            }
        });
    }

    /**
     * 删除令牌数据
     *
     * @param userName:用户名
     * @return true-成功 false-失败
     */
    public boolean clearTokenData(@NonNull final String userName) {
        return imsTokenAction.clearTokenData(userName);
    }

    /**
     * 异步获取otp，先验证PIN再获取OTP
     *
     * @param userName:       用户名
     * @param PIN:            PIN码
     * @param algorithm:      算法
     * @param time:           时间
     * @param challenge:      挑战值
     * @param digit:          OTP位数
     * @param step:           步长
     * @param resultListener: 异步消息处理接口
     */
    public void getOTP(@NonNull final String userName, @NonNull final String PIN, @NonNull final String algorithm, final long time, final String challenge, final int digit, final int step, final Result.ResultListener resultListener) {
        // The OTP is only computed after the PIN check passes. A wrong PIN therefore still counts
        // against the remaining attempts handled in verifyPIN.
        verifyPIN(userName, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    String otp = imsTokenAction.getOTP(userName, PIN, algorithm, time, challenge, digit, step);
                    // An OTP that is null or empty counts as failure and is reported as IE1046.
                    if (!TextUtils.isEmpty(otp)) {
                        // The OTP is carried in the description of the same success Result, so the
                        // caller reads ID "000000" and gets the code from the description.
                        result.setResultDesc(otp);
                        resultListener.handleResult(result);
                        return;
                    }
                    resultListener.handleResult(new Result("IE1046"));
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * 异步获取指定令牌的otp，先验证PIN再获取OTP
     *
     * @param userName:       用户名
     * @param seedID:         指定令牌
     * @param PIN:            PIN码
     * @param algorithm:      算法
     * @param time:           时间
     * @param challenge:      挑战值
     * @param digit:          OTP位数
     * @param step:           步长
     * @param resultListener: 异步消息处理接口
     */
    public void getOTPWithSeed(@NonNull final String userName, @NonNull final String seedID, @NonNull final String PIN, @NonNull final String algorithm, final long time, final String challenge, final int digit, final int step, final Result.ResultListener resultListener) {
        // The PIN check goes through verifyPINWithID, which hands the call on to verifyPIN. It
        // therefore follows the same lockout rules as getOTP.
        verifyPINWithID(userName, seedID, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    // Same as getOTP, except that the OTP is computed for the given seedID.
                    String otp = imsTokenAction.getOTPWithID(userName, seedID, PIN, algorithm, time, challenge, digit, step);
                    if (!TextUtils.isEmpty(otp)) {
                        result.setResultDesc(otp);
                        resultListener.handleResult(result);
                        return;
                    }
                    resultListener.handleResult(new Result("IE1046"));
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * 获取与此用户关联的令牌
     *
     * @param userName: 用户名
     * @return SeedIDs
     */
    public Set<String> getSeedIDs(@NonNull String userName) {
        return imsTokenAction.getSeedIDs(userName);
    }

    /**
     * 异步获取在线调用接口各种身份状态
     *
     * @param userName:       用户名
     * @param resultListener: 异步消息处理接口
     */
    public void getStatusOnLine(@NonNull final String userName, @NonNull final Result.ResultListener resultListener) {
        // A null parameter map means the begin step refused. No request is made, and the listener
        // gets the stored latest result.
        Map<String, String> pram = imsTokenAction.statusOnLineBegin(userName);
        if (pram == null) {
            resultListener.handleResult(imsTokenAction.getLatestResult());
            return;
        }
        // The path is "/" plus APP_NAME plus "/user/getUserState". If APP_NAME were "app", the
        // post would go to "/app/user/getUserState".
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getUserState"), pram, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String e) {
                // Network failures become IE1029 with the error text attached. The listener is
                // told before the error is logged.
                Result result = new Result("IE1029", e);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取状态失败:".concat(e));
            }

            @Override
            public void onSucceed(@NonNull JSONObject jsonResult) {
                // The raw reply first goes through decodeFilter from the callback base class. Only
                // its output is given to statusOnLineFinal.
                JSONObject appResult = super.decodeFilter(jsonResult);
                resultListener.handleResult(imsTokenAction.statusOnLineFinal(appResult));
            }
        });
    }

    /**
     * 查询是否有种子在本地
     *
     * @param userName:用户名
     * @return true-存在 false-不存在
     */
    public boolean isSeedExist(@NonNull String userName) {
        return imsTokenAction.checkSeedExist(userName);
    }

    /**
     * 查询指定令牌是否存在
     *
     * @param userName
     * @param seedID   :指定令牌
     */
    public boolean isSeedExistWithID(@NonNull String userName, String seedID) {
        return imsTokenAction.checkSeedExistWithID(userName, seedID);
    }

    /**
     * Unlike updateSeed, this method runs no PIN check first. The PIN only goes to seedBegin and
     * seedFinal.
     */
    public void requestSeed(@NonNull final String userName, @NonNull String PIN, @NonNull final Result.ResultListener resultListener) {
        Map<String, String> pram = imsTokenAction.seedBegin(userName, PIN);
        if (pram == null) {
            resultListener.handleResult(imsTokenAction.getLatestResult());
            return;
        }
        // The reply is decoded and finished by seedFinal, whose Result reaches the listener.
        // Transport failures give IE1030.
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/otp/getOptKey"), pram, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String e) {
                Result result = new Result("IE1030", e);
                resultListener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "申请种子失败:".concat(e));
            }

            @Override
            public void onSucceed(@NonNull JSONObject jsonResult) {
                JSONObject appResult = super.decodeFilter(jsonResult);
                resultListener.handleResult(imsTokenAction.seedFinal(userName, PIN, appResult));
            }
        });
    }

    /**
     * Same flow as requestSeed but posted to updateOptKey, and only after verifyPIN succeeds. So a
     * wrong PIN never reaches the network.
     */
    public void updateSeed(@NonNull final String userName, @NonNull final String PIN, @NonNull final Result.ResultListener resultListener) {
        verifyPIN(userName, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                if (TextUtils.equals("000000", result.getResultID())) {
                    // The begin step runs only once the PIN is confirmed. A null map here reports
                    // the stored latest result, as in requestSeed.
                    Map<String, String> pram = imsTokenAction.seedBegin(userName, PIN);
                    if (pram == null) {
                        resultListener.handleResult(imsTokenAction.getLatestResult());
                        return;
                    }
                    IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/otp/updateOptKey"), pram, new NetworkInterface.NetworkCallback<JSONObject>() {
                        @Override
                        public void onFailed(@NonNull String e) {
                            // This shadows the outer result. The listener gets IE1030, the same
                            // code requestSeed uses for its own transport failure.
                            Result result = new Result("IE1030", e);
                            resultListener.handleResult(result);
                            IMSSdk.mLogger.log(Level.SEVERE, "更新种子失败:".concat(e));
                        }

                        @Override
                        public void onSucceed(@NonNull JSONObject jsonResult) {
                            JSONObject appResult = super.decodeFilter(jsonResult);
                            resultListener.handleResult(imsTokenAction.seedFinal(userName, PIN, appResult));
                        }
                    });
                } else {
                    resultListener.handleResult(result);
                }
            }
        });
    }

    /**
     * 异步PIN校验，剩余次数为0时锁定用户，已锁定的用户返回IE1045
     *
     * @param userName:     用户名
     * @param PIN:          PIN码
     * @param listener:     异步消息处理接口
     */
    public void verifyPIN(@NonNull final String userName, @NonNull final String PIN, @NonNull Result.ResultListener listener) {
        // A null or empty userName or PIN, or a null listener, takes the else branch and gives
        // IE1013.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(PIN) && listener != null) {
            // The returned int is read in this order: exactly 10000 means success, above zero is
            // the number of attempts left, zero means no attempts are left, and negative means an
            // error.
            int remain = imsTokenAction.verifyPIN(userName, PIN);
            // This test must come before the remain > 0 branch. Otherwise a return of 10000 would
            // be reported as a wrong PIN with 10000 attempts left.
            if (10000 == remain) {
                listener.handleResult(new Result("000000"));

            } else if (remain > 0) {
                IMSSdk.mLogger.log(Level.SEVERE, "尝试验证PIN,但验证失败", new String[]{userName, String.valueOf(remain)});
                // The remaining count travels as the Result description. For example, remain 3
                // gives IE1010 with description "3".
                listener.handleResult(new Result("IE1010", String.valueOf(remain)));
            } else if (remain == 0) {
                // At zero, a user who is not yet locked is locked now, and the Result from
                // lockUser goes to the listener. Later calls that also get zero see the user as
                // locked and get IE1045.
                if (!new UserManager(IMSSdk.mContext).isLocked(userName)) {
                    listener.handleResult(new UserManager(IMSSdk.mContext).lockUser(userName));
                } else {
                    IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定:", userName);
                    listener.handleResult(new Result("IE1045"));
                }
            } else {
                // A negative remain is logged with the static IMSError fields and reported as
                // IE1044.
                IMSSdk.mLogger.log(Level.SEVERE, "验证PIN码时发生错误:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                listener.handleResult(new Result("IE1044"));
            }
        } else {
            // the PIN itself is never written to the log
            IMSSdk.mLogger.log(Level.SEVERE, "参数为空", new String[]{userName, TextUtils.isEmpty(PIN) ? PIN : "******"});
            // The caller learns only that input was missing, not which value it was.
            listener.handleResult(new Result("IE1013"));
        }
    }

    /**
     * 异步PIN校验，剩余次数为0时锁定用户，已锁定的用户返回IE1045
     *
     * @param userName:     用户名
     * @param seedID:       验证PIN指定的令牌
     * @param PIN:          PIN码
     * @param listener:     异步消息处理接口
     */
    public void verifyPINWithID(@NonNull final String userName, @NonNull final String seedID, @NonNull final String PIN, @NonNull Result.ResultListener listener) {
        verifyPIN(userName, PIN, listener);
    }

    /**
     * 修改保存在本地的PIN
     *
     * @param userName: 用户名
     * @param oldPIN:   旧PIN码
     * @param newPIN:   新PIN码
     * @return 结果
     */
    public Result changePIN(@NonNull String userName, @NonNull String oldPIN, @NonNull String newPIN) {
        // Mirrors the listener version of changePIN but returns the Result. On success it returns
        // a new "000000" Result rather than the one from the check.
        Result result = verifyPIN(userName, oldPIN);
        if (TextUtils.equals("000000", result.getResultID())) {
            if (imsTokenAction.changePIN(userName, oldPIN, newPIN)) {
                return new Result("000000");
            } else {
                IMSSdk.mLogger.log(Level.SEVERE, "修改PIN失败:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                return new Result("IE1012");
            }
        }
        return result;
    }

    /**
     * 获取OTP，先验证PIN再获取OTP
     *
     * @param userName:  用户名
     * @param PIN:       PIN码
     * @param algorithm: 算法
     * @param time:      时间
     * @param challenge: 挑战值
     * @param digit:     OTP位数
     * @param step:      步长
     * @return OTP或错误码
     */
    public Result getOTP(@NonNull String userName, @NonNull String PIN, @NonNull String algorithm, long time, String challenge, int digit, int step) {
        // Returns "000000" with the OTP as its description, IE1046 for an empty OTP, or the
        // PIN-check Result unchanged.
        Result result = verifyPIN(userName, PIN);
        if (TextUtils.equals("000000", result.getResultID())) {
            String otp = imsTokenAction.getOTP(userName, PIN, algorithm, time, challenge, digit, step);
            if (!TextUtils.isEmpty(otp)) {
                return new Result("000000", otp);
            }
            return new Result("IE1046");
        }
        return result;
    }

    /**
     * 更新保存在本地的种子
     *
     * @param userName: 用户名
     * @param PIN:      PIN码
     * @return 结果
     */
    public Result updateSeed(@NonNull String userName, @NonNull String PIN) {
        // The try also covers the PIN check and both token-action calls. Any exception from them,
        // or from the blocking post, is returned as IE1015 and not thrown.
        try {
            Result result = verifyPIN(userName, PIN);
            if (TextUtils.equals("000000", result.getResultID())) {
                // After the PIN check this posts to updateOptKey, like the asynchronous updateSeed.
                Map<String, String> pram = imsTokenAction.seedBegin(userName, PIN);
                if (pram == null) {
                    return imsTokenAction.getLatestResult();
                }
                // This overload of httpPost blocks and returns the reply. The calling thread waits
                // for the network.
                JSONObject jsonResult = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/otp/updateOptKey"), pram);
                return imsTokenAction.seedFinal(userName, PIN, jsonResult);
            } else {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception itself is put into the IE1015 Result along with printing its stack
            // trace.
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取在线调用接口各种身份状态
     *
     * @param userName: 用户名
     * @return 结果
     */
    public Result getStatusOnLine(@NonNull String userName) {
        // Blocking form of getStatusOnLine. Its steps are the same begin, post and final, and any
        // exception is turned into IE1015.
        try {
            Map<String, String> pram = imsTokenAction.statusOnLineBegin(userName);
            if (pram == null) {
                return imsTokenAction.getLatestResult();
            } else {
                // The reply goes straight to statusOnLineFinal.
                JSONObject jsonResult = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/getUserState"), pram);
                return imsTokenAction.statusOnLineFinal(jsonResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 从网络申请seed
     *
     * @param userName: 用户名
     * @param PIN:      PIN码
     * @return 结果
     */
    public Result requestSeed(@NonNull String userName, @NonNull String PIN) {
        // Blocking form of requestSeed. Like the listener form, it runs no PIN check and posts to
        // getOptKey.
        try {
            Map<String, String> pram = imsTokenAction.seedBegin(userName, PIN);
            if (pram == null) {
                return imsTokenAction.getLatestResult();
            } else {
                JSONObject jsonResult = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/otp/getOptKey"), pram);
                return imsTokenAction.seedFinal(userName, PIN, jsonResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * PIN校验，剩余次数为0时锁定用户，已锁定的用户返回IE1045
     *
     * @param userName: 用户名
     * @param PIN:      PIN码
     * @return 错误码
     */
    public Result verifyPIN(@NonNull String userName, @NonNull String PIN) {
        // The same checks and result codes as the listener version of verifyPIN. Its Result is
        // returned, not passed to a listener.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(PIN)) {
            int remain = imsTokenAction.verifyPIN(userName, PIN);
            // This must be tested before remain > 0, for the same reason as in the listener
            // version.
            if (10000 == remain) {
                return new Result("000000");
            } else if (remain > 0) {
                IMSSdk.mLogger.log(Level.SEVERE, "尝试验证PIN,但验证失败", new String[]{userName, String.valueOf(remain)});
                return new Result("IE1010", String.valueOf(remain));
            } else if (remain == 0) {
                if (!new UserManager(IMSSdk.mContext).isLocked(userName)) {
                    // The Result of lockUser is returned as is when this check locks the user.
                    return new UserManager(IMSSdk.mContext).lockUser(userName);
                } else {
                    IMSSdk.mLogger.log(Level.SEVERE, "PIN尝试次数达到上限,该用户已经被锁定:", userName);
                    return new Result("IE1045");
                }
            } else {
                IMSSdk.mLogger.log(Level.SEVERE, "验证PIN码时发生错误:", new String[]{userName, String.valueOf(IMSError.errCode), IMSError.errMessage, IMSError.errDetail});
                return new Result("IE1044");
            }
        } else {
            // the PIN itself is never written to the log
            IMSSdk.mLogger.log(Level.SEVERE, "参数为空", new String[]{userName, TextUtils.isEmpty(PIN) ? PIN : "******"});
            return new Result("IE1013");
        }
    }
}
