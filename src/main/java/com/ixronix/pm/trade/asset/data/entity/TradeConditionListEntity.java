/*
 * Wraps a response whose query_value array fastjson binds to a TradeConditionEntity list;
 * getEntities returns null unless the list was set.
 */
package com.ixronix.pm.trade.asset.data.entity;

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
