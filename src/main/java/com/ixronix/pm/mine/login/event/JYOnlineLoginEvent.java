/*
 * Carries the numeric login result for an online login as an event object; flag is set once in the
 * constructor.
 */
package com.ixronix.pm.mine.login.event;

/**
 * 登录结果通知事件
 */
public class JYOnlineLoginEvent {

    /**
     * Result code fixed at construction; the class offers only a getter, no setter.
     */
    private int flag;

    public JYOnlineLoginEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
