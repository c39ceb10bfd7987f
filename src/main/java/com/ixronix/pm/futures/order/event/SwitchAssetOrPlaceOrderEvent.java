/*
 * Event asking to switch to the asset page or order page, naming an asset code and optionally the
 * product to trade.
 */
package com.ixronix.pm.futures.order.event;

import com.ixronix.pm.market.data.MarketEntity;

/**
 * @description 切换到资产页或下单页
 */
public class SwitchAssetOrPlaceOrderEvent {


    //要切换到的资产code
    public String assetCode;
    //要下单的商品，可为null
    public MarketEntity marketEntity;

    /**
     * Uses the two-argument form with a null market entity.
     */
    public SwitchAssetOrPlaceOrderEvent(String assetCode) {
        this(assetCode, null);
    }

    public SwitchAssetOrPlaceOrderEvent(String assetCode, MarketEntity marketEntity) {
        this.assetCode = assetCode;
        this.marketEntity = marketEntity;
    }
}
