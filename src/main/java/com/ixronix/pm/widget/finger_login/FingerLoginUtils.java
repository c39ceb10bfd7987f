/*
 * Stores and restores the fingerprint-protected password as URL-safe Base64 through SPUtil:
 * encryptPwd saves ciphertext and IV, and decryptPwd reads the ciphertext back through a cipher
 * that CryptoObjectHelper set up with the saved IV. Also supplies a scan-line animation and
 * status-code messages.
 */
package com.ixronix.pm.widget.finger_login;

import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.ixronix.pm.commonlib.util.SPUtil;

import javax.crypto.Cipher;

public class FingerLoginUtils {
    public static String decryptPwd(Cipher cipher) throws Exception {
        String pwd = getPwd();
        byte[] decode = Base64.decode(pwd, Base64.URL_SAFE);
        // The cipher must be in decrypt mode with the IV saved by encryptPwd; the bytes become
        // text in the default charset, as getBytes used when encrypting.
        byte[] decryptPwd = cipher.doFinal(decode);
        return new String(decryptPwd);
    }

    public static void encryptPwd(Cipher cipher, String data) throws Exception {
        byte[] encryptPwd = cipher.doFinal(data.getBytes());
        // Read after doFinal; the encrypt init passed no IV, so it was generated and must be kept
        // for decryption.
        byte[] iv = cipher.getIV();
        String encryptPwdStr = Base64.encodeToString(encryptPwd, Base64.URL_SAFE);
        String ivStr = Base64.encodeToString(iv, Base64.URL_SAFE);
        setPwd(encryptPwdStr);
        setSiv(ivStr);
    }

    public static String getPwd() {
        return (String) SPUtil.get("finger_pwd", "");
    }

    public static TranslateAnimation getScanLineAnimation() {
        // X stays fixed while Y goes from the parent's top to 90% of its height, e.g. 0 to 900 px
        // in a 1000 px parent, each 3000 ms at constant speed.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, (float) 0.9);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public static String getSiv() {
        return (String) SPUtil.get("finger_siv", "");
    }

    public static void setPwd(String data) {
        SPUtil.put("finger_pwd", data);
    }

    public static void setSiv(String data) {
        SPUtil.put("finger_siv", data);
    }

    /**
     * Codes match FingerLoginManager.isBiometricPromptEnableStatue; other codes give an empty
     * string.
     */
    public static String handleDeviceCode(int code) {
        switch (code) {
            case 0:
                return "成功";
            case -1:
                return "暂不支持android 6.0以下手机进行指纹识别登录";
            case -4:
                return "您的设备必须先录入至少一个指纹";
            case -3:
                return "您的设备没有开启锁屏密码";
            case -2:
                return "您的设备没有指纹识别模块";
            default:
                return "";
        }
    }
}
