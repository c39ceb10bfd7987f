/*
 * Plain Serializable holder for one channel card. It is read and written through fields and
 * JavaBean-style accessors whose names keep the snake_case keys, such as getBroker_id. Being
 * Serializable, it can travel as an Intent or Bundle extra, and @Keep keeps its member names
 * through code shrinking.
 */
package com.ixronix.pm.futures.openaccount.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One futures company card on the channel page: the company from CompanyInfoData plus the mobile
 * number the user enters on the card. The risk page reads the public fields directly.
 */
@Keep
public class ChooseChannelEntity implements Serializable {

    /**
     * broker_id, channel and open_url also have getters and setters, so direct field access and
     * accessor calls read and write the same value.
     */
    public String broker_id;
    public String channel;
    public String open_url;
    /** Address of the company's risk disclosure, shown before opening. */
    public String open_risk_protocol;
    private String name;
    private String logo;
    private String description;
    private String tags;
    private String trade_url;
    private String phone;

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTrade_url(String trade_url) {
        this.trade_url = trade_url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
