/* Stand-in for the Megvii MegLive liveness SDK (com.megvii.meglive_sdk), which no registry serves: only the members this app calls. */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Liveness check in two steps: preDetect takes the biz token the server issued, startDetect then
 * runs the check and hands back the liveness data (here a record naming the token, the detection
 * type and the time of the check), which the app uploads with the token for the server to verify.
 * Codes: 1000 success, 1001 illegal parameter, 1002 not prepared.
 */
public class MegLiveManager {
    public static final int SUCCESS = 1000, ILLEGAL_PARAMETER = 1001, NOT_PREPARED = 1002;
    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private String manifestPack, token, language, host;
    private int verticalDetectionType;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void setManifestPack(Context context, String pack) {
        manifestPack = pack;
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        callback.onPreStart();
        token = null;
        if (context == null || TextUtils.isEmpty(bizToken) || TextUtils.isEmpty(host)) {
            callback.onPreFinish(bizToken, ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER");
            return;
        }
        // This stub only stores the token; the real SDK checks it with the server at host before
        // reporting success.
        token = bizToken;
        this.language = language;
        this.host = host;
        callback.onPreFinish(bizToken, SUCCESS, "SUCCESS");
    }

    public void startDetect(DetectCallback callback) {
        String bizToken = token;
        token = null; // a biz token serves one check
        if (bizToken == null) {
            callback.onDetectFinish(null, NOT_PREPARED, "NOT_PREPARED", null);
            return;
        }
        try {
            // No camera or face check runs here: the real SDK shows its liveness screen before
            // calling back, while this stub answers at once.
            JSONObject data = new JSONObject().put("biz_token", bizToken).put("package", manifestPack)
                    .put("language", language).put("host", host).put("vertical", verticalDetectionType)
                    .put("time", System.currentTimeMillis());
            callback.onDetectFinish(bizToken, SUCCESS, "SUCCESS",
                    Base64.encodeToString(data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (Exception e) {
            callback.onDetectFinish(bizToken, ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER", null);
        }
    }
}
