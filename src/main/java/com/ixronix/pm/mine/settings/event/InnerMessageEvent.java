/*
 * Carries an unread message count, fixed when the event is built, for subscribers to read.
 */
package com.ixronix.pm.mine.settings.event;

/**
 * 用户中心 消息中心 消息Event
 */

public class InnerMessageEvent {
    private int unreadCount;

    public InnerMessageEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadeCount() {
        return unreadCount;
    }


}
