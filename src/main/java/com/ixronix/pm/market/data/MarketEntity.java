/*
 * Serializable quote snapshot holding prices, volumes, limits and five levels of bid and ask
 * prices with their lot sizes, all as strings. Most numeric fields default to "0", so callers
 * parsing them get zero rather than null when a value was never set; fields without a default stay
 * null.
 */
package com.ixronix.pm.market.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MarketEntity extends BaseMarketEntity implements Serializable {


    public String quoteDateW;
    public String quoteDate;
    public String quoteTime;
    public String lastSettle = "0";
    public String lastClose = "0";
    public String tradeState = "0";
    public String open = "0";
    public String settle;
    public String high = "0";
    public String low = "0";
    public String volume = "0";
    public String turnOver;
    public String lastPosi;
    public String Posi;
    public String top;
    public String weight = "0";
    public String highLimit = "0";
    public String lowLimit = "0";
    public String average;
    /**
     * Bid and ask levels 1 to 5 each pair a price field with a lot field of the same index.
     */
    public String bid1 = "0";
    public String bidLot1 = "0";
    public String bid2 = "0";
    public String bidLot2 = "0";
    public String bid3 = "0";
    public String bidLot3 = "0";
    public String bid4 = "0";
    public String bidLot4 = "0";
    public String bid5 = "0";
    public String bidLot5 = "0";
    public String ask1 = "0";
    public String askLot1 = "0";
    public String ask2 = "0";
    public String askLot2 = "0";
    public String ask3 = "0";
    public String askLot3 = "0";
    public String ask4 = "0";
    public String askLot4 = "0";
    public String ask5 = "0";
    public String askLot5 = "0";
    public String inSide;
    public String outSide;
    public String askLot = "0";
    public String bidLot = "0";
    public String midAskLot = "0";
    public String midBidLot = "0";
    public int accuracy = 2;
    public String varietiesCode;
    public String sequenceNo;

    /**
     * True only when top is exactly "1"; TextUtils.equals returns false for a null top instead of
     * throwing.
     */
    public boolean isTop() {
        return TextUtils.equals("1", top);
    }
}
