package com.ixronix.pm.market.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;
import com.ixronix.pm.market.data.MarketRemindEntity;

/**
 * Presenter for the price remind screen, which loads and saves a product's remind and controls the
 * periodic quote refresh.
 */
public interface MarketRemindContract$Presenter extends LoadBaseContract$Presenter {

    void getMarketRemind(String productCode);

    void saveMarketRemind(MarketRemindEntity marketRemindEntity);

    /**
     * Pairs with stopMarketRefresh, and the refresh should be stopped when the screen leaves view.
     */
    void startMarketRefresh();

    void stopMarketRefresh();

    void startMarketPushSwitch();

    @Override
    void onCreate(Context context, BaseContract$View view);

    @Override
    void onDestroy();

    @Override
    void onLoadDefault();
}
