package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Presenter that stores a new gesture password for the given account.
 */
public interface SetGesturePwdContract$Presenter extends LoadBaseContract$Presenter {
   void onCreate(Context context, BaseContract$View view);

   void onDestroy();

   void onLoadDefault();

   void setGesturePwd(String account, String gesturePwd);
}
