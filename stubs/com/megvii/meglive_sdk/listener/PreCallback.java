/* Stand-in for the Megvii MegLive liveness SDK (com.megvii.meglive_sdk), which no registry serves: only the members this app calls. */
package com.megvii.meglive_sdk.listener;

/** Reports the start and the end of MegLiveManager.preDetect; errorCode 1000 means ready. */
public interface PreCallback {
    void onPreStart();

    void onPreFinish(String token, int errorCode, String message);
}
