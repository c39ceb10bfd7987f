/*
 * Loads the trading account's funds for the current day and hands them to the view. onLoadDefault
 * delegates to queryTodayFunds, which builds a JSON body holding only the trade account number and
 * sends it as the today-funds request. The subscription is added to the presenter's
 * compositeDisposable. The reply is received by an HttpObserver, and the view is updated only when
 * the response carries data.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.contract.AccountAnalysisContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;

public class AccountAnalysisPresenter extends BasePresenterImpl<AccountAnalysisContract.View> implements LoadBaseContract.Presenter {

    @Override
    public void onLoadDefault() {
        queryTodayFunds();
    }

    public void queryTodayFunds() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());

        String json = jsonObject.toString();

        // HttpObserver gets the view and load type 1, the same value that
        // DayStatementDetailPresenter marks as a default load.
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryTodayFunds(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TODAY_FUNDS_QUERY, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TodayFundsEntity>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<TodayFundsEntity> bean) {
                        TodayFundsEntity entity = bean.data;
                        // A successful reply with null data changes nothing, so the view keeps
                        // whatever it showed before.
                        if (entity != null) {
                            mView.showTodayFunds(entity);
                        }
                    }
                }));
    }
}
