/*
 * Wraps a response whose query_value array fastjson binds to a TermEndBenefitEntity list;
 * getEntities returns null unless the list was set.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class TermEndBenefitListEntity {
    @JSONField(name = "query_value")
    private List<TermEndBenefitEntity> entities;

    public List<TermEndBenefitEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<TermEndBenefitEntity> entities) {
        this.entities = entities;
    }
}
