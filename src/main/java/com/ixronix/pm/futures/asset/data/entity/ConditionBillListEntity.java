/*
 * Holds a query_value list of rows whose fields are all strings, stored as received with no
 * parsing or derived values.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ConditionBillListEntity {
    public List<ConditionBillEntity> query_value;

    /**
     * Declared without static, so every ConditionBillEntity belongs to an enclosing
     * ConditionBillListEntity instance and cannot be created with new outside one; the static
     * nested beans elsewhere in this package have no such tie.
     */
    @Keep
    public class ConditionBillEntity {

        public String seq_series_no;
        public String seq_no;
        public String prod_code;
        public String trig_cond;
        public String price_compare_type;
        public String new_price;
        public String pre_order_no;
        public String bid;
        public String ask;
        public String bs;
        public String pre_date;
        public String pre_time;
        public String entr_amount;
        public String cond_price_type;
        public String cond_price_target;
        public String trig_time;
        public String trig_date;
        public String rsp_code;
        public String rsp_msg;
        public String state;
        public String offset_flag;
        public String acct_no;
        public String fail_date;
        public String entr_price;
        public String entr_price_type;
        public String entr_price_adjust;
        public String entr_price_fact;
        public String profit_price_step;
        public String profit_price_gap;
        public String fixed_profit_price;
        public String float_profit_price;
        public String fixed_loss_price;
        public String local_order_no;
        public String base_price;
    }
}
