/* Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves: only the members this app calls. No analytics service is reached: events go to the log. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {

    /** Starts the SDK for the app (appId) and the channel its installs are counted under. */
    public static void init(Context context, String appId, String channelId) {
        // Only the channel is logged; appId and context are ignored, where TalkingData starts
        // under appId.
        Log.d("TCAgent", "init " + channelId);
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        onEvent(context, eventId, eventLabel, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> params) {
        Log.d("TCAgent", eventId + " / " + eventLabel + (params == null ? "" : " " + params));
    }
}
