/*
 * Loads the user's futures trade account info from the server and hands it to the view.
 * onLoadDefault, the contract's default-load hook, only calls queryAccountInfo. That method sends
 * an empty JSON object under the FUTURES_SIGN_INFO request code and passes the call through the
 * shared scheduler and futures-result transformers. On success it gives the result's data to
 * view.showAccountInfo. The subscription is kept in the presenter's compositeDisposable.
 */
package com.ixronix.pm.futures.account.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.account.contract.TradeAccountInfoContract;
import com.ixronix.pm.futures.order.data.TradeSerivce;
import com.ixronix.pm.futures.order.data.entity.UserTradeAccountInfo;

import io.reactivex.disposables.Disposable;

/**
 * 交易账户信息Presenter
 */
public class TradeAccountInfoPresenter extends BasePresenterImpl<TradeAccountInfoContract.View> implements LoadBaseContract.Presenter {

    @Override
    public void onLoadDefault() {
        queryAccountInfo();
    }

    /**
     * 查询账户信息
     */
    public void queryAccountInfo() {
        // The request has no fields of its own, but the params creator still takes a JSON string,
        // so an empty object is serialized and passed.
        JsonObject jsonObject = new JsonObject();
        String paramStr = jsonObject.toString();
        Disposable disposable = HttpFuturesClient.getService(TradeSerivce.class)
                .querySignInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_SIGN_INFO, paramStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<UserTradeAccountInfo>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<UserTradeAccountInfo> result) {
                        TradeAccountInfoPresenter.this.view.showAccountInfo(result.data);
                    }
                });
        // Adding the disposable ties the request's lifetime to the presenter's compositeDisposable
        // instead of leaving it unheld.
        compositeDisposable.add(disposable);
    }

}
