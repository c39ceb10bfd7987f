/*
 * The presenter loads one settlement statement by trading day, and the View receives it whole in
 * showSettleInfo.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.futures.order.data.entity.SettleInfoEntity;

/**
 * 期货结算单接口
 */
public interface SettleInfoContract {

    interface View extends LoadBaseContract.View {

        void showSettleInfo(SettleInfoEntity entity);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /** @param tradingDay yyyyMMdd，空则由服务端取最近的交易日 */
        void getSettleInfo(String tradingDay);
    }
}
