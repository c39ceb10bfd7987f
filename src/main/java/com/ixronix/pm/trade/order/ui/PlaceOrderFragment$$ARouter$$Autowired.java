/*
 * Copies the route arguments into a PlaceOrderFragment's fields. productCode keeps its current
 * value when "placeOrderProductCode" is absent, and placeOrderParam is read from the
 * "placeOrderParam" parcelable. getArguments() must be non-null when inject runs.
 */
package com.ixronix.pm.trade.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.trade.order.data.entity.PlaceOrderParam;

public class PlaceOrderFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlaceOrderFragment substitute = (PlaceOrderFragment)target;
        substitute.productCode = substitute.getArguments().getString("placeOrderProductCode", substitute.productCode);
        substitute.placeOrderParam = (PlaceOrderParam)substitute.getArguments().getParcelable("placeOrderParam");
    }
}
