/*
 * Models one page of bank transfer records, with paging fields at the top level and the records
 * themselves in the order_detail list. Each record is decoded into the inner record class.
 * fastjson fills both classes through the names given in @JSONField, so the Java names can change
 * but the annotation strings must match the server keys. Values stay Strings except the next-page
 * flag, so no amount, date or time is parsed here.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 工行转账记录实体
 *
 */
public class ChargeWithdrawRecordListEntity {
    @JSONField(name = "msg_id")
    private String msgId; //报文编号

    /**
     * A primitive int, so a reply without nextpage_flag leaves it at 0 rather than null, and
     * callers cannot tell a missing flag from an explicit 0.
     */
    @JSONField(name = "nextpage_flag")
    private int nextPageFlag; //后面是否有数据标识

    /**
     * Page number and record count arrive as Strings and are not checked against the size of the
     * record list. Convert them before comparing or incrementing: page "2" must be parsed before
     * asking for page 3.
     */
    @JSONField(name = "page")
    private String page;//分页加载的页数

    @JSONField(name = "record_num")
    private String recordNum;//记录条数

    /**
     * Stays null when the reply has no order_detail key, so iterate only after a null check; an
     * empty JSON array gives an empty list instead.
     */
    @JSONField(name = "order_detail")
    private List<ChargeWithdrawRecordEntity> chargeWithdrawRecordEntities; //记录详情

