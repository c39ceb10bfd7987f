/*
 * Declares the MVP pair for the futures login screen: a Presenter the screen drives and a View the
 * presenter calls back. Both extend the LoadBaseContract types, so the loading, progress and
 * session-failure callbacks come from there, and the @Override lines only restate them.
 * LoginEntity is the value passed between the two sides, appearing with the account string in
 * confirmInfo and saveLoginInfo and again in showSettleInfoDialog.
 */
package com.ixronix.pm.futures.account.contract;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface LoginContract {

    /**
     * The presenter for the futures login screen. It selects a company, confirms the settlement info,
     * and then calls login.
     */
    interface Presenter extends LoadBaseContract.Presenter {

        /**
         * The viewer parameter is typed as BaseContract.View rather than LoginContract.View, so an
         * implementation needs a cast to reach the login-specific callbacks.
         */
        @Override
        void onCreate(Context context, BaseContract.View viewer);

        void reqSelectTime(String account);

        void queryFutureCompany();

        void showFutureCompany(FragmentManager fm);

        /**
         * This confirms the settlement information for the account before the login details are saved.
         */
        void confirmInfo(String account, LoginEntity loginEntity);

        /**
         * The remember argument is passed as a String, not a boolean.
         */
        void login(String userName, String password, String remember);

        @Override
        void onLoadDefault();

        @Override
        void onDestroy();

    }

    /**
     * The view side of the login screen. It separates failures of the login session, the futures
     * session and the general session into three callbacks.
     */
    interface View extends LoadBaseContract.View {

        @Override
        void hideProgressDialog();

        void rspSelectTimeSuccess();

        /**
         * This receives the corporation, ref code and broker ids for the company the user picked.
         */
        void selectedCompany(String corporationID, String refCode, String brokerID);

        void saveLoginInfo(String account, LoginEntity loginEntity);

        @Override
        void showLoginSessionException();

        @Override
        void showFuturesSessionException();

        @Override
        void showSessionException();

        @Override
        void showProgressDialog(String content);

        @Override
        void showLoadingLayout(StatusCode statusCode);

        /**
         * This is shown when the account has to change its password. It receives the account and a
         * message.
         */
        void showModifyPassword(String account, String content);

        /**
         * T is chosen at each call, so the view receives the response data unchecked and must know
         * what type the presenter actually passes.
         */
        @Override
        <T> void onLoadDefaultSuccess(T responseData);

        @Override
        void onLoadDefaultFail();

        /**
         * This shows the settlement confirmation dialog. It carries the LoginEntity through so that
         * login can continue.
         */
        void showSettleInfoDialog(String title, String content, LoginEntity loginEntity);

    }
}
