/*
 * Plain event object holding one public string, pageArg, which stays null when the no-argument
 * constructor is used.
 */
package com.ixronix.pm.home.event;

/**
 * 去行情界面事件
 */
public class ToMainMarketPageEvent {

    public String pageArg;

    public ToMainMarketPageEvent() {
    }

    public ToMainMarketPageEvent(String pageArg) {
        this.pageArg = pageArg;
    }
}
