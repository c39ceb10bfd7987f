/*
 * Vote tally in which fastjson maps "agree_num" to longNum and "disagree_num" to shortNum, so the
 * long and short names hold the agree and disagree counts.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class VoteResultEntity {
    @JSONField(name = "agree_num")
    private int longNum;
    @JSONField(name = "disagree_num")
    private int shortNum;

    public int getLongNum() {
        return longNum;
    }

    public int getShortNum() {
        return shortNum;
    }

    public void setLongNum(int longNum) {
        this.longNum = longNum;
    }

    public void setShortNum(int shortNum) {
        this.shortNum = shortNum;
    }
}
