/*
 * Binds a list of historical daily statements: the query_value array lands in
 * dayStatementEntities, and each element becomes a DayStatementEntity whose private String fields
 * are filled through their @JSONField key names. Every value stays as the text received, and the
 * getters and setters only read or write the field, so any arithmetic, formatting or validation
 * happens in the caller. The same snake_case keys appear as public fields on
 * FundsStatementQueryListBean.HistoryFundsStatementEntity, so both classes can hold matching data,
 * but they share no code and changes to one are not reflected in the other.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 历史结算单列表接口
 */
@Keep
public class DayStatementListEntity {
    /**
     * Public as well as exposed through the accessors below, so code can bypass the getter; the
     * annotation binds the JSON key query_value even though the Java name differs.
     */
    @JSONField(name = "query_value")
    public List<DayStatementEntity> dayStatementEntities;

    /**
     * Returns the list reference held by this object, not a copy; it is null until query_value is
     * bound or the setter runs.
     */
    public List<DayStatementEntity> getDayStatementEntities() {
        return dayStatementEntities;
    }

    /**
     * Replaces the whole list reference; entries are neither merged nor validated.
     */
    public void setDayStatementEntities(List<DayStatementEntity> dayStatementEntities) {
        this.dayStatementEntities = dayStatementEntities;
    }

    /**
     * Static nested, so rows can be created without an outer DayStatementListEntity instance.
     */
    @Keep
    public static class DayStatementEntity {
        /**
         * Each field pairs a camelCase Java name with its snake_case JSON key in the annotation;
         * changing a name attribute stops that value from binding.
         */
        @JSONField(name = "last_bal")
        private String lastBal;

        @JSONField(name = "in_bal")
        private String inBal;

        @JSONField(name = "out_bal")
        private String outBal;

        /**
         * Held as text like every other amount here; a value such as "1000.50" is returned exactly
         * as received, so comparing two balances needs a numeric conversion first, because string
         * comparison would order "900" after "1000".
         */
        @JSONField(name = "curr_bal")
        private String currBal;

        @JSONField(name = "real_margin")
        private String realMargin;

        @JSONField(name = "last_margin")
        private String lastMargin;

        @JSONField(name = "deli_prepare")
        private String deliPrepare;

        @JSONField(name = "last_deli_prepare")
        private String lastDeliPrepare;

        /**
         * base_margin is also a field that HistoryFundsStatementEntity inherits and fills in its
         * copy constructor; here it is set only by binding or by setBaseMargin.
         */
        @JSONField(name = "base_margin")
        private String baseMargin;

        @JSONField(name = "last_base_margin")
        private String lastBaseMargin;

        @JSONField(name = "deli_margin")
        private String deliMargin;

        @JSONField(name = "last_deli_margin")
        private String lastDeliMargin;

        @JSONField(name = "last_forward_froz")
        private String lastForwardFroz;

        @JSONField(name = "real_reserve")
        private String realReserve;

        @JSONField(name = "last_reserve")
        private String lastReserve;

        @JSONField(name = "last_long_froz")
        private String lastLongFroz;

        @JSONField(name = "last_stor_fare_froz")
        private String lastStorFareFroz;

        @JSONField(name = "last_take_margin")
        private String lastTakeMargin;

        @JSONField(name = "real_sell")
        private String realSell;

        @JSONField(name = "real_buy")
        private String realBuy;

        @JSONField(name = "real_exch_fare")
        private String realExchFare;

        /**
         * float_surplus is another key the HistoryFundsStatementEntity copy constructor takes from
         * TodayFundsEntity; this class keeps its own separate field for it.
         */
        @JSONField(name = "float_surplus")
        private String floatSurplus;

        @JSONField(name = "day_forward_froz")
        private String dayForwardFroz;

        @JSONField(name = "mark_surplus")
        private String markSurplus;

        @JSONField(name = "cov_surplus")
        private String covSurplus;

        @JSONField(name = "last_can_use")
        private String lastCanUse;

        @JSONField(name = "day_incr_inte")
        private String dayIncrInte;

        @JSONField(name = "wait_incr_inte")
        private String waitIncrInte;

        @JSONField(name = "inte_integral")
        private String inteIntegral;

