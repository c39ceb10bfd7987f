/*
 * Wraps one int flag, set once by the constructor and only read afterwards.
 */
package com.ixronix.pm.opentd.event;

/**
 * 模拟下单界面刷新事件，用于标识是会前竞价时间段还是连续交易时间段
 */

public class ImitatePlaceOrderPageRefreshEvent {

    private int flag;

    public ImitatePlaceOrderPageRefreshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
