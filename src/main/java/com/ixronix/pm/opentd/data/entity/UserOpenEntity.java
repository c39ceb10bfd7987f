/*
 * Holds the basic account opening details kept on the device: name, identity card number and
 * address, the referral flag and postcode, the stored paths of three card photos, the card
 * validity dates, the chosen area, whether the risk test was done, and four bank card details.
 * Every field has a plain getter and setter, and none of them checks its input. Implementing
 * Serializable lets a whole instance be written out and read back in one piece. @Keep stops code
 * shrinking from removing or renaming its members.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 保存到本地的开户基本信息
 */
@Keep
public class UserOpenEntity implements Serializable {

    /**
     * Fixed at 1, so copies stored earlier still read back after field changes that serialization
     * treats as compatible, such as adding a field; a field missing from the stored copy reads as
     * null or false.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 真实姓名
     */
    private String name;
    /**
     * 身份证
     */
    private String idCard;
    /**
     * 地址
     */
    private String address;
    /**
     * 是否邀请人
     */
    private String isRecommend;
    /**
     * 邮编
     */
    private String zipCode;

    /**
     * 身份证正面信息
     */
    private String frontSidePath;
    /**
     * 身份证反面信息
     */
    private String backSidePath;
    /**
     * 身份证手持照片
     */
    private String handSidePath;

    /**
     * 身份证到期时间 起始时间
     */
    private String expiredStartDate;

    /**
     * 身份证到期时间 结束时间
     */
    private String expiredEndDate;

    /**
     * 选择省份地区
     */
    private String area;

    /**
     * 是否做过风险测评
     */
    private boolean hasRiskTest;

    /**
     * 银行卡的号码
     */
    private String bankCardCardNo;

    /**
     * 银行卡的开户行名称描述
     */
    private String bankCardBankDesc;

    /**
     * 银行卡的开户行的编码 全局的 xx01 格式
     */
    private String bankCardBankNo;

    /**
     * 银行卡预留手机
     */
    private String bankCardPhone;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBackSidePath() {
        return backSidePath;
    }

    public String getBankCardBankDesc() {
        return bankCardBankDesc;
    }

    public String getBankCardBankNo() {
        return bankCardBankNo;
    }

    public String getBankCardCardNo() {
        return bankCardCardNo;
    }

    public String getBankCardPhone() {
        return bankCardPhone;
    }

    public String getExpiredEndDate() {
        return expiredEndDate;
    }

    public String getExpiredStartDate() {
        return expiredStartDate;
    }

    public String getFrontSidePath() {
        return frontSidePath;
    }

    public String getHandSidePath() {
        return handSidePath;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getName() {
        return name;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Named with the "is" prefix that JavaBeans uses for boolean properties, so tools that follow
     * that convention find it as the property hasRiskTest.
     */
    public boolean isHasRiskTest() {
        return hasRiskTest;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBackSidePath(String backSidePath) {
        this.backSidePath = backSidePath;
    }

    public void setBankCardBankDesc(String bankCardBankDesc) {
        this.bankCardBankDesc = bankCardBankDesc;
    }

    public void setBankCardBankNo(String bankCardBankNo) {
        this.bankCardBankNo = bankCardBankNo;
    }

    public void setBankCardCardNo(String bankCardCardNo) {
        this.bankCardCardNo = bankCardCardNo;
    }

    public void setBankCardPhone(String bankCardPhone) {
        this.bankCardPhone = bankCardPhone;
    }

    public void setExpiredEndDate(String expiredEndDate) {
        this.expiredEndDate = expiredEndDate;
    }

    public void setExpiredStartDate(String expiredStartDate) {
        this.expiredStartDate = expiredStartDate;
    }

    public void setFrontSidePath(String frontSidePath) {
        this.frontSidePath = frontSidePath;
    }

    public void setHandSidePath(String handSidePath) {
        this.handSidePath = handSidePath;
    }

    public void setHasRiskTest(boolean hasRiskTest) {
        this.hasRiskTest = hasRiskTest;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * A static method that always returns the constant 1, whatever instance the caller holds.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
