/*
 * Pages through the day's trades: reqTransactionQuery takes a page number, and
 * rspTransactionQuerySucceeded returns the trades with a page number. Selecting a trade passes its
 * instrument ID on.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;

import java.util.List;

/**
 * 期货当日成交接口
 */
public interface TradeTransactionContract {

    interface View extends PullBaseContract.View {

        void rspTransactionQuerySucceeded(List<TransactionImproveList2Bean.TransactionImproveBean> transactions, int pageNo);

        void rspTransactionQueryError();
    }

    interface Presenter extends PullBaseContract.Presenter {

        void reqTransactionQuery(int pageNo, String instrumentId, String transactionDate);

        /** 选中某条成交，通知下单页切换合约 */
        void postSelectTradeItem(String instrumentID);
    }
}
