/*
 * Public-field form of the transaction query response. Each query_value record has fields named
 * with the same seventeen snake_case keys that TransactionListEntity maps by annotation. The
 * nested class is static, so records can be created without an outer instance.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransactionQueryListBean {
    public List<TransactionQueryBean> query_value;

    @Keep
    public static class TransactionQueryBean {
        public String exch_date;
        public String exch_time;
        public String match_no;
        public String order_no;
        public String market_id;
        public String prod_code;
        public String exch_type;
        public String bs;
        public String offset_flag;
        public String deli_flag;
        public String match_price;
        public String match_amount;
        public String exch_bal;
        public String margin;
        public String exch_fare;
        public String term_type;
        public String local_order_no;
    }
}
