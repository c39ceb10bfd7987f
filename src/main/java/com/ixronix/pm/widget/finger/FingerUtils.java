/*
 * Static helpers for the fingerprint login flow. They map device-check codes to messages and build
 * a horizontal shake animation. They keep a per-trade-code login id map as JSON in SPUtil under
 * "finger_id_data". They also convert RSA public keys to and from Base64 and sign strings with an
 * initialized Signature.
 */
package com.ixronix.pm.widget.finger;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.commonlib.util.base64.BASE64Decoder;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public class FingerUtils {

    /**
     * Any code outside 0 to -4 returns an empty string.
     */
    public static String handleDeviceCode(int ret) {
        String msg = "";
        switch (ret) {
            case 0:
                msg = "成功";
                break;
            case -1:
                msg = "暂不支持android 6.0以下手机进行指纹识别登录";
                break;
            case -2:
                msg = "您的设备没有指纹识别模块";
                break;

            case -3:
                msg = "您的设备没有开启锁屏密码";
                break;
            case -4:
                msg = "您的设备必须先录入至少一个指纹";
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Moves the view along X through 0, -12, 12, -12, 12, -12, 12 and back to 0 over 500 ms. For
     * example, the first -12 is reached at 10% (50 ms) and the next +12 at 26% (130 ms).
     */
    public static ObjectAnimator shake(View shakeLayout) {
        return ObjectAnimator.ofPropertyValuesHolder(shakeLayout,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.1f, -12),
                        Keyframe.ofFloat(.26f, 12),
                        Keyframe.ofFloat(.42f, -12),
                        Keyframe.ofFloat(.58f, 12),
                        Keyframe.ofFloat(.74f, -12),
                        Keyframe.ofFloat(.90f, 12),
                        Keyframe.ofFloat(1f, 0)))
                .setDuration(500);
    }

    /**
     * 双重验证指纹，存储登录指纹id
     */
    public static void saveFingerIdData(String tradeCode, BindFingerBean bean) {
        // The stored value is a FingerIdList JSON whose map goes from trade code to fp_login_id.
        // Saving the same trade code again overwrites its earlier id.
        String data = (String) SPUtil.get("finger_id_data", "");
        Gson gson = new Gson();
        FingerIdList fingerIdList;
        if (TextUtils.isEmpty(data)) {
            Map<String, String> map = new HashMap<>();
            map.put(tradeCode, bean.fp_login_id);
            fingerIdList = new FingerIdList();
            fingerIdList.map = map;
            data = gson.toJson(fingerIdList);
        } else {
            fingerIdList = gson.fromJson(data, FingerIdList.class);
            // A stored JSON without a map parses with a null map, so a new map is created before
            // putting the entry.
            if (fingerIdList.map == null) {
                fingerIdList.map = new HashMap<>();
            }
            fingerIdList.map.put(tradeCode, bean.fp_login_id);
            data = gson.toJson(fingerIdList);
        }

        SPUtil.put("finger_id_data", data);

    }

    /**
     * 双重验证指纹，获取登录指纹id
     */
    public static String getFingerIdData(String tradeCode) {
        String data = (String) SPUtil.get("finger_id_data", "");
        Gson gson = new Gson();
        // Returns "" when nothing is stored or the map is null. A trade code that is absent from a
        // stored map returns null from map.get instead.
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            FingerIdList fingerIdList = gson.fromJson(data, FingerIdList.class);
            Map<String, String> map = fingerIdList.map;
            if (map == null) {
                return "";
            }
            return map.get(tradeCode);
        }
    }

    public static String publicKey2String(PublicKey publicKey) {
        // Base64.DEFAULT wraps lines and adds a trailing newline, so the result may contain line
        // breaks.
        return Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Reverses publicKey2String. It decodes Base64 into X.509 SubjectPublicKeyInfo bytes and
     * builds an RSA key. Any failure prints the stack trace and returns null, so callers must
     * check for null.
     */
    public static PublicKey string2PublicKey(String publicKeyString) {
        try {
            BASE64Decoder base64Decoder = new BASE64Decoder();
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(base64Decoder.decodeBuffer(publicKeyString));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(bobPubKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The signature must already be initialized for signing. The message is encoded with the
     * platform default charset. Any signing error is thrown to the caller.
     */
    public static String signData(Signature signature, String message) throws Exception {
        signature.update(message.getBytes());
        byte[] bytes = signature.sign();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