        @JSONField(name = "curr_can_use")
        private String currCanUse;

        @JSONField(name = "puni_integral")
        private String puniIntegral;

        @JSONField(name = "curr_can_get")
        private String currCanGet;

        /**
         * The date stays a string in whatever format the response used; nothing here parses or
         * checks it.
         */
        @JSONField(name = "exch_date")
        private String exchDate;

        @JSONField(name = "defer_fee")
        private String deferFee;

        @JSONField(name = "other_fare")
        private String otherFare;

        @JSONField(name = "take_breach")
        private String takeBreach;

        @JSONField(name = "pay_breach")
        private String payBreach;

        @JSONField(name = "day_long_froz")
        private String dayLongFroz;

        @JSONField(name = "day_stor_fare_froz")
        private String dayStorFareFroz;

        @JSONField(name = "day_take_margin")
        private String dayTakeMargin;

        @JSONField(name = "wait_incr_inte_tax")
        private String waitIncrInteTax;

        /**
         * Bound to day_incr_inte_tax; the Java name carries an extra U that the key does not, and
         * the accessors below follow the Java name.
         */
        @JSONField(name = "day_incr_inte_tax")
        private String dayUIncrInteTax;


        /**
         * Each getter returns the field as stored: null when the key was absent and no setter ran,
         * with no default or formatting applied.
         */
        public String getLastBal() {
            return lastBal;
        }

        public String getInBal() {
            return inBal;
        }

        public String getOutBal() {
            return outBal;
        }

        public String getCurrBal() {
            return currBal;
        }

        public String getRealMargin() {
            return realMargin;
        }

        public String getLastMargin() {
            return lastMargin;
        }

        public String getDeliPrepare() {
            return deliPrepare;
        }

        public String getLastDeliPrepare() {
            return lastDeliPrepare;
        }

        public String getBaseMargin() {
            return baseMargin;
        }

        public String getLastBaseMargin() {
            return lastBaseMargin;
        }

        public String getDeliMargin() {
            return deliMargin;
        }

        public String getLastDeliMargin() {
            return lastDeliMargin;
        }

        public String getLastForwardFroz() {
            return lastForwardFroz;
        }

        public String getRealReserve() {
            return realReserve;
        }

        public String getLastReserve() {
            return lastReserve;
        }

        public String getLastLongFroz() {
            return lastLongFroz;
        }

        public String getLastStorFareFroz() {
            return lastStorFareFroz;
        }

        public String getLastTakeMargin() {
            return lastTakeMargin;
        }

        public String getRealSell() {
            return realSell;
        }

        public String getRealBuy() {
            return realBuy;
        }

        public String getRealExchFare() {
            return realExchFare;
        }

        public String getFloatSurplus() {
            return floatSurplus;
        }

        public String getDayForwardFroz() {
            return dayForwardFroz;
        }

        public String getMarkSurplus() {
            return markSurplus;
        }

        public String getCovSurplus() {
            return covSurplus;
        }

        public String getLastCanUse() {
            return lastCanUse;
        }

        public String getDayIncrInte() {
            return dayIncrInte;
        }

        public String getWaitIncrInte() {
            return waitIncrInte;
        }

        public String getInteIntegral() {
            return inteIntegral;
        }

        public String getCurrCanUse() {
            return currCanUse;
        }

        public String getPuniIntegral() {
            return puniIntegral;
        }

        public String getCurrCanGet() {
            return currCanGet;
        }

        public String getExchDate() {
            return exchDate;
        }

        public String getDeferFee() {
            return deferFee;
        }

        public String getOtherFare() {
            return otherFare;
        }

        public String getTakeBreach() {
            return takeBreach;
        }

