/*
 * Holds three string values, limitInfo, maxBal and timeInfo, behind getters and setters. maxBal is
 * stored as text rather than as a number, so callers must parse it before comparing amounts.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

@Keep
public class TransferTimeAndQuotaEntity {

    private String limitInfo;
    private String maxBal;
    private String timeInfo;

    public String getLimitInfo() {
        return limitInfo;
    }

    public String getMaxBal() {
        return maxBal;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public void setMaxBal(String maxBal) {
        this.maxBal = maxBal;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }
}
