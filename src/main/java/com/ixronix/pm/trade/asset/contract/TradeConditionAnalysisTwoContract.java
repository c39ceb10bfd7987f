/*
 * Declares the view of a trade condition analysis screen on top of the base load view callbacks.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.trade.asset.data.entity.TradeConditionEntity;
import java.util.List;

/**
 * Only a View is declared, and no presenter interface is part of this contract.
 */
public interface TradeConditionAnalysisTwoContract {

    /**
     * View for trade condition analysis; opening amount and trade count come as two separate lists.
     */
    interface View
            extends LoadBaseContract.View {
        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * The generic success gives untyped data, while showOpenTradeMoney and showTradeNum each
         * receive a typed list with the same element type, TradeConditionEntity.
         */
        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void showFuturesSessionException();

        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();

        /**
         * 展示建仓金额
         */
        void showOpenTradeMoney(List<TradeConditionEntity> tradeConditionEntities);

        /**
         * 展示交易数量
         */
        void showTradeNum(List<TradeConditionEntity> tradeConditionEntities);
    }
}
