/*
 * Carries seven String fields and moves them through Android Parcels. writeToParcel writes them in
 * a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The public no-argument constructor lets other code create an empty instance and
 * fill it through setters.
 */
package com.ixronix.pm.home.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class IsFuturesDetailEntity implements Parcelable {
    /**
     * The field names contain underscores and have no JSONField annotations, so any JSON binding
     * uses these names as written.
     */
    private String uid;
    private String mobile;
    private String cust_name;
    private String jyline_uid;
    private String jyline_mobile;
    private String open_date;
    private String sign_compound;

    public String getCust_name() {
        return cust_name;
    }

    public String getJyline_mobile() {
        return jyline_mobile;
    }

    public String getJyline_uid() {
        return jyline_uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpen_date() {
        return open_date;
    }

    public String getSign_compound() {
        return sign_compound;
    }

    public String getUid() {
        return uid;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public void setJyline_mobile(String jyline_mobile) {
        this.jyline_mobile = jyline_mobile;
    }

    public void setJyline_uid(String jyline_uid) {
        this.jyline_uid = jyline_uid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public void setSign_compound(String sign_compound) {
        this.sign_compound = sign_compound;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel fields are positional, so this order must match the reads in the Parcel
        // constructor; swapping two lines here would, for example, put mobile into uid when the
        // Parcel is read back. Null strings are written and read back as null.
        parcel.writeString(uid);
        parcel.writeString(mobile);
        parcel.writeString(cust_name);
        parcel.writeString(jyline_uid);
        parcel.writeString(jyline_mobile);
        parcel.writeString(open_date);
        parcel.writeString(sign_compound);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so renaming or removing it breaks unparceling.
     */
    public static final Parcelable.Creator<IsFuturesDetailEntity> CREATOR = new Parcelable.Creator<IsFuturesDetailEntity>() {
        @Override
        public IsFuturesDetailEntity createFromParcel(Parcel parcel) {
            return new IsFuturesDetailEntity(parcel);
        }

        @Override
        public IsFuturesDetailEntity[] newArray(int i) {
            // Returns an array of the requested size whose slots are all null.
            return new IsFuturesDetailEntity[i];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected IsFuturesDetailEntity(Parcel parcel) {
        uid = parcel.readString();
        mobile = parcel.readString();
        cust_name = parcel.readString();
        jyline_uid = parcel.readString();
        jyline_mobile = parcel.readString();
        open_date = parcel.readString();
        sign_compound = parcel.readString();
    }

    public IsFuturesDetailEntity() {
    }
}
