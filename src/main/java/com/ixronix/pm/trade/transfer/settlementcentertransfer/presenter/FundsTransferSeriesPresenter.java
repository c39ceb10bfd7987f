/*
 * Pages through the transfer records of the trading account and fetches the total moved over the
 * chosen number of days. The first load, refresh and load-more all call getFundsTransferSeries
 * with a mode and a page number, and each one also requests the totals again. currentPage,
 * pageSize and days are the shared state: days is stored on every list request and then read by
 * the totals request. currentPage advances only when a page comes back. Requests use fastjson
 * bodies, RequestParamsCreator query parameters, RxUtil schedulers and RxResultUtil result checks,
 * and the subscriptions are kept in disposables.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferSeriesContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.TransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.StatisticsTheDurationTransferMoneyEntity;

import java.util.HashMap;
import java.util.List;

public class FundsTransferSeriesPresenter extends BasePresenterImpl<FundsTransferSeriesContract.View>
        implements FundsTransferSeriesContract.Presenter {

    /**
     * Last page that loaded successfully; it starts at 1, so the first load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Sent as paginal_num, and also used as the threshold for deciding whether more pages exist.
     */
    private int pageSize = 20;
    /**
     * Day range for both requests, "7" until a caller passes another value.
     */
    private String days = "7";


    @Override
    public void getFundsTransferSeries(int mode, int pageNo, String days) {
        // Storing days here lets onLoadMore, onRefresh and the totals request reuse the range from
        // the last list request.
        this.days = days;
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("query_type", 1);
        jsonObj.put("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.put("branch_id", TradeAccountManager.getAccount().branch_id);
        jsonObj.put("user_id", TradeAccountManager.getAccountUid());
        jsonObj.put("days", this.days);
        jsonObj.put("paginal_num", String.valueOf(pageSize));
        jsonObj.put("curr_page", pageNo);

        String body = jsonObj.toJSONString();

        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_IN_SERIES, body);
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).getFundsTransferSeries(queryParams)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferSeriesListBean>>(view, mode) {

                    @Override
                    public void onSuccess(ResultBean<FundsTransferSeriesListBean> resultBean) {
                        // currentPage moves only on success, so a load-more that follows a failed
                        // one asks for the same page again.
                        currentPage = pageNo;
                        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> value = resultBean.data.query_value;
                        // An empty page calls setNoData(true) whatever the mode, and neither list
                        // callback is made.
                        if (!CollectionUtil.isEmpty(value)) {
                            // mode：1 初次加载，2 刷新，3 加载更多
                            if (mode == 1 ||
                                    mode == 2) {
                                view.onRefreshSuccess(value);
                            } else {
                                view.onLoadMoreSuccess(value);
                            }
                        } else {
                            setNoData(true);
                        }

                        // With pageSize 20, a page of 20 items keeps load-more on, while a page of
                        // 13 items or none turns it off. A last page of exactly 20 therefore
                        // allows one more request, which comes back empty.
                        if (value == null || value.size() < pageSize) {
                            setHasMore(false);
                        } else {
                            setHasMore(true);
                        }

                    }
                }));
    }

    @Override
    public void onLoadDefault() {
        // Each entry point pairs the list request with a totals request over the same days.
        getFundsTransferSeries(1, 1, days);/*初次进入页面加载第一页数据*/
        statisticsTheDurationTransferMoney(days);


    }

    @Override
    public void onLoadMore() {
        // With currentPage at 2, this asks for page 3 in mode 3.
        getFundsTransferSeries(3, currentPage + 1, days);/*加载更多传页码*/
        statisticsTheDurationTransferMoney(days);

    }

    @Override
    public void onRefresh(boolean isAutoRefresh) {
        // Refresh goes back to page 1, but currentPage becomes 1 only once that page arrives.
        getFundsTransferSeries(2, 1, days);/*刷新是第一页数据*/
        statisticsTheDurationTransferMoney(days);


    }


    @Override
    public void statisticsTheDurationTransferMoney(String days) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("oper_flag", "1");
        jsonObj.put("acct_no", TradeAccountManager.getTdAcctNo());
        // The body takes the field days, which each caller above has just set through
        // getFundsTransferSeries, so both requests cover the same range.
        jsonObj.put("days", this.days);
        String body = jsonObj.toJSONString();

        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.STATISTICS_THE_DURATION_TRANSFER_MONEY, body);
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).statisticsTheDurationTransferMoney(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<StatisticsTheDurationTransferMoneyEntity>>() {

                    @Override
                    public void onSuccess(ResultBean<StatisticsTheDurationTransferMoneyEntity> StatisticsTheDurationTransferMoneyEntityResultBean) {
                        StatisticsTheDurationTransferMoneyEntity statisticsTheDurationTransferMoneyEntity = StatisticsTheDurationTransferMoneyEntityResultBean.data;
                        // Totals that come back without a data body leave the amounts the view
                        // last showed unchanged.
                        if (statisticsTheDurationTransferMoneyEntity != null) {
                            view.showTransferInOutTotalMoney(statisticsTheDurationTransferMoneyEntity);
                        }
                    }
                }));


    }


}
