/*
 * Fills the fragment's dataType field from its arguments bundle under the key "dataType", and
 * keeps the field's current value when the key is absent. The fragment must already have an
 * arguments bundle, because getInt is called on it directly.
 */
package com.ixronix.pm.trade.asset.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeConditionAnalysisTwoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeConditionAnalysisTwoFragment substitute = (TradeConditionAnalysisTwoFragment)target;
    substitute.dataType = substitute.getArguments().getInt("dataType", substitute.dataType);
  }
}
