/*
 * Contract of the modify-gesture screen. Its presenter and view extend the set-gesture ones,
 * redeclaring their methods and adding a verify step with its own success and failure callbacks.
 */
package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface ModifyGesturePwdContract {

    /**
     * Extends the set-gesture presenter with verifying the current gesture before a new one is set.
     */
    interface Presenter extends SetGesturePwdContract.Presenter {
       void onCreate(Context context, BaseContract.View view);

       void onDestroy();

       void onLoadDefault();

       /**
        * Same signature as in SetGesturePwdContract.Presenter, so one implementation serves both.
        */
       void setGesturePwd(String account, String gesturePwd);

       /**
        * Takes only the gesture and no account, unlike setGesturePwd.
        */
       void verifyGesturePwd(String gesturePwd);
    }

    /**
     * Adds verify-result callbacks on top of the set-gesture view.
     */
    interface View extends SetGesturePwdContract.View {
       void hideProgressDialog();

       void onLoadDefaultFail();

       <T> void onLoadDefaultSuccess(T data);

       void showFuturesSessionException();

       void showLoadingLayout(StatusCode statusCode);

       void showLoginSessionException();

       void showProgressDialog(String message);

       void showSessionException();

       void showSetGesturePwdFailed(Throwable e);

       void showSetGesturePwdSucceed();

       /**
        * The failure callback carries the Throwable; the success callback carries nothing.
        */
       void showVerifyGesturePwdFailed(Throwable e);

       void showVerifyGesturePwdSucceed();
    }
}
