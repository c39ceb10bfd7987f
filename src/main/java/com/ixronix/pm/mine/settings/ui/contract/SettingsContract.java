/*
 * Declares the settings screen's presenter and view. The presenter logs out, checks for a newer
 * app version and starts an update, and the view answers with showLogout and showVersionStatus.
 * Everything else comes from the shared load contract: lifecycle calls, the progress dialog, the
 * loading layout and session notices.
 */
package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface SettingsContract {

    /**
     * Settings presenter. It adds logout, version check and update on top of the common load
     * lifecycle.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 退登
         */
        void logout();

        /**
         * 检测版本更新
         */
        void checkVersion();

        /**
         * 更新
         */
        void updateVersion();

        /**
         * Receives the context and the view typed as the base contract view, a wider type than
         * SettingsContract.View.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);
        @Override
        void onDestroy();

        @Override
        void onLoadDefault();
    }

    /**
     * Settings view contract. It adds showLogout and showVersionStatus to the common load and session
     * callbacks.
     */
    interface View extends LoadBaseContract.View{

        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void showFuturesSessionException();

        /**
         * Takes a StatusCode such as LOAD_SUCCESS, LOAD_NO_DATA or LOAD_ERROR to pick the loading
         * layout state.
         */
        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        /**
         * 退出登录
         */
        void showLogout();

        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();

        /**
         * 检测版本是否有更新
         */
        void showVersionStatus(boolean isNew);

    }
}
