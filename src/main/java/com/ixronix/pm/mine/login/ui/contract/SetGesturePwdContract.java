/*
 * Contract of the set-gesture screen: the presenter stores a gesture for an account, and the view
 * shows progress, the outcome and session errors. ModifyGesturePwdContract extends both
 * interfaces, so a method added here becomes part of that contract too.
 */
package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface SetGesturePwdContract {

    /**
     * Presenter that stores a new gesture password for the given account.
     */
    interface Presenter extends LoadBaseContract.Presenter {
       void onCreate(Context context, BaseContract.View view);

       void onDestroy();

       void onLoadDefault();

       void setGesturePwd(String account, String gesturePwd);
    }

    /**
     * View fed by the set-gesture presenter, including session errors raised by the request.
     */
    interface View extends LoadBaseContract.View {
       void hideProgressDialog();

       void onLoadDefaultFail();

       <T> void onLoadDefaultSuccess(T data);

       void showFuturesSessionException();

       void showLoadingLayout(StatusCode statusCode);

       void showLoginSessionException();

       void showProgressDialog(String message);

       void showSessionException();

       /**
        * Failure hands over the Throwable so the view can show its cause; success takes no
        * argument.
        */
       void showSetGesturePwdFailed(Throwable e);

       void showSetGesturePwdSucceed();
    }
}
