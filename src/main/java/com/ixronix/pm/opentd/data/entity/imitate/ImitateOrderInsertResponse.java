/*
 * Wraps a single orderRef string as a Parcelable, and the string is the only thing written to or
 * read from the Parcel.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ImitateOrderInsertResponse implements Parcelable {
    private String orderRef;

    public ImitateOrderInsertResponse() {
        super();
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    /**
     * Each incoming Parcel is handed to the protected constructor.
     */
    public static final Creator<ImitateOrderInsertResponse> CREATOR = new Creator<ImitateOrderInsertResponse>() {
        @Override
        public ImitateOrderInsertResponse createFromParcel(Parcel in) {
            return new ImitateOrderInsertResponse(in);
        }

        @Override
        public ImitateOrderInsertResponse[] newArray(int size) {
            return new ImitateOrderInsertResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the one string that the protected constructor reads back. Any added field must sit at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderRef);
    }

    protected ImitateOrderInsertResponse(Parcel in) {
        this.orderRef = in.readString();
    }
}
