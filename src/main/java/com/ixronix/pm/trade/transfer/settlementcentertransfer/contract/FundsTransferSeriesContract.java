/*
 * Pairs the screen and the logic for a transfer-record list. The presenter loads pages of records
 * for a chosen day range, with mode telling first load, refresh and load-more apart. It also
 * fetches the in and out totals for the same range, and the view receives them through
 * showTransferInOutTotalMoney.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.StatisticsTheDurationTransferMoneyEntity;

/**
 * 出入金记录：按时段分页查询转账流水，并统计该时段的入金、出金总额。
 */
public interface FundsTransferSeriesContract {

    interface View extends PullBaseContract.View {

        /**
         * 展示时段内入金、出金总额
         */
        void showTransferInOutTotalMoney(StatisticsTheDurationTransferMoneyEntity data);
    }

    interface Presenter extends PullBaseContract.Presenter {

        /**
         * 查询转账流水
         *
         * @param mode   1 初次加载，2 刷新，3 加载更多
         * @param pageNo 页码，从 1 开始
         * @param days   查询天数（7/30/180/365）
         */
        void getFundsTransferSeries(int mode, int pageNo, String days);

        /**
         * 统计时段内出入金总额
         *
         * @param days 查询天数
         */
        void statisticsTheDurationTransferMoney(String days);
    }
}
