/*
 * Wraps the "query_value" array of a balance history response as a list of TermEndBenefitEntity
 * items; the list is null when that key is absent.
 */
package com.ixronix.pm.futures.asset.data.entity;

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
