/*
 * Carries an order's market ID, direction, offset flag and cov_type; getTypeBean derives them from
 * an ExchTypeEnum code.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.futures.order.enums.ExchTypeEnum;

@Keep
public class TradeTypeBean {

    public String b_market_id;
    public String bs;           //买卖方向
    public String offset_flag;  //开平标志
    public String cov_type;

    public TradeTypeBean() {
    }

    /**
     * type must not be null, because equals is called on it, and a code matching none of the six
     * cases returns null. For example, CLOSE_MORE gives market "02", bs "1", offset "4" and
     * cov_type "1". CLOSE_TODAY_MORE gives the same bs with offset "3" and no cov_type.
     */
    public static TradeTypeBean getTypeBean(String type){
        if(type.equals(ExchTypeEnum.OPEN_MORE.mExchCode)){        //open more
            // Every case uses market "02"; opening long and opening short differ only in bs, "0"
            // versus "1".
            return new TradeTypeBean("02","0","0");
        } else if(type.equals(ExchTypeEnum.OPEN_EMPTY.mExchCode)){         //open empty
            return new TradeTypeBean("02","1","0");
        } else if(type.equals(ExchTypeEnum.CLOSE_MORE.mExchCode)){        //close more
            return new TradeTypeBean("02","1","4", "1");
        } else if(type.equals(ExchTypeEnum.CLOSE_EMPTY.mExchCode)){          //close empty
            return new TradeTypeBean("02","0","4", "1");
        } else if(type.equals(ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)){     //close today more
            return new TradeTypeBean("02","1","3");
        } else if(type.equals(ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)){   //close today empty
            return new TradeTypeBean("02","0","3");
        }
        return null;
    }

    public TradeTypeBean(String b_market_id, String bs) {
        this.b_market_id = b_market_id;
        this.bs = bs;
    }

    public TradeTypeBean(String b_market_id, String bs, String offset_flag) {
        this.b_market_id = b_market_id;
        this.bs = bs;
        this.offset_flag = offset_flag;
    }

    public TradeTypeBean(String b_market_id, String bs, String offset_flag, String cov_type) {
        this.b_market_id = b_market_id;
        this.bs = bs;
        this.offset_flag = offset_flag;
        this.cov_type = cov_type;
    }
}
