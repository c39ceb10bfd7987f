/*
 * Holds the trade accounts from querySignInfo; each SignInfo gives broker, account, customer name,
 * bank details and dates as strings.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserTradeAccountInfo {
    public List<SignInfo> list;


    @Keep
    public class SignInfo{

        public String brokerID;
        public String accountID;
        public String outDate;
        public String regDate;
        public String customerName;
        public String bankBranchID;
        public String bankID;
        public String bankAccount;
    }
}
