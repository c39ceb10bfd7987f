/*
 * Value-style key pairing a chart type with a product code; two instances are equal when both
 * match, so they can serve as keys in hash-based collections.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class MarketChart {

    private int chartType;
    private String productCode;

    public MarketChart(int chartType, String productCode) {
        this.chartType = chartType;
        this.productCode = productCode;
    }

    /**
     * Uses only chartType, which equals also compares, so equal charts always share a hash; charts
     * of one type but different products fall into the same bucket.
     */
    @Override
    public int hashCode() {
        return this.chartType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MarketChart)) {
            return false;
        }
        MarketChart tmp = (MarketChart) obj;
        return this.getChartType() == tmp.getChartType()
                && this.getProductCode() != null && this.getProductCode().equals(tmp.getProductCode());
    }

    public int getChartType() {
        return chartType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