        public String getPayBreach() {
            return payBreach;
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

        public String getWaitIncrInteTax() {
            return waitIncrInteTax;
        }

        /**
         * Named after the field, so callers must use getDayUIncrInteTax rather than a name that
         * mirrors the JSON key.
         */
        public String getDayUIncrInteTax() {
            return dayUIncrInteTax;
        }

        /**
         * Setters only assign; they accept null and any text, so a value that is not a number is
         * stored as is and causes trouble only where a caller parses it.
         */
        public void setLastBal(String lastBal) {
            this.lastBal = lastBal;
        }

        public void setInBal(String inBal) {
            this.inBal = inBal;
        }

        public void setOutBal(String outBal) {
            this.outBal = outBal;
        }

        public void setCurrBal(String currBal) {
            this.currBal = currBal;
        }

        public void setRealMargin(String realMargin) {
            this.realMargin = realMargin;
        }

        public void setLastMargin(String lastMargin) {
            this.lastMargin = lastMargin;
        }

        public void setDeliPrepare(String deliPrepare) {
            this.deliPrepare = deliPrepare;
        }

        public void setLastDeliPrepare(String lastDeliPrepare) {
            this.lastDeliPrepare = lastDeliPrepare;
        }

        public void setBaseMargin(String baseMargin) {
            this.baseMargin = baseMargin;
        }

        public void setLastBaseMargin(String lastBaseMargin) {
            this.lastBaseMargin = lastBaseMargin;
        }

        public void setDeliMargin(String deliMargin) {
            this.deliMargin = deliMargin;
        }

        public void setLastDeliMargin(String lastDeliMargin) {
            this.lastDeliMargin = lastDeliMargin;
        }

        public void setLastForwardFroz(String lastForwardFroz) {
            this.lastForwardFroz = lastForwardFroz;
        }

        public void setRealReserve(String realReserve) {
            this.realReserve = realReserve;
        }

        public void setLastReserve(String lastReserve) {
            this.lastReserve = lastReserve;
        }

        public void setLastLongFroz(String lastLongFroz) {
            this.lastLongFroz = lastLongFroz;
        }

        public void setLastStorFareFroz(String lastStorFareFroz) {
            this.lastStorFareFroz = lastStorFareFroz;
        }

        public void setLastTakeMargin(String lastTakeMargin) {
            this.lastTakeMargin = lastTakeMargin;
        }

        public void setRealSell(String realSell) {
            this.realSell = realSell;
        }

        public void setRealBuy(String realBuy) {
            this.realBuy = realBuy;
        }

        public void setRealExchFare(String realExchFare) {
            this.realExchFare = realExchFare;
        }

        public void setFloatSurplus(String floatSurplus) {
            this.floatSurplus = floatSurplus;
        }

        public void setDayForwardFroz(String dayForwardFroz) {
            this.dayForwardFroz = dayForwardFroz;
        }

        public void setMarkSurplus(String markSurplus) {
            this.markSurplus = markSurplus;
        }

        public void setCovSurplus(String covSurplus) {
            this.covSurplus = covSurplus;
        }

        public void setLastCanUse(String lastCanUse) {
            this.lastCanUse = lastCanUse;
        }

        public void setDayIncrInte(String dayIncrInte) {
            this.dayIncrInte = dayIncrInte;
        }

        public void setWaitIncrInte(String waitIncrInte) {
            this.waitIncrInte = waitIncrInte;
        }

        public void setInteIntegral(String inteIntegral) {
            this.inteIntegral = inteIntegral;
        }

        public void setCurrCanUse(String currCanUse) {
            this.currCanUse = currCanUse;
        }

        public void setPuniIntegral(String puniIntegral) {
            this.puniIntegral = puniIntegral;
        }

        public void setCurrCanGet(String currCanGet) {
            this.currCanGet = currCanGet;
        }

        /**
         * Stores the date text unchecked; comparing two such values compares strings, not dates.
         */
        public void setExchDate(String exchDate) {
            this.exchDate = exchDate;
        }

        public void setDeferFee(String deferFee) {
            this.deferFee = deferFee;
        }

        public void setOtherFare(String otherFare) {
            this.otherFare = otherFare;
        }

        public void setTakeBreach(String takeBreach) {
            this.takeBreach = takeBreach;
        }

        public void setPayBreach(String payBreach) {
            this.payBreach = payBreach;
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

        public void setWaitIncrInteTax(String waitIncrInteTax) {
            this.waitIncrInteTax = waitIncrInteTax;
        }

        /**
         * Pairs with getDayUIncrInteTax; both are named after the Java field rather than the key.
         */
        public void setDayUIncrInteTax(String dayUIncrInteTax) {
            this.dayUIncrInteTax = dayUIncrInteTax;
        }
    }

}
