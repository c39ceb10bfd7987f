/*
 * Holds two shared refresh-interval constants, both set to 3.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class MarketContant {
    public static final int MARKET_REFRESH_INTERVAL = 3;
    public static final int MINUTE_REFRESH_INTERVAL = 3;
}
