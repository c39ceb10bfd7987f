/*
 * Wraps a profit query result. The rate and total profit are kept as strings, and the dated
 * entries come from the "query_value" array, each parsed into an IncomeEntity.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class IncomeListEntity {
    @JSONField(name = "rate")
    private String rate;
    @JSONField(name = "total_profit")
    private String totalProfit;
    /**
     * Stays null when the response has no "query_value" key, so callers must check it before
     * iterating.
     */
    @JSONField(name = "query_value")
    private List<IncomeEntity> entities;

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
