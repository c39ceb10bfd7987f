/*
 * Holds one user's trading account record as received: account and bank card numbers, bank code,
 * exchange channel id and name, name, settlement card flag and opening time as strings, and three
 * statuses as ints. Each field has a plain getter and setter and nothing is checked or converted.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * 接口返回的信息
 */
@Keep
public class UserTradeAccountInfo {
    /**
     * 资金账号
     */
    private String  accountno;
    /**
     * 账号状态， 0 - 正常,1-锁定
     */
    private int acctstatus;
    /**
     * 银行卡卡号
     */
    private String bankcardno;
    /**
     * 银行卡的编码，如81
     */
    private String bankcode;
    /**
     * 验证状态 0- 未验证，1-已验证
     */
    private int certstatus;
    /**
     * 交易所渠道编号
     */
    private String exchchannel;
    /**
     * 交易所渠道名称
     */
    private String exchchannelname;
    /**
     * 是否设置结算 Y - 设置，N-未设置
     */
    private String issettlecardno;
    /**
     * 姓名
     */
    private String name;
    /**
     * 开户状态，0-不允许交易，1-允许交易
     */
    private int openstatus;
    /**
     * 开户时间，格式20200222
     */
    private String opentime;

    public String getAccountno() {
        return accountno;
    }

    public int getAcctstatus() {
        return acctstatus;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public String getBankcode() {
        return bankcode;
    }

    public int getCertstatus() {
        return certstatus;
    }

    public String getExchchannel() {
        return exchchannel;
    }

    public String getExchchannelname() {
        return exchchannelname;
    }

    /**
     * Returns "Y" or "N" as text per the field's comment, so callers compare strings, and null
     * matches neither.
     */
    public String getIssettlecardno() {
        return issettlecardno;
    }

    public String getName() {
        return name;
    }

    public int getOpenstatus() {
        return openstatus;
    }

    /**
     * Returns the date as the raw eight-digit string; nothing here parses it or checks its format.
     */
    public String getOpentime() {
        return opentime;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setAcctstatus(int acctstatus) {
        this.acctstatus = acctstatus;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public void setCertstatus(int certstatus) {
        this.certstatus = certstatus;
    }

    public void setExchchannel(String exchchannel) {
        this.exchchannel = exchchannel;
    }

    public void setExchchannelname(String exchchannelname) {
        this.exchchannelname = exchchannelname;
    }

    public void setIssettlecardno(String issettlecardno) {
        this.issettlecardno = issettlecardno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenstatus(int openstatus) {
        this.openstatus = openstatus;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }
}
