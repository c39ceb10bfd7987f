/*
 * CommonUsedHandsSettingActivity implements View and calls getFuturesMarketList after showing
 * cached contracts. It ignores an empty list.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.ArrayList;

/**
 * 期货常用手数设置接口
 */
public interface CommonHandSettingContract {

    interface View extends BaseContract.View {

        void showFuturesMarketList(ArrayList<MarketEntity> markets);
    }

    interface Presenter extends BaseContract.Presenter {

        void getFuturesMarketList();
    }
}
