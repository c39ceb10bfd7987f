/*
 * When ARouter injects FundsTransferActivity, this copies the "index" int extra from the launching
 * Intent into mIndex. If the extra is absent, the field keeps its current value as the default.
 */
package com.ixronix.pm.futures.transfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundsTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundsTransferActivity substitute = (FundsTransferActivity)target;
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
  }
}
