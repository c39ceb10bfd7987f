/*
 * Fills a MarketDetailActivity from its launch Intent: it reads the "index" and "fromOrientation"
 * ints and the "quotationList" serializable list into the activity's fields. When an int extra is
 * absent, the field keeps the value it already had.
 */
package com.ixronix.pm.market.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.ArrayList;

public class MarketDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter, though the assignments below read the
    // Intent directly.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketDetailActivity substitute = (MarketDetailActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // Unchecked cast, and no default: a missing extra leaves the list null.
    substitute.marketEntities = (ArrayList<MarketEntity>)substitute.getIntent().getSerializableExtra("quotationList");
    substitute.fromOrientation = substitute.getIntent().getIntExtra("fromOrientation", substitute.fromOrientation);
  }
}
