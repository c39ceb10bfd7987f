/*
 * Defines the daily statement screen as a pull-to-refresh view and presenter pair built on
 * PullBaseContract. The trade date reported by showQueryTradeDateSuccess is a String, the same
 * type that queryDayStatement and changeQueryDate take, so it can be passed on unchanged.
 * Statement results arrive split by topic through separate show calls, so funds, profit and loss,
 * transfers, positions and profit rows reach the view independently, in no order the contract
 * promises. Because showAsset and showEarnings each take five String parameters, swapped arguments
 * compile without error, so callers must keep the declared order.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;
import java.util.List;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;

public interface DayStatementDetailContract {

    /**
     * View for the daily statement detail; every amount is passed as a preformatted string, not a
     * number.
     */
    interface View extends PullBaseContract.View {

        /**
         * The overrides below only restate PullBaseContract.View, and finishLoadMore's noMoreData
         * flag reports that the last page has been reached.
         */
        @Override
        void finishLoadMore(boolean success, boolean noMoreData);

        @Override
        void finishRefresh(boolean success);

        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * T is inferred at each call, so data has no compile-time type and the view casts it to
         * whatever the presenter sent.
         */
        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void onLoadMoreFail();

        @Override
        <T> void onLoadMoreSuccess(T data);

        @Override
        void onRefreshFail();

        @Override
        <T> void onRefreshSuccess(T data);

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

        /**
         * 展示资金
         */
        void showAsset(String totalEquity, String availableFunds, String buyMargin, String sellMargin, String riskDegree);

        /**
         * 展示盈亏
         *
         * @param positionCloseProfit 平仓盈亏
         * @param positionProfit      持仓盈亏
         * @param fee                 手续费
         * @param commission          权利金
         * @param allProfit           客户权益
         */
        void showEarnings(String positionCloseProfit, String positionProfit, String fee, String commission, String allProfit);

        /**
         * 展示出入金情况
         *
         * @param depositMoney
         * @param withdrawMoney
         * @param accountMoney
         */
        void showTransferMoney(String depositMoney, String withdrawMoney, String accountMoney);

        /**
         * 展示交易日期
         *
         * @param tradeDate 实际交易日期
         */
        void showQueryTradeDateSuccess(String tradeDate);

        /**
         * Positions held at settlement for the chosen trade date.
         */
        void showPositionList(List<DayStatementDetailEntity.AcctSettleDeferEntity> acctSettleDeferList);

        /**
         * Profit rows for the chosen trade date.
         */
        void showProfitList(List<DayStatementDetailEntity.AcctSettleSurplusEntity> acctSettleSurplusList);

    }

    /**
     * Presenter for the daily statement; queries the trade date first, then statement and transaction
     * lists for that date.
     */
    interface Presenter extends PullBaseContract.Presenter {

        /**
         * The view arrives typed as BaseContract.View, not this contract's View, so an
         * implementation casts it before calling showAsset or the other screen calls.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);

        @Override
        void onDestroy();

        @Override
        void onLoadDefault();

        @Override
        void onLoadMore();

        @Override
        void onRefresh(boolean isRefresh);

        /**
         * 查询交易日接口
         */
        void queryTradeDate();

        /**
         * Switches the date being shown; no doc comment is given.
         */
        void changeQueryDate(String tradeDate);

        /**
         * 日结单查询接口
         */
        void queryDayStatement(String tradeDate);


        /**
         * 按交易日期查询成交列表接口
         */
        void queryTransactionList(int pageNo, String startDate, String endDate, int pageSize);

    }
}
