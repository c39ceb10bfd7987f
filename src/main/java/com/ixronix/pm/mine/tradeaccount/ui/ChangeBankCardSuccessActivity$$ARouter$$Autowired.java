/*
 * On injection, reads the "hasBankSubAccount" string extra into
 * ChangeBankCardSuccessActivity.mHasBankSubAccount. The field keeps its current value when the
 * intent has no extras or no such key, so the field cannot be private.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBankCardSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBankCardSuccessActivity substitute = (ChangeBankCardSuccessActivity)target;
    substitute.mHasBankSubAccount = substitute.getIntent().getExtras() == null ? substitute.mHasBankSubAccount : substitute.getIntent().getExtras().getString("hasBankSubAccount", substitute.mHasBankSubAccount);
  }
}
