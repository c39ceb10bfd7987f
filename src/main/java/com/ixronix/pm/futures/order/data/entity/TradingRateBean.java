/*
 * Holds per-product fee rules in htm_fare_info and group memberships in htm_largeside_inst_group,
 * as returned by getRate, with all values kept as strings.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TradingRateBean {


    public List<HtmFareInfoBean> htm_fare_info;
    public List<htmLargeSideInstGroupBean> htm_largeside_inst_group;

    @Keep
    public static class HtmFareInfoBean {
        public String prod_code;
        public String fare_mode;
        public String fare_type;
        public String fare_value;
        public String fare_model_type;
    }

    @Keep
    public static class htmLargeSideInstGroupBean {
        public String group_id;
        public String prod_code;
    }
}
