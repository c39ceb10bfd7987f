/*
 * Holds one calendar cell's amount, date text and two flags, and makes it Parcelable so it can be
 * passed between Android components. Fields go into the parcel as a double, then a string, then
 * one byte per flag, and the Parcel constructor reads them back in that same order.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AccountAnalysisCalendarBean implements Parcelable {

    private double amt;
    private String date;
    private boolean isHoliday;
    private boolean isTitle;

    public double getAmt() {
        return amt;
    }

    public String getDate() {
        return date;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amt);
        dest.writeString(this.date);
        // Each boolean is written as a single byte, 1 for true and 0 for false. The reader treats
        // any non-zero byte as true.
        dest.writeByte(this.isHoliday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
    }

    public AccountAnalysisCalendarBean() {
    }

    protected AccountAnalysisCalendarBean(Parcel in) {
        this.amt = in.readDouble();
        this.date = in.readString();
        this.isHoliday = in.readByte() != 0;
        this.isTitle = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, so it must stay public,
     * static and named exactly so.
     */
    public static final Parcelable.Creator<AccountAnalysisCalendarBean> CREATOR = new Parcelable.Creator<AccountAnalysisCalendarBean>() {
        @Override
        public AccountAnalysisCalendarBean createFromParcel(Parcel source) {
            return new AccountAnalysisCalendarBean(source);
        }

        @Override
        public AccountAnalysisCalendarBean[] newArray(int size) {
            return new AccountAnalysisCalendarBean[size];
        }
    };
}
