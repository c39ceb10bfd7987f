/*
 * Parcelable holder for order-page launch arguments: three strings and an int type, written to and
 * read from a Parcel in the fixed order prodCode, exchCode, num, type.
 */
package com.ixronix.pm.trade.order.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下单页面跳转传入参数
 *
 */

public class PlaceOrderParam implements Parcelable {

    /**
     * Carries the arguments for opening the place order page, as PlaceOrderFragment's
     * applyTradeParams takes them: product, exchange code of the side, amount and order type.
     */
    public String prodCode;
    public String exchCode;
    public String num;
    public int type;

    public PlaceOrderParam() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Refills an existing instance using the same field order as writeToParcel; reordering either
     * side shifts every value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.prodCode = source.readString();
        this.exchCode = source.readString();
        this.num = source.readString();
        this.type = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prodCode);
        dest.writeString(this.exchCode);
        dest.writeString(this.num);
        dest.writeInt(this.type);
    }

    /**
     * Used by CREATOR, and must read fields in the same order as writeToParcel.
     */
    protected PlaceOrderParam(Parcel in) {
        this.prodCode = in.readString();
        this.exchCode = in.readString();
        this.num = in.readString();
        this.type = in.readInt();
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
