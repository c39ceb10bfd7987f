/*
 * Extends certificate enrolment so that each certificate request also carries an OTP public key
 * and each successful reply installs OTP seeds. The Begin methods take the parent's request map
 * and add sm2pubkey from InfosecOTP. The Final methods run the parent's handling first and write
 * seeds only when that result is "000000". Seeds are written under "user_seedId" names and under
 * the plain user name, while the user's SEED_IDS set in per-user preferences records which IDs
 * were stored.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.otp.InfosecOTP;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class IMSCertAndTokenAction extends IMSCertAction {

    private InfosecOTP infosecOTP;

    public IMSCertAndTokenAction(Context context) {
        super(context);
        infosecOTP = new InfosecOTP();
    }

    /**
     * A non-success result passes through unchanged. seed is required, and its absence becomes
     * IE1008, while seedId and the old seed pair are optional. The seed is written under its ID
     * first, then the migrated old seed, then under the plain user name. Only that last write
     * decides the code, giving IE1004 when it fails.
     */
    private Result checkAndImportSeed(@NonNull String user, @NonNull String pin, JSONObject jsonObject, Result res) {
        Result result;
        try {
            if (!TextUtils.equals("000000", res.getResultID())) {
                return res;
            }
            String seed = jsonObject.getString("seed");
            String seedID = jsonObject.optString("seedId");
            if (!TextUtils.isEmpty(seedID)) {
                infosecOTP.writeSeed(user.concat("_").concat(seedID), seed, pin);
                // 更新种子id
                Set<String> seedIDs = getUserSP(user).getStringSet("SEED_IDS", null);
                // A set returned by getStringSet must not be modified, so IDs are copied into a
                // new set before adding.
                Set<String> editSeedIDs = new HashSet<>();
                if (seedIDs != null && seedIDs.size() > 0) {
                    editSeedIDs.addAll(seedIDs);
                }
                editSeedIDs.add(seedID);
                getUserSP(user).edit().putStringSet("SEED_IDS", editSeedIDs).apply();
            }
            // 迁移旧的种子
            String oldSeed = jsonObject.optString("oldSeed");
            String oldSeedID = jsonObject.optString("oldSeedId");
            // An old seed is migrated only when both the seed and its ID are present.
            if (!TextUtils.isEmpty(oldSeed) && !TextUtils.isEmpty(oldSeedID)) {
                infosecOTP.writeSeed(user.concat("_").concat(oldSeedID), oldSeed, pin);
                // 更新种子id
                Set<String> seedIDs = getUserSP(user).getStringSet("SEED_IDS", null);
                Set<String> editSeedIDs = new HashSet<>();
                if (seedIDs != null && seedIDs.size() > 0) {
                    editSeedIDs.addAll(seedIDs);
                }
                editSeedIDs.add(oldSeedID);
                getUserSP(user).edit().putStringSet("SEED_IDS", editSeedIDs).apply();
            }
            //导入当前的种子
            result = new Result(infosecOTP.writeSeed(user, seed, pin) ? jsonObject.getString("resultcode") : "IE1004");
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "申请种子失败:JSON异常", e);
            result = new Result("IE1008", jsonObject.toString());
        }
        return result;
    }

    /**
     * Adds the key to the caller's map and returns that same map.
     */
    private Map<String, String> reorganizeRequestParams(String pin, Map<String, String> reqData) {
        String pubKey = infosecOTP.getPubKey(pin);
        reqData.put("sm2pubkey", pubKey);
        return reqData;
    }

    public Map<String, String> certBegin(@NonNull String appId, @NonNull String pin, @NonNull String user, @NonNull String dn, @NonNull String ueKey) {
        Map<String, String> map = super.certBegin(appId, pin, user, dn, ueKey);
        return reorganizeRequestParams(appId, map);
    }

    public Result certFinal(@NonNull String user, @NonNull String pin, JSONObject jsonObject) {
        Result res = super.certFinal(user, pin, jsonObject);
        return checkAndImportSeed(user, pin, jsonObject, res);
    }

    public Map<String, String> collaborateCertBegin(@NonNull String sealId, @NonNull String pin, @NonNull String user, @NonNull String dn, @NonNull String ueKey, JSONObject jsonObject) {
        Map<String, String> map = super.collaborateCertBegin(sealId, pin, user, dn, ueKey, jsonObject);
        // A null map from the parent is passed through without adding the public key.
        if (map == null) {
            return map;
        }
        return reorganizeRequestParams(sealId, map);
    }

    public Result collaborateCertFinal(@NonNull String user, @NonNull String pin, JSONObject jsonObject) {
        Result res = super.collaborateCertFinal(user, pin, jsonObject);
        return checkAndImportSeed(user, pin, jsonObject, res);
    }
}
