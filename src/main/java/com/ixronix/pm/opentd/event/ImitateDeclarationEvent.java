/*
 * Carries one int flag, fixed at construction; getFlag returns it unchanged.
 */
package com.ixronix.pm.opentd.event;

/**
 * 模拟报单主页面，开通模拟账户事件通知（主页面tab切到交易界面）
 */
public class ImitateDeclarationEvent {

    private int flag;

    public ImitateDeclarationEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
