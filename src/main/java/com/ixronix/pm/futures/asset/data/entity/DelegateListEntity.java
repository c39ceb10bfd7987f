/*
 * Binds query_value into DelegateEntity rows whose fields, including times, prices and the amounts
 * entr_amt and unmatch_amt, are all strings held as received. The nested class is static, so rows
 * are created without an outer instance, and there is no logic to keep in step.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DelegateListEntity {
    public List<DelegateEntity> query_value;

    @Keep
    public static class DelegateEntity {
        public String cancel_time;
        public String cancel_term_type;
        public String exch_type;
        public String entr_term_type;
        public String market_id;
        public String entr_stat;
        public String entr_price;
        public String prod_code;
        public String offset_flag;
        public String e_exch_time;
        public String local_order_no;
        public String order_no;
        public String entr_time;
        public String entr_date;
        public String entr_amt; //委托总手数
        public String unmatch_amt;
    }
}
