/*
 * Fee rate query response holding a list of fee entries and a list of group id entries, each entry
 * carrying a prod_code, with every value kept as a raw string.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 手续费率bean
 */
@Keep
public class TradingRateBean {
    public List<HtmFareInfoBean> htm_fare_info;
    public List<htmLargeSideInstGroupBean> htm_largeside_inst_group;

    /**
     * htm_largeside_inst_group : [{"group_id":"xxx1","prod_code":"towp"},{"group_id":"xxx2","prod_code":"towp"},{"group_id":"xxx3","prod_code":"towp"}]
     */
    @Keep
    public static class htmLargeSideInstGroupBean {
        public String group_id;
        public String prod_code;
    }

    /**
     * htm_fare_info : [{"fare_value":"15","fare_type":"C","fare_model_type":"MO","fare_mode":"1","prod_code":"towp"}]
     */
    @Keep
    public static class HtmFareInfoBean {
        public String fare_value;
        public String fare_type;
        public String fare_model_type;
        public String fare_mode;
        public String prod_code;
    }
}
