/*
 * Declares only View callbacks on top of BaseView for a paged transaction list. One callback
 * receives TransactionImproveBean rows with their page number, and the other carries no data.
 */
package com.ixronix.pm.futures.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import java.util.List;

public interface QueryTransactionContract {

    interface View extends BaseView {

        /**
         * rspPage tells the view which page the list belongs to. rspComplete is a separate signal.
         */
        void rspTransactionImproveSucceeded(List<TransactionImproveList2Bean.TransactionImproveBean> transactionImproveList, int rspPage);

        void rspComplete();
    }
}
