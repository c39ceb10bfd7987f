/*
 * Event object with one integer flag, fixed by whoever constructs it.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.event;

/**
 * 存取管理转入转出事件
 */

public class TransferEvent {
    private int flag;

    public TransferEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
