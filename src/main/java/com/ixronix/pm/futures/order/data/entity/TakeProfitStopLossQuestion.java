/*
 * Holds one question of the take-profit stop-loss test, its answer options and the chosen option.
 * selected starts at UNSELECTED, which is -1 and no list position can be. It stays there until
 * setSelected is called, so -1 means nothing has been chosen yet.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TakeProfitStopLossQuestion {
    public static final int UNSELECTED = -1;

    private String index;
    private String question;
    private List<TakeProfitStopLossTestAnswer> answers;
    private int selected = UNSELECTED;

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
