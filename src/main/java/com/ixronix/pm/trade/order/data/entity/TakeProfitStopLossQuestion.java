/*
 * One quiz question with its index, text and answer list, plus the caller's current choice, which
 * stays UNSELECTED until setSelected stores a value.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TakeProfitStopLossQuestion {

    /**
     * A negative sentinel, so comparing against it tells an unanswered question apart from any
     * chosen value of zero or more.
     */
    public static final int UNSELECTED = -1;

    private String question, index;
    private int selected = UNSELECTED;
    private List<TakeProfitStopLossTestAnswer> answers;

    public List<TakeProfitStopLossTestAnswer> getAnswers() {
        return answers;
    }

    public String getIndex() {
        return index;
    }

    public String getQuestion() {
        return question;
    }

    public int getSelected() {

        return selected;
    }

    public void setAnswers(List<TakeProfitStopLossTestAnswer> answers) {
        this.answers = answers;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
