/*
 * Holds one term-end benefit point. Fastjson maps curr_bal to a float benefit and exch_date to a
 * date string, and @Keep stops shrinking from removing or renaming the class.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class TermEndBenefitEntity {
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
