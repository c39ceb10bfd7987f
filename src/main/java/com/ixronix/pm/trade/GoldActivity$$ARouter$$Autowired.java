/*
 * Copies GoldActivity's routed launch extras into its fields. The two strings keep their current
 * value when the intent has no extras or lacks the key. placeOrderParam is always overwritten, so
 * it becomes null when that extra is absent.
 */
package com.ixronix.pm.trade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.trade.order.data.entity.PlaceOrderParam;

public class GoldActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoldActivity substitute = (GoldActivity)target;
    // The "pageType" key must match GoldActivity.PAGE_TYPE, which the start methods use to put the
    // extra.
    substitute.pageType = substitute.getIntent().getExtras() == null ? substitute.pageType : substitute.getIntent().getExtras().getString("pageType", substitute.pageType);
    substitute.productCode = substitute.getIntent().getExtras() == null ? substitute.productCode : substitute.getIntent().getExtras().getString("placeOrderProductCode", substitute.productCode);
    // Unlike the strings above, there is no extras check and no fallback to the field's prior
    // value.
    substitute.placeOrderParam = (PlaceOrderParam) substitute.getIntent().getParcelableExtra("placeOrderParam");
  }
}
