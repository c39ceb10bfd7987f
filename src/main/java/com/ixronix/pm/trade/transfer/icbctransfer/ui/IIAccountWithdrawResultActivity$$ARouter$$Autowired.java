/*
 * Copies the "success" and "reason" intent extras into IIAccountWithdrawResultActivity's
 * @Autowired fields when ARouter injects it. When an extra is absent, the field keeps its current
 * value.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IIAccountWithdrawResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IIAccountWithdrawResultActivity substitute = (IIAccountWithdrawResultActivity)target;
    substitute.mSuccess = substitute.getIntent().getBooleanExtra("success", substitute.mSuccess);
    // When the intent has no extras bundle at all, mReason is left unchanged instead of being
    // read.
    substitute.mReason = substitute.getIntent().getExtras() == null ? substitute.mReason : substitute.getIntent().getExtras().getString("reason", substitute.mReason);
  }
}
