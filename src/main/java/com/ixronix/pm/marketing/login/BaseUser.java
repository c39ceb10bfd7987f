/*
 * Holds the profile fields shared by every login result: an open id, a nickname and a head image
 * URL, each a plain string stored and returned as set.
 */
package com.ixronix.pm.marketing.login;

import java.io.Serializable;

public class BaseUser implements Serializable {
    private String penId;
    private String nickname;
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return penId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.penId = openId;
    }
}
