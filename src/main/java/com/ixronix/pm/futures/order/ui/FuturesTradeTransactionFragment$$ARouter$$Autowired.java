/*
 * Copies the "type" route argument into FuturesTradeTransactionFragment.mType when ARouter injects
 * the fragment.
 */
package com.ixronix.pm.futures.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FuturesTradeTransactionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FuturesTradeTransactionFragment substitute = (FuturesTradeTransactionFragment)target;
    // If the arguments have no "type" entry, mType keeps its current value, which is 0 by default.
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
