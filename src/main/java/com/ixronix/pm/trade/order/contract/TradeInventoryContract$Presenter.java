package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;

/**
 * 盘后库存 Presenter
 */

public interface TradeInventoryContract$Presenter extends PullBaseContract$Presenter {
    /**
     * 请求盘后库存
     */
    void reqTradeInventory();
}
