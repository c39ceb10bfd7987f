/*
 * Holds a list of match records. Each record has exchange date and time, product code, order and
 * match numbers, match amount and price, margin and further string fields.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransactionQueryListBean {

    public List<TransactionQueryBean> query_value;

    @Keep
    public static class TransactionQueryBean {
        /**
         * Date and time are separate strings; combining them into one moment is left to the
         * caller.
         */
        public String exch_date;
        public String prod_code;
        public String order_no;
        public String match_no;
        public String bs;
        public String offset_flag;
        public String match_amount;
        public String match_price;
        public String margin;
        public String local_order_no;
        public String market_id;
        public String deli_flag;
        public String exch_time;
        public String term_type;
        public String exch_type;
        public String exch_fare;
        public String exch_bal;

    }
}
