/*
 * Declares the two sides of the bank-futures transfer history screen. The presenter loads pages of
 * transfer records and the in/out totals for a chosen number of recent days, and the view receives
 * those totals.
 */
package com.ixronix.pm.futures.transfer.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.futures.transfer.data.entity.StatisticsTheDurationTransferMoneyEntity;

/**
 * 银期转账流水
 */
public interface FundsTransferSeriesContract {

    interface View extends PullBaseContract.View {

        /** 所选时间段内的转入、转出合计 */
        void showTransferInOutTotalMoney(StatisticsTheDurationTransferMoneyEntity entity);
    }

    interface Presenter extends PullBaseContract.Presenter {

        /**
         * @param mode        1 默认加载，2 刷新，3 加载更多
         * @param requestPage 页码，从1开始
         * @param days        最近天数
         */
        void getFundsTransferSeries(int mode, int requestPage, String days);

        /**
         * Takes the same days value as getFundsTransferSeries, so the totals cover the same span
         * as the listed records; its result reaches View.showTransferInOutTotalMoney.
         */
        void statisticsTheDurationTransferMoney(String days);
    }
}