    public List<ChargeWithdrawRecordEntity> getChargeWithdrawRecordEntities() {
        return chargeWithdrawRecordEntities;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getNextPageFlag() {
        return nextPageFlag;
    }

    public String getPage() {
        return page;
    }

    public String getRecordNum() {
        return recordNum;
    }

    public void setChargeWithdrawRecordEntities(List<ChargeWithdrawRecordEntity> chargeWithdrawRecordEntities) {
        this.chargeWithdrawRecordEntities = chargeWithdrawRecordEntities;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNextPageFlag(int nextPageFlag) {
        this.nextPageFlag = nextPageFlag;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRecordNum(String recordNum) {
        this.recordNum = recordNum;
    }

    /**
     * A non-static inner class, so building one in Java code needs an enclosing list instance, as
     * in list.new ChargeWithdrawRecordEntity(). Every field is a String, so sorting by date or
     * summing amounts requires parsing first.
     */
    public class ChargeWithdrawRecordEntity {
        /**
         * Business time and business date are separate keys, so a full timestamp has to be built
         * from both.
         */
        @JSONField(name = "busitime")
        private String busiTime;

        @JSONField(name = "busidate")
        private String busiDate;

        @JSONField(name = "trx_cite")
        private String trxCite;

        /**
         * serialNo, rowRecord and resavName use camelCase keys while the neighbouring keys are
         * snake_case, and each annotation string must keep its exact spelling.
         */
        @JSONField(name = "serialNo")
        private String serialNo;

        @JSONField(name = "drcrf")
        private String drcrf;

        @JSONField(name = "rowRecord")
        private String rowRecord;

        @JSONField(name = "balance")
        private String balance;

        @JSONField(name = "trx_date")
        private String trxDate;

        @JSONField(name = "access_way")
        private String accessWay;

        @JSONField(name = "zoneno")
        private String zoneNo;

        @JSONField(name = "resavName")
        private String resavName;

        @JSONField(name = "remarks")
        private String remarks;

        @JSONField(name = "cp_medium_id")
        private String cpMediumId;

        @JSONField(name = "in_account_flag")
        private String inAccountFlag;

        /**
         * amount and trx_amount are separate keys, like ccy and trx_ccy, and they are stored side
         * by side without being reconciled.
         */
        @JSONField(name = "amount")
        private String amount;

        @JSONField(name = "trx_ccy")
        private String trxCcy;

        @JSONField(name = "ac_serno")
        private String acSerno;

        @JSONField(name = "trx_amount")
        private String trxAmount;

        @JSONField(name = "medium_id")
        private String mediumId;

        @JSONField(name = "cashexf")
        private String cashExf;

        @JSONField(name = "brno")
        private String brno;

        @JSONField(name = "ccy")
        private String ccy;

        /**
         * The bank's code and description sit on each record, not on the page, so one page can
         * hold records with and without them.
         */
        @JSONField(name = "bk_rsp_code")
        private String bkRspCode; // 银行错误编码

        @JSONField(name = "bk_rsp_msg")
        private String bkRspMsg; // 银行错误描述

        public String getAcSerno() {
            return acSerno;
        }

        public String getAccessWay() {
            return accessWay;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getBkRspCode() {
            return bkRspCode;
        }

        public String getBkRspMsg() {
            return bkRspMsg;
        }

        public String getBrno() {
            return brno;
        }

        public String getBusiDate() {
            return busiDate;
        }

        public String getBusiTime() {
            return busiTime;
        }

        public String getCashExf() {
            return cashExf;
        }

        public String getCcy() {
            return ccy;
        }

        public String getCpMediumId() {
            return cpMediumId;
        }

        public String getDrcrf() {
            return drcrf;
        }

        public String getInAccountFlag() {
            return inAccountFlag;
        }

        public String getMediumId() {
            return mediumId;
        }

        public String getRemarks() {
            return remarks;
        }

        /**
         * The accessor for resavName is spelled getResav_name and the one for serialNo is
         * getSerialno; callers use these spellings, not the field names.
         */
        public String getResav_name() {
            return resavName;
        }

        public String getRowRecord() {
            return rowRecord;
        }

        public String getSerialno() {
            return serialNo;
        }

        public String getTrxAmount() {
            return trxAmount;
        }

        public String getTrxCcy() {
            return trxCcy;
        }

        public String getTrxCite() {
            return trxCite;
        }

        public String getTrxDate() {
            return trxDate;
        }

        public String getZoneNo() {
            return zoneNo;
        }

        public void setAcSerno(String acSerno) {
            this.acSerno = acSerno;
        }

        public void setAccessWay(String accessWay) {
            this.accessWay = accessWay;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBkRspCode(String bkRspCode) {
            this.bkRspCode = bkRspCode;
        }

        public void setBkRspMsg(String bkRspMsg) {
            this.bkRspMsg = bkRspMsg;
        }

        public void setBrno(String brno) {
            this.brno = brno;
        }

        public void setBusiDate(String busiDate) {
            this.busiDate = busiDate;
        }

        public void setBusiTime(String busiTime) {
            this.busiTime = busiTime;
        }

        public void setCashExf(String cashExf) {
            this.cashExf = cashExf;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }

        public void setCpMediumId(String cpMediumId) {
            this.cpMediumId = cpMediumId;
        }

        public void setDrcrf(String drcrf) {
            this.drcrf = drcrf;
        }

        public void setInAccountFlag(String inAccountFlag) {
            this.inAccountFlag = inAccountFlag;
        }

        public void setMediumId(String mediumId) {
            this.mediumId = mediumId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Takes the value for resavName under the parameter name resav_name and stores it in the
         * same field that getResav_name returns.
         */
        public void setResav_name(String resav_name) {
            this.resavName = resav_name;
        }

        public void setRowRecord(String rowRecord) {
            this.rowRecord = rowRecord;
        }

        public void setSerialno(String serialno) {
            this.serialNo = serialno;
        }

        public void setTrxAmount(String trxAmount) {
            this.trxAmount = trxAmount;
        }

        public void setTrxCcy(String trxCcy) {
            this.trxCcy = trxCcy;
        }

        public void setTrxCite(String trxCite) {
            this.trxCite = trxCite;
        }

        public void setTrxDate(String trxDate) {
            this.trxDate = trxDate;
        }

        public void setZoneNo(String zoneNo) {
            this.zoneNo = zoneNo;
        }

    }
}
