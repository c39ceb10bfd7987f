/*
 * Copies the "type" int from a fragment's argument bundle into its mType field when ARouter's
 * autowiring calls inject, keeping the field's current value if the key is absent.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImitateFuturesTradeDelegateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImitateFuturesTradeDelegateFragment substitute = (ImitateFuturesTradeDelegateFragment)target;
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
