/*
 * Declares a view for the risk detail screen that rests wholly on LoadBaseContract.View.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Only a View is declared, and no presenter interface is part of this contract.
 */
public interface RiskDeatialContract {

    /**
     * Risk detail view; declares only the base load callbacks and nothing further.
     */
    interface View
            extends LoadBaseContract.View {
        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * T is inferred at each call, so the view casts data to whatever type the loader sent.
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
    }
}
