/*
 * Holds a bank_id and two string parameters, in_fund_param and out_fund_param, behind plain
 * getters and setters. It is neither Parcelable nor annotated with JSON key mappings, so its field
 * names are used as they stand.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

@Keep
public class CheckBankPwdEntity {

    private String bank_id;
    private String in_fund_param;
    private String out_fund_param;

    public String getBank_id() {
        return bank_id;
    }

    public String getIn_fund_param() {
        return in_fund_param;
    }

    public String getOut_fund_param() {
        return out_fund_param;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setIn_fund_param(String in_fund_param) {
        this.in_fund_param = in_fund_param;
    }

    public void setOut_fund_param(String out_fund_param) {
        this.out_fund_param = out_fund_param;
    }
}
