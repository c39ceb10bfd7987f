/*
 * Wraps one orderRef string in a Parcelable so it can travel in a Parcel, and a null orderRef
 * stays null through the round trip.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ImitateOrderActionResponse implements Parcelable {
    private String orderRef;

    public ImitateOrderActionResponse() {
        super();
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    /**
     * CREATOR sends each Parcel to the protected constructor.
     */
    public static final Creator<ImitateOrderActionResponse> CREATOR = new Creator<ImitateOrderActionResponse>() {
        @Override
        public ImitateOrderActionResponse createFromParcel(Parcel in) {
            return new ImitateOrderActionResponse(in);
        }

        @Override
        public ImitateOrderActionResponse[] newArray(int size) {
            return new ImitateOrderActionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The protected constructor reads this one string back. A new field needs the same position on
     * both the write and read sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderRef);
    }

    protected ImitateOrderActionResponse(Parcel in) {
        this.orderRef = in.readString();
    }
}
