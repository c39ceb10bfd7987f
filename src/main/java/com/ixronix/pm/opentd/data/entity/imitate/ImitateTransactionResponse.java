/*
 * Holds one simulated trade notification as twenty-five Strings, one double price and four int
 * counters, and moves it across Android Parcels. writeToParcel writes all thirty fields in
 * declaration order, and the Parcel constructor reads them back in that same order; CREATOR calls
 * that constructor. Getters and setters copy values in and out with no checks, so any String may
 * be null and any number 0. Adding, removing or reordering a field must change the write list and
 * the read list together, or every value after the change lands in the wrong field.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 模拟成交通知
 */
@Keep
public class ImitateTransactionResponse implements Parcelable {
    /**
     * 经纪公司代码
     */
    private String brokerID;

    /**
     * 报单编号
     */
    private String orderSysID;
    /**
     * 报单引用
     */
    private String orderRef;
    /**
     * 合约编码
     */
    private String instrumentID;
    /**
     * 价格
     */
    private double price;
    /**
     * 买卖方向
     */
    private String direction;
    /**
     * 开平标志
     */
    private String offsetFlag;
    /**
     * 交易日
     */
    private String tradingDay;
    /**
     * 本地报单编号
     */
    private String orderLocalID;
    /**
     * 成交编号
     */
    private String tradeID;
    /**
     * 成交时间
     */
    private String tradeTime;
    /**
     * 成交日期
     */
    private String tradeDate;
    /**
     * 成交数量
     */
    private int volume;
    /**
     * 交易所代码
     */
    private String exchangeID;
    /**
     * 结算编号
     */
    private int settlementID;
    /**
     * 投资者代码
     */
    private String investorID;
    /**
     * 交易角色
     */
    private String tradingRole;
    /**
     * 投机套利保值标志
     */
    private String hedgeFlag;
    /**
     * 成交类型
     */
    private String tradeType;
    /**
     * 价格来源
     */
    private String priceSource;
    /**
     * 成交来源
     */
    private String tradeSource;
    /**
     * 用户代码
     */
    private String userID;
    /**
     * 业务单元
     */
    private String businessUnit;
    /**
     * 会员代码
     */
    private String participantID;
    /**
     * 客户代码
     */
    private String clientID;
    /**
     * 合约在交易所的代码
     */
    private String exchangeInstID;
    /**
     * 交易所交易员代码
     */
    private String traderID;
    /**
     * 結算会员编号
     */
    private String clearingPartID;
    /**
     * Has no field note of its own; it is parcelled as an int just before brokerOrderSeq, and
     * stays 0 until setSequenceNo is called or a Parcel supplies it.
     */
    private int sequenceNo;
    /**
     * 报单序号
     */
    private int brokerOrderSeq;

    /**
     * Leaves every String null, price 0.0 and all four int fields 0, so an instance built this way
     * and parcelled at once writes exactly those defaults.
     */
    public ImitateTransactionResponse() {
    }

    /**
     * Getters and setters below are ordered alphabetically, not in field order; only the field
     * order matters for parcelling, because writeToParcel and the Parcel constructor follow it.
     */
    public String getBrokerID() {
        return brokerID;
    }

