package com.ixronix.pm.market.data;

/**
 * Plain holder; sortOrder is presumably compared by callers when listing types.
 */
public class MarketTypeEntity {
    public String type;
    public String label;
    public int sortOrder;
}
