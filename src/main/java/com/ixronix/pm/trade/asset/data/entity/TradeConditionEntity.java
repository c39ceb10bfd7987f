/*
 * Holds one trading summary row. @JSONField maps snake_case response keys onto camelCase fields,
 * binding open_bal as a float, the three amounts as ints and sum_date as a string; the getters and
 * setters only read and write those fields.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class TradeConditionEntity {
    @JSONField(name = "open_bal")
    private float openBal;
    @JSONField(name = "short_amount")
    private int shortAmount;
    @JSONField(name = "sum_date")
    private String sumDate;
    /**
     * total_amount is read from the response and not computed here from long_amount plus
     * short_amount, so the three values need not add up.
     */
    @JSONField(name = "total_amount")
    private int totalAmount;
    @JSONField(name = "long_amount")
    private int longAmount;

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
