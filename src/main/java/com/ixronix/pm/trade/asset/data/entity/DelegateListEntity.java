/*
 * Holds order records under query_value as flat String fields covering product, dates, times,
 * order numbers, status, price and amounts; nothing is typed or parsed.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @Description: 委托
 */
@Keep
public class DelegateListEntity {
    /**
     * Field names are the JSON keys themselves, with no annotations renaming them; null when the
     * key is absent.
     */
    public List<DelegateEntity> query_value;

    @Keep
    public static class DelegateEntity {
        public String prod_code;
        public String market_id;
        public String exch_type;
        public String entr_date;
        public String entr_time;
        public String e_exch_time;
        public String order_no;
        public String local_order_no;
        public String entr_stat;
        public String offset_flag;
        public String entr_price;
        public String entr_amt;
        public String unmatch_amt;
        public String entr_term_type;
        public String cancel_term_type;
        public String cancel_time;
    }

}
