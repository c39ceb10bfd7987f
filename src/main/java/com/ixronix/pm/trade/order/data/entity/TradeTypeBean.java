/*
 * Maps a function id string to the market id, buy/sell direction, offset flag and cover type of an
 * order, through the static getTypeBean factory and three partial constructors.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

/**
 * 交易类型
 */
@Keep
public class TradeTypeBean {
    /**
     * b_market_id	string	否	交易类型代码
     * bs	string	否	买卖方向
     * cov_type	string	否	对冲类型
     * offset_flag	string	否	开平标志
     */
    public String b_market_id;
    public String bs;
    public String offset_flag;
    public String cov_type;

    /**
     * funcId must not be null, since equals is called on it; an unknown id such as "4045" returns
     * null, so callers must check the result. Ids 4043 and 4044 set cov_type to "1", 4041 and 4042
     * leave it null, and 4011 and 4012 leave both offset_flag and cov_type null.
     */
    public static TradeTypeBean getTypeBean(String funcId) {

        //当日交易
        if (funcId.equals("4041")) {
            return new TradeTypeBean("02", "b", "0");//买开
        } else if (funcId.equals("4042")) {
            return new TradeTypeBean("02", "s", "0");//卖开
        } else if (funcId.equals("4043")) {
            return new TradeTypeBean("02", "s", "1", "1");//卖平
        } else if (funcId.equals("4044")) {
            return new TradeTypeBean("02", "b", "1", "1");//买平
        } else if (funcId.equals("4011")) {
            return new TradeTypeBean("00", "b");//买开
        } else if (funcId.equals("4012")) {
            return new TradeTypeBean("00", "s");//卖开
        } else {
            return null;
        }
    }

    public TradeTypeBean() {
    }

    public TradeTypeBean(String market_id, String bs, String offset_flag, String cov) {
        this.b_market_id = market_id;
        this.bs = bs;
        this.offset_flag = offset_flag;
        this.cov_type = cov;
    }

    public TradeTypeBean(String market_id, String bs, String offset_flag) {
        this.b_market_id = market_id;
        this.bs = bs;
        this.offset_flag = offset_flag;
    }

    public TradeTypeBean(String market_id, String bs) {
        this.b_market_id = market_id;
        this.bs = bs;
    }
}
