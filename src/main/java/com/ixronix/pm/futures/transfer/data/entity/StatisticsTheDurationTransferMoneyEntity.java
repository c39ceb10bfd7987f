/*
 * Holds two double totals read from the JSON keys total_in_bal and total_out_bal, which fastjson
 * maps onto the camel-case fields through JSONField.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class StatisticsTheDurationTransferMoneyEntity {

    /**
     * Both totals are primitive doubles, so each stays at 0.0 unless a value is set.
     */
    @JSONField(name = "total_in_bal")
    private double totalInBal;
    @JSONField(name = "total_out_bal")
    private double totalOutBal;

    public double getTotalInBal() {
        return totalInBal;
    }

    public double getTotalOutBal() {
        return totalOutBal;
    }

    public void setTotalInBal(double totalInBal) {
        this.totalInBal = totalInBal;
    }

    public void setTotalOutBal(double totalOutBal) {
        this.totalOutBal = totalOutBal;
    }
}
