/*
 * Copies the "from" int from the fragment's arguments into its from field, keeping the field's
 * current value when the key is absent. The arguments bundle must exist, because getArguments() is
 * used without a null check.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepRiskExplainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepRiskExplainFragment substitute = (StepRiskExplainFragment)target;
    substitute.from = substitute.getArguments().getInt("from", substitute.from);
  }
}
