package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;

/**
 * View driven by the exchange login presenter; each login way has its own error callbacks so the
 * screen can react per failure kind.
 */
public interface LoginExchangeContract$View extends LoadBaseContract$View {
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
