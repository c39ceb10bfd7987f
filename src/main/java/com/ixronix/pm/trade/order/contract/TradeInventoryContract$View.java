package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;

import java.util.List;

/**
 * Each request ends in exactly one of the two callbacks below, success or error.
 */
public interface TradeInventoryContract$View extends PullBaseContract$View {
    /**
     * 盘后库存返回
     */
    public void rspTradeInventorySucceeded(List<TradeInventoryListEntity.TradeInventoryBean> list);

    /**
     * 盘后库存返回错误
     */
    public void rspTradeInventoryError();

}
