/*
 * Ties InfosecOTP's per-user seed store to the user's preferences. seedBegin builds the request
 * parameters (user, device identifier, public key), and the caller sends them to the server.
 * seedFinal then stores the returned seed under the PIN, always under the bare user name, and also
 * under "user_seedId" when the reply has a seedId; that id is added to SEED_IDS. getOTP and
 * getOTPWithID read from those two storage names, and clearTokenData removes both along with the
 * SEED_IDS list. Input errors in the begin steps are reported through setLatestResult with a null
 * return.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.otp.InfosecOTP;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OTP token of a user: the seed is fetched from the server (seedBegin/seedFinal), kept under
 * the user's PIN by InfosecOTP (the bare user name, and "user_seedId" for each seed id, listed in
 * the user's SEED_IDS), and gives one-time passwords.
 */
public class IMSTokenAction extends IMSAction {
    private final InfosecOTP infosecOTP;

    public IMSTokenAction(Context context) {
        super(context);
        infosecOTP = new InfosecOTP();
    }

    public boolean changePIN(@NonNull String userName, @NonNull String oldPIN, @NonNull String newPIN) {
        return infosecOTP.changePINNative(userName, oldPIN, newPIN);
    }

    /** 10000 when the PIN matches, else the attempts left (0 at the limit), negative on error. */
    public int verifyPIN(@NonNull String userName, @NonNull String PIN) {
        return infosecOTP.verifyPINNative(userName, PIN);
    }

    public boolean clearTokenData(@NonNull String userName) {
        boolean cleared = infosecOTP.clearData(userName);
        // Clears every per-id seed listed in SEED_IDS. The returned flag reflects only the
        // bare-name store, not these per-id clears.
        for (String id : getSeedIDs(userName)) infosecOTP.clearData(userName.concat("_").concat(id));
        // The list is removed only after the loop, because getSeedIDs above needs it to find the
        // per-id entries.
        getUserSP(userName).edit().remove("SEED_IDS").apply();
        return cleared;
    }

    public String getOTP(String userName, String PIN, String algorithm, long time, String challenge, int digit, int step) {
        // The arguments go to InfosecOTP in a different order (challenge, time, algorithm, step,
        // digit) from the order this method takes them.
        return infosecOTP.getOTP(userName, PIN, challenge, time, algorithm, step, digit);
    }

    public String getOTPWithID(String userName, String seedID, String PIN, String algorithm, long time, String challenge, int digit, int step) {
        return infosecOTP.getOTP(userName.concat("_").concat(seedID), PIN, challenge, time, algorithm, step, digit);
    }

    public Set<String> getSeedIDs(@NonNull String userName) {
        Set<String> ids = getUserSP(userName).getStringSet("SEED_IDS", null);
        // Returns a copy, because the set from SharedPreferences must not be changed in place;
        // seedFinal adds to this copy and writes it back.
        return ids == null ? new HashSet<String>() : new HashSet<>(ids);
    }

    public boolean checkSeedExist(@NonNull String userName) {
        return infosecOTP.checkSeedNative(userName);
    }

    public boolean checkSeedExistWithID(@NonNull String userName, String seedID) {
        // String.valueOf turns a null seedID into "null", so the lookup name becomes "user_null"
        // instead of the call failing.
        return infosecOTP.checkSeedNative(userName.concat("_").concat(String.valueOf(seedID)));
    }

    public Map<String, String> statusOnLineBegin(@NonNull String userName) {
        if (TextUtils.isEmpty(userName)) {
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));
        return params;
    }

    public Result statusOnLineFinal(JSONObject result) {
        return commonFinal(result);
    }

    /** The request for a seed: the user, the device and the public key the seed is sent for. */
    public Map<String, String> seedBegin(@NonNull String userName, @NonNull String PIN) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(PIN)) {
            setLatestResult(new Result("IE1013"));
            return null;
        }
        // Cannot be null here, because userName was already checked non-empty above.
        Map<String, String> params = statusOnLineBegin(userName);
        params.put("sm2pubkey", infosecOTP.getPubKey(userName));
        return params;
    }

    /** Stores the "seed" (and "seedId") of the reply under the PIN; IE1004 when it cannot be written. */
    public Result seedFinal(@NonNull String userName, @NonNull String PIN, JSONObject jsonObject) {
        try {
            Result result = checkResponseData(jsonObject);
            // Any non-success check result is returned unchanged, before the seed fields are read.
            if (!TextUtils.equals("000000", result.getResultID())) return result;
            String seed = jsonObject.getString("seed");
            String seedID = jsonObject.optString("seedId");
            if (!TextUtils.isEmpty(seedID)) {
                // The result of this per-id write is ignored; only the bare-name write below
                // decides between 000000 and IE1004. Example: seedId "7" for user "a" is written
                // under "a_7" and then under "a", and "7" is added to SEED_IDS.
                infosecOTP.writeSeed(userName.concat("_").concat(seedID), seed, PIN);
                Set<String> ids = getSeedIDs(userName);
                ids.add(seedID);
                getUserSP(userName).edit().putStringSet("SEED_IDS", ids).apply();
            }
            return new Result(infosecOTP.writeSeed(userName, seed, PIN) ? "000000" : "IE1004");
        } catch (JSONException e) {
            IMSSdk.mLogger.log(Level.SEVERE, "申请种子失败:JSON异常", e);
            // A reply without a "seed" field ends here, with the whole reply text as the detail.
            return new Result("IE1008", String.valueOf(jsonObject));
        }
    }
}
