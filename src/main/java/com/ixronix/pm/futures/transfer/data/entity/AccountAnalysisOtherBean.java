package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Bundles six double-valued statistics with two lists, a per-product list and a dated profit-rate
 * history, and makes the whole graph Parcelable. writeToParcel writes the doubles in a fixed order
 * that differs from the field declaration order, then writes each list through writeTypedList,
 * which delegates to the nested classes' own writeToParcel. The Parcel constructor reads in that
 * same order and rebuilds each list through the matching nested CREATOR. Any field that is added
 * must be written and read at the same position on both sides.
 */
@Keep
public class AccountAnalysisOtherBean implements Parcelable {

    /**
     * The six doubles are declared here in one order but parceled in another: winloss_ratio goes
     * first and winloss goes last.
     */
    private double max_use_rate;
    private double profit_rate;
    private double max_continue_loss;
    private double winloss;
    private double winloss_ratio;
    private double max_continue_loss_rate;
    /**
     * Both lists may be null. The getters return the stored reference itself, and the setters
     * store the given reference, so changing a returned list changes this bean's list.
     */
    private List<AccountAnalysisProductMatch> product_match;
    private List<AccountAnalysisOtherHisProfitBean> his_profit;

    public double getMax_use_rate() {
        return max_use_rate;
    }

    public double getProfit_rate() {
        return profit_rate;
    }

    public double getMax_continue_loss() {
        return max_continue_loss;
    }

    public double getWinloss() {
        return winloss;
    }

    public double getWinloss_ratio() {
        return winloss_ratio;
    }

    public double getMax_continue_loss_rate() {
        return max_continue_loss_rate;
    }

    public List<AccountAnalysisProductMatch> getProduct_match() {
        return product_match;
    }

    public List<AccountAnalysisOtherHisProfitBean> getHis_profit() {
        return his_profit;
    }

    public void setMax_use_rate(double max_use_rate) {
        this.max_use_rate = max_use_rate;
    }

    public void setProfit_rate(double profit_rate) {
        this.profit_rate = profit_rate;
    }

    public void setMax_continue_loss(double max_continue_loss) {
        this.max_continue_loss = max_continue_loss;
    }

    public void setWinloss(double winloss) {
        this.winloss = winloss;
    }

    public void setWinloss_ratio(double winloss_ratio) {
        this.winloss_ratio = winloss_ratio;
    }

    public void setMax_continue_loss_rate(double max_continue_loss_rate) {
        this.max_continue_loss_rate = max_continue_loss_rate;
    }

    public void setProduct_match(List<AccountAnalysisProductMatch> product_match) {
        this.product_match = product_match;
    }

    public void setHis_profit(List<AccountAnalysisOtherHisProfitBean> his_profit) {
        this.his_profit = his_profit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The six doubles and then the two lists are parceled, in this exact order. The read side must use the identical
     * sequence, since a Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.winloss_ratio);
        dest.writeDouble(this.max_continue_loss);
        dest.writeDouble(this.profit_rate);
        dest.writeDouble(this.max_use_rate);
        dest.writeDouble(this.max_continue_loss_rate);
        dest.writeDouble(this.winloss);
        // Each list is written as a count followed by its elements. A null list is written as a
        // marker and comes back as null rather than as an empty list.
        dest.writeTypedList(this.product_match);
        dest.writeTypedList(this.his_profit);
    }

    public AccountAnalysisOtherBean() {
    }

    protected AccountAnalysisOtherBean(Parcel in) {
        // Reads mirror the write order exactly. For example, reading max_use_rate before
        // profit_rate here would leave each field holding the other's value, because both are
        // plain doubles and nothing in the parcel would reveal the swap.
        this.winloss_ratio = in.readDouble();
        this.max_continue_loss = in.readDouble();
        this.profit_rate = in.readDouble();
        this.max_use_rate = in.readDouble();
        this.max_continue_loss_rate = in.readDouble();
        this.winloss = in.readDouble();
        // Each list is rebuilt with its own element type's CREATOR. The two element types use
        // different parcel layouts, so passing the wrong CREATOR would misread the bytes that
        // follow.
        this.product_match = in.createTypedArrayList(AccountAnalysisProductMatch.CREATOR);
        this.his_profit = in.createTypedArrayList(AccountAnalysisOtherHisProfitBean.CREATOR);
    }

    public static final Parcelable.Creator<AccountAnalysisOtherBean> CREATOR = new Parcelable.Creator<AccountAnalysisOtherBean>() {
        @Override
        public AccountAnalysisOtherBean createFromParcel(Parcel source) {
            return new AccountAnalysisOtherBean(source);
        }

        @Override
        public AccountAnalysisOtherBean[] newArray(int size) {
            return new AccountAnalysisOtherBean[size];
        }
    };

    /**
     * One entry of the product_match list, with a numeric match_num and two string fields. It is
     * parceled as a double, then product_code, then exch_bal.
     */
    @Keep
    public static class AccountAnalysisProductMatch implements Parcelable {

        private double match_num;
        private String product_code;
        private String exch_bal;

        public double getMatch_num() {
            return match_num;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getExch_bal() {
            return exch_bal;
        }

        public void setMatch_num(double match_num) {
            this.match_num = match_num;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setExch_bal(String exch_bal) {
            this.exch_bal = exch_bal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.match_num);
            dest.writeString(this.product_code);
            dest.writeString(this.exch_bal);
        }

        public AccountAnalysisProductMatch() {
        }

        protected AccountAnalysisProductMatch(Parcel in) {
            this.match_num = in.readDouble();
            this.product_code = in.readString();
            this.exch_bal = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild the product_match list element by
         * element.
         */
        public static final Parcelable.Creator<AccountAnalysisProductMatch> CREATOR = new Parcelable.Creator<AccountAnalysisProductMatch>() {
            @Override
            public AccountAnalysisProductMatch createFromParcel(Parcel source) {
                return new AccountAnalysisProductMatch(source);
            }

            @Override
            public AccountAnalysisProductMatch[] newArray(int size) {
                return new AccountAnalysisProductMatch[size];
            }
        };
    }

    /**
     * One entry of the his_profit list. Its parcel layout puts the date string before the rate,
     * the reverse of the field declaration order, and the Parcel constructor follows the written
     * order.
     */
    @Keep
    public static class AccountAnalysisOtherHisProfitBean implements Parcelable {

        private double profit_rate;
        private String date;

        public double getProfit_rate() {
            return profit_rate;
        }

        public String getDate() {
            return date;
        }

        public void setProfit_rate(double profit_rate) {
            this.profit_rate = profit_rate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeDouble(this.profit_rate);
        }

        public AccountAnalysisOtherHisProfitBean() {
        }

        protected AccountAnalysisOtherHisProfitBean(Parcel in) {
            this.date = in.readString();
            this.profit_rate = in.readDouble();
        }

        /**
         * Passed to createTypedArrayList in the outer Parcel constructor, so renaming or removing
         * it also breaks restoring the outer bean.
         */
        public static final Parcelable.Creator<AccountAnalysisOtherHisProfitBean> CREATOR = new Parcelable.Creator<AccountAnalysisOtherHisProfitBean>() {
            @Override
            public AccountAnalysisOtherHisProfitBean createFromParcel(Parcel source) {
                return new AccountAnalysisOtherHisProfitBean(source);
            }

            @Override
            public AccountAnalysisOtherHisProfitBean[] newArray(int size) {
                return new AccountAnalysisOtherHisProfitBean[size];
            }
        };
    }
}
