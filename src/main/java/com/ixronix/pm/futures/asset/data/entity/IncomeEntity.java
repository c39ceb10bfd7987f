/*
 * Holds one dated profit value parsed by fastjson, which maps JSON keys onto fields whose names
 * differ.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class IncomeEntity {
    /**
     * A missing "profit" key leaves this float at 0, not null.
     */
    @JSONField(name = "profit")
    private float income;
    @JSONField(name = "sum_date")
    private String date;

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
