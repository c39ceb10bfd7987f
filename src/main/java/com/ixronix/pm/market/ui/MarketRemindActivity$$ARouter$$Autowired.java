/*
 * Fills MarketRemindActivity's mMarketEntity from the launching intent's serializable extra keyed
 * "MarketEntity", the key that MarketRemindActivity.start writes. Before casting the target, it
 * also looks up a SerializationService through the router.
 */
package com.ixronix.pm.market.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.market.data.MarketEntity;

public class MarketRemindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketRemindActivity substitute = (MarketRemindActivity)target;
    substitute.mMarketEntity = (MarketEntity) substitute.getIntent().getSerializableExtra("MarketEntity");
  }
}
