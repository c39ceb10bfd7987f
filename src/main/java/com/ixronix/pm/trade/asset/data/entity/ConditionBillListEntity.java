/*
 * Response model for the condition-bill query: one list of condition orders, each a flat row of
 * string fields holding prices, trigger settings, dates and order numbers exactly as the server
 * sends them.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ConditionBillListEntity {

    public List<ConditionBillEntity> query_value;

    /**
     * An inner, not static, class, so each instance keeps a reference to an enclosing
     * ConditionBillListEntity. Code outside that instance must create one with outer.new
     * ConditionBillEntity().
     */
    @Keep
    public class ConditionBillEntity {
        public String ask;
        public String bid;
        public String new_price;
        public String base_price;
        public String cond_price_type;
        public String cond_price_target;
        public String state;
        public String rsp_code;
        public String rsp_msg;
        public String acct_no;
        public String pre_date;
        public String pre_time;
        public String trig_date;
        public String trig_time;
        public String seq_no;
        public String local_order_no;
        public String prod_code;
        public String bs;
        public String entr_price_type;
        public String entr_price;
        public String entr_price_adjust;
        public String entr_price_fact;
        public String entr_amount;
        public String fail_date;
        public String trig_cond;
        public String profit_price_step;
        public String profit_price_gap;
        public String float_profit_price;
        public String fixed_profit_price;
        public String fixed_loss_price;
        public String offset_flag;
        public String price_compare_type;
        public String seq_series_no;
        public String pre_order_no;
    }

}
