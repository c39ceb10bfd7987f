/*
 * Carries the contract that getChangeBank returns: its name, template, text and the
 * has_bank_sub_acct flag, all as public strings. It is Parcelable so it can be passed to another
 * screen, and the write side and the read side must list the fields in the same order.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ContractEntity implements Parcelable {
    public String has_bank_sub_acct;
    public String contract_name;
    public String templet;
    public String contract_str;

    public ContractEntity() {
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes has_bank_sub_acct last rather than in declaration order, so any new field must go at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contract_name);
        dest.writeString(this.templet);
        dest.writeString(this.contract_str);
        dest.writeString(this.has_bank_sub_acct);
    }

    /**
     * Reads contract_name, templet, contract_str and has_bank_sub_acct in the order they were written.
     */
    protected ContractEntity(Parcel in) {
        this.contract_name = in.readString();
        this.templet = in.readString();
        this.contract_str = in.readString();
        this.has_bank_sub_acct = in.readString();
    }

    public static final Creator<ContractEntity> CREATOR = new Creator<ContractEntity>() {
        @Override
        public ContractEntity createFromParcel(Parcel source) {
            return new ContractEntity(source);
        }

        @Override
        public ContractEntity[] newArray(int size) {
            return new ContractEntity[size];
        }
    };
}
