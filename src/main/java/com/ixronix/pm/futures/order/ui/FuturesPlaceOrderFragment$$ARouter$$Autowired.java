/*
 * Fills FuturesPlaceOrderFragment.mSelectProduct from the fragment's arguments: inject casts its
 * target and reads the serializable "market" entry that newInstance supplies. Before that, it
 * looks up ARouter's SerializationService into a field.
 */
package com.ixronix.pm.futures.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.market.data.MarketEntity;

public class FuturesPlaceOrderFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FuturesPlaceOrderFragment substitute = (FuturesPlaceOrderFragment) target;
        substitute.mSelectProduct = (MarketEntity) substitute.getArguments().getSerializable("market");
    }
}
