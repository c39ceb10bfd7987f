/*
 * Holds the take-profit stop-loss test as received: a version string, a questions string and a
 * list of TakeProfitStopLossQuestion. The class does not link the questions string to
 * questionList; each is set and read on its own.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TakeProfitStopLossQuestionResultEntity {
    private String version;
    private String questions;
    private List<TakeProfitStopLossQuestion> questionList;

    public List<TakeProfitStopLossQuestion> getQuestionList() {
        return questionList;
    }

    public String getQuestions() {
        return questions;
    }

    public String getVersion() {
        return version;
    }

    public void setQuestionList(List<TakeProfitStopLossQuestion> questionList) {
        this.questionList = questionList;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
