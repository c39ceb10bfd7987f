/*
 * Event carrying only an integer flag chosen by its sender.
 */
package com.ixronix.pm.futures.order.event;

public class PlaceOrderPageRefreshEvent {
    private int flag;


    public PlaceOrderPageRefreshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
