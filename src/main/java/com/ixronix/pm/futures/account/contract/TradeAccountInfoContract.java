/*
 * Declares only a View for showing trading account details, with no Presenter in this contract.
 * showAccountInfo is its one callback of its own, and the rest restate LoadBaseContract.View
 * methods, including the generic onLoadDefaultSuccess that hands over its data unchecked.
 */
package com.ixronix.pm.futures.account.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.futures.order.data.entity.UserTradeAccountInfo;

public interface TradeAccountInfoContract {

    /**
     * The view that displays the trading account details. It also handles loading state and the three
     * kinds of session failure.
     */
    interface View extends LoadBaseContract.View {

        /**
         * Called with the UserTradeAccountInfo that was loaded, so the account details can be
         * rendered.
         */
        void showAccountInfo(UserTradeAccountInfo accountInfo);

        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showFuturesSessionException();

        @Override
        void showLoginSessionException();

        @Override
        void showSessionException();

        @Override
        void hideProgressDialog();

        @Override
        void showProgressDialog(String content);

        @Override
        <T> void onLoadDefaultSuccess(T responseData);

        @Override
        void onLoadDefaultFail();

    }
}
