/*
 * Carries exch_date and last_exch_date as raw public strings, with no parsing.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

@Keep
public class TradeDateBean {
    public String exch_date;
    public String last_exch_date;
}
