/*
 * Wraps a list of entries, each holding sixteen public string fields for amounts, serials,
 * identifiers, status and error details. Both levels implement Serializable, so every element type
 * stored inside must also be Serializable.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 流水list
 */
@Keep
public class FundsTransferSeriesListBean implements Serializable {

    public List<FundsTransferSeriesBean> list;

    @Keep
    public static class FundsTransferSeriesBean implements Serializable {

        /**
         * Every value, including tradeAmount, is kept as a String, so callers must parse it before
         * doing arithmetic.
         */
        public String tradeTime;
        public String futureSerial;
        public String errorMsg;
        public String tradeAmount;
        public String direction;
        public String plateSerial;
        public String tradingDay;
        public String tradeCode;
        public String bankBranchID;
        public String errorID;
        public String accountID;
        public String bankAccount;
        public String bankSerial;
        public String investorID;
        public String bankID;
        public String status;

    }
}
