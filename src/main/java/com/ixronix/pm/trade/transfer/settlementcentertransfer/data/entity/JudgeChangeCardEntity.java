/*
 * Carries the card-change check, with fastjson mapping should_change_card to shouldChangeType and
 * channel_no to channelNo. shouldChangeType is returned raw and may be null, while getChannelNo
 * turns a null or empty value into an empty string.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 是否需要重新认证银行卡：should_change_card 为 "1" 或 "2" 时需先更换/认证才能出入金。
 */
@Keep
public class JudgeChangeCardEntity {

    @JSONField(name = "should_change_card")
    private String shouldChangeType;
    @JSONField(name = "channel_no")
    private String channelNo;

    public String getShouldChangeType() {
        return shouldChangeType;
    }

    public void setShouldChangeType(String shouldChangeType) {
        this.shouldChangeType = shouldChangeType;
    }

    public String getChannelNo() {
        return TextUtils.isEmpty(channelNo) ? "" : channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
