/*
 * Holds history fund statement rows under query_value, each a HistoryFundsStatementEntity that
 * adds its own public fields to those inherited from TodayFundsEntity. A copy constructor builds a
 * history row from a TodayFundsEntity by assigning a fixed set of inherited fields, leaving every
 * field declared in HistoryFundsStatementEntity at null.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FundsStatementQueryListBean {

    public List<HistoryFundsStatementEntity> query_value;

    /**
     * Extends TodayFundsEntity, so user_id, curr_bal and the other names assigned in the copy
     * constructor are inherited, not declared here.
     */
    @Keep
    public static class HistoryFundsStatementEntity extends TodayFundsEntity {

        public String cov_surplus;          //平仓盈亏
        public String day_forward_froz;     //远期累计预占金额
        public String day_incr_inte;        //当日累计递增累息余额
        public String day_incr_inte_tax;    //当日累计递增累息税金
        public String day_long_froz;        //当日累计多仓持仓预占金额
        public String day_stor_fare_froz;   //当日累计预占仓储费
        public String day_take_margin;      //提货保证金
        public String defer_fee;            //延期费
        public String deli_margin;          //交割保证金
        public String deli_prepare;         //实货预占金额
        public String exch_date;            //业务日期
        public String inte_integral;        //累计递增积息
        public String last_bal;             //原币种金额
        public String last_base_margin;     //原底仓保证金
        public String last_can_use;         //原金额可用
        public String last_deli_margin;     //原实货交割保证金
        public String last_deli_prepare;    //原实货持仓预占
        public String last_forward_froz;    //原远期预占
        public String last_long_froz;       //原多单预占
        public String last_margin;          //原仓储保证金
        public String last_reserve;         //原仓储费预占
        public String last_stor_fare_froz;  //原仓储费预占
        public String last_take_margin;     //原提货保证金
        public String mark_surplus;         //逐日盯市盈亏
        public String other_fare;           //其他收费
        public String pay_breach;           //交收违约金
        public String puni_integral;        //累计递减积费
        public String real_exch_fare;       //成交手续费
        public String real_margin;          //实货仓储保证金
        public String real_reserve;         //实货仓储费
        public String take_breach;          //提货违约活动
        public String wait_incr_inte;       //待扣递增利息
        public String wait_incr_inte_tax;   //待扣累计利息

        /**
         * Declaring the copying constructor removes Java's implicit no-argument one, so this empty
         * constructor is what lets code create a blank row and fill its fields afterwards.
         */
        public HistoryFundsStatementEntity(){}
        /**
         * Assigns nineteen inherited fields from userInfo, user_id through float_surplus; any
         * inherited field not listed keeps its default, and none of this class's own fields are
         * set, so exch_date, cov_surplus and the rest stay null. A null userInfo throws
         * NullPointerException on the first read.
         */
        public HistoryFundsStatementEntity(TodayFundsEntity userInfo) {
            this.user_id = userInfo.user_id;
            this.currency_id = userInfo.currency_id;
            this.curr_bal = userInfo.curr_bal;
            this.curr_can_use = userInfo.curr_can_use;
            this.curr_can_get = userInfo.curr_can_get;
            this.in_bal = userInfo.in_bal;
            this.out_bal = userInfo.out_bal;

            this.real_buy = userInfo.real_buy;
            this.real_sell = userInfo.real_sell;
            this.exch_froz_bal = userInfo.exch_froz_bal;
            this.posi_margin = userInfo.posi_margin;
            this.base_margin = userInfo.base_margin;
            this.take_margin = userInfo.take_margin;
            this.stor_margin = userInfo.stor_margin;
            this.pt_reserve = userInfo.pt_reserve;
            this.ag_margin = userInfo.ag_margin;
            this.forward_froz = userInfo.forward_froz;
            this.exch_fare = userInfo.exch_fare;
            this.float_surplus = userInfo.float_surplus;
        }
    }

}
