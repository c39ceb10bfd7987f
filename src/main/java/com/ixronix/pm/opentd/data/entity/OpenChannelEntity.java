/*
 * Holds what the app knows about one channel for opening an account: whether it may be opened from
 * here, its area and name, two sign-up addresses, and text about funding, banks and opening hours.
 * All eight values are strings with plain getters and setters, so nothing is parsed or checked
 * here. @Keep protects the member names from code shrinking.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * 开通的渠道信息
 *
 * 有些渠道不支持第三方开通
 *
 * 不支持第三方开通的需要跳转到相应的交易平台App进行开通，提供给用户指定的apk下载地址
 */
@Keep
public class OpenChannelEntity {

    /**
     * 是否允许第三方开通, true-允许， false - 不允许
     */
    private String allow_open;

    /**
     * 地区编号
     */
    private String area_code;

    /**
     * 渠道名称
     */
    private String channel_name;

    /**
     * 基金平台开户地址
     */
    private String fund_url;

    /**
     * 入金时间说明
     */
    private String in_opentime;

    /**
     * 交易平台开户地址
     */
    private String open_url;

    /**
     * 开通银行说明
     */
    private String openbank_desc;

    /**
     * 开户时间说明
     */
    private String opentime_desc;

    /**
     * Returns the flag as text, not a boolean, so callers must compare strings such as "true", and
     * a null value matches neither "true" nor "false".
     */
    public String getAllow_open() {
        return allow_open;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getChannel_name() {
        return channel_name;
    }

    /**
     * Both address getters return the raw string as stored, with no check that it is present or
     * well formed.
     */
    public String getFund_url() {
        return fund_url;
    }

    public String getIn_opentime() {
        return in_opentime;
    }

    public String getOpen_url() {
        return open_url;
    }

    public String getOpenbank_desc() {
        return openbank_desc;
    }

    public String getOpentime_desc() {
        return opentime_desc;
    }

    public void setAllow_open(String allow_open) {
        this.allow_open = allow_open;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setFund_url(String fund_url) {
        this.fund_url = fund_url;
    }

    public void setIn_opentime(String in_opentime) {
        this.in_opentime = in_opentime;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public void setOpenbank_desc(String openbank_desc) {
        this.openbank_desc = openbank_desc;
    }

    public void setOpentime_desc(String opentime_desc) {
        this.opentime_desc = opentime_desc;
    }
}
