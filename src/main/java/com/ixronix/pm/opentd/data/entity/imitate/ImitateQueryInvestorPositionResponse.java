/*
 * Holds one position record (instrument, account, direction, volumes, prices, margins and
 * profit/loss) as a mutable bean that can cross Android process or component boundaries as a
 * Parcel. The getters and setters only read and write fields, with no checks or conversion, so any
 * value, null included, is kept as given. Serialization is a pair of steps: writeToParcel flattens
 * the 27 fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two member lists must stay in step, because a Parcel carries
 * no field names, only a sequence of values.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so code that
 * finds the fields or accessors by name still works after a release build.
 */
@Keep
public class ImitateQueryInvestorPositionResponse implements Parcelable {
    private String instrumentID;     //合约代码
    private String brokerID;         //经纪公司代码
    private String investorID;        //投资者代码
    private String hedgeFlag;         //投机套保标志
    private String direction;       //持仓多空方向
    private String openDate;           //开仓日期                                                                            ;
    private String tradeID;                 //成交编号
    /**
     * The four counts (volume, canVolume, openPrice, closeVolume) are primitive ints, so an
     * instance that was never set holds 0 rather than null, and a Parcel round trip carries them
     * with writeInt/readInt rather than as strings.
     */
    private int volume;               //持仓量 --------持仓量
    private int canVolume;               //持仓量 --------允许平仓张数
    private int openPrice;            //开仓价格 ----开仓均价（持仓均价、合约本）
    private String tradingDay;            //交易日                                                                        ;
    private String settlementID;               //结算编号
    private String tradeType;                //成交类型
    private String combInstrumentID;        //组合合约代码
    private String exchangeID;                 //交易所代码
    /**
     * Profit, margin, rate, price and amount values are held as text, so any arithmetic on them
     * needs the caller to parse the string first, and they may be null.
     */
    private String closeProfitByDate;        //逐日盯市平仓盈亏
    private String closeProfitByTrade;       //逐笔对冲平仓盈亏
    private String positionProfitByDate;     //逐日盯市持仓盈亏
    private String positionProfitByTrade;    //逐笔对冲持仓盈亏
    private String margin;              //持仓保证金
    private String exchMargin;                //交易所保证金
    private String marginRateByMoney;    //保证金率
    private String marginRateByVolume;  //保证金率(按手数)
    private String lastSettlementPrice;   //昨结算价 ----昨结算价
    private String settlementPrice;        //结算价  -----今结算价
    private int closeVolume;            //平仓量 ---------已平张数
    private String closeAmount;        //平仓金额

    public String getBrokerID() {
        return brokerID;
    }

    public int getCanVolume() {
        return canVolume;
    }

    public String getCloseAmount() {
        return closeAmount;
    }

    public String getCloseProfitByDate() {
        return closeProfitByDate;
    }

    public String getCloseProfitByTrade() {
        return closeProfitByTrade;
    }

    public int getCloseVolume() {
        return closeVolume;
    }

    public String getCombInstrumentID() {
        return combInstrumentID;
    }

    public String getDirection() {
        return direction;
    }

    public String getExchMargin() {
        return exchMargin;
    }

