/*
 * Fills the activity's routed fields from its launch intent: the int extra "from" into mFrom and
 * the string extra "channelNo" into channelNo, each keeping its current value when the extra is
 * absent.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBankCardFourFactorActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBankCardFourFactorActivity substitute = (ChangeBankCardFourFactorActivity)target;
    substitute.mFrom = substitute.getIntent().getIntExtra("from", substitute.mFrom);
    // getExtras() is checked first because reading from a null bundle would throw.
    substitute.channelNo = substitute.getIntent().getExtras() == null ? substitute.channelNo : substitute.getIntent().getExtras().getString("channelNo", substitute.channelNo);
  }
}
