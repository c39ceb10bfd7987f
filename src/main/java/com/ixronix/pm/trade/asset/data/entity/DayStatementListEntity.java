/*
 * Models a day statement response: fastjson reads the JSON key "query_value" into the outer list,
 * and each DayStatementEntity element takes one row, binding every snake_case key named in a
 * @JSONField to a private String field. Nothing is parsed, converted or checked, so values and the
 * exch_date text reach callers exactly as sent, and a key missing from a row leaves its field
 * null. Row data sits in the nested class and is reached through its getters and setters. Many of
 * the same keys also appear as public field names in
 * FundsStatementQueryListBean.HistoryFundsStatementEntity.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
* @Description: 当日对账单
*/
@Keep
public class DayStatementListEntity {
    /**
     * Public, yet also exposed through the getter and setter below, so code may read or replace it
     * either way and both see the same reference; null if the response has no "query_value",
     * otherwise elements follow the JSON array order.
     */
    @JSONField(name = "query_value")
    public List<DayStatementEntity> dayStatementEntities;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this object's contents.
     */
    public List<DayStatementEntity> getDayStatementEntities() {
        return dayStatementEntities;
    }

    /**
     * Replaces the reference without copying, so a later change to the caller's list shows up
     * through getDayStatementEntities.
     */
    public void setDayStatementEntities(List<DayStatementEntity> dayStatementEntities) {
        this.dayStatementEntities = dayStatementEntities;
    }
    @Keep
    public static class DayStatementEntity {
        ///查询返回的字段
        @JSONField(name = "base_margin")
        private String baseMargin;
        /**
         * Like baseMargin above, every field here gets its JSON key from the annotation, not from
         * its Java name; the Java names are camelCase forms of the keys except dayUIncrInteTax.
         */
        @JSONField(name = "cov_surplus")
        private String covSurplus;
        @JSONField(name = "curr_bal")
        private String currBal;
        @JSONField(name = "curr_can_get")
        private String currCanGet;
        @JSONField(name = "curr_can_use")
        private String currCanUse;
        @JSONField(name = "day_forward_froz")
        private String dayForwardFroz;
        @JSONField(name = "day_incr_inte")
        private String dayIncrInte;
        @JSONField(name = "day_long_froz")
        private String dayLongFroz;
        @JSONField(name = "day_stor_fare_froz")
        private String dayStorFareFroz;
        @JSONField(name = "day_take_margin")
        private String dayTakeMargin;
        /**
         * The key has no U while the Java name does; only this annotation ties them together, so
         * it must move with the field on any rename, and a search for the key text will not find
         * the getter or setter by name.
         */
        @JSONField(name = "day_incr_inte_tax")
        private String dayUIncrInteTax;
        @JSONField(name = "defer_fee")
        private String deferFee;
        @JSONField(name = "deli_margin")
        private String deliMargin;
        @JSONField(name = "deli_prepare")
        private String deliPrepare;
        /**
         * Kept as plain text with no format check; callers that sort or compare days must parse it
         * themselves, and a missing key leaves it null.
         */
        @JSONField(name = "exch_date")
        private String exchDate;
        @JSONField(name = "float_surplus")
        private String floatSurplus;
        @JSONField(name = "in_bal")
        private String inBal;
        @JSONField(name = "inte_integral")
        private String inteIntegral;
        /**
         * Each last_* key below shares its stem with another key in this row (last_bal with
         * curr_bal, last_can_use with curr_can_use, last_base_margin with base_margin), but no
         * code here links or compares the pairs.
         */
        @JSONField(name = "last_bal")
        private String lastBal;
        @JSONField(name = "last_base_margin")
        private String lastBaseMargin;
        @JSONField(name = "last_can_use")
        private String lastCanUse;
        @JSONField(name = "last_deli_margin")
        private String lastDeliMargin;
        @JSONField(name = "last_deli_prepare")
        private String lastDeliPrepare;
        @JSONField(name = "last_forward_froz")
        private String lastForwardFroz;
        @JSONField(name = "last_long_froz")
        private String lastLongFroz;
        @JSONField(name = "last_margin")
        private String lastMargin;
        @JSONField(name = "last_reserve")
        private String lastReserve;
        @JSONField(name = "last_stor_fare_froz")
        private String lastStorFareFroz;
        @JSONField(name = "last_take_margin")
        private String lastTakeMargin;
        @JSONField(name = "mark_surplus")
        private String markSurplus;
        @JSONField(name = "other_fare")
        private String otherFare;
        @JSONField(name = "out_bal")
        private String outBal;
        @JSONField(name = "pay_breach")
        private String payBreach;
        @JSONField(name = "puni_integral")
        private String puniIntegral;
        @JSONField(name = "real_buy")
        private String realBuy;
        @JSONField(name = "real_exch_fare")
        private String realExchFare;
        @JSONField(name = "real_margin")
        private String realMargin;
        @JSONField(name = "real_reserve")
        private String realReserve;
        @JSONField(name = "real_sell")
        private String realSell;
        @JSONField(name = "take_breach")
        private String takeBreach;
        /**
         * wait_incr_inte and wait_incr_inte_tax follow the same stem pattern as day_incr_inte and
         * day_incr_inte_tax, yet unlike dayUIncrInteTax their Java names match the keys exactly.
         */
        @JSONField(name = "wait_incr_inte")
        private String waitIncrInte;
        @JSONField(name = "wait_incr_inte_tax")
        private String waitIncrInteTax;

