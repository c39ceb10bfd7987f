/*
 * Plain holder of string fields for one detail row, with no logic or validation.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class MinutesDetailBean{
    public String current;
    public String time;
    public String addVol;
    public String newPrice;
    public String buyPrice;
    public String sellPrice;
    public String timeToS;
    public String kpValue;
    public String kpName;
}
