/*
 * Builds request parameter maps and reads server JSON replies for device-side operations: binding
 * a PC, registering the device, listing login logs and bound PCs, fetching PC passwords and
 * looking up push ids. Most operations are a Begin/Final pair: Begin checks its required strings,
 * records Result "IE1013" and returns null on bad input, or else returns a map including this
 * device's identifier; the caller sends it and passes the JSON reply to Final. Final returns
 * checkResponseData's Result unless its id is "000000", then extracts fields, turning JSON errors
 * into "IE1008" with the raw reply. The password pair shares an SM2 private key through the cache
 * entry PC_PASSWD_DECODE_KEY.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.algorithm.SM2;
import cn.com.brivotia.mobile.android.otp.InfosecOTP;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMSOSLoginAction extends IMSAction {
    public IMSOSLoginAction(Context context) {
        super(context);
    }

    /**
     * All four values are checked, bindCode included though it is not marked NonNull; "imei" holds
     * this device's identifier, while "pcimei" is the PC's.
     */
    public Map<String, String> bindBegin(@NonNull String userName, @NonNull String pcName, @NonNull String pcImei, String bindCode) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pcName) || TextUtils.isEmpty(pcImei) || TextUtils.isEmpty(bindCode)) {
            // The rejected arguments are passed as log parameters so the empty one can be seen.
            IMSSdk.mLogger.log(Level.SEVERE, "绑定PC失败:参数不合法", new String[]{userName, pcName, pcImei, bindCode});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        mData.put("pcname", pcName);
        mData.put("pcimei", pcImei);
        mData.put("bindcode", bindCode);
        mData.put("devicename", android.os.Build.DEVICE);
        mData.put("deviceversion", "Android " + Build.VERSION.RELEASE);
        mData.put("devicetype", Build.MODEL);
        return mData;
    }

    /**
     * All reply handling is done by the shared commonFinal.
     */
    public Result bindFinal(JSONObject nwResult) {
        return commonFinal(nwResult);
    }

    /**
     * 将原始密码派生为复杂密码
     *
     * @param plainPasswd 原始密码
     * @return 派生后的口令
     */
    public String deriveComplexPasswd(@NonNull String plainPasswd, int deriveCycle) {
        // The password is turned into bytes with the platform default charset and deriveCycle is
        // passed through unchanged; the derived key comes back as Base64 without line breaks.
        byte[] derivedKey = InfosecUtils.deriveKeyFromPlainNative(plainPasswd.getBytes(), deriveCycle);
        return Base64.encodeToString(derivedKey, Base64.NO_WRAP);
    }

    /**
     * 设备注册
     *
     * @param userName 用户名
     * @param imei     原始设备标识
     * @param val      设备绑定码
     * @param pushId   推送ID
     * @return 设备注册中间结果
     */
    public Map<String, String> deviceRegisteBegin(@NonNull String userName, @NonNull String imei, @NonNull String val, @NonNull String pushId) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(imei) || TextUtils.isEmpty(val) || TextUtils.isEmpty(pushId)) {
            IMSSdk.mLogger.log(Level.SEVERE, "设备注册失败:参数不合法", new String[]{userName, imei, val, pushId});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        // The caller's identifier is sent as "oldimei", while "imei" carries the identifier
        // computed now.
        mData.put("oldimei", imei);
        mData.put("val", val);
        mData.put("pushid", pushId);
        // In collaborative mode the public key of the seed alias is sent, e.g. user "u1" uses
        // alias "u1_COLLABORATIVE_OTP_SEED", the same alias deviceRegisteFinal writes the seed
        // under.
        if (isCollaborative())
            mData.put("sm2pubkey", new InfosecOTP().getPubKey(userName.concat("_").concat("COLLABORATIVE_OTP_SEED")));
        mData.put("devicename", Build.DEVICE);
        mData.put("deviceversion", "Android " + Build.VERSION.RELEASE);
        mData.put("devicetype", Build.MODEL);
        return mData;
    }

    /**
     * On success the profile is stored in the user's preferences, the OTP seed is saved in
     * collaborative mode, and the user is added to REGISTED_USERS in the global preferences.
     */
    public Result deviceRegisteFinal(@NonNull String userName, JSONObject nwResult) {
        try {
            Result processResult = checkResponseData(nwResult);
            if (!TextUtils.equals("000000", processResult.getResultID()))
                return processResult;
            SharedPreferences.Editor editor = getUserSP(userName).edit();
            editor.putString("userName", userName);
            // optString stores "" when a field is missing, so only the seed and resultcode can
            // fail with JSONException.
            editor.putString("mobileNo", nwResult.optString("mobile"));
            editor.putString("realName", nwResult.optString("realname"));
            editor.apply();
            if (isCollaborative()) {
                // getString throws if "seed" is absent; the profile above has already been
                // applied, and the result is "IE1008".
                String seed = nwResult.getString("seed");
                new InfosecOTP().writeSeed(userName.concat("_").concat("COLLABORATIVE_OTP_SEED"), seed, userName);
            }
            //更新已注册用户列表
            SharedPreferences globalSP = getGlobalSP();
            Set<String> registedUsers = globalSP.getStringSet("REGISTED_USERS", null);
            // A new set is filled because the set returned by getStringSet must not be modified;
            // adding a name already present leaves the set unchanged.
            Set<String> latestRegistedUsers = new HashSet<>();
            if (null != registedUsers && registedUsers.size() > 0)
                latestRegistedUsers.addAll(registedUsers);
            latestRegistedUsers.add(userName);
            globalSP.edit().putStringSet("REGISTED_USERS", latestRegistedUsers).apply();
            return new Result(nwResult.getString("resultcode"));
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "设备注册失败:JSON异常", e);
            return new Result("IE1008", nwResult.toString());
        }
    }

    /**
     * 获取日志
     *
     * @param userName      用户标识
     * @param currentPcImei PC标识
     * @return 日志中间结果
     */
    public Map<String, String> getLoginLogBegin(@NonNull String userName, @NonNull String currentPcImei) {
        // Only userName is checked; currentPcImei is put into the map as given, even if null or
        // empty.
        if (TextUtils.isEmpty(userName)) {
            IMSSdk.mLogger.log(Level.SEVERE, "获取Log失败:参数不合法", new String[]{userName});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("pcimei", currentPcImei);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        return mData;
    }

    /**
     * 获取日志
     *
     * @param nwResult 原始网络结果
     * @return 最终结果
     */
    public Result getLoginLogFinal(JSONObject nwResult) {
        try {
            Result processResult = checkResponseData(nwResult);
            if (!TextUtils.equals("000000", processResult.getResultID()))
                return processResult;
            // A reply without "logList" throws here and yields "IE1008"; on success the Result
            // data is the array's JSON text.
            JSONArray logArray = nwResult.getJSONArray("logList");
            return new Result(nwResult.getString("resultcode"), logArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "设备注册失败:JSON异常", e);
            return new Result("IE1008", nwResult.toString());
        }
    }

    /**
     * 获取绑定PC列表
     * 该接口用来获取用户当前所有的绑定PC列表
     *
     * @param userName 用户标识
     * @return 绑定PC列表中间结果
     */
    public Map<String, String> getPCListBegin(@NonNull String userName) {
        if (TextUtils.isEmpty(userName)) {
            IMSSdk.mLogger.log(Level.SEVERE, "获取PCList失败:参数不合法", new String[]{userName});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        return mData;
    }

    /**
     * 获取绑定PC列表
     * 该接口用来获取用户当前所有的绑定PC列表
     *
     * @param nwResult 原始网络结果
     * @return 经过处理的最终结果，如果返回Result中JSON不为空，其中的pcList为绑定PC列表
     */
    public Result getPCListFinal(JSONObject nwResult) {
        try {
            Result processResult = checkResponseData(nwResult);
            if (!TextUtils.equals("000000", processResult.getResultID()))
                return processResult;
            // The list is passed on as JSON text in the Result, not parsed further.
            JSONArray pcListArray = nwResult.getJSONArray("pcList");
            return new Result(nwResult.getString("resultcode"), pcListArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "获取PCList失败:JSON异常", e);
            return new Result("IE1008", nwResult.toString());
        }
    }

    /**
     * 获取PC加密密码
     *
     * @param userName 用户名
     * @param pcImei   要获取的PC标识
     * @return 结果
     */
    public Map<String, String> getPasswdBegin(@NonNull String userName, @NonNull String pcImei) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pcImei)) {
            IMSSdk.mLogger.log(Level.SEVERE, "获取密码失败:参数不合法", new String[]{userName, pcImei});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        // A new key pair for every call: slot 1 is sent Base64-encoded as the public key, slot 0
        // is cached for getPasswdFinal. A later Begin replaces the cached key, so each Final must
        // follow its own Begin with no other Begin in between.
        SparseArray<byte[]> keyPair = new SM2().genKeyPair(null);
        String sm2PubKey = Base64.encodeToString(keyPair.get(1), Base64.NO_WRAP);
        writeCacheData("PC_PASSWD_DECODE_KEY", keyPair.get(0));
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("pcId", pcImei);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        mData.put("sm2pubkey", sm2PubKey);
        return mData;
    }

    public Result getPasswdFinal(JSONObject nwResult) {
        try {
            Result processResult = checkResponseData(nwResult);
            if (!TextUtils.equals("000000", processResult.getResultID()))
                return processResult;
            // Both "mdata" and "mdata2" must be present, but either may be empty and then yields
            // "". Example: mdata decrypting to "abc" with an empty mdata2 gives "abc:".
            String encData = nwResult.getString("mdata");
            byte[] tempKey = (byte[]) readCacheData("PC_PASSWD_DECODE_KEY");
            String data = "";
            if (!TextUtils.isEmpty(encData)) {
                byte[] b64dData = Base64.decode(encData, Base64.NO_WRAP);
                // Decrypts with the private key cached by getPasswdBegin; a decryption IOException
                // is reported like a JSON error, as "IE1008".
                byte[] decodeData = new SM2().decryptWithoutASN(b64dData, tempKey);
                data = new String(decodeData);
            }
            String encData2 = nwResult.getString("mdata2");
            String data2 = "";
            if (!TextUtils.isEmpty(encData2)) {
                byte[] b64dData2 = Base64.decode(encData2, Base64.NO_WRAP);
                byte[] decodeData2 = new SM2().decryptWithoutASN(b64dData2, tempKey);
                data2 = new String(decodeData2);
            }
            return new Result(nwResult.getString("resultcode"), data.concat(":").concat(data2));
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "获取密码失败:JSON异常", e);
            return new Result("IE1008", nwResult.toString());
        }
    }

    /**
     * 获取pushID
     *
     * @param userName 用户标识
     * @param pushId   推送ID
     * @return 中间结果
     */
    public Map<String, String> getPushIDBegin(@NonNull String userName, @NonNull String pushId) {
        // Both the user name and the push id must be non-empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pushId)) {
            IMSSdk.mLogger.log(Level.SEVERE, "获取pushID失败:参数不合法", new String[]{userName, pushId});
            setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("username", userName);
        mData.put("pushid", pushId);
        mData.put("imei", Util.getIdentifier(IMSSdk.mContext));
        return mData;
    }

    /**
     * 获取pushID
     *
     * @param nwResult 原始网络结果
     * @return 处理后最终结果，如果正确获取返回Result中数据为pushID
     */
    public Result getPushIDFinal(JSONObject nwResult) {
        try {
            Result processResult = checkResponseData(nwResult);
            if (!TextUtils.equals("000000", processResult.getResultID()))
                return processResult;
            // The reply key is "pushId" in camel case, unlike the lowercase "pushid" the Begin
            // step sends.
            String pushId = nwResult.getString("pushId");
            return new Result(nwResult.getString("resultcode"), pushId);
        } catch (JSONException e) {
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "获取pushID失败:JSON异常", e);
            return new Result("IE1008", nwResult.toString());
        }
    }
}
