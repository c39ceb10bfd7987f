/*
 * Receives the querySubAccount reply, a sub-account name and number and a bank name. Fastjson
 * reads the keys into private camelCase fields, which callers reach only through the getters and
 * setters.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class SubAccountEntity {


    /**
     * The name attributes, not the Java field names, must match the server keys; setteBankName
     * keeps the key's spelling.
     */
    @JSONField(name = "sub_acct_name")
    private String subAcctName;
    @JSONField(name = "sub_acct_no")
    private String subAcctNo;
    @JSONField(name = "sette_bank_name")
    private String setteBankName;

    public String getSubAcctName() {
        return subAcctName;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public String getSetteBankName() {
        return setteBankName;
    }

    public void setSubAcctName(String subAcctName) {
        this.subAcctName = subAcctName;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setSetteBankName(String setteBankName) {
        this.setteBankName = setteBankName;
    }
}
