/*
 * Fetches the futures settlement statement over HTTP and passes it to the view. getSettleInfo
 * builds a JSON request from the account's investor ID and session ID plus an optional trading
 * day, and wraps it with the FUTURES_GET_SETTLE_INFO request code. The call goes through the
 * shared scheduler and futures-result transformers, and the subscription is added to
 * mCompositeDisposable. The trading day of the last call is kept so that onLoadDefault can repeat
 * the same request.
 */
package com.ixronix.pm.futures.order.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.order.contract.SettleInfoContract;
import com.ixronix.pm.futures.order.data.TradeSerivce;
import com.ixronix.pm.futures.order.data.entity.SettleInfoEntity;

/**
 * 期货结算单
 */
public class SettleInfoPresenter extends BasePresenterImpl<SettleInfoContract.View> implements SettleInfoContract.Presenter {


    /**
     * Holds the most recent trading day passed in, so a reload repeats the same query.
     */
    private String tradingDay;

    @Override
    public void getSettleInfo(String tradingDay) {
        this.tradingDay = tradingDay;//保存起来用

        // 参数
        JSONObject reqBean = new JSONObject();
        // Investor and session IDs are read from FuturesTradeAccountManager on every call, not
        // stored here.
        reqBean.put("investorID", FuturesTradeAccountManager.getUserId());
        // A null or empty trading day leaves the key out of the request entirely rather than
        // sending it blank.
        if (!TextUtils.isEmpty(tradingDay)) {
            reqBean.put("tradingDay", tradingDay);
        }
        reqBean.put("sessionId", FuturesTradeAccountManager.getSessionId());

        String reqStr = reqBean.toJSONString();
        // The JSON string is turned into the request parameter map together with the request code
        // before the service call.
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeSerivce.class).getSettleInfo(RequestParamsCreator.getInstance().
                getParamsMap(HttpRequestCodeEnum.FUTURES_GET_SETTLE_INFO, reqStr))
                .compose(RxUtil.rxSchedulerHelper()).
                        compose(RxResultUtil.handleFuturesResult()).subscribeWith(new HttpObserver<ResultBean<SettleInfoEntity>>(mView, 2) {
                    // Only hands the error to the base observer.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(ResultBean<SettleInfoEntity> bean) {
                        // Only bean.data reaches the view; the rest of the ResultBean is not used
                        // here.
                        SettleInfoPresenter.this.mView.showSettleInfo(bean.data);
                    }
                }));
    }


    @Override
    public void onLoadDefault() {
        // Before any getSettleInfo call tradingDay is still null, so this sends a request with no
        // trading day.
        getSettleInfo(tradingDay);
    }
}
