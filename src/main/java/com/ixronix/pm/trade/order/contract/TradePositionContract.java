/*
 * Defines the position list screen as a load view and presenter pair. Besides the position list,
 * the presenter keeps condition bills for warning and close orders current through a one-off
 * refresh call, a start and stop pair for repeated refresh, and a query made once those bills have
 * all finished. The view receives positions, condition bill lists through two separate callbacks,
 * quote data, and an error callback for the position query.
 */
package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import java.util.List;

/**
 * Both bill callbacks take the same list type, so the view tells them apart only by which one is
 * called.
 */
public interface TradePositionContract {

    /**
     * 持仓列表View
     *
     */

    interface View extends LoadBaseContract.View {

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

    /**
     * 持仓列表Presenter
     *
     */

    interface Presenter extends LoadBaseContract.Presenter {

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
}
