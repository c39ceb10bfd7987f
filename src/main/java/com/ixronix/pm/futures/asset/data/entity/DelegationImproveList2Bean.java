/*
 * Offers two lists of the same DelegationImproveBean type, list and query_value, each filled
 * independently from its own key.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DelegationImproveList2Bean {

    public List<DelegationImproveBean> list;
    public List<DelegationImproveBean> query_value;

    /**
     * Inner rather than static, so each bean needs an enclosing DelegationImproveList2Bean
     * instance to be constructed.
     */
    @Keep
    public class DelegationImproveBean {
        public String orderLocalID;
        public String limitPrice;
        public String investorID;
        public String cancelTime;
        public String instrumentID;
        public String userID;
        public String insertDate;
        public String insertTime;
        public String orderStatus;
        public String statusMsg;
        public String orderType;
        public String orderSysID;
        public String direction;
        public String combOffsetFlag;
        public String volumeTotalOriginal;
        public String volumeTotal;

        public String tradingDay;
        /**
         * These primitive booleans start false, unlike the String fields, which start null;
         * nothing in this class sets them.
         */
        public boolean isFirstView;
        public boolean isLastView;
    }

}
