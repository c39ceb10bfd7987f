/*
 * Holds a list of trade records, each TransactionImproveBean carrying one trade's IDs, direction,
 * offset flag, price, volume, dates and times. Price and volume are strings, so totals or averages
 * need parsing. The bean is an inner class, so each instance belongs to an enclosing list object.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransactionImproveList2Bean {
    public List<TransactionImproveBean> list;


    @Keep
    public class TransactionImproveBean {

        public String brokerOrderSeq;
        public String clearingPartID;
        public String clientID;
        public String direction;
        public String exchangeID;
        public String exchangeInstID;
        public String hedgeFlag;
        public String instrumentID; //合约代码
        public String investUnitID;
        public String investorID;
        public String offsetFlag;//0:开仓 1：平仓 2: 强平 3：平今 4：平昨
        public String orderLocalID;
        public String orderRef;
        public String orderSysID;
        public String participantID;
        public String price;    //价格
        public String priceSource;
        public String sequenceNo;
        public String settlementID;
        public String tradeDate;
        public String tradeID;
        public String tradeSource;
        public String tradeTime;
        public String tradeType;
        public String tradingDay;
        public String userID;
        public String volume;

    }

}
