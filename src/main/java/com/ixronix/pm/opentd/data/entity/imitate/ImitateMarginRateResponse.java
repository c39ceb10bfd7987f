/*
 * Holds one margin-rate record for an instrument and investor: four String identifiers, long and
 * short ratios each by money and by volume, an isRelative flag and a hedgeFlag string. Instances
 * are built empty and filled by setters, or restored from a Parcel through CREATOR. The Parcel
 * layout puts brokerID before investorID and instrumentID, which differs from the declaration
 * order, and writeToParcel and the Parcel constructor must keep that same sequence.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 合约保证金率
 */
@Keep
public class ImitateMarginRateResponse implements Parcelable {
    private String brokerID;
    private String instrumentID;
    private String investorID;
    private String investorRange;
    private double longMarginRatioByMoney;
    private double longMarginRatioByVolume;
    private double shortMarginRatioByMoney;
    private double shortMarginRatioByVolume;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isRelative;
    /**
     * hedgeFlag is a String, so any flag code is carried as text; it is parcelled last.
     */
    private String hedgeFlag;

    public ImitateMarginRateResponse() {
        super();
    }

    public String getBrokerID() {
        return brokerID;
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

    public String getInvestorRange() {
        return investorRange;
    }

    public double getLongMarginRatioByMoney() {
        return longMarginRatioByMoney;
    }

    public double getLongMarginRatioByVolume() {
        return longMarginRatioByVolume;
    }

    public double getShortMarginRatioByMoney() {
        return shortMarginRatioByMoney;
    }

    public double getShortMarginRatioByVolume() {
        return shortMarginRatioByVolume;
    }

    public boolean isIsRelative() {
        return isRelative;
    }

    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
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

    public void setInvestorRange(String investorRange) {
        this.investorRange = investorRange;
    }

    public void setIsRelative(boolean isRelative) {
        this.isRelative = isRelative;
    }

    public void setLongMarginRatioByMoney(double longMarginRatioByMoney) {
        this.longMarginRatioByMoney = longMarginRatioByMoney;
    }

    public void setLongMarginRatioByVolume(double longMarginRatioByVolume) {
        this.longMarginRatioByVolume = longMarginRatioByVolume;
    }

    public void setShortMarginRatioByMoney(double shortMarginRatioByMoney) {
        this.shortMarginRatioByMoney = shortMarginRatioByMoney;
    }

    public void setShortMarginRatioByVolume(double shortMarginRatioByVolume) {
        this.shortMarginRatioByVolume = shortMarginRatioByVolume;
    }

    /**
     * Android finds this static field by name to recreate instances, and each Parcel goes to the
     * protected constructor.
     */
    public static final Creator<ImitateMarginRateResponse> CREATOR = new Creator<ImitateMarginRateResponse>() {
        @Override
        public ImitateMarginRateResponse createFromParcel(Parcel in) {
            return new ImitateMarginRateResponse(in);
        }

        @Override
        public ImitateMarginRateResponse[] newArray(int size) {
            return new ImitateMarginRateResponse[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is brokerID, investorID, instrumentID, investorRange, the four doubles, the
     * flag byte, then hedgeFlag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brokerID);
        dest.writeString(this.investorID);
        dest.writeString(this.instrumentID);
        dest.writeString(this.investorRange);
        dest.writeDouble(this.longMarginRatioByMoney);
        dest.writeDouble(this.longMarginRatioByVolume);
        dest.writeDouble(this.shortMarginRatioByMoney);
        dest.writeDouble(this.shortMarginRatioByVolume);
        dest.writeByte(this.isRelative ? (byte) 1 : (byte) 0);
        dest.writeString(this.hedgeFlag);
    }

    /**
     * Reads back by position. The three leading strings are easy to swap unnoticed because all are
     * Strings; reading instrumentID second, for example, would put the investor id into it.
     */
    protected ImitateMarginRateResponse(Parcel in) {
        this.brokerID = in.readString();
        this.investorID = in.readString();
        this.instrumentID = in.readString();
        this.investorRange = in.readString();
        this.longMarginRatioByMoney = in.readDouble();
        this.longMarginRatioByVolume = in.readDouble();
        this.shortMarginRatioByMoney = in.readDouble();
        this.shortMarginRatioByVolume = in.readDouble();
        // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false.
        this.isRelative = in.readByte() != 0;
        this.hedgeFlag = in.readString();
    }
}
