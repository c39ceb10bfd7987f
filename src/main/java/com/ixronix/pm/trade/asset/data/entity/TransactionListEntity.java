/*
 * Models a transaction query response: fastjson binds the query_value array to a list of
 * TransactionEntity records, and each record maps snake_case keys onto camelCase fields through
 * @JSONField. The record uses the same seventeen keys as TransactionQueryBean but keeps them
 * private behind getters and setters. Every value, including prices, amounts and fees, stays a
 * String that callers must parse.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class TransactionListEntity {
    /**
     * Package-private, so code in this package can read it directly, while other code goes through
     * the accessors; it stays null unless set.
     */
    @JSONField(name = "query_value")
    List<TransactionEntity> transactionEntities;

    public List<TransactionEntity> getTransactionEntities() {
        return transactionEntities;
    }

    public void setTransactionEntities(List<TransactionEntity> transactionEntities) {
        this.transactionEntities = transactionEntities;
    }

    /**
     * A non-static inner class, so by Java rules each instance holds a reference to an enclosing
     * TransactionListEntity and cannot be created with new without one. TransactionQueryBean is a
     * static nested class and has no such tie.
     */
    public class TransactionEntity {

        @JSONField(name = "exch_date")
        private String exchDate;
        @JSONField(name = "exch_time")
        private String exchTime;
        @JSONField(name = "match_no")
        private String matchNo;
        /**
         * The key is order_no, as in TransactionQueryBean; the getter and setter keep the name order.
         */
        @JSONField(name = "order_no")
        private String order;
        @JSONField(name = "market_id")
        private String marketId;
        @JSONField(name = "prod_code")
        private String prodCode;
        @JSONField(name = "exch_type")
        private String exchType;
        /**
         * Price and amount arrive as text, so any formatting or arithmetic needs an explicit parse
         * and a guard for null or blank values.
         */
        @JSONField(name = "match_price")
        private String matchPrice;
        @JSONField(name = "match_amount")
        private String matchAmount;
        /**
         * The JSON key is bs, the field is bsFlag, and the accessors are getBs and setBs; only
         * this annotation ties the field to the bs key, so keep it when renaming.
         */
        @JSONField(name = "bs")
        private String bsFlag;
        @JSONField(name = "offset_flag")
        private String offsetFlag;
        @JSONField(name = "deli_flag")
        private String deliFlag;
        @JSONField(name = "exch_bal")
        private String exchBal;
        /**
         * exch_fare and margin are separate keys kept as strings; nothing here combines them with
         * exch_bal.
         */
        @JSONField(name = "exch_fare")
        private String exchFare;
        @JSONField(name = "margin")
        private String margin;
        @JSONField(name = "term_type")
        private String termType;
        /**
         * Stored apart from order_no; both keys are read, and neither value is derived from the
         * other here.
         */
        @JSONField(name = "local_order_no")
        private String localOrderNo;

        /**
         * Returns bsFlag under a name that follows the JSON key rather than the field, matching
         * setBs.
         */
        public String getBs() {
            return bsFlag;
        }

        public String getDeliFlag() {
            return deliFlag;
        }

        public String getExchBal() {
            return exchBal;
        }

        public String getExchDate() {
            return exchDate;
        }

        public String getExchFare() {
            return exchFare;
        }

        public String getExchTime() {
            return exchTime;
        }

        public String getExchType() {
            return exchType;
        }

        public String getLocalOrderNo() {
            return localOrderNo;
        }

        public String getMargin() {
            return margin;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getMatchAmount() {
            return matchAmount;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getMatchPrice() {
            return matchPrice;
        }

        public String getOffsetFlag() {
            return offsetFlag;
        }

        /**
         * Returns the value bound from order_no; see the note on the order field for the naming.
         */
        public String getOrder() {
            return order;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getTermType() {
            return termType;
        }

        public void setBs(String bs) {
            this.bsFlag = bs;
        }

        public void setDeliFlag(String deliFlag) {
            this.deliFlag = deliFlag;
        }

        public void setExchBal(String exchBal) {
            this.exchBal = exchBal;
        }

        public void setExchDate(String exchDate) {
            this.exchDate = exchDate;
        }

        public void setExchFare(String exchFare) {
            this.exchFare = exchFare;
        }

        public void setExchTime(String exchTime) {
            this.exchTime = exchTime;
        }

        public void setExchType(String exchType) {
            this.exchType = exchType;
        }

        public void setLocalOrderNo(String localOrderNo) {
            this.localOrderNo = localOrderNo;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public void setMatchAmount(String matchAmount) {
            this.matchAmount = matchAmount;
        }

        public void setMatchNo(String matchNo) {
            this.matchNo = matchNo;
        }

        public void setMatchPrice(String matchPrice) {
            this.matchPrice = matchPrice;
        }

        public void setOffsetFlag(String offsetFlag) {
            this.offsetFlag = offsetFlag;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }
    }
}
