/*
 * Holds one product's margin ratios as returned by getMarginRate. They are split into long and
 * short sides, each given both by money and by volume, all as strings.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class MarginRateEntity {
    public String productCode;
    public String longMarginRatioByMoney;
    public String longMarginRatioByVolume;
    public String shortMarginRatioByMoney;
    public String shortMarginRatioByVolume;

    /**
     * Prints every field quoted, which shows a null value as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "MarginRateEntity{" +
                "productCode='" + productCode + '\'' +
                ", longMarginRatioByMoney='" + longMarginRatioByMoney + '\'' +
                ", longMarginRatioByVolume='" + longMarginRatioByVolume + '\'' +
                ", shortMarginRatioByMoney='" + shortMarginRatioByMoney + '\'' +
                ", shortMarginRatioByVolume='" + shortMarginRatioByVolume + '\'' +
                '}';
    }
}
