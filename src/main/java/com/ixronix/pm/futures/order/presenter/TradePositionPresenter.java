/*
 * Loads the user's futures positions over HTTP and passes the list to the view, and broadcasts a
 * selected symbol to EventBus subscribers as a ChangeOrderInfoEvent. The position request is sent
 * only when reqPositionQueryDelay is called, and its subscription is added to
 * mCompositeDisposable.
 */
package com.ixronix.pm.futures.order.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.contract.TradePositionContract;
import com.ixronix.pm.futures.order.event.ChangeOrderInfoEvent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public  class TradePositionPresenter extends BasePresenterImpl<TradePositionContract.View> implements TradePositionContract.Presenter {

    @Override
    public void onLoadDefault() {
    }

    @Override
    public void postSelectTradeItem(String symbol) {
        EventBus.getDefault().post(new ChangeOrderInfoEvent(symbol));
    }

    @Override
    public void reqPositionQueryDelay() {
        // The body is an empty JSON object; the position list request takes no filters.
        JsonObject jsonObject = new JsonObject();

        String body = jsonObject.toString();

        HashMap<String, String> map = RequestParamsCreator
                .getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_POSITION_LIST, body);

        AssetService service = HttpFuturesClient.getService(AssetService.class);
        Disposable subscribe = service.getPositionList(map)
                .compose(RxResultUtil.<PositionList3Entity>handleFuturesResult())
                .compose(RxUtil.<ResultBean<PositionList3Entity>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<PositionList3Entity>>() {
                    // Failures are ignored: neither the default HttpObserver handling nor any view
                    // method runs, so the view keeps whatever it showed before.
                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ResultBean<PositionList3Entity> bean) {
                        // bean.data.list is passed to the view unchanged, including when it is
                        // null or empty.
                        mView.showPosition(bean.data.list);
                    }
                });

        mCompositeDisposable.add(subscribe);
    }
}
