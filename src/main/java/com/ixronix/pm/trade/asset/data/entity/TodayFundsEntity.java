/*
 * Carries intraday funds figures as public String fields named in the same snake_case form as the
 * response keys. Nothing is parsed here, so callers convert amounts and handle null or blank
 * values themselves.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

/**
 * 日内资金信息
 */
@Keep
public class TodayFundsEntity {

    public String in_bal;
    public String take_margin;
    public String pt_reserve;
    public String out_bal;
    public String curr_can_get;
    public String stor_margin;
    public String real_buy;
    public String forward_froz;
    public String float_surplus;
    public String real_sell;
    public String currency_id;
    public String ag_margin;
    public String posi_margin;
    public String curr_can_use;
    public String exch_froz_bal;
    public String base_margin;
    public String exch_fare;
    public String user_id;

    public String curr_bal;

}
