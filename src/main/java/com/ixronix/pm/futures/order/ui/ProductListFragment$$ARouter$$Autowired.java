/*
 * Fills ProductListFragment's marketType and products fields from its arguments bundle, under the
 * same keys that newInstance writes.
 */
package com.ixronix.pm.futures.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ProductListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductListFragment substitute = (ProductListFragment)target;
    // The fragment must have arguments. marketType keeps its current value when its key is
    // missing, while products becomes null when its key is absent.
    substitute.marketType = substitute.getArguments().getString("marketType", substitute.marketType);
    substitute.products = (ArrayList) substitute.getArguments().getSerializable("productList");
  }
}
