/*
 * Fills the fragment's routed arguments when ARouter injects it: it reads the int "dataType" from
 * the fragment's argument bundle. If the key is absent, the field keeps whatever value it already
 * had.
 */
package com.ixronix.pm.trade.asset.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeStabilityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeStabilityFragment substitute = (TradeStabilityFragment)target;
    // The current field value is passed as the default, so a bundle without "dataType" leaves the
    // field unchanged, for example the int default of 0.
    substitute.dataType = substitute.getArguments().getInt("dataType", substitute.dataType);
  }
}
