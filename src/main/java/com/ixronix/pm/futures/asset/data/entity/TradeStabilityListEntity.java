/*
 * Holds rows of per-product win rate, average trade times, profit and total trade amount, all as
 * strings, plus one date_between string for the whole list.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TradeStabilityListEntity implements Serializable {

    public List<TradeStabilityEntity> query_value;
    public String date_between;

    @Keep
    public static class TradeStabilityEntity implements Serializable {

        public String win_rate;
        public String prod_code;
        public String avg_trade_times;
        public String profit_amount;
        public String total_trade_amount;
    }
}
