/*
 * The presenter queries positions, and the View gets either the list or
 * rspPositionQueryDelayError, plus market data for the held contracts. Selecting a row passes its
 * instrument ID on to the order page.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.List;

/**
 * 期货持仓列表接口
 */
public interface TradePositionContract {

    interface View extends LoadBaseContract.View {

        void showPosition(List<PositionList3Entity.PositionEntity> positions);

        void rspPositionQueryDelayError();

        /** 持仓合约的行情 */
        void queryMarketSuccess(List<MarketEntity> marketEntities);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /** 查询持仓 */
        void reqPositionQueryDelay();

        /** 选中某条持仓，通知下单页切换合约 */
        void postSelectTradeItem(String instrumentID);
    }
}
