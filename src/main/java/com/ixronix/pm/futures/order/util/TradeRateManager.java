/*
 * Holds the latest trading-rate bean and the long/short margin list in one shared instance, which
 * callers save into and read. clear drops the instance, so the next getInstance call starts with
 * both values null.
 */
package com.ixronix.pm.futures.order.util;

import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.order.data.entity.TradingRateBean;

import java.util.List;

public class TradeRateManager {

    private TradingRateBean tradingRate;
    private List<Asset2Entity.QueryValueLsMarginBean> lsMargin;
    public static TradeRateManager instance;

    private TradeRateManager() {
    }

    /**
     * Code that still holds the old instance keeps seeing its values; only later getInstance calls
     * get the new one.
     */
    public static void clear(){
        instance = null;
    }

    public static TradeRateManager getInstance() {
        if (instance == null) {
            synchronized (TradeRateManager.class) {
                if (instance == null) {
                    instance = new TradeRateManager();
                }
            }
        }

        return instance;
    }

    public List<Asset2Entity.QueryValueLsMarginBean> getLsMargin() {
        return lsMargin;
    }

    public TradingRateBean getTradingRate() {
        return tradingRate;
    }

    /**
     * An empty list still counts as present; only null means nothing has been saved.
     */
    public boolean hasLsMargin() {
        return lsMargin != null;
    }


    public void saveLsMargin(List<Asset2Entity.QueryValueLsMarginBean> lsMargin) {

        this.lsMargin = lsMargin;
    }


    public void saveTradingRate(TradingRateBean bean) {

        this.tradingRate = bean;
    }
}
