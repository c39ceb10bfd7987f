/*
 * Fills MainActivity's mPushBundle from the "push_parameter" extra of its intent when inject is
 * called with that activity. It also looks up ARouter's SerializationService first.
 */
package com.ixronix.pm.home.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Reads the "push_parameter" extra written by MainActivity.start; null when it was not passed.
    substitute.mPushBundle = (Bundle) substitute.getIntent().getParcelableExtra("push_parameter");
  }
}
