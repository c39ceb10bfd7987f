/*
 * Declares the close-account screen's presenter and view. The presenter's closeAccount starts the
 * request, and the view reports its outcome through showCloseAccountSucceed. The inherited load
 * contract covers onCreate with the context and view, onLoadDefault, onDestroy, progress dialogs,
 * the loading layout and session notices.
 */
package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

public interface CloseAccountContract {

    /**
     * Presenter contract for closing the account. It adds closeAccount to the common load lifecycle.
     */
    interface Presenter extends LoadBaseContract.Presenter{
        /**
         * Takes no arguments, so whatever identifies the account must come from state the
         * presenter already holds.
         */
        void closeAccount();

        @Override
        void onCreate(Context context, BaseContract.View view);
        @Override
        void onDestroy();

        @Override
        void onLoadDefault();
    }

    /**
     * View contract for closing the account. Beyond the loading and session callbacks it adds only
     * showCloseAccountSucceed.
     */
    interface View extends LoadBaseContract.View{

        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        @Override
        <T> void onLoadDefaultSuccess(T data);

        /**
         * The result bean carries no data payload, since its type is Void.
         */
        void showCloseAccountSucceed(ResultBean<Void> voidResultBean);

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
