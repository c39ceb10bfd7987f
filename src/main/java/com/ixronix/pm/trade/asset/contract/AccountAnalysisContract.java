/*
 * A view-only contract for account analysis. Its View redeclares the base load, progress and
 * session callbacks and adds showTodayFunds, which takes a single TodayFundsEntity.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;

/**
 * Declares no Presenter interface, unlike the asset contract.
 */
public interface AccountAnalysisContract {

    /**
     * View for account analysis; adds only today's deposit and withdrawal display to the base load
     * callbacks.
     */
    interface View
            extends LoadBaseContract.View {
        /**
         * These overrides repeat the base view methods unchanged, so implementers see the full
         * callback set in one place.
         */
        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void showFuturesSessionException();

        /**
         * The StatusCode argument picks which loading layout state the view shows.
         */
        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();

        /**
         * 展示今日出入金
         *
         * @param todayFundsBean 今日出入金实体
         */
        void showTodayFunds(TodayFundsEntity todayFundsBean);
    }
}
