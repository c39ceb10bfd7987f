/*
 * Holds the bank list that both bank-list endpoints return. The outer list is a plain field with
 * no default, so it stays null until it is set. Each entry is Parcelable so it can travel between
 * screens, and its three strings are written and read in one fixed order.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AvailableBankBean {
    public List<BankInfoBean> bank_info_list;

    @Keep
    public static class BankInfoBean implements Parcelable {

        public String bank_desc;
        public String bank_no;
        /**
         * Kept as a string exactly as received, so compare it as text rather than as a boolean.
         */
        public String is_recommend;

        public BankInfoBean() {
        }

        /**
         * The order desc, no, recommend must match the Parcel constructor below; reordering one
         * side swaps the values when they are read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bank_desc);
            dest.writeString(this.bank_no);
            dest.writeString(this.is_recommend);
        }

        protected BankInfoBean(Parcel in) {
            this.bank_desc = in.readString();
            this.bank_no = in.readString();
            this.is_recommend = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<BankInfoBean> CREATOR = new Parcelable.Creator<BankInfoBean>() {
            @Override
            public BankInfoBean createFromParcel(Parcel source) {
                return new BankInfoBean(source);
            }

            @Override
            public BankInfoBean[] newArray(int size) {
                return new BankInfoBean[size];
            }
        };
    }
}
