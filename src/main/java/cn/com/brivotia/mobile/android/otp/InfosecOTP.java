/*
 * Declares native methods for seed storage, PIN checks and changes, data clearing, public-key
 * lookup and OTP calculation. writeSeed, clearData and getPubKey only expose the private natives
 * under public names. getOTP screens its arguments before reaching native code.
 */
package cn.com.brivotia.mobile.android.otp;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class InfosecOTP {

    /*************************** jni扩展接口******************************/
    @Keep
    private native boolean writeSeedNative(String key, String seed, String PIN);

    @Keep
    public native int verifyPINNative(String key, String oldPIN);

    @Keep
    public native boolean changePINNative(String key, String oldPIN, String newPIN);

    @Keep
    private native boolean clearDataNative(String key);

    @Keep
    private native String getPubKeyNative(String key);

    @Keep
    public native String getOTPNative(String key, String PIN, String challenge, long curTime, String mode, int MovFactor, int OTPLen);

    @Keep
    public native boolean checkSeedNative(String key);

    /*************************** jni扩展接口******************************/

    /**
     * 本地口令保存
     *
     * @param key  存储种子的key
     * @param seed 种子
     * @param PIN  密码
     * @return bool
     */
    public boolean writeSeed(@NonNull String key, @NonNull String seed, @NonNull String PIN) {
        return writeSeedNative(key, seed, PIN);
    }


    /**
     * 清理本地口令缓存
     *
     * @param seedkey 种子key值
     * @return bool
     */
    public boolean clearData(@NonNull String seedkey) {
        return clearDataNative(seedkey);
    }

    /**
     * 获取公钥
     *
     * @param key 存储种子的key
     * @return 公钥
     */
    public String getPubKey(@NonNull String key) {
        return getPubKeyNative(key);
    }

    /**
     * 本地口令计算
     * 挑战数据为空或时间戳、滑动因子、口令长度为0时返回null
     *
     * @param key        存储种子的key
     * @param PIN        密码
     * @param challenge  挑战数据
     * @param curTime    时间戳
     * @param mode       模式串
     * @param MovFactor  滑动因子
     * @param OTPLen     口令长度
     * @return 口令
     */
    public String getOTP(@NonNull String key, @NonNull String PIN, @NonNull String challenge, long curTime, String mode, int MovFactor, int OTPLen) {
        // Only zero is rejected for the numeric arguments. An empty challenge or curTime 0 returns
        // null without a native call, while a negative MovFactor or OTPLen still reaches
        // getOTPNative.
        if (!TextUtils.isEmpty(challenge) && 0L != curTime && MovFactor != 0 && OTPLen != 0) {
            return getOTPNative(key, PIN, challenge, curTime, mode, MovFactor, OTPLen);
        }
        return null;
    }
}
