/*
 * Wraps the "query_value" array with an unbounded element type, so callers must check or cast each
 * element before use. The field is package-private.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class TransactionListEntity {
    @JSONField(name = "query_value")
    List<?> transactionEntities;

    public List<?> getTransactionEntities() {
        return transactionEntities;
    }

    public void setTransactionEntities(List<?> transactionEntities) {
        this.transactionEntities = transactionEntities;
    }
}
