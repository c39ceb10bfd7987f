/*
 * Copies the Bundle stored under the "push_parameter" intent extra into SplashActivity's
 * mPushBundle when ARouter injects that activity; the target passed in must be a SplashActivity or
 * the cast fails.
 */
package com.ixronix.pm.home.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    substitute.mPushBundle = (Bundle) substitute.getIntent().getParcelableExtra("push_parameter");
  }
}
