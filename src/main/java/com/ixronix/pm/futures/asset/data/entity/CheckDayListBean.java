/*
 * Binds settlement data into two typed lists whose Java names match the capitalised JSON keys
 * AcctSettleFundDetail and AcctSettleFund exactly. Values stay as strings; only
 * AcctSettleFundDetailBean does arithmetic, folding a fixed set of its fee and balance fields into
 * one formatted total.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;

import java.util.List;

@Keep
public class CheckDayListBean {

    public List<AcctSettleFundDetailBean> AcctSettleFundDetail;
    public List<AcctSettleFundBean> AcctSettleFund;

    @Keep
    public static class AcctSettleFundDetailBean {

        public String surplus;
        public String trans_fee;
        public String etf_fee;
        public String ag_amerce;
        public String impawn_fare;
        public String deli_fare;
        public String brand_agio;
        public String variety_agio;
        public String over_due_fee;
        public String breach_fee;
        public String lend_fare;
        public String ag_late_fare;
        public String incr_inte;
        public String storage_fee;
        public String defer_fee;
        public String fifo_fee;
        public String item_agio;
        public String diff_bal;
        public String out_bal;
        public String in_bal;
        public String exch_fare;
        public String sell_bal;
        public String buy_bal;
        public String cash_balance;

        /**
         * Converts each of 17 fields with MathUtil.convert2Double, adds them as doubles and passes
         * the sum to FormatUtils.formatPrice. surplus, defer_fee, exch_fare, in_bal, out_bal,
         * sell_bal and buy_bal are left out of the total. Example: with trans_fee "3", storage_fee
         * "1.25" and every other summed field "0", formatPrice receives 4.25. The addition is done
         * in double, so any binary rounding of the operands reaches the formatter unchanged.
         */
        public String getOtherFee(){
            return FormatUtils.formatPrice(MathUtil.convert2Double(impawn_fare)+
                    MathUtil.convert2Double(deli_fare)+
                    MathUtil.convert2Double(lend_fare) +
                    MathUtil.convert2Double(breach_fee)+
                    MathUtil.convert2Double(item_agio) +
                    MathUtil.convert2Double(trans_fee) +
                    MathUtil.convert2Double(ag_amerce) +
                    MathUtil.convert2Double(storage_fee) +
                    MathUtil.convert2Double(etf_fee)+
                    MathUtil.convert2Double(ag_late_fare)+
                    MathUtil.convert2Double(over_due_fee)+
                    MathUtil.convert2Double(variety_agio)+
                    MathUtil.convert2Double(brand_agio)+
                    MathUtil.convert2Double(diff_bal) +
                    MathUtil.convert2Double(fifo_fee) +
                    MathUtil.convert2Double(incr_inte) +
                    MathUtil.convert2Double(cash_balance));
        }
    }

    /**
     * Only plain fields; nothing here computes a derived value.
     */
    @Keep
    public static class AcctSettleFundBean {

        public String last_bal;
        public String curr_bal;
        public String deli_prepare;
        public String margin;
        public String base_margin;
        public String curr_can_use;
        public String reserve;
        public String last_margin;
        public String take_margin;
        public String deli_margin;
        public String last_take_margin;
        public String stor_fare_froz;
        public String long_froz;
        public String last_stor_fare_froz;
    }
}
