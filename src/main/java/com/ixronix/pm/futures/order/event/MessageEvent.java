/*
 * Groups event types as static nested classes, so each can be posted and subscribed to by its own
 * type.
 */
package com.ixronix.pm.futures.order.event;

public class MessageEvent {

    /**
     *
     * 退出注销登录的事件
     *
     */
    public static class LogoutUnregister {
        /**
         * The meaning of flag is set by whoever posts this event.
         */
        public   int flag;

        public LogoutUnregister(int flag) {
            this.flag = flag;
        }
    }
}
