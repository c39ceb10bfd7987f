/*
 * Holds the outcome of the take-profit stop-loss test. Both fields are strings, so a pass check
 * compares text against "1", not a boolean.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossTestResultEntity {

    private String pass; //0：不通过 1:通过
    private String doc_num; //证书编号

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
