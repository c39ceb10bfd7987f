/*
 * Holds two exchange date strings, the current one and the last.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

@Keep
public class TradeDateBean {

    public String last_exch_date;
    public String exch_date;
}
