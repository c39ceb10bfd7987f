/*
 * Carries the fields returned when a payment result is verified, parsed by fastjson from the JSON
 * keys given in each @JSONField. All values are kept as strings, including the balance and the
 * date, so callers parse them as needed. Getters and setters let the parser and callers reach the
 * private fields.
 */
package com.ixronix.pm.paylib.alipay;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class TruePayResultEntity {
    @JSONField(name = "busi_type")
    private String busiType;
    /**
     * This key is camelCase while the field name uses underscores, the reverse of the others; the
     * accessors follow the field name.
     */
    @JSONField(name = "busiSerialNo")
    private String busi_serial_no;
    /**
     * Field paBal reads the pay_bal key; its accessors are getPaBal and setPaBal.
     */
    @JSONField(name = "pay_bal")
    private String paBal;
    @JSONField(name = "pay_account_no")
    private String payAccountNo;
    @JSONField(name = "pay_bank_no")
    private String payBankNo;
    @JSONField(name = "pay_cert_num")
    private String payCertNum;
    @JSONField(name = "pay_channel_no")
    private String payChannelNo;
    @JSONField(name = "pay_exch_date")
    private String payExchDate;
    @JSONField(name = "pay_mobile")
    private String payMobile;
    @JSONField(name = "pay_serial_no")
    private String paySerialNo;
    @JSONField(name = "pay_stat")
    private String payStat;
    @JSONField(name = "pay_user_name")
    private String payUserName;

    /**
     * Accessors return whatever was parsed, or null when the JSON lacked the key.
     */
    public String getBusiType() {
        return busiType;
    }

    public String getBusi_serial_no() {
        return busi_serial_no;
    }

    public String getPaBal() {
        return paBal;
    }

    public String getPayAccountNo() {
        return payAccountNo;
    }

    public String getPayBankNo() {
        return payBankNo;
    }

    public String getPayCertNum() {
        return payCertNum;
    }

    public String getPayChannelNo() {
        return payChannelNo;
    }

    public String getPayExchDate() {
        return payExchDate;
    }

    public String getPayMobile() {
        return payMobile;
    }

    public String getPaySerialNo() {
        return paySerialNo;
    }

    public String getPayStat() {
        return payStat;
    }

    public String getPayUserName() {
        return payUserName;
    }

    /**
     * Setters are the route by which the parser can fill these private fields, and they also let
     * callers build a result by hand.
     */
    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setBusi_serial_no(String busi_serial_no) {
        this.busi_serial_no = busi_serial_no;
    }

    public void setPaBal(String paBal) {
        this.paBal = paBal;
    }

    public void setPayAccountNo(String payAccountNo) {
        this.payAccountNo = payAccountNo;
    }

    public void setPayBankNo(String payBankNo) {
        this.payBankNo = payBankNo;
    }

    public void setPayCertNum(String payCertNum) {
        this.payCertNum = payCertNum;
    }

    public void setPayChannelNo(String payChannelNo) {
        this.payChannelNo = payChannelNo;
    }

    public void setPayExchDate(String payExchDate) {
        this.payExchDate = payExchDate;
    }

    public void setPayMobile(String payMobile) {
        this.payMobile = payMobile;
    }

    public void setPaySerialNo(String paySerialNo) {
        this.paySerialNo = paySerialNo;
    }

    public void setPayStat(String payStat) {
        this.payStat = payStat;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }
}
