/*
 * Declares the MVP pair for changing a futures account password. The presenter's own request takes
 * a type plus the old and new password text. The view adds a single success callback, and
 * everything else, including loading layout, progress dialog and the three session failures, is
 * inherited from LoadBaseContract and only restated here.
 */
package com.ixronix.pm.futures.account.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface ModifyPasswordContract {

    /**
     * The presenter that sends the password change request for a futures account.
     */
    interface Presenter extends LoadBaseContract.Presenter {

        /**
         * view is typed as BaseContract.View, so calling rspModifyPasswordSucceeded requires a
         * cast to this contract's View.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);

        /** 修改密码 */
        void reqModifyPassword(int type, String oldPasswordText, String newPasswordText);

        @Override
        void onLoadDefault();

        @Override
        void onDestroy();
    }

    /**
     * The view for the password change screen. Its only callback of its own is the success result.
     */
    interface View extends LoadBaseContract.View {

        @Override
        void hideProgressDialog();

        /**
         * Receives the same type value that was passed to reqModifyPassword.
         */
        void rspModifyPasswordSucceeded(int type);

        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showFuturesSessionException();

        @Override
        void showLoginSessionException();

        @Override
        void showSessionException();

        @Override
        void showProgressDialog(String content);

        @Override
        <T> void onLoadDefaultSuccess(T responseData);

        @Override
        void onLoadDefaultFail();

    }
}
