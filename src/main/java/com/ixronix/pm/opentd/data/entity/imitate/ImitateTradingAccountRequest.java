package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Parcelable request holding only a session ID. It has no public constructor, so the only way to
 * create an instance shown here is through CREATOR from a Parcel.
 */
@Keep
public class ImitateTradingAccountRequest implements Parcelable {

    private String sessionID;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * Reads the single sessionID string that writeToParcel writes. A null session ID round-trips
     * as null.
     */
    protected ImitateTradingAccountRequest(Parcel in) {
        sessionID = in.readString();
    }

    public static final Creator<ImitateTradingAccountRequest> CREATOR = new Creator<ImitateTradingAccountRequest>() {
        @Override
        public ImitateTradingAccountRequest createFromParcel(Parcel in) {
            return new ImitateTradingAccountRequest(in);
        }

        @Override
        public ImitateTradingAccountRequest[] newArray(int size) {
            return new ImitateTradingAccountRequest[size];
        }
    };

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
        // The only field written. Any field added to the request must also be read in the Parcel
        // constructor, in the same order.
        dest.writeString(sessionID);
    }

}
