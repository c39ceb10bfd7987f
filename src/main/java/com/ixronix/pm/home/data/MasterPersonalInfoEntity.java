/*
 * Serializable JSON model for one entry in the ranking list held by MasterCommunityEntity. Every
 * field carries a JSONField name, so fastjson reads keys such as "fans_num" and "headpic" into
 * camelCase fields. The getters and setters only pass values through.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

@Keep
public class MasterPersonalInfoEntity implements Serializable {
    /**
     * compound is a double and rankFlag an int, so a missing key leaves them at 0.0 and 0 rather
     * than null, and absent cannot be told apart from zero.
     */
    @JSONField(name = "compound")
    private double compound;
    /**
     * The fan count is kept as a String, so any arithmetic needs a parse by the caller.
     */
    @JSONField(name = "fans_num")
    private String fansNum;
    @JSONField(name = "headpic")
    private String headPic;
    @JSONField(name = "label")
    private String label;
    @JSONField(name = "label_style")
    private String labelStyle;
    @JSONField(name = "nickname")
    private String nickName;
    @JSONField(name = "rank_flag")
    private int rankFlag;
    @JSONField(name = "shareid")
    private String shareId;
    /**
     * The "value" and "value_msg" keys are two separate string fields, and setting one never
     * changes the other.
     */
    @JSONField(name = "value")
    private String value;
    @JSONField(name = "value_msg")
    private String valueMsg;

    public double getCompound() {
        return compound;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelStyle() {
        return labelStyle;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRankFlag() {
        return rankFlag;
    }

    public String getShareId() {
        return shareId;
    }

    public String getValue() {
        return value;
    }

    public String getValueMsg() {
        return valueMsg;
    }

    public void setCompound(double compound) {
        this.compound = compound;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelStyle(String labelStyle) {
        this.labelStyle = labelStyle;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRankFlag(int rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueMsg(String valueMsg) {
        this.valueMsg = valueMsg;
    }
}
