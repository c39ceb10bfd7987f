/*
 * Event carrying an integer flag fixed at construction, plus product codes that stay null until
 * setProCodes is called.
 */
package com.ixronix.pm.futures.order.event;

public class PlaceOrderMarketEvent {


    private int flag;
    private String proCodes;

    public PlaceOrderMarketEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setProCodes(String proCodes) {
        this.proCodes = proCodes;
    }

    public String getProCodes() {
        return proCodes;
    }
}
