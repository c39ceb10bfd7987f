/*
 * Plain event object carrying a page argument and a MarketEntity. The one-argument constructor
 * delegates with a null market, so either field may be null when received.
 */
package com.ixronix.pm.home.event;

import com.ixronix.pm.market.data.MarketEntity;

/**
 * 去交易界面
 */
public class ToMainTradePageEvent {

    public String pageArg;
    public MarketEntity market;

    public ToMainTradePageEvent() {
    }

    public ToMainTradePageEvent(String pageArg) {
        this(pageArg, null);
    }

    public ToMainTradePageEvent(String pageArg, MarketEntity market) {
        this.pageArg = pageArg;
        this.market = market;
    }
}
