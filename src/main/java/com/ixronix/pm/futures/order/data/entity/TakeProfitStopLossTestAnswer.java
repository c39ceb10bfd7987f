/*
 * Holds one answer option for a take-profit stop-loss question, with its index and text both
 * stored as strings.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossTestAnswer {

    private String index;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getIndex() {
        return index;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
