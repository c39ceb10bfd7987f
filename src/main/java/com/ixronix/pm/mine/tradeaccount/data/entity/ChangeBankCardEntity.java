/*
 * Carries the single flag returned when signing and changing a card, kept as a raw string with a
 * getter and setter.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

@Keep
public class ChangeBankCardEntity {

    private String has_bank_sub_acct;

    public String getHas_bank_sub_acct() {
        return has_bank_sub_acct;
    }

    public void setHas_bank_sub_acct(String has_bank_sub_acct) {
        this.has_bank_sub_acct = has_bank_sub_acct;
    }

}
