/*
 * Pairs two string values, sign_compound and jyline_uid, and makes them Parcelable so they can be
 * passed between Android components.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AccountAnalysisIsSignBean implements Parcelable {

    private String sign_compound;
    private String jyline_uid;

    public String getJyline_uid() {
        return jyline_uid;
    }

    public String getSign_compound() {
        return sign_compound;
    }

    public void setJyline_uid(String jyline_uid) {
        this.jyline_uid = jyline_uid;
    }

    public void setSign_compound(String sign_compound) {
        this.sign_compound = sign_compound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out as sign_compound, then jyline_uid. A parcel carries no field names, so
        // swapping these lines without swapping the reads in the Parcel constructor would put each
        // value in the other field without any error. A null string is written and read back as
        // null.
        dest.writeString(this.sign_compound);
        dest.writeString(this.jyline_uid);
    }

    public AccountAnalysisIsSignBean() {
    }

    protected AccountAnalysisIsSignBean(Parcel in) {
        this.sign_compound = in.readString();
        this.jyline_uid = in.readString();
    }

    public static final Parcelable.Creator<AccountAnalysisIsSignBean> CREATOR = new Parcelable.Creator<AccountAnalysisIsSignBean>() {
        @Override
        public AccountAnalysisIsSignBean createFromParcel(Parcel source) {
            return new AccountAnalysisIsSignBean(source);
        }

        @Override
        public AccountAnalysisIsSignBean[] newArray(int size) {
            return new AccountAnalysisIsSignBean[size];
        }
    };
}
