/*
 * Copies a LoginExchangeFragment's navigation arguments (timeout flag, page type, delivery bundle)
 * into its fields when inject receives that fragment.
 */
package com.ixronix.pm.mine.login.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginExchangeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginExchangeFragment substitute = (LoginExchangeFragment)target;
    // Missing keys keep the current boolean and int values, while a missing delivery bundle reads
    // as null.
    substitute.mLoginTimeOut = substitute.getArguments().getBoolean("logintimeout", substitute.mLoginTimeOut);
    substitute.mDisplayPageType = substitute.getArguments().getInt("displayPageType", substitute.mDisplayPageType);
    substitute.mBundle = substitute.getArguments().getParcelable("delivery_parameter");
  }
}
