/*
 * Reads the "index" int extra of the launching intent into FundsTransferActivity.mIndex when
 * inject runs.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundsTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundsTransferActivity substitute = (FundsTransferActivity)target;
    // Passing the field itself as the default keeps its current value, 0 unless set, when the
    // intent has no "index" extra.
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
  }
}
