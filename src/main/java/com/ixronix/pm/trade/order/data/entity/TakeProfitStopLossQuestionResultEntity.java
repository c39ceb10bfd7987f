/*
 * Carries a questionnaire payload: the questions text, its version and a typed list of questions.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TakeProfitStopLossQuestionResultEntity {

    /**
     * 问卷题目列表
     */
    private String questions;

    /**
     * 问卷题目版本号
     */
    private String version;

    public List<TakeProfitStopLossQuestion> getQuestionList() {
        return questionList;
    }

    /**
     * Independent of questions: nothing in this class parses that string into this list, so
     * whoever builds the entity must call setQuestionList, otherwise getQuestionList returns null.
     */
    private List<TakeProfitStopLossQuestion> questionList;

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
