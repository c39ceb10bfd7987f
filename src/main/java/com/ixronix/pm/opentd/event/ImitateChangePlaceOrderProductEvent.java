/*
 * Carries one MarketEntity in a public, non-final field that the constructor sets and any holder
 * may reassign or find null.
 */
package com.ixronix.pm.opentd.event;

import com.ixronix.pm.market.data.MarketEntity;

/**
 * 切换模拟下单品种
 */

public class ImitateChangePlaceOrderProductEvent {

    public MarketEntity marketEntity;

    public ImitateChangePlaceOrderProductEvent(MarketEntity marketEntity) {
        this.marketEntity = marketEntity;
    }
}
