/*
 * Copies the "type" int and "msg" string from ModifyPasswordActivity's launching intent into mType
 * and mMsg. Each field keeps its current value when its extra is absent. The extras bundle is
 * null-checked before msg is read, while getIntExtra supplies the fallback for type itself.
 */
package com.ixronix.pm.futures.account.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPasswordActivity substitute = (ModifyPasswordActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mMsg = substitute.getIntent().getExtras() == null ? substitute.mMsg : substitute.getIntent().getExtras().getString("msg", substitute.mMsg);
  }
}
