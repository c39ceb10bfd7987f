/*
 * Holds the reply to a successful charge or withdrawal, which fastjson fills from the snake_case
 * keys named in each @JSONField annotation. The charge and withdraw calls of the transfer service
 * both decode into it, and every value stays a String, the balance included.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 充值或提现成功返回的结果
 *
 */
public class ChargeOrWithdrawSuccessEntity {
    @JSONField(name = "msg_id")
    private String msgId; //报文编号

    /**
     * Kept as text exactly as received, so a caller doing arithmetic or comparisons on the balance
     * must parse it and handle a null or non-numeric value itself.
     */
    @JSONField(name = "account_balance")
    private String accountBalance; //账户余额

    @JSONField(name = "icbc_work_date")
    private String icbcWorkDate; //工行交易日期

    @JSONField(name = "event_no")
    private String eventNo; //事件编号

    @JSONField(name = "corp_serno")
    private String corpSerno; //外围流水号


    public String getAccountBalance() {
        return accountBalance;
    }

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getIcbcWorkDate() {
        return icbcWorkDate;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setIcbcWorkDate(String icbcWorkDate) {
        this.icbcWorkDate = icbcWorkDate;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
