/*
 * Sets ResetTradeLoginPwdStep1Fragment.account from the fragment's arguments bundle under the key
 * account, keeping the existing value when that key is absent.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetTradeLoginPwdStep1Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetTradeLoginPwdStep1Fragment substitute = (ResetTradeLoginPwdStep1Fragment)target;
    substitute.account = substitute.getArguments().getString("account", substitute.account);
  }
}
