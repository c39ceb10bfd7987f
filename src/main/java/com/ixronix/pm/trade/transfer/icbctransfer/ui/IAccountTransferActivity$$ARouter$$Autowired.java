/*
 * Copies the "index" int extra from the launching Intent into the activity's mIndex field after
 * fetching the router's SerializationService.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IAccountTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IAccountTransferActivity substitute = (IAccountTransferActivity)target;
    // getIntExtra falls back to mIndex itself, so a missing extra leaves the field at its current
    // value, which is 0 unless set earlier.
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
  }
}
