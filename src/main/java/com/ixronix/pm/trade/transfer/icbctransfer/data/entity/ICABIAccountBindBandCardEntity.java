/*
 * Carries one signed bank card for the card query: account number, bank number, settlement-account
 * marker and web account number, all Strings decoded by fastjson through the @JSONField names.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 工行签约银行卡
 *
 */
public class ICABIAccountBindBandCardEntity {
    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly without the setters.
     */
    @JSONField(name = "account_no")
    String accountNo;

    @JSONField(name = "bank_no")
    String bankNo;

    @JSONField(name = "is_settle_account")
    String isSettleAccount; //签约卡主账号标记

    @JSONField(name = "web_account_no")
    String webAccountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getIsSettleAccount() {
        return isSettleAccount;
    }

    public String getWebAccountNo() {
        return webAccountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setIsSettleAccount(String isSettleAccount) {
        this.isSettleAccount = isSettleAccount;
    }

    public void setWebAccountNo(String webAccountNo) {
        this.webAccountNo = webAccountNo;
    }
}
