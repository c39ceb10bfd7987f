package com.ixronix.pm.trade.order.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下单页面跳转传入参数
 *
 */

public class PlaceOrderParam implements Parcelable {

    /**
     * Carries the arguments for opening the place order page.
     */
    public String prodCode;
    public String price;
    public String orderNo;
    public int amount;

    public PlaceOrderParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Keep the two in step, or the
     * fields will shift.
     */
    public void readFromParcel(Parcel source) {
        this.prodCode = source.readString();
        this.price = source.readString();
        this.orderNo = source.readString();
        this.amount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prodCode);
        dest.writeString(this.price);
        dest.writeString(this.orderNo);
        dest.writeInt(this.amount);
    }

    /**
     * Must use the same field order as writeToParcel and readFromParcel.
     */
    protected PlaceOrderParam(Parcel in) {
        this.prodCode = in.readString();
        this.price = in.readString();
        this.orderNo = in.readString();
        this.amount = in.readInt();
    }

    public static final Creator<PlaceOrderParam> CREATOR = new Creator<PlaceOrderParam>() {
        @Override
        public PlaceOrderParam createFromParcel(Parcel source) {
            return new PlaceOrderParam(source);
        }

        @Override
        public PlaceOrderParam[] newArray(int size) {
            return new PlaceOrderParam[size];
        }
    };
}
