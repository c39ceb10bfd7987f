/*
 * Holds six settlement sections of a historical statement, each bound from a capitalised JSON key
 * by @JSONField onto a private list with a plain getter and setter. Element types are left as
 * wildcards, so nothing here fixes the shape of a row and callers must convert or cast elements
 * before use.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 历史结算单接口
 */
@Keep
public class DayStatementDetailEntity {
    @JSONField(name = "AcctSettleDefer")
    private List<?> acctSettleDeferEntities;
    /**
     * The key, not the Java name, decides binding; CheckDayListBean reads the same
     * AcctSettleFundDetail and AcctSettleFund keys into typed beans.
     */
    @JSONField(name = "AcctSettleFundDetail")
    private List<?> acctSettleFundDetailEntities;
    @JSONField(name = "AcctSettleFund")
    private List<?> acctSettleFundEntities;
    @JSONField(name = "AcctSettleMatchFlow")
    private List<?> acctSettleMatchFlowEntities;
    @JSONField(name = "AcctSettleRisk")
    private List<?> acctSettleRiskEntities;
    @JSONField(name = "AcctSettleSurplus")
    private List<?> acctSettleSurplusEntities;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by every
     * other holder of this object; it is null if the key was missing and no setter ran.
     */
    public List<?> getAcctSettleDeferEntities() {
        return acctSettleDeferEntities;
    }

    public List<?> getAcctSettleFundDetailEntities() {
        return acctSettleFundDetailEntities;
    }

    public List<?> getAcctSettleFundEntities() {
        return acctSettleFundEntities;
    }

    public List<?> getAcctSettleMatchFlowEntities() {
        return acctSettleMatchFlowEntities;
    }

    public List<?> getAcctSettleRiskEntities() {
        return acctSettleRiskEntities;
    }

    public List<?> getAcctSettleSurplusEntities() {
        return acctSettleSurplusEntities;
    }

    public void setAcctSettleDeferEntities(List<?> acctSettleDeferEntities) {
        this.acctSettleDeferEntities = acctSettleDeferEntities;
    }

    public void setAcctSettleFundDetailEntities(List<?> acctSettleFundDetailEntities) {
        this.acctSettleFundDetailEntities = acctSettleFundDetailEntities;
    }

    public void setAcctSettleFundEntities(List<?> acctSettleFundEntities) {
        this.acctSettleFundEntities = acctSettleFundEntities;
    }

    public void setAcctSettleMatchFlowEntities(List<?> acctSettleMatchFlowEntities) {
        this.acctSettleMatchFlowEntities = acctSettleMatchFlowEntities;
    }

    public void setAcctSettleRiskEntities(List<?> acctSettleRiskEntities) {
        this.acctSettleRiskEntities = acctSettleRiskEntities;
    }

    public void setAcctSettleSurplusEntities(List<?> acctSettleSurplusEntities) {
        this.acctSettleSurplusEntities = acctSettleSurplusEntities;
    }
}
