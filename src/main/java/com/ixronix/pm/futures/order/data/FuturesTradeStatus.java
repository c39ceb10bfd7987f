/*
 * Maps the string status codes "0" through "6" to Chinese descriptions of a trading phase.
 * getStatusDesc turns a code into that text by scanning values() in declaration order and
 * returning the first match.
 */
package com.ixronix.pm.futures.order.data;

import android.text.TextUtils;

/**
 * 国际期货交易状态
 */

public enum FuturesTradeStatus {
    BEFORE_TRADING("0","开盘前"),
    NO_TRADING("1","非交易"),
    CONTINOUS_TRADING("2","连续交易"),
    AUCTION_ORDERING("3","集合竞价报单"),
    AUCTION_BALANCE("4","集合竞价价格平衡"),
    AUCTION_MATCH("5","集合竞价撮合"),
    CLOSED("6","收盘")
    ;
    public String code;
    public String desc;

    private FuturesTradeStatus(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据code获取对应类型的描述
     * @param code
     * @return
     */
    public static String getStatusDesc(String code) {
        for (FuturesTradeStatus tradeType : values()) {
            if (TextUtils.equals(code, tradeType.code)) {
                return tradeType.desc;
            }
        }
        // Any code not listed, including null, ends here, so callers get null rather than a
        // fallback label.
        return null;
    }
}
