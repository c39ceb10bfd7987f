package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;

import java.util.List;

/**
 * 成交记录查询View
 *
 */

public interface TradeTransactionContract$View extends PullBaseContract$View {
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
