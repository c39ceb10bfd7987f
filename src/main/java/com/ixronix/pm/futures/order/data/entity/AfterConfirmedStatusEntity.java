/*
 * Holds the reply of queryAfterConfirmedStatus. fastjson fills the three private string fields,
 * and each JSONField name binds a snake_case key such as "last_can_use_bal" to its camelCase
 * field.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keep stops code shrinking from renaming or removing the members that fastjson finds by
 * reflection.
 */
@Keep
public class AfterConfirmedStatusEntity {

    @JSONField(name = "is_recovery")
    private String isRecovery;

    @JSONField(name = "last_can_use_bal")
    private String lastCanUseBal;

    @JSONField(name = "last_exch_date")
    private String lastExchDate;

    public String getIsRecovery() {
        return isRecovery;
    }

    public String getLastCanUseBal() {
        return lastCanUseBal;
    }

    public String getLastExchDate() {
        return lastExchDate;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    public void setLastCanUseBal(String lastCanUseBal) {
        this.lastCanUseBal = lastCanUseBal;
    }

    public void setLastExchDate(String lastExchDate) {
        this.lastExchDate = lastExchDate;
    }
}
