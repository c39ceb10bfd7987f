/*
 * Immutable carrier of one int flag, set at construction and read through getFlag.
 */
package com.ixronix.pm.opentd.event;

/**
 * 补充资料状态跟新event, 更新补充资料tab背景色
 */
public class AddOpenInfoEvent {

    private int flag;

    public AddOpenInfoEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
