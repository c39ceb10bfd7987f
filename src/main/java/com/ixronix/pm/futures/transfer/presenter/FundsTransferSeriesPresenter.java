/*
 * Loads the account's fund transfer records one page at a time and tells the view whether more
 * pages exist. onLoadDefault and onRefresh both request page 1 with the current day window. They
 * differ only in the mode, which is handed to HttpObserver and also chooses the view callback.
 * getFundsTransferSeries writes the page and day window into fields, so a later refresh reuses the
 * last window requested.
 */
package com.ixronix.pm.futures.transfer.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.transfer.contract.FundsTransferSeriesContract;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 资金转账流水
 */
public class FundsTransferSeriesPresenter extends BasePresenterImpl<FundsTransferSeriesContract.View> implements FundsTransferSeriesContract.Presenter {

    private int currentPage = 1;
    /**
     * The same value is sent as paginal_num and used as the threshold that decides hasMore.
     */
    private int pageSize = 20;
    /**
     * The day window starts at "7" and is replaced by the days argument of every
     * getFundsTransferSeries call.
     */
    private String days = "7";

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh(boolean pullToRefresh) {
        // Mode 2 marks a pull-to-refresh, and the list always restarts at page 1 with the stored
        // day window.
        getFundsTransferSeries(2, 1, days);
        statisticsTheDurationTransferMoney(days);
    }

    @Override
    public void onLoadDefault() {
        getFundsTransferSeries(1, 1, days);
        statisticsTheDurationTransferMoney(days);
    }

    @Override
    public void getFundsTransferSeries(final int mode, final int requestPage, String days) {
        currentPage = requestPage;
        this.days = days;

        // The body is built with fastjson's JSONObject and account data from TradeAccountManager,
        // unlike the Gson and FuturesTradeAccountManager used by the transfer presenters.
        // paginal_num is sent as the string "20", while curr_page stays a number.
        JSONObject json = new JSONObject();
        json.put("query_type", 1);
        json.put("acct_no", TradeAccountManager.getTdAcctNo()  );
        json.put("branch_id", TradeAccountManager.getAccount().branch_id);
        json.put("user_id", TradeAccountManager.getAccountUid());
        json.put("days", this.days);
        json.put("paginal_num", String.valueOf(pageSize));
        json.put("curr_page", requestPage);

        String bodyJson = json.toJSONString();
        HashMap<String, String> params = RequestParamsCreator.getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_TRANSFER_IN_SERIES, bodyJson);

        // mode goes to HttpObserver as well as to the success branch below, so one value steers
        // both.
        Disposable disposable = HttpFuturesClient.getService(TransferService.class)
                .getFundsTransferSeries(params)
                .compose(RxUtil.<ResultBean<FundsTransferSeriesListBean>>rxSchedulerHelper())
                .compose(RxResultUtil.<FundsTransferSeriesListBean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferSeriesListBean>>(mView, mode) {
                    @Override
                    public void onSuccess(ResultBean<FundsTransferSeriesListBean> result) {
                        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> seriesBeanList = result.data.list;
                        // An empty or null list never reaches the view's list callbacks; it only
                        // sets the no-data flag, and the hasMore check below still runs.
                        if (!CollectionUtil.isEmpty(seriesBeanList)) {
                            // modes 1 (default load) and 2 (refresh) replace the list
                            if (mode == 1 || mode == 2) {
                                mView.onRefreshSuccess(seriesBeanList);
                            } else {
                                mView.onLoadMoreSuccess(seriesBeanList);
                            }
                        } else {
                            setNoData(true);
                        }
                        // A full page means more may follow. With pageSize 20, a page of 20
                        // records sets hasMore true, while a page of 15 or a null list sets it
                        // false. A final page of exactly 20 still reports hasMore, so the next
                        // page comes back empty.
                        if (seriesBeanList != null && seriesBeanList.size() >= pageSize) {
                            setHasMore(true);
                        } else {
                            setHasMore(false);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void statisticsTheDurationTransferMoney(String day) {
    }
}
