package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;

/**
 * 成交记录查询Presenter
 *
 */

public interface TradeTransactionContract$Presenter extends PullBaseContract$Presenter {
    /**
     * 成交记录查询
     *
     * @param positionField
     * @param prodCode
     * @param bsEntrustDirection
     */
    void reqTransactionQuery(int positionField, String prodCode, String bsEntrustDirection);

}
