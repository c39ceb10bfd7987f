/*
 * Holds the fund list and transaction-detail list of a day statement, in public fields named
 * exactly after the server's JSON keys AcctSettleFund and AcctSettleFundDetail. Every amount is
 * kept as the raw string, and only getOtherFee turns values into numbers. DayStatementDetailEntity
 * maps the same two keys through annotated private fields.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;

import java.util.List;

/**
 * 描述：日结单检查交割前列表
 */
@Keep
public class CheckDayListBean {

    /**
     * Either list may be null when its key is absent, since neither field has an initial value.
     */
    public List<AcctSettleFundBean> AcctSettleFund;
    public List<AcctSettleFundDetailBean> AcctSettleFundDetail;

    /**
     * 资金部分
     */
    @Keep
    public static class AcctSettleFundBean {
        public String last_bal;//昨日结余
        public String margin;//总保证金
        public String reserve;//当日风险准备金
        public String base_margin;//当日基础保证金
        public String long_froz;//总长单手续费冻结
        public String deli_prepare;//交割预付款
        public String take_margin;//当日止赢止损冻结保证金
        public String stor_fare_froz;//当日仓储费冻结
        public String last_margin;//昨日总保证金
        public String last_take_margin;//昨日止赢止损冻结保证金
        public String last_stor_fare_froz;//昨日仓储费冻结
        public String curr_bal;//当日结余
        public String curr_can_use;//可用资金
    }

    /**
     * 交易明细部分
     */
    @Keep
    public static class AcctSettleFundDetailBean {
        public String in_bal;//入金金额
        public String out_bal;//出金金额
        public String buy_bal;//买入金额
        public String sell_bal;//卖出金额
        public String surplus;//市场盈亏
        public String incr_inte;//利息收入
        public String exch_fare;//交易手续费总数
        public String deli_fare;//交割手续费
        public String impawn_fare;//质押手续费
        public String lend_fare;//借贷手续费
        public String diff_bal;//转货款总金额
        public String variety_agio;//品种差价金额
        public String item_agio;//合约差价金额
        public String brand_agio;//品牌差价
        public String ag_late_fare;//提货延期费
        public String ag_amerce;//提货违约金额
        public String storage_fee;//当日仓储费总金额
        public String trans_fee;//转托管费
        public String over_due_fee;//滞纳金
        public String defer_fee;//延期补点金额
        public String breach_fee;//违约金额
        public String cash_balance;//仓单过户金额
        public String etf_fee;//ETF费用
        public String fifo_fee;//FIFO费用

        /**
         * Parses seventeen of the detail strings with MathUtil.convert2Double, adds them as
         * doubles and hands the total to FormatUtils.formatPrice. It leaves out in_bal, out_bal,
         * buy_bal, sell_bal, surplus, exch_fare and defer_fee. For example, impawn_fare 0.1 and
         * deli_fare 0.2 with the rest 0 sum to 0.30000000000000004 before formatting.
         * DayStatementDetailEntity's getOtherFee sums the same seventeen fields, so the two must
         * be changed together.
         */
        public String getOtherFee() {
            return FormatUtils.formatPrice(MathUtil.convert2Double(impawn_fare) + MathUtil.convert2Double(deli_fare) + MathUtil.convert2Double(lend_fare)
                    + MathUtil.convert2Double(breach_fee) + MathUtil.convert2Double(item_agio) + MathUtil.convert2Double(trans_fee)+
                    MathUtil.convert2Double(ag_amerce)+MathUtil.convert2Double(storage_fee)+MathUtil.convert2Double(etf_fee)+
                    MathUtil.convert2Double(ag_late_fare)+MathUtil.convert2Double(over_due_fee)+MathUtil.convert2Double(variety_agio)+
                    MathUtil.convert2Double(brand_agio)+MathUtil.convert2Double(diff_bal)+MathUtil.convert2Double(fifo_fee)+
                    MathUtil.convert2Double(incr_inte)+MathUtil.convert2Double(cash_balance));
        }
    }
}