    public int getBrokerOrderSeq() {
        return brokerOrderSeq;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public String getClearingPartID() {
        return clearingPartID;
    }

    public String getClientID() {
        return clientID;
    }

    public String getDirection() {
        return direction;
    }

    public String getExchangeID() {
        return exchangeID;
    }

    public String getExchangeInstID() {
        return exchangeInstID;
    }

    public String getHedgeFlag() {
        return hedgeFlag;
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public String getInvestorID() {
        return investorID;
    }

    public String getOffsetFlag() {
        return offsetFlag;
    }

    public String getOrderLocalID() {
        return orderLocalID;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public String getOrderSysID() {
        return orderSysID;
    }

    public String getParticipantID() {
        return participantID;
    }

    /**
     * Price is a double, so it carries binary floating-point rounding: a value such as 3.1 is held
     * as the nearest double, not exactly.
     */
    public double getPrice() {
        return price;
    }

    public String getPriceSource() {
        return priceSource;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public int getSettlementID() {
        return settlementID;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTradeID() {
        return tradeID;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTraderID() {
        return traderID;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public String getTradingRole() {
        return tradingRole;
    }

    public String getUserID() {
        return userID;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Setters store the value as given, with no range or null checks; a null String goes through
     * writeString and comes back from readString as null.
     */
    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        this.brokerOrderSeq = brokerOrderSeq;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setClearingPartID(String clearingPartID) {
        this.clearingPartID = clearingPartID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExchangeID(String exchangeID) {
        this.exchangeID = exchangeID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        this.exchangeInstID = exchangeInstID;
    }

    public void setHedgeFlag(String hedgeFlag) {
        this.hedgeFlag = hedgeFlag;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    public void setInvestorID(String investorID) {
        this.investorID = investorID;
    }

    public void setOffsetFlag(String offsetFlag) {
        this.offsetFlag = offsetFlag;
    }

    public void setOrderLocalID(String orderLocalID) {
        this.orderLocalID = orderLocalID;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public void setOrderSysID(String orderSysID) {
        this.orderSysID = orderSysID;
    }

    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceSource(String priceSource) {
        this.priceSource = priceSource;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setSettlementID(int settlementID) {
        this.settlementID = settlementID;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeID(String tradeID) {
        this.tradeID = tradeID;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTraderID(String traderID) {
        this.traderID = traderID;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public void setTradingRole(String tradingRole) {
        this.tradingRole = tradingRole;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, the only kind of content that
     * needs a flag here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; all thirty values are written unconditionally, with the
     * double and the four ints interleaved among the Strings exactly as the fields are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brokerID);
        dest.writeString(this.orderSysID);
        dest.writeString(this.orderRef);
        dest.writeString(this.instrumentID);
        // price sits in the fifth slot as a double; the reader must use readDouble at the same
        // slot, since any other read here shifts every later field.
        dest.writeDouble(this.price);
        dest.writeString(this.direction);
        dest.writeString(this.offsetFlag);
        dest.writeString(this.tradingDay);
        dest.writeString(this.orderLocalID);
        dest.writeString(this.tradeID);
        dest.writeString(this.tradeTime);
        dest.writeString(this.tradeDate);
        // volume and settlementID are the first two ints, each placed between Strings, so their
        // positions are fixed by the writeString calls around them.
        dest.writeInt(this.volume);
        dest.writeString(this.exchangeID);
        dest.writeInt(this.settlementID);
        dest.writeString(this.investorID);
        dest.writeString(this.tradingRole);
        dest.writeString(this.hedgeFlag);
        dest.writeString(this.tradeType);
        dest.writeString(this.priceSource);
        dest.writeString(this.tradeSource);
        dest.writeString(this.userID);
        dest.writeString(this.businessUnit);
        dest.writeString(this.participantID);
        dest.writeString(this.clientID);
        dest.writeString(this.exchangeInstID);
        dest.writeString(this.traderID);
        dest.writeString(this.clearingPartID);
        // sequenceNo and brokerOrderSeq close the record; a new field is appended on both sides,
        // for example after brokerOrderSeq here and after its read below.
        dest.writeInt(this.sequenceNo);
        dest.writeInt(this.brokerOrderSeq);
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them;
     * CREATOR restores objects only through this constructor.
     */
    protected ImitateTransactionResponse(Parcel in) {
        this.brokerID = in.readString();
        this.orderSysID = in.readString();
        this.orderRef = in.readString();
        this.instrumentID = in.readString();
        // Slot five is the double price, matching writeDouble above.
        this.price = in.readDouble();
        this.direction = in.readString();
        this.offsetFlag = in.readString();
        this.tradingDay = in.readString();
        this.orderLocalID = in.readString();
        this.tradeID = in.readString();
        this.tradeTime = in.readString();
        this.tradeDate = in.readString();
        this.volume = in.readInt();
        this.exchangeID = in.readString();
        this.settlementID = in.readInt();
        this.investorID = in.readString();
        this.tradingRole = in.readString();
        this.hedgeFlag = in.readString();
        this.tradeType = in.readString();
        this.priceSource = in.readString();
        this.tradeSource = in.readString();
        this.userID = in.readString();
        this.businessUnit = in.readString();
        this.participantID = in.readString();
        this.clientID = in.readString();
        this.exchangeInstID = in.readString();
        this.traderID = in.readString();
        this.clearingPartID = in.readString();
        // The last two reads mirror the last two writes, completing the thirty-value round trip.
        this.sequenceNo = in.readInt();
        this.brokerOrderSeq = in.readInt();
    }

    /**
     * Android requires this public static CREATOR field on a Parcelable; the framework calls it to
     * turn Parcel data back into ImitateTransactionResponse objects and arrays.
     */
    public static final Creator<ImitateTransactionResponse> CREATOR = new Creator<ImitateTransactionResponse>() {
        @Override
        public ImitateTransactionResponse createFromParcel(Parcel source) {
            return new ImitateTransactionResponse(source);
        }

        @Override
        public ImitateTransactionResponse[] newArray(int size) {
            // Allocates an array of the requested size whose slots start as null.
            return new ImitateTransactionResponse[size];
        }
    };
}
