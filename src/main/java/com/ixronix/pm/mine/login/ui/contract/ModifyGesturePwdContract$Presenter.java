package com.ixronix.pm.mine.login.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;

/**
 * Extends the set-gesture presenter with verifying the current gesture before a new one is set.
 */
public interface ModifyGesturePwdContract$Presenter extends SetGesturePwdContract$Presenter {
   void onCreate(Context context, BaseContract$View view);

   void onDestroy();

   void onLoadDefault();

   void setGesturePwd(String account, String gesturePwd);

   void verifyGesturePwd(String gesturePwd);
}
