package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * View fed by the set-gesture presenter, including session errors raised by the request.
 */
public interface SetGesturePwdContract$View extends LoadBaseContract$View {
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
}
