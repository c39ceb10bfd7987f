/*
 * Copies the route's "dataType" int from the fragment's arguments bundle into its field, keeping
 * the field's current value when the key is absent. The arguments bundle must be non-null.
 */
package com.ixronix.pm.trade.asset.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EarningsAndTermEndBenefitFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EarningsAndTermEndBenefitFragment substitute = (EarningsAndTermEndBenefitFragment)target;
    substitute.dataType = substitute.getArguments().getInt("dataType", substitute.dataType);
  }
}
