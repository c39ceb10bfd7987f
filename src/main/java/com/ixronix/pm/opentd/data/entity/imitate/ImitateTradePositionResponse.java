/*
 * Holds one simulated futures position record and carries it between Android components as a
 * Parcelable. The record has strings for instrument, broker, investor, exchange and trade, ints
 * for volumes and settlement ID, and doubles for prices, profits and margins. writeToParcel and
 * the Parcel constructor share one field order that starts with instrumentID instead of following
 * the declaration order, so the stream layout is fixed by those two methods, not by the field
 * list. No method derives one figure from another; values are only stored, returned and copied.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ImitateTradePositionResponse implements Parcelable {

    private String brokerID;//经纪公司代码
    private String investorID;//投资者代码
    private String instrumentID;//合约代码
    private String hedgeFlag; //投机套保标志
    private String direction; //买卖方向
    private String openDate; //开仓日期
    private String tradeID; //成交编号
    /**
     * volume, canVolume, settlementID and closeVolume are ints handled with readInt and writeInt,
     * while prices, profits and margins are doubles; changing any of these types must be mirrored
     * in the field, accessors, read and write.
     */
    private int volume; //数量
    private int canVolume; //可交易数量
    private double openPrice; //开仓价
    private String tradingDay; //交易日
    private int settlementID; //结算编号
    private String tradeType; //成交类型
    private String combInstrumentID; //组合合约代码
    private String exchangeID; //交易所代码
    private double closeProfitByDate; //逐日盯市平仓盈亏
    private double closeProfitByTrade; //逐笔对冲平仓盈亏
    private double positionProfitByDate; //逐日盯市持仓盈亏
    private double positionProfitByTrade; //逐笔对冲持仓盈亏
    private double margin; //投资者保证金
    private double exchMargin; //交易所保证金
    private double marginRateByMoney; //保证金率
    private double marginRateByVolume; //保证金率(按手数)
    private double lastSettlementPrice; //昨结算价
    private double settlementPrice; //结算价
    private int closeVolume; //平仓量
    private double closeAmount; //平仓金额
    private double openAvgPrice; //开仓均价
    private double posiAvgPrice; //持仓均价

    /**
     * Leaves ints at 0, doubles at 0.0 and Strings at null until setters run; writeToParcel writes
     * whatever defaults remain.
     */
    public ImitateTradePositionResponse() {
    }

    /**
     * Reads twenty-nine values, one per field, in the exact order writeToParcel writes them: seven
     * strings, two ints, openPrice, tradingDay, settlementID, three strings, ten doubles,
     * closeVolume, then three doubles.
     */
    protected ImitateTradePositionResponse(Parcel in) {
        // instrumentID is read first, before brokerID, although brokerID is declared first; this
        // matches the write side, and swapping only one side would put the broker code into
        // instrumentID and the instrument code into brokerID.
        instrumentID = in.readString();
        brokerID = in.readString();
        investorID = in.readString();
        hedgeFlag = in.readString();
        direction = in.readString();
        openDate = in.readString();
        tradeID = in.readString();
        // Ints and doubles interleave from here, so each read call must match the type of the
        // matching write; reading volume with readDouble, for example, would misalign openPrice
        // and every later field.
        volume = in.readInt();
        canVolume = in.readInt();
        openPrice = in.readDouble();
        tradingDay = in.readString();
        settlementID = in.readInt();
        tradeType = in.readString();
        combInstrumentID = in.readString();
        exchangeID = in.readString();
        closeProfitByDate = in.readDouble();
        closeProfitByTrade = in.readDouble();
        positionProfitByDate = in.readDouble();
        positionProfitByTrade = in.readDouble();
        margin = in.readDouble();
        exchMargin = in.readDouble();
        marginRateByMoney = in.readDouble();
        marginRateByVolume = in.readDouble();
        lastSettlementPrice = in.readDouble();
        settlementPrice = in.readDouble();
        // closeVolume is the one int among the trailing doubles; it sits between settlementPrice
        // and closeAmount on both sides.
        closeVolume = in.readInt();
        closeAmount = in.readDouble();
        openAvgPrice = in.readDouble();
        posiAvgPrice = in.readDouble();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling, so its
     * name and modifiers must stay; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ImitateTradePositionResponse> CREATOR = new Creator<ImitateTradePositionResponse>() {
        @Override
        public ImitateTradePositionResponse createFromParcel(Parcel in) {
            return new ImitateTradePositionResponse(in);
        }

        @Override
        public ImitateTradePositionResponse[] newArray(int size) {
            return new ImitateTradePositionResponse[size];
        }
    };

    /**
     * Getters return the stored fields unchanged; nothing recomputes profits or margins from
     * volume and prices, so mismatched figures set by a caller are returned as given.
     */
    public String getBrokerID() {
        return brokerID;
    }

    public int getCanVolume() {
        return canVolume;
    }

    public double getCloseAmount() {
        return closeAmount;
    }

    public double getCloseProfitByDate() {
        return closeProfitByDate;
    }

    public double getCloseProfitByTrade() {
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

    public double getExchMargin() {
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

    public double getLastSettlementPrice() {
        return lastSettlementPrice;
    }

    public double getMargin() {
        return margin;
    }

    public double getMarginRateByMoney() {
        return marginRateByMoney;
    }

    public double getMarginRateByVolume() {
        return marginRateByVolume;
    }

    public double getOpenAvgPrice() {
        return openAvgPrice;
    }

    public String getOpenDate() {
        return openDate;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public double getPosiAvgPrice() {
        return posiAvgPrice;
    }

    public double getPositionProfitByDate() {
        return positionProfitByDate;
    }

    public double getPositionProfitByTrade() {
        return positionProfitByTrade;
    }

    public int getSettlementID() {
        return settlementID;
    }

    public double getSettlementPrice() {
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

    /**
     * Setters overwrite a field without checks, so a negative volume or a canVolume larger than
     * volume is accepted and parceled as is.
     */
    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public void setCanVolume(int canVolume) {
        this.canVolume = canVolume;
    }

    public void setCloseAmount(double closeAmount) {
        this.closeAmount = closeAmount;
    }

    public void setCloseProfitByDate(double closeProfitByDate) {
        this.closeProfitByDate = closeProfitByDate;
    }

    public void setCloseProfitByTrade(double closeProfitByTrade) {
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

    public void setExchMargin(double exchMargin) {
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

    public void setLastSettlementPrice(double lastSettlementPrice) {
        this.lastSettlementPrice = lastSettlementPrice;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setMarginRateByMoney(double marginRateByMoney) {
        this.marginRateByMoney = marginRateByMoney;
    }

    public void setMarginRateByVolume(double marginRateByVolume) {
        this.marginRateByVolume = marginRateByVolume;
    }

    public void setOpenAvgPrice(double openAvgPrice) {
        this.openAvgPrice = openAvgPrice;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setPosiAvgPrice(double posiAvgPrice) {
        this.posiAvgPrice = posiAvgPrice;
    }

    public void setPositionProfitByDate(double positionProfitByDate) {
        this.positionProfitByDate = positionProfitByDate;
    }

    public void setPositionProfitByTrade(double positionProfitByTrade) {
        this.positionProfitByTrade = positionProfitByTrade;
    }

    public void setSettlementID(int settlementID) {
        this.settlementID = settlementID;
    }

    public void setSettlementPrice(double settlementPrice) {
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
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the record holds only strings, ints and doubles and no file
        // descriptors.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the stream read by the Parcel constructor; the flags argument
        // is not used. Any new field must be added at the same position in both methods, for
        // example after posiAvgPrice on each side.
        dest.writeString(instrumentID);
        dest.writeString(brokerID);
        dest.writeString(investorID);
        dest.writeString(hedgeFlag);
        dest.writeString(direction);
        dest.writeString(openDate);
        dest.writeString(tradeID);
        dest.writeInt(volume);
        dest.writeInt(canVolume);
        dest.writeDouble(openPrice);
        dest.writeString(tradingDay);
        dest.writeInt(settlementID);
        dest.writeString(tradeType);
        dest.writeString(combInstrumentID);
        dest.writeString(exchangeID);
        dest.writeDouble(closeProfitByDate);
        dest.writeDouble(closeProfitByTrade);
        dest.writeDouble(positionProfitByDate);
        dest.writeDouble(positionProfitByTrade);
        dest.writeDouble(margin);
        dest.writeDouble(exchMargin);
        dest.writeDouble(marginRateByMoney);
        dest.writeDouble(marginRateByVolume);
        dest.writeDouble(lastSettlementPrice);
        dest.writeDouble(settlementPrice);
        // closeVolume is written with writeInt between two doubles, matching readInt on the read
        // side; writing it as a double would shift closeAmount and the two average prices.
        dest.writeInt(closeVolume);
        dest.writeDouble(closeAmount);
        dest.writeDouble(openAvgPrice);
        dest.writeDouble(posiAvgPrice);
    }
}
