/*
 * Empty event posted on the default EventBus when push is cancelled.
 */
package com.ixronix.pm.baseui.interf;

/**
 * 行情推送事件
 */
public class MPushEvent {

    public MPushEvent() {
    }
}
