/*
 * Holds the description of one instrument as plain String fields: identifiers and names, delivery
 * and lifecycle dates, order volume limits, multipliers, price tick, margin ratios and option
 * data. Every field is text, numeric-looking ones included, so a caller that needs numbers has to
 * parse them itself. Unlike the neighbouring response classes, it does not implement Parcelable
 * and carries no @Keep. It is built through the implicit default constructor and its setters.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

public class ImitateQueryInstrumentResponse {
    /**
     * instrumentID and exchangeInstID are separate fields, and this class never derives one from
     * the other.
     */
    private String instrumentID;
    private String exchangeID;
    private String instrumentName;
    private String exchangeInstID;
    private String productID;
    private String productClass;//产品类型
    /**
     * Delivery year and month are separate strings, and nothing here combines or validates them.
     */
    private String deliveryYear;
    private String deliveryMonth;
    /**
     * The four volume limits are strings, so comparing them as text misorders them: "9" sorts
     * after "10". Parse them to numbers before comparing.
     */
    private String maxMarketOrderVolume;
    private String minMarketOrderVolume;
    private String maxLimitOrderVolume;
    private String minLimitOrderVolume;
    /**
     * Because these are strings, Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on text that is not a number. Unset values need handling before any
     * arithmetic.
     */
    private String volumeMultiple;//合约数量乘数
    private String priceTick;//最小变动价位
    /**
     * The date fields are plain strings, and no format is enforced here.
     */
    private String createDate;
    private String openDate;
    private String expireDate;
    private String startDelivDate;
    private String endDelivDate;
    private String instLifePhase;//合约生命周期状态
    /**
     * isTrading is a String rather than a boolean, so any check against it is a string comparison,
     * not a truth test.
     */
    private String isTrading;
    private String positionType;
    private String positionDateType;
    /**
     * These ratios are strings, unlike the double ratios in ImitateMarginRateResponse.
     */
    private String longMarginRatio;//多头保证金率
    private String shortMarginRatio;//空头保证金率
    private String maxMarginSideAlgorithm;
    private String underlyingInstrID;//基础商品代码
    /**
     * strikePrice, optionsType and underlyingMultiple are kept as text too, and nothing here
     * requires them to be set.
     */
    private String strikePrice;
    private String optionsType;
    private String underlyingMultiple;
    /**
     * combinationType is the last field and, like all the others, starts as null.
     */
    private String combinationType;

    /**
     * Getters return the stored reference as is, so each one returns null for a field that was
     * never set.
     */
    public String getCombinationType() {
        return combinationType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeliveryMonth() {
        return deliveryMonth;
    }

    public String getDeliveryYear() {
        return deliveryYear;
    }

    public String getEndDelivDate() {
        return endDelivDate;
    }

    public String getExchangeID() {
        return exchangeID;
    }

    public String getExchangeInstID() {
        return exchangeInstID;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getInstLifePhase() {
        return instLifePhase;
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public String getIsTrading() {
        return isTrading;
    }

    public String getLongMarginRatio() {
        return longMarginRatio;
    }

    public String getMaxLimitOrderVolume() {
        return maxLimitOrderVolume;
    }

    public String getMaxMarginSideAlgorithm() {
        return maxMarginSideAlgorithm;
    }

    public String getMaxMarketOrderVolume() {
        return maxMarketOrderVolume;
    }

    public String getMinLimitOrderVolume() {
        return minLimitOrderVolume;
    }

    public String getMinMarketOrderVolume() {
        return minMarketOrderVolume;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOptionsType() {
        return optionsType;
    }

    public String getPositionDateType() {
        return positionDateType;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPriceTick() {
        return priceTick;
    }

    public String getProductClass() {
        return productClass;
    }

    public String getProductID() {
        return productID;
    }

    public String getShortMarginRatio() {
        return shortMarginRatio;
    }

    public String getStartDelivDate() {
        return startDelivDate;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getUnderlyingInstrID() {
        return underlyingInstrID;
    }

    public String getUnderlyingMultiple() {
        return underlyingMultiple;
    }

    /**
     * Returns the multiplier as text. A caller multiplying a price of 3500 by a volumeMultiple of
     * "10" must first parse it to 10 to get 35000.
     */
    public String getVolumeMultiple() {
        return volumeMultiple;
    }

    /**
     * Setters store the value with no trimming, parsing or null check, so an empty string and null
     * remain distinct.
     */
    public void setCombinationType(String combinationType) {
        this.combinationType = combinationType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryMonth(String deliveryMonth) {
        this.deliveryMonth = deliveryMonth;
    }

    public void setDeliveryYear(String deliveryYear) {
        this.deliveryYear = deliveryYear;
    }

    public void setEndDelivDate(String endDelivDate) {
        this.endDelivDate = endDelivDate;
    }

    public void setExchangeID(String exchangeID) {
        this.exchangeID = exchangeID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        this.exchangeInstID = exchangeInstID;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setInstLifePhase(String instLifePhase) {
        this.instLifePhase = instLifePhase;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public void setIsTrading(String isTrading) {
        this.isTrading = isTrading;
    }

    public void setLongMarginRatio(String longMarginRatio) {
        this.longMarginRatio = longMarginRatio;
    }

    public void setMaxLimitOrderVolume(String maxLimitOrderVolume) {
        this.maxLimitOrderVolume = maxLimitOrderVolume;
    }

    public void setMaxMarginSideAlgorithm(String maxMarginSideAlgorithm) {
        this.maxMarginSideAlgorithm = maxMarginSideAlgorithm;
    }

    public void setMaxMarketOrderVolume(String maxMarketOrderVolume) {
        this.maxMarketOrderVolume = maxMarketOrderVolume;
    }

    public void setMinLimitOrderVolume(String minLimitOrderVolume) {
        this.minLimitOrderVolume = minLimitOrderVolume;
    }

    public void setMinMarketOrderVolume(String minMarketOrderVolume) {
        this.minMarketOrderVolume = minMarketOrderVolume;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOptionsType(String optionsType) {
        this.optionsType = optionsType;
    }

    public void setPositionDateType(String positionDateType) {
        this.positionDateType = positionDateType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPriceTick(String priceTick) {
        this.priceTick = priceTick;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setShortMarginRatio(String shortMarginRatio) {
        this.shortMarginRatio = shortMarginRatio;
    }

    public void setStartDelivDate(String startDelivDate) {
        this.startDelivDate = startDelivDate;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setUnderlyingInstrID(String underlyingInstrID) {
        this.underlyingInstrID = underlyingInstrID;
    }

    public void setUnderlyingMultiple(String underlyingMultiple) {
        this.underlyingMultiple = underlyingMultiple;
    }

    /**
     * A new field needs its getter and setter added by hand, because no copy, equals or
     * serialization logic here lists the fields.
     */
    public void setVolumeMultiple(String volumeMultiple) {
        this.volumeMultiple = volumeMultiple;
    }
}
