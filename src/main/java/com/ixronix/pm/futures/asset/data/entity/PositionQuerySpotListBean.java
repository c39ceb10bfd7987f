/*
 * Wraps a list of per-variety records, each holding an exchange date, a variety id and name, and
 * many amount fields as strings. Only the inner record implements Serializable, so a single record
 * can go through Java serialization while the wrapper cannot.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PositionQuerySpotListBean {

    public List<PositionQuerySpotBean> query_value;

    /**
     * Numbers arrive as strings, so callers must parse them; Float.parseFloat throws on a null or
     * empty value.
     */
    @Keep
    public static class PositionQuerySpotBean implements Serializable {
        public String exch_date;
        public String variety_id;
        public String variety_name;
        public String last_long_froz;
        public String last_amt;
        public String last_can_use;
        public String day_lend;
        public String day_borrow;
        public String day_long_froz;
        public String out_diff;
        public String day_impawn_out;
        public String impawn_out;
        public String impawn_out_cancel;
        public String app_froz_amt;
        public String impawn_in;
        public String impawn_in_cancel;
        public String day_impawn_in;
        public String day_draw;
        public String real_draw_amt;
        public String day_deposit;
        public String real_deposit_amt;
        public String entr_amt;
        public String total_draw;
        public String total_deposit;
        /**
         * Current amount, can-get and can-use are separate fields, and this class derives none of
         * them from the others.
         */
        public String curr_amt;
        public String curr_can_get;
        public String curr_can_use;
        public String stor_accu;
        public String storage_price;
        public String stor_froz;
        public String buy_amt;
        public String sell_amt;
        public String diff_storage;
        public String unclear_diff;
        public String draw_amt;
        public String deposit_amt;
        public String lend_amt;
        public String borrow_amt;
    }
}
