/*
 * Holds one product's commission rates as returned by getCommRate: by money and by volume, each
 * for opening, closing and closing today, all kept as strings.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class CommRateEntity {
    public String productCode;
    public String openRatioByMoney;
    public String openRatioByVolume;
    public String closeRatioByMoney;
    public String closeRatioByVolume;
    public String closeTodayRatioByMoney;
    public String closeTodayRatioByVolume;

    /**
     * Prints every field quoted, so a missing value shows as 'null' inside the quotes when the
     * reply is logged.
     */
    @Override
    public String toString() {
        return "CommRateEntity{" +
                "productCode='" + productCode + '\'' +
                ", openRatioByMoney='" + openRatioByMoney + '\'' +
                ", openRatioByVolume='" + openRatioByVolume + '\'' +
                ", closeRatioByMoney='" + closeRatioByMoney + '\'' +
                ", closeRatioByVolume='" + closeRatioByVolume + '\'' +
                ", closeTodayRatioByMoney='" + closeTodayRatioByMoney + '\'' +
                ", closeTodayRatioByVolume='" + closeTodayRatioByVolume + '\'' +
                '}';
    }
}
