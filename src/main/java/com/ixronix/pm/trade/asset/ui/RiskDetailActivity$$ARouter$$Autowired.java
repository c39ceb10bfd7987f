/*
 * Copies the launching intent's "hasPosition" boolean extra into RiskDetailActivity.mHasPosition,
 * and keeps the field's current value when the extra is absent. inject casts its target, so it
 * must be given that activity.
 */
package com.ixronix.pm.trade.asset.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RiskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RiskDetailActivity substitute = (RiskDetailActivity)target;
    substitute.mHasPosition = substitute.getIntent().getBooleanExtra("hasPosition", substitute.mHasPosition);
  }
}
