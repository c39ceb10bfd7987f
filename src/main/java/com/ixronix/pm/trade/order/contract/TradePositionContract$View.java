package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;

import java.util.List;

/**
 * 持仓列表View
 *
 */

public interface TradePositionContract$View extends LoadBaseContract$View {

    /**
     * 刷新持仓数据
     *
     * @param list
     */
    void showPosition(List<PositionListEntity.PositionEntity> list);

    /**
     * 结果返回是否包含当前页，或包含后续的预警单、平仓单
     *
     * @param billEntityList
     */
    void rspCheckFullStopSucceeded(List<ConditionBillListEntity.ConditionBillEntity> billEntityList);

    /**
     * 刷新预警单、平仓单状态
     *
     * @param billEntityList
     */
    void refreshConditionBillStatus(List<ConditionBillListEntity.ConditionBillEntity> billEntityList);

    /**
     * 返回行情数据
     *
     * @param marketList
     */
    void queryMarketSuccess(List<MarketEntity> marketList);

    /**
     * 持仓查询异常处理
     */
    void rspPositionQueryDelayError();
}
