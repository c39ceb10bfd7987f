package com.ixronix.pm.market.data;

/**
 * Plain holder; sortOrder is presumably compared by callers when listing types.
 */
public class MarketTypeEntity {
    public String type;
    public String label;
    /**
     * The tab's display name (the market's short name).
     */
    public String remark;
    public int sortOrder;
}
