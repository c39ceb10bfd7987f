/*
 * Pairs a date_between string with query_value, a list of per-product stability stats, all kept as
 * raw strings in public fields.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TradeStabilityListEntity implements Serializable {

    public String date_between;

    public List<TradeStabilityEntity> query_value;

    /**
     * Also Serializable, because serializing the outer object writes each element of query_value
     * too.
     */
    @Keep
    public static class TradeStabilityEntity implements Serializable {
        public String total_trade_amount;
        public String profit_amount;
        public String prod_code;
        public String win_rate;
        public String avg_trade_times;


    }
}
