/*
 * Wraps a query response whose query_value list holds one entry per trade record, every field kept
 * as a raw string.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransactionImproveListBean {

    public List<TransactionImproveBean> query_value;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * TransactionImproveListBean and cannot be created with new without one.
     */
    @Keep
    public class TransactionImproveBean{
        public String exch_time;
        public String exch_date;
        public String exch_type;
        public String exch_fare;
        public String exch_bal;
        public String match_price;
        public String match_amount;
        public String margin;
        public String market_id;
        public String match_no;
        public String order;
        public String prod_code;
        public String bs;
        public String order_no;
        public String offset_flag;
        public String local_order_no;
        public String term_type;
        public String deli_flag;
    }
}
