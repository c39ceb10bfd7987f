package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * 持仓列表Presenter
 *
 */

public interface TradePositionContract$Presenter extends LoadBaseContract$Presenter {

    /**
     * 请求持仓接口
     */
    void reqPositionQueryDelay();

    /**
     * 刷新条件单信息
     */
    void refreshConditionBillStatus();

    /**
     * 开始预警单、平仓单刷新
     */
    void startConditionBillStatusRefresh();

    /**
     * 停止预警单、平仓单刷新
     */
    void stopConditionBillStatusRefresh();

    /**
     * 查询预警单、平仓单
     * 当预警或平仓单全部结束时
     */
    void queryConditionBillListWhenConditionClose();
}
