package com.ixronix.pm.futures.order.event;

/**
 *
 * 退出注销登录的事件
 *
 */
public class MessageEvent$LogoutUnregister {
    /**
     * The meaning of flag is set by whoever posts this event.
     */
    public   int flag;

    public MessageEvent$LogoutUnregister(int flag) {
        this.flag = flag;
    }
}
