/*
 * Parses the per-day statement detail response through fastjson. @JSONField maps each capitalised
 * server key, such as AcctSettleFund, to a private list field, and each snake_case key inside a
 * row to a camel-case field. The outer class holds six lists, one per settlement section, and
 * exposes each through a getter and a setter. The inner classes below model the rows, except for
 * the match-flow section, which has no row type. All amounts and quantities stay strings as
 * received, and getOtherFee is the only place here that turns them into numbers.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;

import java.util.List;

/**
 * No field has an initial value. A section missing from the response, or a setter given null,
 * therefore leaves its getter returning null rather than an empty list, so callers must check
 * before iterating.
 */
@Keep
public class DayStatementDetailEntity {
    /**
     * 市场盈亏 （当日市场盈亏之和）
     */
    @JSONField(name = "AcctSettleSurplus")
    private List<AcctSettleSurplusEntity> acctSettleSurplusEntities;

    /**
     * 风险保证金
     */
    @JSONField(name = "AcctSettleRisk")
    private List<AcctSettleRiskEntity> acctSettleRiskEntities;

    /**
     * 资金结算信息
     */
    @JSONField(name = "AcctSettleFund")
    private List<AcctSettleFundEntity> acctSettleFundEntities;


    /**
     * 资金结算明细信息
     */
    @JSONField(name = "AcctSettleFundDetail")
    private List<AcctSettleFundDetailEntity> acctSettleFundDetailEntities;

    /**
     * Declared as List<?>, so the parser gets no element type and fills the list with whatever
     * generic objects it builds for untyped JSON; no class here describes these rows.
     */
    @JSONField(name = "AcctSettleMatchFlow")
    private List<?> acctSettleMatchFlowEntities;

    /**
     * 抵顶持仓结算信息
     */
    @JSONField(name = "AcctSettleDefer")
    private List<AcctSettleDeferEntity> acctSettleDeferEntities;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * entity's data for every other holder of the reference.
     */
    public List<AcctSettleDeferEntity> getAcctSettleDeferEntities() {
        return acctSettleDeferEntities;
    }

    /**
     * Fund detail rows feed getOtherFee; each row computes its own total, and nothing here sums
     * across rows.
     */
    public List<AcctSettleFundDetailEntity> getAcctSettleFundDetailEntities() {
        return acctSettleFundDetailEntities;
    }

    public List<AcctSettleFundEntity> getAcctSettleFundEntities() {
        return acctSettleFundEntities;
    }

    /**
     * Elements are typed only as Object, and the wildcard lets the setter accept a list of any
     * element type, so readers must check each element's type before use.
     */
    public List<?> getAcctSettleMatchFlowEntities() {
        return acctSettleMatchFlowEntities;
    }

    public List<AcctSettleRiskEntity> getAcctSettleRiskEntities() {
        return acctSettleRiskEntities;
    }

