/*
 * Holds a pair of display strings, a left text and a right text, and makes them Parcelable. The
 * public constructor requires both strings, and the parcel round trip writes and reads the left
 * text first.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class FundsSameDayBean implements Parcelable {

    /**
     * The capitalized fields and the lowercase parameters differ only in the first letter. Writing
     * the same spelling on both sides of an assignment would leave the field unchanged.
     */
    private String LeftText;
    private String RightText;

    public FundsSameDayBean(String leftText, String rightText) {
        LeftText = leftText;
        RightText = rightText;
    }

    public String getLeftText() {
        return LeftText;
    }

    public String getRightText() {
        return RightText;
    }

    public void setLeftText(String leftText) {
        LeftText = leftText;
    }

    public void setRightText(String rightText) {
        RightText = rightText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.LeftText);
        dest.writeString(this.RightText);
    }

    protected FundsSameDayBean(Parcel in) {
        this.LeftText = in.readString();
        this.RightText = in.readString();
    }

    public static final Parcelable.Creator<FundsSameDayBean> CREATOR = new Parcelable.Creator<FundsSameDayBean>() {
        @Override
        public FundsSameDayBean createFromParcel(Parcel source) {
            return new FundsSameDayBean(source);
        }

        @Override
        public FundsSameDayBean[] newArray(int size) {
            return new FundsSameDayBean[size];
        }
    };
}
