package com.ixronix.pm.market.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketRemindEntity;

/**
 * View callbacks for the price remind screen: the saved remind, live quote info and the prompt to
 * enable system notifications.
 */
public interface MarketRemindContract$View extends LoadBaseContract$View {

    void showMarketRemindInfo(MarketRemindEntity remindEntity);

    void showOpenSystemNotificationSwitch();

    void showMarketInfo(MarketEntity marketEntity);

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    @Override
    <T> void onLoadDefaultSuccess(T data);

    @Override
    void showFuturesSessionException();

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showLoginSessionException();

    @Override
    void showProgressDialog(String message);

    @Override
    void showSessionException();
}