    public List<AcctSettleSurplusEntity> getAcctSettleSurplusEntities() {
        return acctSettleSurplusEntities;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here, and passing null removes the section.
     */
    public void setAcctSettleDeferEntities(List<AcctSettleDeferEntity> acctSettleDeferEntities) {
        this.acctSettleDeferEntities = acctSettleDeferEntities;
    }

    public void setAcctSettleFundDetailEntities(List<AcctSettleFundDetailEntity> acctSettleFundDetailEntities) {
        this.acctSettleFundDetailEntities = acctSettleFundDetailEntities;
    }

    public void setAcctSettleFundEntities(List<AcctSettleFundEntity> acctSettleFundEntities) {
        this.acctSettleFundEntities = acctSettleFundEntities;
    }

    /**
     * Accepts a list of any element type because of the wildcard, so nothing checks which rows end
     * up in the match-flow section.
     */
    public void setAcctSettleMatchFlowEntities(List<?> acctSettleMatchFlowEntities) {
        this.acctSettleMatchFlowEntities = acctSettleMatchFlowEntities;
    }

    public void setAcctSettleRiskEntities(List<AcctSettleRiskEntity> acctSettleRiskEntities) {
        this.acctSettleRiskEntities = acctSettleRiskEntities;
    }

    /**
     * Replacing this list does not update any other section, because the outer class keeps no
     * totals derived from the rows.
     */
    public void setAcctSettleSurplusEntities(List<AcctSettleSurplusEntity> acctSettleSurplusEntities) {
        this.acctSettleSurplusEntities = acctSettleSurplusEntities;
    }


    /**
     * Row of per-product settlement surplus. It is an inner, not static, class, so each instance
     * is tied to an enclosing DayStatementDetailEntity, and code outside one must create it with
     * outer.new.
     */
    public class AcctSettleSurplusEntity {
        @JSONField(name = "prod_code")
        private String prodCode;//产品代码

        @JSONField(name = "settle_price")
        private String settlePrice;//结算价格

        /**
         * Market surplus stays a string exactly as sent, including its sign and decimal places, so
         * convert it before doing arithmetic.
         */
        @JSONField(name = "market_surplus")
        private String marketSurplus;//市场盈亏

        /**
         * Returns null when the row's JSON has no market_surplus key.
         */
        public String getMarketSurplus() {
            return marketSurplus;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        public void setMarketSurplus(String marketSurplus) {
            this.marketSurplus = marketSurplus;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }
    }

    /**
     * Row holding only the required risk margin amount, read from need_bal; like the other row
     * classes, it is an inner class that needs an enclosing instance.
     */
    public class AcctSettleRiskEntity {
        @JSONField(name = "need_bal")
        private String needBal;//风险保证金

        /**
         * A string as received, and null when need_bal is absent from the row.
         */
        public String getNeedBal() {
            return needBal;
        }

        /**
         * Stores the string reference as given, with no copy or trimming.
         */
        public void setNeedBal(String needBal) {
            this.needBal = needBal;
        }
    }

    /**
     * 明细参数
     */
    public class AcctSettleFundDetailEntity {
        /**
         * 入金金额
         */
        @JSONField(name = "in_bal")
        private String inBal;

        /**
         * 出金金额
         */
        @JSONField(name = "out_bal")
        private String outBal;

        /**
         * 买入金额
         */
        @JSONField(name = "buy_bal")
        private String buyBal;

        /**
         * 卖出金额
         */
        @JSONField(name = "sell_bal")
        private String sellBal;

        /**
         * 市场盈亏
         */
        @JSONField(name = "surplus")
        private String surplus;

        /**
         * 利息收入
         */
        @JSONField(name = "incr_inte")
        private String incrInte;

        /**
         * 交易手续费总数
         */
        @JSONField(name = "exch_fare")
        private String exchFare;

        /**
         * 交割手续费
         */
        @JSONField(name = "deli_fare")
        private String deliFare;

        /**
         * 质押手续费
         */
        @JSONField(name = "impawn_fare")
        private String impawnFare;

        /**
         * 借贷手续费
         */
        @JSONField(name = "lend_fare")
        private String lendFare;

        /**
         * 转货款总金额
         */
        @JSONField(name = "diff_bal")
        private String diffBal;

        /**
         * 品种差价金额
         */
        @JSONField(name = "variety_agio")
        private String varietyAgio;

        /**
         * 合约差价
         */
        @JSONField(name = "item_agio")
        private String itemAgio;

        /**
         * 品牌差价
         */
        @JSONField(name = "brand_agio")
        private String brandAgio;

        /**
         * 提货延期费
         */
        @JSONField(name = "ag_late_fare")
        private String agLateFare;

        /**
         * 提货违约金额
         */
        @JSONField(name = "ag_amerce")
        private String agAmerce;

        /**
         * 当日仓储费总金额
         */
        @JSONField(name = "storage_fee")
        private String storageFee;

        /**
         * 转托管费
         */
        @JSONField(name = "trans_fee")
        private String transFee;

        /**
         * 滞纳金
         */
        @JSONField(name = "over_due_fee")
        private String overDueFee;

        /**
         * 延期补点金额
         */
        @JSONField(name = "defer_fee")
        private String deferFee;

        /**
         * 违约金额
         */
        @JSONField(name = "breach_fee")
        private String breachFee;

        /**
         * 仓单过户金额
         */
        @JSONField(name = "cash_balance")
        private String cashBalance;

        /**
         * ETF费用
         */
        @JSONField(name = "etf_fee")
        private String etfFee;

        /**
         * FIFO费用
         */
        @JSONField(name = "fifo_fee")
        private String fifoFee;

        /**
         * This row's accessors return the raw strings unparsed, so a caller that needs a total
         * must convert each one, as getOtherFee does.
         */
        public String getAgAmerce() {
            return agAmerce;
        }

        public String getAgLateFare() {
            return agLateFare;
        }

        public String getBrandAgio() {
            return brandAgio;
        }

        public String getBreachFee() {
            return breachFee;
        }

        /**
         * Buy amount is one of the seven detail fields that getOtherFee leaves out, along with
         * in_bal, out_bal, sell_bal, surplus, exch_fare and defer_fee.
         */
        public String getBuyBal() {
            return buyBal;
        }

        public String getCashBalance() {
            return cashBalance;
        }

        public String getDeferFee() {
            return deferFee;
        }

        public String getDeliFare() {
            return deliFare;
        }

        public String getDiffBal() {
            return diffBal;
        }

        public String getEtfFee() {
            return etfFee;
        }

        /**
         * exch_fare is reported only through this getter, because getOtherFee does not include it.
         */
        public String getExchFare() {
            return exchFare;
        }

        public String getFifoFee() {
            return fifoFee;
        }

        public String getImpawnFare() {
            return impawnFare;
        }

        public String getInBal() {
            return inBal;
        }

        public String getIncrInte() {
            return incrInte;
        }

        public String getItemAgio() {
            return itemAgio;
        }

        public String getLendFare() {
            return lendFare;
        }

        public String getOutBal() {
            return outBal;
        }

        public String getOverDueFee() {
            return overDueFee;
        }

        public String getSellBal() {
            return sellBal;
        }

        public String getStorageFee() {
            return storageFee;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getTransFee() {
            return transFee;
        }

        public String getVarietyAgio() {
            return varietyAgio;
        }

        /**
         * Parses the seventeen fee and adjustment strings, from impawnFare to cashBalance, with
         * MathUtil.convert2Double, adds them as doubles and passes the total to
         * FormatUtils.formatPrice, so the result is a formatted string, not a number. Whatever
         * convert2Double returns for a null or unparsable string is what enters the sum. For
         * example, storageFee 12.5, etfFee 3 and itemAgio -0.5 with the rest 0 give 15.0 before
         * formatting. CheckDayListBean.AcctSettleFundDetailBean.getOtherFee adds the same
         * seventeen fields, so a change to either list of terms must be made in both.
         */
        public String getOtherFee() {
            return FormatUtils.formatPrice(MathUtil.convert2Double(impawnFare) + MathUtil.convert2Double(deliFare) + MathUtil.convert2Double(lendFare)
                    + MathUtil.convert2Double(breachFee) + MathUtil.convert2Double(itemAgio) + MathUtil.convert2Double(transFee)+
            MathUtil.convert2Double(agAmerce)+MathUtil.convert2Double(storageFee)+MathUtil.convert2Double(etfFee)+
                    MathUtil.convert2Double(agLateFare)+MathUtil.convert2Double(overDueFee)+MathUtil.convert2Double(varietyAgio)+
                    MathUtil.convert2Double(brandAgio)+MathUtil.convert2Double(diffBal)+MathUtil.convert2Double(fifoFee)+
                    MathUtil.convert2Double(incrInte)+MathUtil.convert2Double(cashBalance));
        }

        /**
         * Setters store the string without parsing or checking it, so a non-numeric value reaches
         * getOtherFee unchanged.
         */
        public void setAgAmerce(String agAmerce) {
            this.agAmerce = agAmerce;
        }

        public void setAgLateFare(String agLateFare) {
            this.agLateFare = agLateFare;
        }

        public void setBrandAgio(String brandAgio) {
            this.brandAgio = brandAgio;
        }

        public void setBreachFee(String breachFee) {
            this.breachFee = breachFee;
        }

        public void setBuyBal(String buyBal) {
            this.buyBal = buyBal;
        }

        public void setCashBalance(String cashBalance) {
            this.cashBalance = cashBalance;
        }

        public void setDeferFee(String deferFee) {
            this.deferFee = deferFee;
        }

        public void setDeliFare(String deliFare) {
            this.deliFare = deliFare;
        }

        public void setDiffBal(String diffBal) {
            this.diffBal = diffBal;
        }

        public void setEtfFee(String etfFee) {
            this.etfFee = etfFee;
        }

        public void setExchFare(String exchFare) {
            this.exchFare = exchFare;
        }

        public void setFifoFee(String fifoFee) {
            this.fifoFee = fifoFee;
        }

        public void setImpawnFare(String impawnFare) {
            this.impawnFare = impawnFare;
        }

        public void setInBal(String inBal) {
            this.inBal = inBal;
        }

        public void setIncrInte(String incrInte) {
            this.incrInte = incrInte;
        }

        public void setItemAgio(String itemAgio) {
            this.itemAgio = itemAgio;
        }

        public void setLendFare(String lendFare) {
            this.lendFare = lendFare;
        }

        public void setOutBal(String outBal) {
            this.outBal = outBal;
        }

        public void setOverDueFee(String overDueFee) {
            this.overDueFee = overDueFee;
        }

        public void setSellBal(String sellBal) {
            this.sellBal = sellBal;
        }

        public void setStorageFee(String storageFee) {
            this.storageFee = storageFee;
        }

        /**
         * surplus is kept separately from the per-product market surplus rows in
         * acctSettleSurplusEntities, and nothing here checks that it equals their sum.
         */
        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public void setTransFee(String transFee) {
            this.transFee = transFee;
        }

        public void setVarietyAgio(String varietyAgio) {
            this.varietyAgio = varietyAgio;
        }
    }

    /**
     * 资金结算信息
     */
    public class AcctSettleFundEntity {
        /**
         * 昨日结余
         */
        @JSONField(name = "last_bal")
        private String lastBal;

        /**
         * 当日结余
         */
        @JSONField(name = "curr_bal")
        private String currBal;

        /**
         * 可用资金
         */
        @JSONField(name = "curr_can_use")
        private String currCanUse;

        /**
         * 当日总保证金
         */
        @JSONField(name = "margin")
        private String margin;

        /**
         * 当日风险准备金
         */
        @JSONField(name = "reserve")
        private String reserve;

        /**
         * 交割预付款
         */
        @JSONField(name = "deli_prepare")
        private String deliPrepare;

        /**
         * 当日基础保证金
         */
        @JSONField(name = "base_margin")
        private String baseMargin;

        /**
         * 总长单手续费
         */
        @JSONField(name = "long_froz")
        private String longFroz;

        /**
         * 当日止赢止损冻结保证金
         */
        @JSONField(name = "take_margin")
        private String takeMargin;

        /**
         * 当日仓储费冻结
         */
        @JSONField(name = "stor_fare_froz")
        private String storFareFroz;


        /**
         * 昨日总保证金
         */
        @JSONField(name = "last_margin")

        private String lastMargin;

        /**
         * 昨日止赢止损冻结保证金
         */
        @JSONField(name = "last_take_margin")
        private String lastTakeMargin;

        /**
         * 昨日仓储费冻结
         */
        @JSONField(name = "last_stor_fare_froz")
        private String lastStorFareFroz;


        /**
         * Fund rows hold balances and frozen or margin amounts for the current and previous day as
         * raw strings; nothing here derives one from another, such as the current balance from the
         * last balance.
         */
        public String getBaseMargin() {
            return baseMargin;
        }

        public String getCurrBal() {
            return currBal;
        }

        /**
         * Available funds as sent by the server, not computed from the other fields of this row.
         */
        public String getCurrCanUse() {
            return currCanUse;
        }

        public String getDeliPrepare() {
            return deliPrepare;
        }

        public String getLastBal() {
            return lastBal;
        }

        /**
         * The last* getters give the prior-day values for margin, take margin, storage-fee freeze
         * and balance.
         */
        public String getLastMargin() {
            return lastMargin;
        }

        public String getLastStorFareFroz() {
            return lastStorFareFroz;
        }

        public String getLastTakeMargin() {
            return lastTakeMargin;
        }

        public String getLongFroz() {
            return longFroz;
        }

        public String getMargin() {
            return margin;
        }

        public String getReserve() {
            return reserve;
        }

        public String getStorFareFroz() {
            return storFareFroz;
        }

        public String getTakeMargin() {
            return takeMargin;
        }

        /**
         * Each setter replaces one string field and leaves the others untouched, so a partly
         * filled row keeps null in the fields never set.
         */
        public void setBaseMargin(String baseMargin) {
            this.baseMargin = baseMargin;
        }

        public void setCurrBal(String currBal) {
            this.currBal = currBal;
        }

        public void setCurrCanUse(String currCanUse) {
            this.currCanUse = currCanUse;
        }

        public void setDeliPrepare(String deliPrepare) {
            this.deliPrepare = deliPrepare;
        }

        public void setLastBal(String lastBal) {
            this.lastBal = lastBal;
        }

        public void setLastMargin(String lastMargin) {
            this.lastMargin = lastMargin;
        }

        public void setLastStorFareFroz(String lastStorFareFroz) {
            this.lastStorFareFroz = lastStorFareFroz;
        }

        public void setLastTakeMargin(String lastTakeMargin) {
            this.lastTakeMargin = lastTakeMargin;
        }

        public void setLongFroz(String longFroz) {
            this.longFroz = longFroz;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public void setStorFareFroz(String storFareFroz) {
            this.storFareFroz = storFareFroz;
        }

        public void setTakeMargin(String takeMargin) {
            this.takeMargin = takeMargin;
        }
    }

    /**
     * 抵顶持仓结算信息（日结单中使用）
     */
    public class AcctSettleDeferEntity {
        /**
         * 合约代码
         */
        @JSONField(name = "prod_code")
        private String prodCode;

        /**
         * 多空方向
         */
        @JSONField(name = "long_short")
        private String longShort;

        /**
         * 昨日仓
         */
        @JSONField(name = "last_amt")
        private String lastAmt;

        /**
         * 今开仓
         */
        @JSONField(name = "open_amt")
        private String openAmt;

        /**
         * 平仓数量
         */
        @JSONField(name = "cov_amt")
        private String covAmt;

        /**
         * 合约数量
         */
        @JSONField(name = "curr_amt")
        private String currAmt;

        /**
         * Position rows per contract and direction carry yesterday's, opened, closed and current
         * quantities as strings. No relation between these is enforced here, for example that last
         * plus open minus closed gives current.
         */
        public String getCovAmt() {
            return covAmt;
        }

        public String getCurrAmt() {
            return currAmt;
        }

        public String getLastAmt() {
            return lastAmt;
        }

        /**
         * The direction is passed through as the server's string code, and this class does not
         * interpret it.
         */
        public String getLongShort() {
            return longShort;
        }

        public String getOpenAmt() {
            return openAmt;
        }

        public String getProdCode() {
            return prodCode;
        }

        /**
         * Setters exist for every field, so fastjson and callers can fill a row one field at a
         * time.
         */
        public void setCovAmt(String covAmt) {
            this.covAmt = covAmt;
        }

        public void setCurrAmt(String currAmt) {
            this.currAmt = currAmt;
        }

        public void setLastAmt(String lastAmt) {
            this.lastAmt = lastAmt;
        }

        public void setLongShort(String longShort) {
            this.longShort = longShort;
        }

        public void setOpenAmt(String openAmt) {
            this.openAmt = openAmt;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }
    }
}
