/*
 * Holds a period income result: fastjson fills the per-date IncomeEntity rows from "query_value"
 * and keeps "rate" and "total_profit" as text.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @Description: 查询期间收益
 */
@Keep
public class IncomeListEntity {
    @JSONField(name = "query_value")
    private List<IncomeEntity> entities;
    @JSONField(name = "rate")
    private String             rate;
    /**
     * Taken as sent, not computed from the rows here; total_profit is a String while each row's
     * profit is a float, so the two need separate handling before they can be compared.
     */
    @JSONField(name = "total_profit")
    private String             totalProfit;

    public List<IncomeEntity> getEntities() {
        return entities;
    }

    public String getRate() {
        return rate;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setEntities(List<IncomeEntity> entities) {
        this.entities = entities;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }
}
