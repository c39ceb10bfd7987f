/*
 * Holds one set of commission ratios for an instrument and investor as a plain data object. It is
 * filled either through setters after the public no-argument constructor, or from a Parcel through
 * CREATOR. Six double ratios come in by-money and by-volume pairs for open, close and close-today,
 * alongside four String identifiers. writeToParcel and the protected Parcel constructor must
 * handle fields in the same order, which is not the declaration order: the four strings first,
 * then the six doubles.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 手续费率
 */
@Keep
public class ImitateCommissionRateResponse implements Parcelable {
    /**
     * Unset ratios stay 0.0 and unset identifiers stay null, and both survive a Parcel round trip
     * because writeString and readString carry null.
     */
    private double closeRatioByMoney;
    private double closeRatioByVolume;
    private double closeTodayRatioByMoney;
    private double closeTodayRatioByVolume;
    private double openRatioByMoney;
    private double openRatioByVolume;
    private String brokerID;
    private String instrumentID;
    private String investorID;
    private String investorRange;

    public ImitateCommissionRateResponse() {
        super();
    }

    public String getBrokerID() {
        return brokerID;
    }

    public double getCloseRatioByMoney() {
        return closeRatioByMoney;
    }

    public double getCloseRatioByVolume() {
        return closeRatioByVolume;
    }

    public double getCloseTodayRatioByMoney() {
        return closeTodayRatioByMoney;
    }

    public double getCloseTodayRatioByVolume() {
        return closeTodayRatioByVolume;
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

    public double getOpenRatioByMoney() {
        return openRatioByMoney;
    }

    public double getOpenRatioByVolume() {
        return openRatioByVolume;
    }

    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public void setCloseRatioByMoney(double closeRatioByMoney) {
        this.closeRatioByMoney = closeRatioByMoney;
    }

    public void setCloseRatioByVolume(double closeRatioByVolume) {
        this.closeRatioByVolume = closeRatioByVolume;
    }

    public void setCloseTodayRatioByMoney(double closeTodayRatioByMoney) {
        this.closeTodayRatioByMoney = closeTodayRatioByMoney;
    }

    public void setCloseTodayRatioByVolume(double closeTodayRatioByVolume) {
        this.closeTodayRatioByVolume = closeTodayRatioByVolume;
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

    public void setOpenRatioByMoney(double openRatioByMoney) {
        this.openRatioByMoney = openRatioByMoney;
    }

    public void setOpenRatioByVolume(double openRatioByVolume) {
        this.openRatioByVolume = openRatioByVolume;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and it routes each
     * Parcel into the protected constructor below.
     */
    public static final Creator<ImitateCommissionRateResponse> CREATOR = new Creator<ImitateCommissionRateResponse>() {
        @Override
        public ImitateCommissionRateResponse createFromParcel(Parcel in) {
            return new ImitateCommissionRateResponse(in);
        }

        @Override
        public ImitateCommissionRateResponse[] newArray(int size) {
            return new ImitateCommissionRateResponse[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes instrumentID, investorRange, brokerID and investorID, then the ratios. A new field
     * must be appended here and read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.instrumentID);
        dest.writeString(this.investorRange);
        dest.writeString(this.brokerID);
        dest.writeString(this.investorID);
        dest.writeDouble(this.openRatioByMoney);
        dest.writeDouble(this.openRatioByVolume);
        dest.writeDouble(this.closeRatioByMoney);
        dest.writeDouble(this.closeRatioByVolume);
        dest.writeDouble(this.closeTodayRatioByMoney);
        dest.writeDouble(this.closeTodayRatioByVolume);
    }

    /**
     * Reads by position with no tags, so a mismatch goes unnoticed. If openRatioByMoney is 0.0001
     * and openRatioByVolume is 3, swapping the first two double reads would silently give 3 and
     * 0.0001.
     */
    protected ImitateCommissionRateResponse(Parcel in) {
        this.instrumentID = in.readString();
        this.investorRange = in.readString();
        this.brokerID = in.readString();
        this.investorID = in.readString();
        this.openRatioByMoney = in.readDouble();
        this.openRatioByVolume = in.readDouble();
        this.closeRatioByMoney = in.readDouble();
        this.closeRatioByVolume = in.readDouble();
        this.closeTodayRatioByMoney = in.readDouble();
        this.closeTodayRatioByVolume = in.readDouble();
    }
}
