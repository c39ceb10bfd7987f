/* Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: only the members this app calls. There is no chat server: opening the consultation starts no screen, and the user info and the unread count live in memory. */
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static final List<UnreadCountChangeListener> LISTENERS = new ArrayList<>();
    private static YSFUserInfo userInfo;
    private static int unreadCount;

    private static String appKey;
    private static YSFOptions options;

    /** Starts the SDK for the app's key; true when it is ready. */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        return true;
    }

    /** Opens the consultation: the messages waiting for the user count as read. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        setUnreadCount(0);
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    /** add = true registers the listener, false removes it. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) return;
        synchronized (LISTENERS) {
            LISTENERS.remove(listener);
            if (add) LISTENERS.add(listener);
        }
    }

    /**
     * The count never rises in this stub, since no messages arrive; only openServiceActivity
     * changes it, and then to zero.
     */
    public static int getUnreadCount() {
        return unreadCount;
    }

    private static void setUnreadCount(int count) {
        if (count == unreadCount) return;
        unreadCount = count;
        List<UnreadCountChangeListener> copy;
        synchronized (LISTENERS) {
            copy = new ArrayList<>(LISTENERS);
        }
        for (UnreadCountChangeListener l : copy) l.onUnreadCountChange(count);
    }
}
