/*
 * Carries a total profit figure together with a list of dated profit entries, each with an amount
 * and a rate, and makes both levels Parcelable. The outer writeToParcel writes the total, then
 * hands the list to writeTypedList, which calls each nested entry's own writeToParcel. Reading
 * reverses this through createTypedArrayList and the nested CREATOR. The nested type must stay
 * Parcelable, with a matching CREATOR, for the outer round trip to work.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AccountAnalysisFundCalendarBean implements Parcelable {

    private double total_profit;
    private List<AccountAnalysisFundCalendarDetailBean> his_profit;

    public List<AccountAnalysisFundCalendarDetailBean> getHis_profit() {
        return his_profit;
    }

    public double getTotal_profit() {
        return total_profit;
    }

    public void setHis_profit(List<AccountAnalysisFundCalendarDetailBean> his_profit) {
        this.his_profit = his_profit;
    }

    public void setTotal_profit(double total_profit) {
        this.total_profit = total_profit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.total_profit);
        // writeTypedList writes the element count before the elements, so the reader learns the
        // size from the parcel. A null list is written as a marker and comes back as null, not as
        // an empty list.
        dest.writeTypedList(this.his_profit);
    }

    public AccountAnalysisFundCalendarBean() {
    }

    protected AccountAnalysisFundCalendarBean(Parcel in) {
        this.total_profit = in.readDouble();
        // The nested CREATOR is passed in so each element is built through the detail bean's
        // Parcel constructor. This read must follow the double read above, matching the write
        // order.
        this.his_profit = in.createTypedArrayList(AccountAnalysisFundCalendarDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<AccountAnalysisFundCalendarBean> CREATOR = new Parcelable.Creator<AccountAnalysisFundCalendarBean>() {
        @Override
        public AccountAnalysisFundCalendarBean createFromParcel(Parcel source) {
            return new AccountAnalysisFundCalendarBean(source);
        }

        @Override
        public AccountAnalysisFundCalendarBean[] newArray(int size) {
            return new AccountAnalysisFundCalendarBean[size];
        }
    };

    /**
     * One dated entry of the history list. Its parcel layout is the date string, then profit, then
     * profit rate, and its Parcel constructor must keep that same order.
     */
    @Keep
    public static class AccountAnalysisFundCalendarDetailBean implements Parcelable {

        private String date;
        private double profit;
        private double profit_rate;

        public String getDate() {
            return date;
        }

        public double getProfit() {
            return profit;
        }

        public double getProfit_rate() {
            return profit_rate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setProfit_rate(double profit_rate) {
            this.profit_rate = profit_rate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeDouble(this.profit);
            dest.writeDouble(this.profit_rate);
        }

        public AccountAnalysisFundCalendarDetailBean() {
        }

        protected AccountAnalysisFundCalendarDetailBean(Parcel in) {
            this.date = in.readString();
            this.profit = in.readDouble();
            this.profit_rate = in.readDouble();
        }

        public static final Parcelable.Creator<AccountAnalysisFundCalendarDetailBean> CREATOR = new Parcelable.Creator<AccountAnalysisFundCalendarDetailBean>() {
            @Override
            public AccountAnalysisFundCalendarDetailBean createFromParcel(Parcel source) {
                return new AccountAnalysisFundCalendarDetailBean(source);
            }

            @Override
            public AccountAnalysisFundCalendarDetailBean[] newArray(int size) {
                return new AccountAnalysisFundCalendarDetailBean[size];
            }
        };
    }
}
