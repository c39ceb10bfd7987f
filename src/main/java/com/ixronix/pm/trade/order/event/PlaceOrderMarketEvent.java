/*
 * Carries an int flag fixed at construction, plus product codes supplied afterwards through the
 * setter.
 */
package com.ixronix.pm.trade.order.event;

public class PlaceOrderMarketEvent {
    /**
     * Null until setProCodes is called.
     */
    private String proCodes;
    private int flag;

    public PlaceOrderMarketEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public String getProCodes() {
        return proCodes;
    }

    public void setProCodes(String proCodes) {
        this.proCodes = proCodes;
    }
}
