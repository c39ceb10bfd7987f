/*
 * Holds one set of funds figures for the day: balances, margins, frozen amounts, in and out
 * amounts and a currency id. Each is kept as a string, so callers must parse any value they
 * compute with.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

@Keep
public class TodayFundsEntity {
    public String real_buy;
    public String curr_bal;
    public String forward_froz;
    public String user_id;
    public String pt_reserve;
    public String exch_fare;
    public String take_margin;
    public String base_margin;
    public String stor_margin;
    public String in_bal;
    public String exch_froz_bal;
    public String curr_can_use;
    public String float_surplus;
    public String out_bal;
    public String ag_margin;
    public String posi_margin;
    public String real_sell;
    public String currency_id;
    public String curr_can_get;
}
