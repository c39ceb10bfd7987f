/*
 * Declares only the view side of the market screen: implementers receive the market type list plus
 * the loading, progress and session callbacks shared through LoadBaseContract.View.
 */
package com.ixronix.pm.market.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.market.data.MarketTypeEntity;
import java.util.List;

/**
 * Contract of the market screen (the tabs of market types).
 */
public interface MarketContract {

    /**
     * View side of the market screen contract; it adds only the market type list callback to the
     * inherited loading and session callbacks.
     */
    interface View extends LoadBaseContract.View {

        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * T is picked by the caller, so an implementation must cast data itself.
         */
        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void showFuturesSessionException();

        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        /**
         * Receives the market type entities to show.
         */
        void showMarketTypeList(List<MarketTypeEntity> result);

        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();
    }
}
