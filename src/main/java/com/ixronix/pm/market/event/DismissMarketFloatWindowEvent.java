package com.ixronix.pm.market.event;

/**
 * Event naming the product code whose market float window should be dismissed.
 */
public class DismissMarketFloatWindowEvent {
    private String productCode;

    public DismissMarketFloatWindowEvent(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }
}
