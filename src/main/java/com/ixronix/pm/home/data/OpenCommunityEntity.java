/*
 * Parcelable holder for one string, sitevalue. writeToParcel writes it, the Parcel constructor
 * reads it back, and CREATOR calls that constructor to rebuild instances.
 */
package com.ixronix.pm.home.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class OpenCommunityEntity implements Parcelable {

    private String sitevalue;

    public OpenCommunityEntity() {
    }

    public String getSitevalue() {
        return sitevalue;
    }

    public void setSitevalue(String sitevalue) {
        this.sitevalue = sitevalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored with writeString, so a null value survives the round trip as null.
        dest.writeString(this.sitevalue);
    }

    protected OpenCommunityEntity(Parcel in) {
        // Reading must mirror the single write above, so any added field has to be written and
        // read in the same order.
        this.sitevalue = in.readString();
    }

    public static final Creator<OpenCommunityEntity> CREATOR = new Creator<OpenCommunityEntity>() {
        @Override
        public OpenCommunityEntity createFromParcel(Parcel source) {
            return new OpenCommunityEntity(source);
        }

        @Override
        public OpenCommunityEntity[] newArray(int size) {
            return new OpenCommunityEntity[size];
        }
    };
}
