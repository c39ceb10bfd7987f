package com.ixronix.pm.market.event;

/**
 * Event naming the product code whose market float window should be shown.
 */
public class ShowMarketFloatWindowEvent {
    private String productCode;

    public ShowMarketFloatWindowEvent(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }
}
