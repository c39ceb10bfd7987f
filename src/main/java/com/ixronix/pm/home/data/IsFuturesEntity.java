/*
 * Wraps a single IsFuturesDetailEntity so it can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in step, writing and then reading the one
 * nested object in the same position.
 */
package com.ixronix.pm.home.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class IsFuturesEntity implements Parcelable{

    IsFuturesDetailEntity info;

    public IsFuturesEntity() {

    }

    public IsFuturesDetailEntity getInfo() {
        return info;
    }

    public void setInfo(IsFuturesDetailEntity info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested info is written as a Parcelable with its class name, so a null info is
        // allowed and reads back as null.
        dest.writeParcelable(this.info, flags);
    }

    public IsFuturesEntity(IsFuturesDetailEntity info) {
        this.info = info;
    }

    protected IsFuturesEntity(Parcel in) {
        // Uses the detail class's loader so the nested object can be rebuilt from its written
        // class name.
        this.info = in.readParcelable(IsFuturesDetailEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<IsFuturesEntity> CREATOR = new Parcelable.Creator<IsFuturesEntity>() {
        @Override
        public IsFuturesEntity createFromParcel(Parcel source) {
            return new IsFuturesEntity(source);
        }

        @Override
        public IsFuturesEntity[] newArray(int size) {
            return new IsFuturesEntity[size];
        }
    };
}
