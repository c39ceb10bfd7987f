/*
 * Carries an int flag fixed at construction and an optional proCodes string; proCodes stays null
 * until setProCodes is called.
 */
package com.ixronix.pm.opentd.event;

/**
 * 切换到模拟下单界面
 */

public class ImitatePlaceOrderMarketEvent {

    private int flag;

    private String proCodes;

    public ImitatePlaceOrderMarketEvent(int flag) {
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
