/*
 * Holds one dated trading summary parsed by fastjson. Long, short and total counts are ints and
 * the open balance is a float, each mapped from a snake_case JSON key.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class TradeConditionEntity {
    /**
     * Missing keys leave these primitives at 0 rather than null, so absent data and a real zero
     * look the same.
     */
    @JSONField(name = "long_amount")
    private int longAmount;
    @JSONField(name = "open_bal")
    private float openBal;
    @JSONField(name = "short_amount")
    private int shortAmount;
    @JSONField(name = "sum_date")
    private String sumDate;
    /**
     * Read as given; nothing here checks that it equals longAmount plus shortAmount.
     */
    @JSONField(name = "total_amount")
    private int totalAmount;

    public int getLongAmount() {
        return longAmount;
    }

    public float getOpenBal() {
        return openBal;
    }

    public int getShortAmount() {
        return shortAmount;
    }

    public String getSumDate() {
        return sumDate;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setLongAmount(int longAmount) {
        this.longAmount = longAmount;
    }

    public void setOpenBal(float openBal) {
        this.openBal = openBal;
    }

    public void setShortAmount(int shortAmount) {
        this.shortAmount = shortAmount;
    }

    public void setSumDate(String sumDate) {
        this.sumDate = sumDate;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
