/*
 * Carries an asset string and an optional MarketEntity in public fields; the one-argument
 * constructor delegates with a null entity.
 */
package com.ixronix.pm.opentd.event;

import com.ixronix.pm.market.data.MarketEntity;

public class ImitateSwitchAssetOrPlaceOrderEvent {
    public String asset;
    public MarketEntity marketEntity;

    public ImitateSwitchAssetOrPlaceOrderEvent(String asset){
        this(asset, null);
    }

    public ImitateSwitchAssetOrPlaceOrderEvent(String asset, MarketEntity marketEntity) {
        this.asset = asset;
        this.marketEntity = marketEntity;
    }
}
