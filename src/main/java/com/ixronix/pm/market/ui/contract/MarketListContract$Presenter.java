package com.ixronix.pm.market.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

/**
 * Presenter for the market list screen, driving the futures list, product types and the check of
 * which products still exist.
 */
public interface MarketListContract$Presenter extends LoadBaseContract$Presenter {

    void getFuturesMarketList();

    void getProductType(String type);

    /**
     * Callers hand over their current product list; deleted codes come back through the view's
     * showDeletedProducts.
     */
    void queryExistProducts(ArrayListMsg products);

    @Override
    void onCreate(Context context, BaseContract$View view);

    @Override
    void onDestroy();

    @Override
    void onLoadDefault();
}
