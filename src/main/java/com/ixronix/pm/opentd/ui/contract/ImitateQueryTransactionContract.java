/*
 * View-only contract for the trade-query screen: it receives a trade list with a total count, then
 * a completion signal.
 */
package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;

import java.util.List;

/**
 * describe:成交查询契约
 */
public interface ImitateQueryTransactionContract {

    /**
     * Builds on BaseView, not on LoadBaseContract.View as the funds contract does.
     */
    interface View extends BaseView{

        /**
         * 成交改进响应
         * @param transactionList
         * @param total
         */
        void rspTransactionImproveSucceeded(List<ImitateTransactionResponse> transactionList, int total);


        /**
         * 响应完成
         */
        void rspComplete();
    }
}
