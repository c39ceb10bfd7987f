/*
 * Holds the server's reply to a payment order request: an order string plus a bank response code
 * and message, filled in by fastjson.
 */
package com.ixronix.pm.paylib.alipay;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class AlipayOrderInfoEntity {
    @JSONField(name = "order_str")
    private String orderStr;
    @JSONField(name = "bank_rsp_code")
    private String bankRspCode;
    @JSONField(name = "bank_rsp_msg")
    private String bankRspMsg;

    public String getBankRspCode() {
        return bankRspCode;
    }

    public String getBankRspMsg() {
        return bankRspMsg;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setBankRspCode(String bankRspCode) {
        this.bankRspCode = bankRspCode;
    }

    public void setBankRspMsg(String bankRspMsg) {
        this.bankRspMsg = bankRspMsg;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
