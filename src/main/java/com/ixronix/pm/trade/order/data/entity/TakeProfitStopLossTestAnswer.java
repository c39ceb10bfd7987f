/*
 * Plain pair of answer text and index string for one choice under a TakeProfitStopLossQuestion,
 * read and written through getters and setters.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossTestAnswer {

    private String answer, index;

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