    public String getExchangeID() {
        return exchangeID;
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

    public String getLastSettlementPrice() {
        return lastSettlementPrice;
    }

    public String getMargin() {
        return margin;
    }

    public String getMarginRateByMoney() {
        return marginRateByMoney;
    }

    public String getMarginRateByVolume() {
        return marginRateByVolume;
    }

    public String getOpenDate() {
        return openDate;
    }

    public int getOpenPrice() {
        return openPrice;
    }

    public String getPositionProfitByDate() {
        return positionProfitByDate;
    }

    public String getPositionProfitByTrade() {
        return positionProfitByTrade;
    }

    public String getSettlementID() {
        return settlementID;
    }

    public String getSettlementPrice() {
        return settlementPrice;
    }

    public String getTradeID() {
        return tradeID;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public int getVolume() {
        return volume;
    }

    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public void setCanVolume(int canVolume) {
        this.canVolume = canVolume;
    }

    public void setCloseAmount(String closeAmount) {
        this.closeAmount = closeAmount;
    }

    public void setCloseProfitByDate(String closeProfitByDate) {
        this.closeProfitByDate = closeProfitByDate;
    }

    public void setCloseProfitByTrade(String closeProfitByTrade) {
        this.closeProfitByTrade = closeProfitByTrade;
    }

    public void setCloseVolume(int closeVolume) {
        this.closeVolume = closeVolume;
    }

    public void setCombInstrumentID(String combInstrumentID) {
        this.combInstrumentID = combInstrumentID;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExchMargin(String exchMargin) {
        this.exchMargin = exchMargin;
    }

    public void setExchangeID(String exchangeID) {
        this.exchangeID = exchangeID;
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

    public void setLastSettlementPrice(String lastSettlementPrice) {
        this.lastSettlementPrice = lastSettlementPrice;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMarginRateByMoney(String marginRateByMoney) {
        this.marginRateByMoney = marginRateByMoney;
    }

    public void setMarginRateByVolume(String marginRateByVolume) {
        this.marginRateByVolume = marginRateByVolume;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOpenPrice(int openPrice) {
        this.openPrice = openPrice;
    }

    public void setPositionProfitByDate(String positionProfitByDate) {
        this.positionProfitByDate = positionProfitByDate;
    }

    public void setPositionProfitByTrade(String positionProfitByTrade) {
        this.positionProfitByTrade = positionProfitByTrade;
    }

    public void setSettlementID(String settlementID) {
        this.settlementID = settlementID;
    }

    public void setSettlementPrice(String settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public void setTradeID(String tradeID) {
        this.tradeID = tradeID;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special-object
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: the Parcel constructor reads the same 27 values in
     * the same sequence. Adding, removing or reordering a line on one side only shifts every later
     * read. For example, an extra writeString placed before volume would make readInt for volume
     * consume that string's bytes. The flags argument is ignored. Null strings survive, because
     * writeString/readString round-trip null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.instrumentID);
        dest.writeString(this.brokerID);
        dest.writeString(this.investorID);
        dest.writeString(this.hedgeFlag);
        dest.writeString(this.direction);
        dest.writeString(this.openDate);
        dest.writeString(this.tradeID);
        // The three ints sit between tradeID and tradingDay, so the reader must switch from
        // readString to readInt at exactly this point.
        dest.writeInt(this.volume);
        dest.writeInt(this.canVolume);
        dest.writeInt(this.openPrice);
        dest.writeString(this.tradingDay);
        dest.writeString(this.settlementID);
        dest.writeString(this.tradeType);
        dest.writeString(this.combInstrumentID);
        dest.writeString(this.exchangeID);
        dest.writeString(this.closeProfitByDate);
        dest.writeString(this.closeProfitByTrade);
        dest.writeString(this.positionProfitByDate);
        dest.writeString(this.positionProfitByTrade);
        dest.writeString(this.margin);
        dest.writeString(this.exchMargin);
        dest.writeString(this.marginRateByMoney);
        dest.writeString(this.marginRateByVolume);
        dest.writeString(this.lastSettlementPrice);
        dest.writeString(this.settlementPrice);
        // closeVolume is the only int after the long run of strings, and it must stay just before
        // the final closeAmount string on both sides.
        dest.writeInt(this.closeVolume);
        dest.writeString(this.closeAmount);
    }

    /**
     * No-arg constructor for building an instance field by field through the setters, and for
     * tools that instantiate the class reflectively.
     */
    public ImitateQueryInvestorPositionResponse() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each value in the
     * order it was written. It is protected and normally reached through CREATOR rather than
     * called directly.
     */
    protected ImitateQueryInvestorPositionResponse(Parcel in) {
        this.instrumentID = in.readString();
        this.brokerID = in.readString();
        this.investorID = in.readString();
        this.hedgeFlag = in.readString();
        this.direction = in.readString();
        this.openDate = in.readString();
        this.tradeID = in.readString();
        // These readInt calls must match the three writeInt calls for volume, canVolume and
        // openPrice, one for one.
        this.volume = in.readInt();
        this.canVolume = in.readInt();
        this.openPrice = in.readInt();
        this.tradingDay = in.readString();
        this.settlementID = in.readString();
        this.tradeType = in.readString();
        this.combInstrumentID = in.readString();
        this.exchangeID = in.readString();
        this.closeProfitByDate = in.readString();
        this.closeProfitByTrade = in.readString();
        this.positionProfitByDate = in.readString();
        this.positionProfitByTrade = in.readString();
        this.margin = in.readString();
        this.exchMargin = in.readString();
        this.marginRateByMoney = in.readString();
        this.marginRateByVolume = in.readString();
        this.lastSettlementPrice = in.readString();
        this.settlementPrice = in.readString();
        this.closeVolume = in.readInt();
        this.closeAmount = in.readString();
    }

    /**
     * The Android Parcelable contract requires this public static CREATOR field. The system looks
     * it up to turn a Parcel back into this type, for example when the object is read from an
     * Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<ImitateQueryInvestorPositionResponse> CREATOR = new Parcelable.Creator<ImitateQueryInvestorPositionResponse>() {
        @Override
        public ImitateQueryInvestorPositionResponse createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the fields from the
            // Parcel's current read position.
            return new ImitateQueryInvestorPositionResponse(source);
        }

        @Override
        public ImitateQueryInvestorPositionResponse[] newArray(int size) {
            // Returns a typed array whose slots are all null, used when a Parcel holds an array of
            // these objects.
            return new ImitateQueryInvestorPositionResponse[size];
        }
    };
}
