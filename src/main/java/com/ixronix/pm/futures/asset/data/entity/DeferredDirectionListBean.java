/*
 * Holds two independent lists: dataList rows with one pay-direction string each for ag, au and mau
 * per exch_date, and htm_result rows with a pay_direction per prod_code and date. No code here
 * links the two lists.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeferredDirectionListBean {

    public List<DeferredDirectionBean> dataList;
    public List<HtmResultBean> htm_result;

    @Keep
    public static class DeferredDirectionBean {
        public String exch_date;
        public String pay_direction_ag;
        public String pay_direction_au;
        public String pay_direction_mau;
    }

    @Keep
    public static class HtmResultBean {

        public String prod_code;
        public String exch_date;
        public String pay_direction;
    }
}