        /**
         * Getters return the stored String untouched: null when the key was absent, otherwise the
         * server's text, which must be parsed before arithmetic; for example a value "12.50"
         * becomes 12.5 only after new BigDecimal("12.50") or a similar parse, and a null has to be
         * handled before that.
         */
        public String getBaseMargin() {
            return baseMargin;
        }

        public String getCovSurplus() {
            return covSurplus;
        }

        public String getCurrBal() {
            return currBal;
        }

        public String getCurrCanGet() {
            return currCanGet;
        }

        public String getCurrCanUse() {
            return currCanUse;
        }

        public String getDayForwardFroz() {
            return dayForwardFroz;
        }

        public String getDayIncrInte() {
            return dayIncrInte;
        }

        public String getDayLongFroz() {
            return dayLongFroz;
        }

        public String getDayStorFareFroz() {
            return dayStorFareFroz;
        }

        public String getDayTakeMargin() {
            return dayTakeMargin;
        }

        /**
         * Returns the value read from key "day_incr_inte_tax"; this is the only getter whose name
         * does not mirror its key.
         */
        public String getDayUIncrInteTax() {
            return dayUIncrInteTax;
        }

        public String getDeferFee() {
            return deferFee;
        }

        public String getDeliMargin() {
            return deliMargin;
        }

        public String getDeliPrepare() {
            return deliPrepare;
        }

        /**
         * Returns the row's date text exactly as received, with no parsing.
         */
        public String getExchDate() {
            return exchDate;
        }

        public String getFloatSurplus() {
            return floatSurplus;
        }

        public String getInBal() {
            return inBal;
        }

        public String getInteIntegral() {
            return inteIntegral;
        }

        public String getLastBal() {
            return lastBal;
        }

        public String getLastBaseMargin() {
            return lastBaseMargin;
        }

        public String getLastCanUse() {
            return lastCanUse;
        }

        public String getLastDeliMargin() {
            return lastDeliMargin;
        }

        public String getLastDeliPrepare() {
            return lastDeliPrepare;
        }

        public String getLastForwardFroz() {
            return lastForwardFroz;
        }

        public String getLastLongFroz() {
            return lastLongFroz;
        }

        public String getLastMargin() {
            return lastMargin;
        }

        public String getLastReserve() {
            return lastReserve;
        }

        public String getLastStorFareFroz() {
            return lastStorFareFroz;
        }

        public String getLastTakeMargin() {
            return lastTakeMargin;
        }

        public String getMarkSurplus() {
            return markSurplus;
        }

        public String getOtherFare() {
            return otherFare;
        }

        public String getOutBal() {
            return outBal;
        }

        public String getPayBreach() {
            return payBreach;
        }

        public String getPuniIntegral() {
            return puniIntegral;
        }

        public String getRealBuy() {
            return realBuy;
        }

        public String getRealExchFare() {
            return realExchFare;
        }

        public String getRealMargin() {
            return realMargin;
        }

        public String getRealReserve() {
            return realReserve;
        }

        public String getRealSell() {
            return realSell;
        }

        public String getTakeBreach() {
            return takeBreach;
        }

        public String getWaitIncrInte() {
            return waitIncrInte;
        }

        public String getWaitIncrInteTax() {
            return waitIncrInteTax;
        }

        /**
         * Setters store the argument as given, with no trimming, parsing or null check, so a
         * hand-built row can hold any text, including null.
         */
        public void setBaseMargin(String baseMargin) {
            this.baseMargin = baseMargin;
        }

