/*
 * Holds one shared copy of the margin list and the trading-rate data, which callers save after
 * fetching and read later. clear() drops the instance, so the next getInstance() starts with both
 * values null.
 */
package com.ixronix.pm.trade.util;

import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;

import java.util.List;

/**
 * 保存交易费率与保证金数据
 */
public class TradeRateManager {


    private List<AssetEntity.QueryValueLsMarginBean> lsMargin;

    private TradingRateBean tradingRate;

    public static TradeRateManager instance;

    private TradeRateManager() {
    }

    /**
     * The next getInstance() call builds a fresh, empty instance.
     */
    public static void clear() {
        instance = null;
    }

    public static TradeRateManager getInstance() {
        // Lazy creation with a second check inside the lock, so two threads that both see null
        // cannot each build their own instance.
        if (instance == null) {
            synchronized (TradeRateManager.class) {
                if (instance == null) {
                    instance = new TradeRateManager();
                }
            }
        }
        return instance;
    }


    public List<AssetEntity.QueryValueLsMarginBean> getLsMargin() {
        return lsMargin;
    }

    public void saveLsMargin(List<AssetEntity.QueryValueLsMarginBean> lsMargin) {
        this.lsMargin = lsMargin;
    }

    public TradingRateBean getTradingRate() {
        return tradingRate;
    }

    public void saveTradingRate(TradingRateBean tradingRate) {
        this.tradingRate = tradingRate;
    }

    public boolean hasLsMargin() {
        // Only null is checked, so an empty saved list still counts as present.
        return lsMargin != null;
    }
}
