/*
 * Holds the transfer-time and limit reply without JSON annotations, so the keys must match the
 * field names limitInfo, maxBal and timeInfo. The out-transfer screen shows the two texts and
 * takes maxBal as its cap only when it is non-empty.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity;

import androidx.annotation.Keep;

/**
 * 出入金时间及限额：限额说明、可转时间说明和单笔上限（字符串，使用前需转换）。
 */
@Keep
public class TransferTimeAndQuotaEntity {

    private String limitInfo;
    private String maxBal;
    private String timeInfo;

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public String getMaxBal() {
        return maxBal;
    }

    public void setMaxBal(String maxBal) {
        this.maxBal = maxBal;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }
}
