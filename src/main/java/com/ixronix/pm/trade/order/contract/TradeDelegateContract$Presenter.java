package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;

/**
 * 当日委托 Presenter
 */

public interface TradeDelegateContract$Presenter extends PullBaseContract$Presenter {
    /**
     * 请求委托列表
     *
     * @param pageIndex
     * @param prodCode
     * @param bsDirection
     * @param positionField
     */
    void reqDelegateList(int pageIndex, String prodCode, String bsDirection, String positionField);

    /**
     * Revokes the order with this number. position is the row in the list and is handed back in
     * rspRevokeSucceeded so that row can be updated.
     */
    void reqRevoke(String orderNo, String prodCode, int position);
}
