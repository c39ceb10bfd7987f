/*
 * Maps one dated income row: "sum_date" to date text and "profit" to a float.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class IncomeEntity {
    @JSONField(name = "sum_date")
    private String date;
    /**
     * Stored as float, so a missing key reads as 0.0, and a value like 123456.78 is held as the
     * nearest float, 123456.78125, which shows once widened to double.
     */
    @JSONField(name = "profit")
    private float  income;

    public String getDate() {
        return date;
    }

    public float getIncome() {
        return income;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIncome(float income) {
        this.income = income;
    }
}
