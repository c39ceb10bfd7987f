package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;

import java.util.List;

/**
 * View for the daily statement detail; every amount is passed as a preformatted string, not a
 * number.
 */
public interface DayStatementDetailContract$View extends PullBaseContract$View {

    @Override
    void finishLoadMore(boolean success, boolean noMoreData);

    @Override
    void finishRefresh(boolean success);

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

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
