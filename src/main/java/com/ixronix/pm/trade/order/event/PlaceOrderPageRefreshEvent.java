/*
 * Carries one int flag, fixed at construction; no other state.
 */
package com.ixronix.pm.trade.order.event;

public class PlaceOrderPageRefreshEvent {
    private int flag;

    public PlaceOrderPageRefreshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
