/*
 * Vote state holding long and short counts, the chosen option and a status string. "longnum" and
 * "shortnum" are mapped explicitly, while option and status bind by their own names.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class VoteStatusEntity {
    /**
     * Unlike VoteResultEntity, which reads agree_num and disagree_num, this class reads longnum
     * and shortnum into fields with the same names.
     */
    @JSONField(name = "longnum")
    private int longNum;
    private String option;
    @JSONField(name = "shortnum")
    private int shortNum;
    private String status;

    public int getLongNum() {
        return longNum;
    }

    public String getOption() {
        return option;
    }

    public int getShortNum() {
        return shortNum;
    }

    public String getStatus() {
        return status;
    }

    public void setLongNum(int longNum) {
        this.longNum = longNum;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setShortNum(int shortNum) {
        this.shortNum = shortNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
