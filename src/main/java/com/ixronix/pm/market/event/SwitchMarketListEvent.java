package com.ixronix.pm.market.event;

/**
 * Event that carries one code string, stored and returned unchanged.
 */
public class SwitchMarketListEvent {

    private String code;

    public SwitchMarketListEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
