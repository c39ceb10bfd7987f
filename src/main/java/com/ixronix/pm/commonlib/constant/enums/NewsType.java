/*
 * Maps each news category to a string type code and a display description. The codes are strings,
 * are not in declaration order, and include "-1", so compare them with getType() rather than using
 * ordinal().
 */
package com.ixronix.pm.commonlib.constant.enums;

public enum NewsType {

    STRATEGY("11", "独家策略"),


    FLASH_NEWS("2", "快讯"),
    CALENDAR("3", "日历"),
    IMPORTANT_NEWS("10", "要闻"),
    GOLD_30("12", "黄金30秒"),
    MARKET_ANALYSIS("13", "行情分析"),
    EVENT_SUBJECT("14", "事件专题"),
    NEWS("30", "新闻资讯"),
    NOTICE("16", "公告"),
    VIP_EXCLUSIVE("31", "VIP专享"),

    COMMUNITY("-1", "社区"),

    CLOSE_COMMENT("53","收盘点评"),
    XIN_HU_COLUMN("56","新湖专栏"),
;

    private String type;
    private String description;

    NewsType(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
