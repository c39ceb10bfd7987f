/* Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves: only the members this app calls. Events are kept in memory. */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCAgent {

    /** One recorded event: id, label and the extra parameters (empty when none were given). */
    public static final class Event {
        public final String id, label;
        public final Map<String, Object> params;

        Event(String id, String label, Map<String, Object> params) {
            this.id = id;
            this.label = label;
            this.params = params;
        }
    }

    private static final int MAX_EVENTS = 500;
    private static String appId, channelId;

    /** Starts the SDK for the app (appId) and the channel its installs are counted under. */
    public static void init(Context context, String appId, String channelId) {
        TCAgent.appId = appId;
        TCAgent.channelId = channelId;
    }
    private static final List<Event> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId, String eventLabel) {
        onEvent(context, eventId, eventLabel, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> params) {
        if (eventId == null || eventId.isEmpty()) return;
        Map<String, Object> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        synchronized (EVENTS) {
            if (EVENTS.size() >= MAX_EVENTS) EVENTS.remove(0);
            EVENTS.add(new Event(eventId, eventLabel, Collections.unmodifiableMap(copy)));
        }
    }

    /** The events recorded so far, oldest first (at most the last 500). */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
