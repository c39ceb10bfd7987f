/*
 * Copies the router extras "success", "reason" and "from" into
 * IIAccountTransferOutResultActivity's fields, each keeping the field's current value when the
 * extra is absent.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IIAccountTransferOutResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IIAccountTransferOutResultActivity substitute = (IIAccountTransferOutResultActivity)target;
    substitute.mSuccess = substitute.getIntent().getBooleanExtra("success", substitute.mSuccess);
    // getExtras can return null; in that case reason keeps its existing value instead of getString
    // being called on null.
    substitute.mReason = substitute.getIntent().getExtras() == null ? substitute.mReason : substitute.getIntent().getExtras().getString("reason", substitute.mReason);
    substitute.mFrom = substitute.getIntent().getIntExtra("from", substitute.mFrom);
  }
}
