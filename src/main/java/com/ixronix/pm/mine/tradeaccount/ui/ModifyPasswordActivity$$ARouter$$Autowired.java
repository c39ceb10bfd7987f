/*
 * Fills ModifyPasswordActivity.mType from the launching intent's "type" extra when the activity is
 * injected.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPasswordActivity substitute = (ModifyPasswordActivity)target;
    // A missing extra keeps the field's current value, 0 by default, which selects trade password
    // mode.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
