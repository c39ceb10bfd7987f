/*
 * Holds one int flag set at construction and exposed read-only.
 */
package com.ixronix.pm.opentd.event;

/**
 * 开通交易账户事件通知
 *
 */
public class OpenTDEvent {

    private int flag;

    public OpenTDEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
