/*
 * Defines the trade record screen: one presenter request with filters, and a view that gets a page
 * of records or a bare error.
 */
package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import java.util.List;

/**
 * reqTransactionQuery takes positionField as an int and no page number, while
 * TradeDelegateContract takes positionField as a String, yet this response still reports a pageId.
 */
public interface TradeTransactionContract {

    /**
     * 成交记录查询View
     *
     */

    interface View extends PullBaseContract.View {
        /**
         * 成交记录查询返回
         *
         * @param list
         */
        void rspTransactionQuerySucceeded(List<TransactionListEntity.TransactionEntity> list, int pageId);


        /**
         * 成交记录查询错误返回
         */
        void rspTransactionQueryError();
    }

    /**
     * 成交记录查询Presenter
     *
     */

    interface Presenter extends PullBaseContract.Presenter {
        /**
         * 成交记录查询
         *
         * @param positionField
         * @param prodCode
         * @param bsEntrustDirection
         */
        void reqTransactionQuery(int positionField, String prodCode, String bsEntrustDirection);

    }
}
