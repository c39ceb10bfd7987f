/*
 * Immutable pair of a total score and the answer string, both set once in the constructor; the
 * string is stored as given, without checking its format.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * 风险测评结果：总分和所填答案，答案格式为 1-A;2-B;
 */
@Keep
public class RiskTestResultEntity {
    private final int score;
    private final String answers;

    public RiskTestResultEntity(int score, String answers) {
        this.score = score;
        this.answers = answers;
    }

    public int getScore() {
        return score;
    }

    public String getAnswers() {
        return answers;
    }
}
