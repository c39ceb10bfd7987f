/*
 * Calls the server's user endpoints under /APP_NAME/user/, always sending the user name and device
 * identifier. lockUser posts synchronously and records LOCKED=true in the preferences file named
 * after the user, but only when the result is 000000. isLocked reads that flag without contacting
 * the server. signUp posts asynchronously and reports through the listener. Both map server
 * replies to a Result through result.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * The user's account at the certificate server: sign-up with the sign code the user was given,
 * and the lock after too many wrong PINs (asked of the server, remembered in the user's
 * preferences as LOCKED).
 */
@Keep
public class UserManager {
    private final Context mContext;

    public UserManager(Context context) {
        mContext = context;
    }

    /**
     * One private preferences file per user, named by the user name.
     */
    private SharedPreferences userSP(String userName) {
        return mContext.getSharedPreferences(userName, Context.MODE_PRIVATE);
    }

    private Map<String, String> params(String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("imei", Util.getIdentifier(mContext));
        return params;
    }

    private static Result result(JSONObject response) {
        // A null reply, or one without resultcode, becomes IE1048, with the reply's text as detail
        // ("null" when there is no reply).
        if (response == null || !response.has("resultcode")) return new Result("IE1048", String.valueOf(response));
        String code = response.optString("resultcode");
        // The server message is kept only for failures; success carries an empty description.
        // Example: {resultcode:"E01", resultmsg:"x"} gives Result("E01","x").
        return new Result(code, "000000".equals(code) ? "" : response.optString("resultmsg"));
    }

    public boolean isLocked(@NonNull String userName) {
        // Returns false for a user never locked on this device; nothing in this class resets the
        // flag to false.
        return userSP(userName).getBoolean("LOCKED", false);
    }

    /** Locks the user at the server; "000000" when it is locked. */
    public Result lockUser(@NonNull String userName) {
        if (TextUtils.isEmpty(userName)) return new Result("IE1013");
        JSONObject response = IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/lockUser"), params(userName));
        Result result = result(IMSSdk.networkInterface.decodeFilter(response));
        // The flag is written only after the server confirms the lock, so a failed call leaves the
        // local state unchanged.
        if ("000000".equals(result.getResultID())) userSP(userName).edit().putBoolean("LOCKED", true).apply();
        return result;
    }

    /** Signs the user up at the server with the sign code; the listener gets "000000" or the server's code. */
    public void signUp(@NonNull String userName, @NonNull String signCode, @NonNull final Result.ResultListener listener) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(signCode)) {
            // Input errors are reported through the listener rather than thrown, and no request is
            // sent.
            listener.handleResult(new Result("IE1013"));
            return;
        }
        Map<String, String> params = params(userName);
        params.put("signcode", signCode);
        IMSSdk.networkInterface.httpPost("/".concat(IMSSdk.APP_NAME).concat("/user/signUp"), params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onFailed(@NonNull String errorMsg) {
                IMSSdk.mLogger.log(Level.SEVERE, "用户签约失败:".concat(errorMsg));
                // Network failures map to IE1029, with the error text as detail.
                listener.handleResult(new Result("IE1029", errorMsg));
            }

            @Override
            public void onSucceed(@NonNull JSONObject response) {
                // Runs NetworkCallback's own decodeFilter on the reply before mapping it to a
                // Result.
                listener.handleResult(result(super.decodeFilter(response)));
            }
        });
    }
}
