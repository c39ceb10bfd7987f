/*
 * Event object holding an integer flag that is set once in the constructor and only read
 * afterwards.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.event;

/**
 * 充值或提现事件总线
 */

public class ChargeOrWithdrawEvent {
    private int flag;

    public ChargeOrWithdrawEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
