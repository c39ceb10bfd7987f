/*
 * Defines the price remind screen's presenter and view: the presenter loads a product's remind by
 * code, saves an edited MarketRemindEntity and starts or stops a recurring quote refresh, while
 * the view shows the remind, the live MarketEntity quote and a prompt to turn on system
 * notifications. Both inherit LoadBaseContract's loading and session members.
 */
package com.ixronix.pm.market.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketRemindEntity;

/**
 * Contract of the price remind screen.
 */
public interface MarketRemindContract {

    /**
     * Presenter for the price remind screen, which loads and saves a product's remind and controls the
     * periodic quote refresh.
     */
    interface Presenter extends LoadBaseContract.Presenter {

        void getMarketRemind(String productCode);

        void saveMarketRemind(MarketRemindEntity marketRemindEntity);

        /**
         * Pairs with stopMarketRefresh, and the refresh should be stopped when the screen leaves view.
         */
        void startMarketRefresh();

        void stopMarketRefresh();

        void startMarketPushSwitch();

        /**
         * The view is typed as BaseContract.View, so the presenter must cast it to
         * MarketRemindContract.View before calling showMarketInfo and the other screen callbacks.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);

        @Override
        void onDestroy();

        @Override
        void onLoadDefault();
    }

    /**
     * View callbacks for the price remind screen: the saved remind, live quote info and the prompt to
     * enable system notifications.
     */
    interface View extends LoadBaseContract.View {

        void showMarketRemindInfo(MarketRemindEntity remindEntity);

        void showOpenSystemNotificationSwitch();

        void showMarketInfo(MarketEntity marketEntity);

        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * T is fixed by the caller, so implementations cast data without a compile-time check.
         */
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
}
