/*
 * Pairs the presenter and view of the exchange login screen. The screen calls the presenter's
 * login and query methods, and the presenter reports back through the view's show and on
 * callbacks. onCreate hands the presenter the context and the view it reports to, and onDestroy is
 * its counterpart. Each login way and query has its own success and failure callbacks, most
 * failures handing over the Throwable. Session problems come through the separate session
 * exception methods.
 */
package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;

public interface LoginExchangeContract {

    /**
     * Presenter for exchange login; offers password, fingerprint and gesture login, plus queries of
     * which login ways are available.
     */
    interface Presenter extends LoadBaseContract.Presenter {
       /**
        * Overload that adds an int login type to the account and password of the two-argument
        * form.
        */
       void loginExchange(int loginType, String account, String password);

       void loginExchange(String account, String password);

       /**
        * Fingerprint login passes the account plus userId, token, fingerKey and signature. Its
        * errors come through the finger callbacks of View.
        */
       void loginFinger(String account, String userId, String token, String fingerKey, String signature);

       /**
        * Gesture login. View splits its failures into wrong gesture, too many tries, not bound and
        * changed password.
        */
       void loginGesture(String account, String gesturePwd);

       void onCreate(Context context, BaseContract.View view);

       void onDestroy();

       void onLoadDefault();

       void queryBandSubAccount();

       /**
        * Each login-way query has its own pair of View callbacks, so the screen can tell which
        * step asked.
        */
       void queryLoginWayForGesture();

       void queryLoginWayForInit();
    }

    /**
     * View driven by the exchange login presenter; each login way has its own error callbacks so the
     * screen can react per failure kind.
     */
    interface View extends LoadBaseContract.View {
       void hideProgressDialog();

       void onLoadDefaultFail();

       <T> void onLoadDefaultSuccess(T data);

       void showFingerLoginErrorForCheckPwdFailed(Throwable e);

       void showFingerLoginErrorForPwdChanged(Throwable e);

       void showFuturesSessionException();

       void showGestureLoginErrorForCheckPwdFailed(Throwable e);

       void showGestureLoginErrorForCheckPwdFailedTooMuchTimes(Throwable e);

       void showGestureLoginErrorForNotBind(Throwable e);

       void showGestureLoginErrorForPwdChanged(Throwable e);

       void showIdCardAuditFail();

       void showIdCardExpired();

       void showLoadingLayout(StatusCode statusCode);

       void showLoginSessionException();

       void showLoginSuccess();

       void showNoDetectExchCode();

       void showProgressDialog(String message);

       void showQueryLoginWayForGestureFailed(Throwable e);

       /**
        * Receives the whole ResultBean rather than just the entity, so the view can read fields beyond
        * the data.
        */
       void showQueryLoginWayForGestureSucceed(ResultBean<LoginWayEntity> result);

       void showQueryLoginWayForInitFailed(Throwable e);

       void showQueryLoginWayForInitSucceed(ResultBean<LoginWayEntity> result);

       void showSessionException();
    }
}
