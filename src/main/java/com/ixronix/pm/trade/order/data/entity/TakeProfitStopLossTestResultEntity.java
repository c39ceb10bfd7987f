/*
 * Result of a questionnaire assessment: a document number plus a pass flag kept as a raw string,
 * so callers compare text values rather than a boolean.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossTestResultEntity {

    /**
     * 评测文档编号
     */
    private String doc_num;

    /**
     * 是否通过测评 Y：通过 N：未通过
     */
    private String pass;

    public String getDoc_num() {
        return doc_num;
    }

    public String getPass() {
        return pass;
    }

    public void setDoc_num(String doc_num) {
        this.doc_num = doc_num;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
