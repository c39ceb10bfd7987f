/*
 * Fills StepSigningContractFragment's from field with the "from" int from its arguments, keeping
 * the field's current value when the key is absent.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepSigningContractFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service is stored but the int argument is read directly from the Bundle.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepSigningContractFragment substitute = (StepSigningContractFragment)target;
    substitute.from = substitute.getArguments().getInt("from", substitute.from);
  }
}
