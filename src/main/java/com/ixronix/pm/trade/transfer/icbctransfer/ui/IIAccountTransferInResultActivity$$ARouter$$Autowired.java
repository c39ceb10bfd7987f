/*
 * Copies route extras into IIAccountTransferInResultActivity. inject reads the boolean "success"
 * and the string "reason" from the target's intent into mSuccess and mReason, keeping each field's
 * current value when the extra is absent. The keys match those put by
 * IIAccountTransferInResultActivity.start.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IIAccountTransferInResultActivity$$ARouter$$Autowired implements ISyringe {


  private SerializationService serializationService;

  @Override
  public void inject(Object target) {

    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    IIAccountTransferInResultActivity substitute = (IIAccountTransferInResultActivity)target;

    substitute.mSuccess = substitute.getIntent().getBooleanExtra("success", substitute.mSuccess);

    // getExtras() returns null when the intent carries no extras, and then mReason stays
    // unchanged.
    substitute.mReason = substitute.getIntent().getExtras() == null ? substitute.mReason : substitute.getIntent().getExtras().getString("reason", substitute.mReason);

  }


}
