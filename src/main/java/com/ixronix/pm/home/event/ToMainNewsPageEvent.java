/*
 * Plain event object with one public string, pageArg; the no-argument constructor leaves it null.
 */
package com.ixronix.pm.home.event;

/**
 * 去新闻界面
 */
public class ToMainNewsPageEvent {

    public String pageArg;

    public ToMainNewsPageEvent() {
    }

    public ToMainNewsPageEvent(String pageArg) {
        this.pageArg = pageArg;
    }
}
