/*
 * Copies the account extra from the launching intent into ResetTradeLoginPwdActivity.account when
 * ARouter injects into the activity. If the intent has no extras bundle, or the bundle lacks the
 * account key, the field keeps its current value.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetTradeLoginPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetTradeLoginPwdActivity substitute = (ResetTradeLoginPwdActivity)target;
    substitute.account = substitute.getIntent().getExtras() == null ? substitute.account : substitute.getIntent().getExtras().getString("account", substitute.account);
  }
}
