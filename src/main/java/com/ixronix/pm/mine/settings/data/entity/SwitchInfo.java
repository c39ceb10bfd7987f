/*
 * Serializable set of five integer switches, each 0 on a new instance and exposed through plain
 * getters and setters.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SwitchInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The switches are ints rather than booleans and no range is enforced, so callers decide what
     * nonzero values mean.
     */
    private int wbaiLogin = 0;
    private int weChatLogin = 0;
    private int helper = 0;
    private int beginner = 0;
    private int tradable = 0;

    public int getBeginner() {
        return this.beginner;
    }

    public int getHelper() {
        return this.helper;
    }

    public int getTradable() {
        return this.tradable;
    }

    public int getWbaiLogin() {
        return this.wbaiLogin;
    }

    public int getWeChatLogin() {
        return this.weChatLogin;
    }

    public void setBeginner(int beginner) {
        this.beginner = beginner;
    }

    public void setHelper(int helper) {
        this.helper = helper;
    }

    public void setTradable(int tradable) {
        this.tradable = tradable;
    }

    public void setWbaiLogin(int wbaiLogin) {
        this.wbaiLogin = wbaiLogin;
    }

    public void setWeChatLogin(int weChatLogin) {
        this.weChatLogin = weChatLogin;
    }


}
