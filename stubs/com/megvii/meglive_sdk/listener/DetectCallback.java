/* Stand-in for the Megvii MegLive liveness SDK (com.megvii.meglive_sdk), which no registry serves: only the members this app calls. */
package com.megvii.meglive_sdk.listener;

/** Hands back the liveness result; on errorCode 1000 data holds the liveness data to verify on the server. */
public interface DetectCallback {
    void onDetectFinish(String token, int errorCode, String message, String data);
}
