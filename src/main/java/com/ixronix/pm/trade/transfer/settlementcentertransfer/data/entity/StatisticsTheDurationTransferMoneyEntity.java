/*
 * Holds the in and out totals for the chosen period, read from total_in_bal and total_out_bal.
 * Because they are primitive doubles, a missing key leaves 0 rather than null, so an absent total
 * and a real zero look the same.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 所选时段内的入金、出金总额。
 */
@Keep
public class StatisticsTheDurationTransferMoneyEntity {

    @JSONField(name = "total_in_bal")
    private double totalInBal;
    @JSONField(name = "total_out_bal")
    private double totalOutBal;

    public double getTotalInBal() {
        return totalInBal;
    }

    public void setTotalInBal(double totalInBal) {
        this.totalInBal = totalInBal;
    }

    public double getTotalOutBal() {
        return totalOutBal;
    }

    public void setTotalOutBal(double totalOutBal) {
        this.totalOutBal = totalOutBal;
    }
}
