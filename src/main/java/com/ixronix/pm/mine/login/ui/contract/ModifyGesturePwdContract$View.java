package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Adds verify-result callbacks on top of the set-gesture view.
 */
public interface ModifyGesturePwdContract$View extends SetGesturePwdContract$View {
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

   void showVerifyGesturePwdFailed(Throwable e);

   void showVerifyGesturePwdSucceed();
}
