/*
 * Holds one risk assessment question: its text, its list of answers and the choice made, each with
 * a plain getter and setter.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 问题题目
 */
@Keep
public class RiskQuestion {
    /**
     * 答案
     */
    private List<QuestionAnswer> answers;
    /**
     * 问题
     */
    private String question;
    /**
     * 选择的答案, 默认为 -1
     */
    private int selected = -1;

    public List<QuestionAnswer> getAnswers() {
        return answers;
    }

    public String getQuestion() {
        return question;
    }

    public int getSelected() {
        return selected;
    }

    public void setAnswers(List<QuestionAnswer> answers) {
        this.answers = answers;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
