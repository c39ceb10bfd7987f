/*
 * Holds the custody account balance reply: balances, customer and opening details, and account
 * status flags, each read by fastjson from the key in its @JSONField annotation. All values stay
 * Strings, so any numeric or date use needs parsing by the caller, and a key absent from the reply
 * leaves its field null.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 托管账户余额
 *
 */
public class ICBCAccountBalanceEntity {

    @JSONField(name = "msg_id")
    private String msgId; // 报文编号

    /**
     * Both balances are kept as separate text values, and nothing here derives one from the other,
     * so any difference between them has to be computed by the caller after parsing both.
     */
    @JSONField(name = "account_balance")
    private String accountBalance; // 账户余额

    @JSONField(name = "hold_balance")
    private String holdBalance; // 冻结资金余额

    @JSONField(name = "cust_name")
    private String custName; //客户姓名

    /**
     * The opening date is kept unparsed, in whatever format the server sends.
     */
    @JSONField(name = "open_date")
    private String openDate; //开户日期

    @JSONField(name = "open_zone_no")
    private String openZoneNo; //开户地区号

    @JSONField(name = "open_br_no")
    private String openBrNo; //开户网点号

    @JSONField(name = "account_system")
    private String accountSystem; 	//账户系统

    /**
     * The status and availability flags are raw strings, so compare them against the server's
     * exact values rather than treating them as booleans.
     */
    @JSONField(name = "medium_status")
    private String mediumStatus; //账户状态

    @JSONField(name = "mq_flag")
    private String mqFlag; //账户可用标志

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAccountSystem() {
        return accountSystem;
    }

    public String getCustName() {
        return custName;
    }

    public String getHoldBalance() {
        return holdBalance;
    }

    public String getMediumStatus() {
        return mediumStatus;
    }

    public String getMqFlag() {
        return mqFlag;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getOpenBrNo() {
        return openBrNo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOpenZoneNo() {
        return openZoneNo;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountSystem(String accountSystem) {
        this.accountSystem = accountSystem;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setHoldBalance(String holdBalance) {
        this.holdBalance = holdBalance;
    }

    public void setMediumStatus(String mediumStatus) {
        this.mediumStatus = mediumStatus;
    }

    public void setMqFlag(String mqFlag) {
        this.mqFlag = mqFlag;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOpenBrNo(String openBrNo) {
        this.openBrNo = openBrNo;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOpenZoneNo(String openZoneNo) {
        this.openZoneNo = openZoneNo;
    }
}
