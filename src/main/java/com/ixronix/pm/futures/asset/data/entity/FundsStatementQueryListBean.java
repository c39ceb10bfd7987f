/*
 * Binds query_value into HistoryFundsStatementEntity rows, which extend TodayFundsEntity with
 * further statement fields kept as snake_case public strings. A row comes either from JSON through
 * the no-argument constructor or from an existing TodayFundsEntity through the copy constructor,
 * which turns a current-day record into this row type.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FundsStatementQueryListBean {
    public List<HistoryFundsStatementEntity> query_value;


    @Keep
    public static class HistoryFundsStatementEntity extends TodayFundsEntity {
        public String exch_date;

        public String last_bal;

        public String real_margin;

        public String last_margin;

        public String deli_prepare;

        public String last_deli_prepare;

        public String last_base_margin;

        public String deli_margin;

        public String last_deli_margin;

        public String last_forward_froz;

        public String real_reserve;

        public String last_reserve;

        public String last_long_froz;

        public String last_stor_fare_froz;

        public String last_take_margin;

        public String real_exch_fare;

        public String day_forward_froz;

        public String mark_surplus;

        public String cov_surplus;

        public String last_can_use;

        public String day_incr_inte;

        public String wait_incr_inte;

        public String inte_integral;

        public String puni_integral;

        public String defer_fee;

        public String other_fare;

        public String take_breach;

        public String pay_breach;

        public String day_incr_inte_tax;

        public String wait_incr_inte_tax;

        public String day_long_froz;

        public String day_stor_fare_froz;

        public String day_take_margin;

        /**
         * Declared explicitly because adding the copy constructor removes Java's implicit
         * no-argument constructor, which reflective creation of query_value elements generally
         * needs.
         */
        public HistoryFundsStatementEntity() {

        }

        /**
         * Copies 19 inherited fields by reference from todayFunds; every field declared in this
         * class, such as exch_date and last_bal, stays null, so callers must fill those fields or
         * handle null. A null todayFunds throws NullPointerException at the first read.
         */
        public HistoryFundsStatementEntity(TodayFundsEntity todayFunds) {
            this.user_id = todayFunds.user_id;
            this.currency_id = todayFunds.currency_id;
            this.curr_bal = todayFunds.curr_bal;
            this.curr_can_use = todayFunds.curr_can_use;
            this.curr_can_get = todayFunds.curr_can_get;
            this.in_bal = todayFunds.in_bal;
            this.out_bal = todayFunds.out_bal;
            this.real_buy = todayFunds.real_buy;
            this.real_sell = todayFunds.real_sell;
            this.exch_froz_bal = todayFunds.exch_froz_bal;
            this.posi_margin = todayFunds.posi_margin;
            this.base_margin = todayFunds.base_margin;
            this.take_margin = todayFunds.take_margin;
            this.stor_margin = todayFunds.stor_margin;
            this.pt_reserve = todayFunds.pt_reserve;
            this.ag_margin = todayFunds.ag_margin;
            this.forward_froz = todayFunds.forward_froz;
            this.exch_fare = todayFunds.exch_fare;
            this.float_surplus = todayFunds.float_surplus;
        }
    }
}
