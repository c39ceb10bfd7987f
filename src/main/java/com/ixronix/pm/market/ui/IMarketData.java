/*
 * Gives access to the current quotation and requests a market refresh of a given type.
 */
package com.ixronix.pm.market.ui;

import com.ixronix.pm.market.data.MarketEntity;

public interface IMarketData {

    MarketEntity getQuotation();

    /**
     * 更新行情信息
     */
    void updateMarket(int refreshType);
}
