/*
 * Defines the post-close inventory screen, where one request without parameters ends in either the
 * inventory list or an error callback with no detail.
 */
package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import java.util.List;

/**
 * Unlike the order and trade contracts, neither the request nor the result carries a page number.
 */
public interface TradeInventoryContract {

    /**
     * Each request ends in exactly one of the two callbacks below, success or error.
     */
    interface View extends PullBaseContract.View {
        /**
         * 盘后库存返回
         */
        public void rspTradeInventorySucceeded(List<TradeInventoryListEntity.TradeInventoryBean> list);

        /**
         * 盘后库存返回错误
         */
        public void rspTradeInventoryError();

    }

    /**
     * 盘后库存 Presenter
     */

    interface Presenter extends PullBaseContract.Presenter {
        /**
         * 请求盘后库存
         */
        void reqTradeInventory();
    }
}
