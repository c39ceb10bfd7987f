/*
 * Fills mSuccess and mReason of IIAccountChargeResultActivity from the "success" and "reason"
 * intent extras. Each field keeps its current value when its extra is absent, and reason is read
 * only when the intent has extras at all.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IIAccountChargeResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IIAccountChargeResultActivity substitute = (IIAccountChargeResultActivity)target;
    substitute.mSuccess = substitute.getIntent().getBooleanExtra("success", substitute.mSuccess);
    substitute.mReason = substitute.getIntent().getExtras() == null ? substitute.mReason : substitute.getIntent().getExtras().getString("reason", substitute.mReason);
  }
}
