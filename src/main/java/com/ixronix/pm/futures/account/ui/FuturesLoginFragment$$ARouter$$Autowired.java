/*
 * Fills FuturesLoginFragment's isShowBack from the fragment arguments under the key "isShowBack".
 * The field keeps its current value when the key is absent. getArguments() is read directly, so
 * the fragment must have been built with arguments, as newInstance does.
 */
package com.ixronix.pm.futures.account.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FuturesLoginFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FuturesLoginFragment substitute = (FuturesLoginFragment)target;
    substitute.isShowBack = substitute.getArguments().getBoolean("isShowBack", substitute.isShowBack);
  }
}
