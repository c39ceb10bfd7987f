/*
 * Mutable holder for one risk-test option, filled through its setters; its score is the amount
 * that choosing this option adds to the total.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * 风险测评题目的一个选项：选项文字和选中时计入的分数
 */
@Keep
public class QuestionAnswer {
    private String answer;
    private int score;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
