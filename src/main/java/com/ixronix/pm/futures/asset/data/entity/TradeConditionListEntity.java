/*
 * Wraps the "query_value" array of a trading summary response as TradeConditionEntity items; the
 * list is null when that key is missing.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class TradeConditionListEntity {
    @JSONField(name = "query_value")
    private List<TradeConditionEntity> entities;

    public List<TradeConditionEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<TradeConditionEntity> entities) {
        this.entities = entities;
    }
}
