/*
 * Holds one dated balance value, parsed by fastjson from the keys "curr_bal" and "exch_date".
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class TermEndBenefitEntity {
    /**
     * Stored as a float, which keeps about seven significant digits, so 12345678.9 reads back as
     * 12345679.0.
     */
    @JSONField(name = "curr_bal")
    private float benefit;
    @JSONField(name = "exch_date")
    private String date;

    public float getBenefit() {
        return benefit;
    }

    public String getDate() {
        return date;
    }

    public void setBenefit(float benefit) {
        this.benefit = benefit;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
