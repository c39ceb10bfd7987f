/*
 * Holds the three string fields of an after-confirmation status reply, each mapped from a
 * snake_case JSON key by fastjson and kept by @Keep so shrinking does not strip it.
 */
package com.ixronix.pm.trade;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class AfterConfirmedStatusEntity {

    /**
     * GoldActivity shows its margin dialog only when this equals "1".
     */
    @JSONField(name = "is_recovery")
    private String isRecovery;

    @JSONField(name = "last_can_use_bal")
    private String lastCanUseBal;

    /**
     * GoldActivity parses this with DatetimeUtil.DEFAULT_DATE_FORMAT before showing it.
     */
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
