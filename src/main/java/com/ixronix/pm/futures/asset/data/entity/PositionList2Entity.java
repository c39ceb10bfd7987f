/*
 * Holds a list of position rows, each with long and short quantities, prices and margins for one
 * product, plus quote fields. A row can be built empty or from nine core values. It can also be
 * filled one side at a time through setData, then given quote values through setQuoteInfo.
 * Quantities and quote fields default to "0", so an unset side or quote reads "0" rather than
 * null.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PositionList2Entity implements Serializable {

    public List<PositionEntity> list;

    @Keep
    public static class PositionEntity implements Serializable {

        public String surplus;
        public String exch_date;
        public String day_settle_price;

        public String prod_code;
        /**
         * A null passed in through the constructor or setData replaces this "0" default.
         */
        public String long_amt = "0";
        public String short_amt = "0";

        public String long_open_price;
        public String short_open_price;

        public String last_long_amt;
        public String last_short_amt;

        public String day_open_long;
        public String day_open_short;

        public String day_cov_long;
        public String day_cov_short;

        public String day_deli_long;
        public String day_deli_short;

        public String day_cov_long_froz;
        public String day_cov_short_froz;

        public String day_mid_long;
        public String day_mid_short;

        public String short_posi_price;
        public String long_posi_price;

        public String long_margin;
        public String short_margin;

        public String can_use_long;
        public String can_use_short;

        public String deli_long_froz;
        public String settle_price;
        public String last_settle_price;

        /**
         * These seven quote fields start at "0". setQuoteInfo updates five of them and leaves
         * quoteDate and tradeDate as they were.
         */
        public String last = "0";
        public String upDownRate = "0";
        public String upDown = "0";
        public String quoteDate = "0";
        public String tradeDate = "0";
        public String ask1 = "0";
        public String bid1 = "0";

        public PositionEntity() {
        }

        /**
         * Leaves the open prices, daily fields and quote fields at their defaults.
         */
        public PositionEntity(String prod_code, String long_amt, String short_amt, String can_use_long, String can_use_short, String long_posi_price,
                              String short_posi_price, String long_margin, String short_margin) {
            this.prod_code = prod_code;
            this.long_amt = long_amt;
            this.short_amt = short_amt;
            this.can_use_long = can_use_long;
            this.can_use_short = can_use_short;
            this.long_posi_price = long_posi_price;
            this.short_posi_price = short_posi_price;
            this.long_margin = long_margin;
            this.short_margin = short_margin;
        }

        /**
         * Copies one side of another row into this one. Index 0 takes the short side, any other
         * index takes the long side, and both take prod_code. For example, setData(0, a) then
         * setData(1, b) gives a's short values, b's long values and b's prod_code, since the later
         * call wins.
         */
        public void setData(int index, PositionEntity entity) {
            if (index == 0) {
                this.prod_code = entity.prod_code;
                this.short_amt = entity.short_amt;
                this.can_use_short = entity.can_use_short;
                this.short_posi_price = entity.short_posi_price;
                this.short_open_price = entity.short_open_price;
                this.short_margin = entity.short_margin;
            } else {
                this.prod_code = entity.prod_code;
                this.long_amt = entity.long_amt;
                this.can_use_long = entity.can_use_long;
                this.long_posi_price = entity.long_posi_price;
                this.long_open_price = entity.long_open_price;
                this.long_margin = entity.long_margin;
            }
        }

        /**
         * Stores the values as given, with no parsing: ask goes into ask1 and bid into bid1.
         */
        public void setQuoteInfo(String last, String upDownRate, String upDown, String ask, String bid) {
            this.last = last;
            this.upDownRate = upDownRate;
            this.upDown = upDown;
            this.ask1 = ask;
            this.bid1 = bid;
        }
    }
}
