/*
 * Copies the routed "from" argument into a StepUploadIdCardFragment instance when ARouter injects
 * it.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepUploadIdCardFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepUploadIdCardFragment substitute = (StepUploadIdCardFragment)target;
    // getInt falls back to the field's current value, so a bundle without the "from" key leaves
    // the int field at its default of 0.
    substitute.from = substitute.getArguments().getInt("from", substitute.from);
  }
}
