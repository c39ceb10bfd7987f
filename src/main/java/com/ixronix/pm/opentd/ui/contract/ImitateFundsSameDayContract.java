/*
 * Pairs a view and presenter for the second simulated-funds layout: the presenter queries assets,
 * positions and quote subscriptions, and the view displays the results.
 */
package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:模拟仿资金的第二种布局契约
 */
public interface ImitateFundsSameDayContract {

    interface View extends LoadBaseContract.View{
        void showData(ArrayList<FundsSameDayBean> list);
        /**
         * Receives one contract's quote, with every price passed as a string.
         */
        void showMarket(String contractId,String price,String risePrice,String lowerBoundPrice,String upperBoundPrice);
    }

    interface Presenter extends LoadBaseContract.Presenter{
        /**
         * 请求仿资金和仓位数据
         */
        void queryAsset();

        /**
         * 请求自己的仓位列表
         */
        void reqPositionList();

        /**
         *  开始订阅行情刷新
         * @param list
         */
        void startMarketRefresh(List<String> list);

        /**
         * 结束订阅
         */
        void stopMarketRefresh();

        /**
         * The screen's resume step is exposed to the presenter through this method.
         */
        void onResume();
    }
}
