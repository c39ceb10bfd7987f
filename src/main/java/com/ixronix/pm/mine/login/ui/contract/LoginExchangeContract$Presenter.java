package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Presenter for exchange login; offers password, fingerprint and gesture login, plus queries of
 * which login ways are available.
 */
public interface LoginExchangeContract$Presenter extends LoadBaseContract$Presenter {
   void loginExchange(int loginType, String account, String password);

   void loginExchange(String account, String password);

   void loginFinger(String account, String userId, String token, String fingerKey, String signature);

   void loginGesture(String account, String gesturePwd);

   void onCreate(Context context, BaseContract$View view);

   void onDestroy();

   void onLoadDefault();

   void queryBandSubAccount();

   void queryLoginWayForGesture();

   void queryLoginWayForInit();
}
