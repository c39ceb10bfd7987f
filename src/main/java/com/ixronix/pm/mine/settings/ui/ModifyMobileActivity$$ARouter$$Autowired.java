/*
 * Fills ModifyMobileActivity.mTarget from the "target" int extra of its launching Intent.
 */
package com.ixronix.pm.mine.settings.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyMobileActivity substitute = (ModifyMobileActivity)target;
    // If the extra is absent, the field's current value is kept, which is 0,
    // TARGET_VERIFY_OLD_MOBILE, unless it was set earlier.
    substitute.mTarget = substitute.getIntent().getIntExtra("target", substitute.mTarget);
  }
}
