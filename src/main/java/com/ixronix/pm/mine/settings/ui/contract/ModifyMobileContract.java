/*
 * Declares the presenter and view for changing the bound mobile number. The presenter requests
 * verification codes, checks the old number and submits the new one. Each of these steps answers
 * on the view with its own success callback, while progress dialogs, the loading layout and
 * session notices come from the shared load contract.
 */
package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface ModifyMobileContract {

    /**
     * Mobile change in two steps: verify the old number with a code, then submit the new number with
     * its own code.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 获取验证码
         */
        void getVCode(String mobile);

        /**
         * 校验原手机号
         */
        void verifyOldMobile(String oldMobile, String vCode);

        /**
         * 校验手机号成功后，输入新手机号
         */
        void modifyMobile(String newMobile, String vCode);

        /**
         * Receives the context and the view typed as the base contract view, a wider type than
         * ModifyMobileContract.View.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);
        @Override
        void onDestroy();

        @Override
        void onLoadDefault();
    }

    /**
     * Each success callback pairs with one presenter step: getVCode, verifyOldMobile and modifyMobile.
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
         * 显示获取验证码成功
         */
        void showGetVcodeSuccess();

        /**
         * Takes a StatusCode such as LOAD_ERROR or LOAD_NO_DATA to switch the page's loading
         * layout.
         */
        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        /**
         * 修改手机号成功
         */
        void showModifyMobileSuccess();

        /**
         * The message is the dialog text; hideProgressDialog closes the same dialog.
         */
        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();

        /**
         * 校验原手机号成功, 输入新手机号
         */
        void showVerifyOldMobileSuccess();
    }
}
