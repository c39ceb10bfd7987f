/*
 * Holds margin-rate and commission-rate entities in memory in one lazily created instance, each
 * kept in a map keyed by product code; nothing is persisted.
 */
package com.ixronix.pm.futures.order.util;

import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateEntity;

import java.util.HashMap;
import java.util.Map;

public class RateCacheManager {
    private Map<String, MarginRateEntity> marginRates;
    private Map<String, CommRateEntity> commRates;
    private static RateCacheManager instance;

    private RateCacheManager() {
        this.marginRates = new HashMap<>();
        this.commRates = new HashMap<>();
    }

    public static RateCacheManager getInstance() {
        if (instance == null) {
            synchronized (ProdCodeManager.class) {
                if (instance == null) {
                    instance = new RateCacheManager();
                }
            }
        }

        return instance;
    }

    /**
     * Setters key by the entity's productCode, so a hit needs a product code here; an unknown key
     * returns null.
     */
    public CommRateEntity getCommRate(String instrumentId) {
        return this.commRates.get(instrumentId);
    }

    public MarginRateEntity getMarginRate(String instrumentId) {
        return this.marginRates.get(instrumentId);
    }

    /**
     * A later entity with the same productCode replaces the earlier one.
     */
    public synchronized void setCommRate(CommRateEntity commRate) {
        this.commRates.put(commRate.productCode, commRate);
    }

    public synchronized void setMarginRate(MarginRateEntity marginRate) {
        this.marginRates.put(marginRate.productCode, marginRate);
    }
}
