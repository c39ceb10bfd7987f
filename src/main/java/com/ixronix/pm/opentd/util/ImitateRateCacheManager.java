/*
 * Keeps a process-wide cache of simulated-trading margin and commission rates, each in its own map
 * keyed by instrument ID. Setters store or replace the entry for the response's instrument.
 * Getters return the cached entry, or null when none has been set.
 */
package com.ixronix.pm.opentd.util;

import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateResponse;

import java.util.HashMap;
import java.util.Map;

/**
 *  费率管理类
 */

public class ImitateRateCacheManager {

    private static ImitateRateCacheManager instance;

    private Map<String, ImitateMarginRateResponse> marginRates;

    private Map<String, ImitateCommissionRateResponse> commRates;


    private ImitateRateCacheManager() {
        marginRates = new HashMap<String, ImitateMarginRateResponse>();
        commRates = new HashMap<String, ImitateCommissionRateResponse>();
    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two first
     * callers who arrive together from each building one.
     */
    public static ImitateRateCacheManager getInstance() {
        if (instance == null) {
            synchronized (ImitateRateCacheManager.class) {
                if (instance == null) {
                    instance = new ImitateRateCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取服务费率
     */
    public ImitateCommissionRateResponse getCommRate(String prodCode) {
        return commRates.get(prodCode);
    }

    /**
     * 获取保证金费率
     */
    public ImitateMarginRateResponse getMarginRate(String prodCode) {
        return marginRates.get(prodCode);
    }

    public synchronized void setCommRate(ImitateCommissionRateResponse entity) {
        // A later response for the same instrument replaces the earlier one. The key passed to
        // getCommRate must be that same instrument ID.
        commRates.put(entity.getInstrumentID(), entity);
    }

    public synchronized void setMarginRate(ImitateMarginRateResponse entity) {
        marginRates.put(entity.getInstrumentID(),entity) ;
    }
}
