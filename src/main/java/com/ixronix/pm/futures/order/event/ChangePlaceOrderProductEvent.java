/*
 * Event carrying the market entity that the order page should switch to.
 */
package com.ixronix.pm.futures.order.event;

import com.ixronix.pm.market.data.MarketEntity;

/**
 * @description 切换下单品种事件
 */
public class ChangePlaceOrderProductEvent {

    public MarketEntity marketEntity;

    public ChangePlaceOrderProductEvent(MarketEntity marketEntity) {
        this.marketEntity = marketEntity;
    }
}