        public void setCovSurplus(String covSurplus) {
            this.covSurplus = covSurplus;
        }

        public void setCurrBal(String currBal) {
            this.currBal = currBal;
        }

        public void setCurrCanGet(String currCanGet) {
            this.currCanGet = currCanGet;
        }

        public void setCurrCanUse(String currCanUse) {
            this.currCanUse = currCanUse;
        }

        public void setDayForwardFroz(String dayForwardFroz) {
            this.dayForwardFroz = dayForwardFroz;
        }

        public void setDayIncrInte(String dayIncrInte) {
            this.dayIncrInte = dayIncrInte;
        }

        public void setDayLongFroz(String dayLongFroz) {
            this.dayLongFroz = dayLongFroz;
        }

        public void setDayStorFareFroz(String dayStorFareFroz) {
            this.dayStorFareFroz = dayStorFareFroz;
        }

        public void setDayTakeMargin(String dayTakeMargin) {
            this.dayTakeMargin = dayTakeMargin;
        }

        /**
         * Writes the field bound to "day_incr_inte_tax", so when the row is serialised fastjson
         * emits the value under that key, not under dayUIncrInteTax.
         */
        public void setDayUIncrInteTax(String dayUIncrInteTax) {
            this.dayUIncrInteTax = dayUIncrInteTax;
        }

        public void setDeferFee(String deferFee) {
            this.deferFee = deferFee;
        }

        public void setDeliMargin(String deliMargin) {
            this.deliMargin = deliMargin;
        }

        public void setDeliPrepare(String deliPrepare) {
            this.deliPrepare = deliPrepare;
        }

        public void setExchDate(String exchDate) {
            this.exchDate = exchDate;
        }

        public void setFloatSurplus(String floatSurplus) {
            this.floatSurplus = floatSurplus;
        }

        public void setInBal(String inBal) {
            this.inBal = inBal;
        }

        public void setInteIntegral(String inteIntegral) {
            this.inteIntegral = inteIntegral;
        }

        public void setLastBal(String lastBal) {
            this.lastBal = lastBal;
        }

        public void setLastBaseMargin(String lastBaseMargin) {
            this.lastBaseMargin = lastBaseMargin;
        }

        public void setLastCanUse(String lastCanUse) {
            this.lastCanUse = lastCanUse;
        }

        public void setLastDeliMargin(String lastDeliMargin) {
            this.lastDeliMargin = lastDeliMargin;
        }

        public void setLastDeliPrepare(String lastDeliPrepare) {
            this.lastDeliPrepare = lastDeliPrepare;
        }

        public void setLastForwardFroz(String lastForwardFroz) {
            this.lastForwardFroz = lastForwardFroz;
        }

        public void setLastLongFroz(String lastLongFroz) {
            this.lastLongFroz = lastLongFroz;
        }

        public void setLastMargin(String lastMargin) {
            this.lastMargin = lastMargin;
        }

        public void setLastReserve(String lastReserve) {
            this.lastReserve = lastReserve;
        }

        public void setLastStorFareFroz(String lastStorFareFroz) {
            this.lastStorFareFroz = lastStorFareFroz;
        }

        public void setLastTakeMargin(String lastTakeMargin) {
            this.lastTakeMargin = lastTakeMargin;
        }

        public void setMarkSurplus(String markSurplus) {
            this.markSurplus = markSurplus;
        }

        public void setOtherFare(String otherFare) {
            this.otherFare = otherFare;
        }

        public void setOutBal(String outBal) {
            this.outBal = outBal;
        }

        public void setPayBreach(String payBreach) {
            this.payBreach = payBreach;
        }

        public void setPuniIntegral(String puniIntegral) {
            this.puniIntegral = puniIntegral;
        }

        public void setRealBuy(String realBuy) {
            this.realBuy = realBuy;
        }

        public void setRealExchFare(String realExchFare) {
            this.realExchFare = realExchFare;
        }

        public void setRealMargin(String realMargin) {
            this.realMargin = realMargin;
        }

        public void setRealReserve(String realReserve) {
            this.realReserve = realReserve;
        }

        public void setRealSell(String realSell) {
            this.realSell = realSell;
        }

        public void setTakeBreach(String takeBreach) {
            this.takeBreach = takeBreach;
        }

        public void setWaitIncrInte(String waitIncrInte) {
            this.waitIncrInte = waitIncrInte;
        }

        public void setWaitIncrInteTax(String waitIncrInteTax) {
            this.waitIncrInteTax = waitIncrInteTax;
        }
    }
}
