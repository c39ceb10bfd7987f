/*
 * Event carrying an int login state for the trade account; LoginExchangePresenter posts it with
 * flag 1 after a successful login.
 */
package com.ixronix.pm.mine.login.event;

/**
 * 登陆状态改变通知事件，TD登陆成功时 flag==1
 */
public class TradeLoginEvent {

    private int flag;

    public TradeLoginEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
