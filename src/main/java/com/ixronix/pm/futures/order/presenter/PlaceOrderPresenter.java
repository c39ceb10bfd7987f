/*
 * Drives a futures order-entry screen. It loads account assets, positions, instrument details and
 * fee and margin rates over HTTP through RxJava pipelines. It places orders and logs each submit
 * result as an analytics event. Live quotes arrive over a shared socket: a repeating task resends
 * a 9203 quote request, and a listener routes 9203 and 9414 replies tagged with this presenter's
 * message number to the view. Callers start and stop the two polling loops (quotes and assets) in
 * pairs, and socket callbacks hop back to the main thread through a Handler before touching the
 * view.
 */
package com.ixronix.pm.futures.order.presenter;


import com.ixronix.pm.R;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.contract.PlaceOrderContract;
import com.ixronix.pm.futures.order.data.PlaceOrderService;
import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.CommRateListEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateListEntity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.futures.order.util.TradeRateManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9209Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

public class PlaceOrderPresenter extends BasePresenterImpl<PlaceOrderContract.View> implements PlaceOrderContract.Presenter {

    /**
     * Handle of the repeating quote-request task. startMarketPolling replaces it and
     * stopMarketRefresh removes it from the pool; the task also removes itself once the view is
     * gone.
     */
    private ScheduledFuture<?> marketTask;
    /**
     * Handle of the repeating asset-query task, owned by startAssetRefresh and stopAssetRefresh in
     * the same way as marketTask.
     */
    private ScheduledFuture<?> assetTask;
    /**
     * Message number stamped on every quote request and push registration this presenter sends.
     * socketListener uses it to pick this presenter's replies out of the shared socket stream, so
     * it must match the value given to both services below.
     */
    private int msgNo = 300;

    /**
     * Encoded 9203 request, built once per startMarketPolling call and resent unchanged on every
     * polling tick.
     */
    private RequestBean marketRequest;
    private M9414Service service9414 = new M9414Service(msgNo);
    private M9203Service service9203 = new M9203Service(msgNo);
    /**
     * The same field list goes into the 9203 request and the 9402 push registration, so polled and
     * pushed quotes carry matching fields.
     */
    private ArrayListMsg viewFields = MarketServiceUtil.getTradeFields();
    /**
     * Socket and pool callbacks run off the main thread; view updates from those paths are posted
     * through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlaceOrderPresenter() {
    }

    /**
     * The first load fetches only the asset summary; quotes and rates are started by separate
     * calls.
     */
    @Override
    public void onLoadDefault() {
        reqAsset();
    }

    /**
     * Receives every reply the SocketManager delivers, so it checks both the message number and
     * the exchange code. A 9203 reply goes to service9203 and a 9414 reply to service9414 for
     * decoding; anything else is ignored. Both paths end in view.showMarket, guarded against a
     * detached view.
     */
    private SocketManager.OnCompletedListener socketListener = responseBean -> {
        if (responseBean.msgID.msgNo == msgNo && responseBean.msgID.exchCode == 9203) {
            service9203.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                @Override
                public void rspSucceed(List<MarketEntity> list) {
                    if (view != null) {
                        view.showMarket(list);
                    }
                }

                @Override
                public void rspEmpty() {
                }

                @Override
                public void rspException(Exception e) {
                }
            });
        } else if (responseBean.msgID.msgNo == msgNo && responseBean.msgID.exchCode == 9414) {
            service9414.response_9414(responseBean.body, new RspMarket<MarketEntity>() {
                @Override
                public void rspSucceed(List<MarketEntity> list) {
                    if (view != null) {
                        view.showMarket(list);
                    }
                }

            });
        }
    };

    @Override
    public void onLoadMore() {

    }

    /**
     * Re-requests assets and rates, posts a PlaceOrderPageRefreshEvent with value 1 for other
     * subscribers, then asks the view to redraw its small chart area. The isSwitchCode flag is not
     * read here.
     */
    @Override
    public void onRefresh(boolean isSwitchCode) {
        reqAsset();
        reqRate();
        EventBus.getDefault().post(new PlaceOrderPageRefreshEvent(1));
        view.refreshMinView();
    }

    /**
     * Subscription from the most recent asset-polling tick. Each tick overwrites it, so only the
     * latest one can be disposed by stopAssetRefresh.
     */
    private Disposable assetDisposable;

    /**
     * One-shot asset query with an empty JSON body. The response is unwrapped by
     * handleFuturesResult, scheduled by rxSingleSchedulerHelper, and the subscription is tracked
     * in compositeDisposable. On success the raw Asset2Entity is shown, without the long/short
     * split that startAssetRefresh applies.
     */
    @Override
    public void reqAsset() {
        JsonObject jsonObject = new JsonObject();
        String json = jsonObject.toString();

        // The request code and JSON string are turned into the parameter map that every futures
        // HTTP call in this presenter sends.
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, json);
        compositeDisposable.add(
                HttpFuturesClient.getService(AssetService.class)
                        .queryAsset(map)
                        .compose(RxResultUtil.<Asset2Entity>handleFuturesResult())
                        .compose(RxUtil.<ResultBean<Asset2Entity>>rxSingleSchedulerHelper())
                        .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>(view, 2) {
                            @Override
                            public void onSuccess(ResultBean<Asset2Entity> result) {
                                view.showAsset(result.data);
                            }
                        }));
    }

    /**
     * Submits an order. Direction and offset flag come from tradeTypeBean, the limit price from
     * marketPriceOrder, and the quantity from declarationOrigin. The type argument is not sent to
     * the server; it only selects which analytics event is logged after the response.
     */
    @Override
    public void reqDeclaration(String exchangeID, String instrumentID, String type, String declarationOrigin,
                               TradeTypeBean tradeTypeBean, MarketPriceOrder marketPriceOrder) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exchangeID", exchangeID);
        jsonObject.addProperty("instrumentID", instrumentID);
        jsonObject.addProperty("direction", tradeTypeBean.bs);
        jsonObject.addProperty("combOffsetFlag", tradeTypeBean.offset_flag);
        jsonObject.addProperty("limitPrice", marketPriceOrder.limitPrice);
        jsonObject.addProperty("volumeTotalOriginal", declarationOrigin);

        // The three optional order conditions are sent only when non-empty, so a plain limit order
        // carries just the six base fields.
        if (!TextUtils.isEmpty(marketPriceOrder.orderPriceType)) {
            jsonObject.addProperty("orderPriceType", marketPriceOrder.orderPriceType);
        }
        if (!TextUtils.isEmpty(marketPriceOrder.timeCondition)) {
            jsonObject.addProperty("timeCondition", marketPriceOrder.timeCondition);
        }
        if (!TextUtils.isEmpty(marketPriceOrder.volumeCondition)) {
            jsonObject.addProperty("volumeCondition", marketPriceOrder.volumeCondition);
        }

        String json = jsonObject.toString();

        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_DECLARATION, json);
        compositeDisposable.add(
                HttpFuturesClient.getService(AssetService.class)
                        .declaration(map)
                        .compose(RxResultUtil.<DeclarationBean>handleFuturesResult())
                        .compose(RxUtil.<ResultBean<DeclarationBean>>rxSingleSchedulerHelper())
                        .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>(view, 1) {

                            // Only a ServerErrorStatusException is handled for display. Code
                            // "HJ9998" opens the add-open-info dialog with the server message, and
                            // any other server code falls through to the default HttpObserver
                            // handling. Other exception types skip both, and only the analytics
                            // below run.
                            @Override
                            public void onFail(Throwable e) {
                                if (e instanceof ServerErrorStatusException) {
                                    String httpCode = ((ServerErrorStatusException) e).getCode();
                                    switch (httpCode){
                                        case "HJ9998":
                                            view.showAddOpenInfoDialog(e.getMessage());
                                            break;
                                        default:
                                            super.onFail(e);
                                            break;
                                    }
                                }

                                //统计申报失败事件
                                HashMap<String, Object> map = new HashMap<>();
                                // The failure event is logged for six trade types. The two open
                                // types share the ta_submit_open label, the two close types share
                                // ta_submit_close, and spot buy and spot sell each have their own.
                                // A type matching none of the six logs nothing. Each event carries
                                // the instrument, the direction name from the enum and the submit
                                // result.
                                if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                                } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                                } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                                } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                                } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                                } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                                    map.put("提交结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                                }
                            }

                            // The view is updated before the analytics call, so a failure while
                            // logging the event does not hide the success result.
                            @Override
                            public void onSuccess(ResultBean<DeclarationBean> result) {
                                view.showDeclarationSuccess(result.data);

                                //统计申报成功事件
                                HashMap<String, Object> map = new HashMap<>();
                                // Same six-way mapping as the failure branch, with the success
                                // value in the result entry.
                                if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                                } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                                } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                                } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                                } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                                } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(type)) {
                                    map.put("品种名称", instrumentID);
                                    map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                                    map.put("提交结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                                }

                            }
                        }));

    }

    @Override
    public void reqRate() {

    }

    /**
     * The listener is registered before the first poll is scheduled, so replies to the first
     * request are not missed. Push registration for the code follows, reusing the same message
     * number and field list.
     */
    @Override
    public void startMarketRefresh(String code) {
        SocketManager.getInstance().addOnCompletedListener(socketListener);
        //轮询行情
        startMarketPolling(code);
        //注册推送
        registerPush9402(code);
    }

    /**
     * Undoes startMarketRefresh: it stops routing socket replies, removes the polling task and
     * cancels the 9414 stream. Without the listener removal, replies would keep reaching a view
     * that has left.
     */
    @Override
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(socketListener);
        ThreadPoolManager.getInstance().removeTask(marketTask);
        SocketManager.getInstance().cancel9414();
    }

    /**
     * Fetches positions only while the futures trade account is logged in; otherwise it does
     * nothing. Unlike the other request methods, it creates compositeDisposable when it is null
     * before adding to it.
     */
    @Override
    public void queryPlaceOrderData() {

        if (FuturesTradeAccountManager.isLogin()) {
            JsonObject jsonObject = new JsonObject();
            String json = jsonObject.toString();

            HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_POSITION_LIST, json);
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(
                    HttpFuturesClient.getService(AssetService.class)
                            .getPositionList(map)
                            .compose(RxResultUtil.<PositionList3Entity>handleFuturesResult())
                            .compose(RxUtil.<ResultBean<PositionList3Entity>>rxSingleSchedulerHelper())
                            .subscribeWith(new HttpObserver<ResultBean<PositionList3Entity>>() {
                                // The empty onFail keeps position-list errors silent instead of
                                // using the default observer handling.
                                @Override
                                public void onFail(Throwable e) {
                                }

                                @Override
                                public void onSuccess(ResultBean<PositionList3Entity> result) {
                                    // The view receives the list only when it is non-null; an
                                    // empty list is still passed through.
                                    if (result != null && result.data.list != null) {
                                        view.showPositionData(result.data.list);
                                    }
                                }
                            }));
        }
    }

    @Override
    public void reqProdCodeInfo(String instrumentID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", instrumentID);
        String json = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_INSTRUMENT, json);
        // The result and error transforms run in the reverse order of the other requests. The
        // subscription is added to compositeDisposable, so it is tracked for disposal.
        HttpObserver httpObserver = HttpFuturesClient.getService(AssetService.class)
                .getProdCodeInfo(map)
                .compose(RxUtil.<ResultBean<ProdCodeManagerBean>>rxSingleSchedulerHelper())
                .compose(RxResultUtil.<ProdCodeManagerBean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<ProdCodeManagerBean>>() {
                    // Only the first instrument entry is used. It is shown and also stored in
                    // ProdCodeManager, where other screens can read it without another request.
                    @Override
                    public void onSuccess(ResultBean<ProdCodeManagerBean> resultBean) {
                        if (resultBean.data.list != null && resultBean.data.list.size() > 0) {
                            ProdCodeManagerBean.ProdCodeBean prod = resultBean.data.list.get(0);
                            view.showProdCodeInfo(prod);
                            //存储起来
                            ProdCodeManager.getInstance().save(prod);

                        }
                    }
                });
        compositeDisposable.add(httpObserver);
    }

    /**
     * Requests the fee rate for one instrument and shows only the first entry of the returned
     * list. The entry is stamped with the requested code, so the view can tell which instrument
     * the rate belongs to if several requests overlap. An empty list leaves the view unchanged.
     */
    @Override
    public void getCommRate(final String productCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", productCode);
        String paramInfo = jsonObject.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_COMM_RATE, paramInfo);
        compositeDisposable.add(
                HttpFuturesClient.getService(PlaceOrderService.class)
                        .getCommRate(paramsMap)
                        .compose(RxResultUtil.<CommRateListEntity>handleFuturesResult())
                        .compose(RxUtil.<ResultBean<CommRateListEntity>>rxSingleSchedulerHelper())
                        .subscribeWith(new HttpObserver<ResultBean<CommRateListEntity>>() {
                            @Override
                            public void onSuccess(ResultBean<CommRateListEntity> result) {
                                if (!CollectionUtil.isEmpty(result.data.list)) {
                                    CommRateEntity commRate = result.data.list.get(0);
                                    commRate.productCode = productCode;
                                    view.showCommRate(commRate);
                                }
                            }
                        }));
    }

    /**
     * Same flow as getCommRate for the margin rate: first entry only, stamped with the requested
     * code, and nothing shown for an empty list.
     */
    @Override
    public void getMarginRate(final String productCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", productCode);
        String paramInfo = jsonObject.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_MARGIN_RATE, paramInfo);
        compositeDisposable.add(
                HttpFuturesClient.getService(PlaceOrderService.class)
                        .getMarginRate(paramsMap)
                        .compose(RxResultUtil.<MarginRateListEntity>handleFuturesResult())
                        .compose(RxUtil.<ResultBean<MarginRateListEntity>>rxSingleSchedulerHelper())
                        .subscribeWith(new HttpObserver<ResultBean<MarginRateListEntity>>() {
                            @Override
                            public void onSuccess(ResultBean<MarginRateListEntity> result) {
                                if (!CollectionUtil.isEmpty(result.data.list)) {
                                    MarginRateEntity commRate = result.data.list.get(0);
                                    commRate.productCode = productCode;
                                    view.showMarginRate(commRate);
                                }
                            }
                        }));
    }

    /**
     * Looks the instrument up in the cached market list that onMarketListResponse fills. The scan
     * is linear, the first match goes to view.updateInfoByChoose, and when nothing matches the
     * method returns without any message.
     */
    @Override
    public void showInfoByInstrumentID(String instrumentID) {
        final ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (CollectionUtil.isEmpty(futuresMarkets)) {
            // This toast appears only when the cache has not been filled or holds no entries.
            ToastUtil.showToast("获取失败");
        } else {
            int netSize = futuresMarkets.size();
            for (int j = 0; j < netSize; j++) {
                MarketEntity marketEntity = futuresMarkets.get(j);
                if (marketEntity.instID.equals(instrumentID)) {
                    view.updateInfoByChoose(marketEntity);
                    return;
                }
            }
        }

    }

    /**
     * Any running asset task is removed first, so repeated calls leave one loop instead of
     * stacking several. The parameter map is built once and reused by every tick.
     */
    @Override
    public void startAssetRefresh() {
        if (assetTask != null && !assetTask.isCancelled()) {
            ThreadPoolManager.getInstance().removeTask(assetTask);
        }
        JsonObject jsonObject = new JsonObject();
        String json = jsonObject.toString();
        final HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, json);
        try {
            assetTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The task cancels itself once the view is detached, which stops polling even
                    // if stopAssetRefresh is never called.
                    if (PlaceOrderPresenter.this.view == null) {
                        ThreadPoolManager.getInstance().removeTask(assetTask);
                        return;
                    }
                    // Each tick starts a new query whose result is delivered on the main thread.
                    // These subscriptions go into assetDisposable, not compositeDisposable.
                    assetDisposable = HttpFuturesClient.getService(AssetService.class)
                            .queryAsset(map)
                            .compose(RxResultUtil.<Asset2Entity>handleFuturesResult())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>() {
                                @Override
                                public void onSuccess(ResultBean<Asset2Entity> resultBean) {
                                    if (view != null) {
                                        //改造持仓数据，做多、做空单独展开
                                        Asset2Entity asset2Entity = splitPositionsByDirection(resultBean).data;
                                        if (asset2Entity != null) {
                                            view.showAsset(asset2Entity);
                                            //保存当前保证金率
                                            TradeRateManager.getInstance().saveLsMargin(asset2Entity.query_value_ls_margin);
                                        }
                                    }
                                }
                            });
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the polling task and disposes the latest in-flight asset query, so a reply already
     * under way does not reach the view after stopping.
     */
    @Override
    public void stopAssetRefresh() {
        ThreadPoolManager.getInstance().removeTask(assetTask);
        if (assetDisposable != null) {
            assetDisposable.dispose();
        }
    }

    /**
     * Listener for the 9209 market-list reply, kept in a field so the next getFuturesMarketList
     * call can remove it.
     */
    private SocketManager.OnCompletedListener marketListListener;

    /**
     * 获取行情列表
     */
    @Override
    public void getFuturesMarketList() {
        // Shows the loading state first; one of the LOAD_* outcomes below replaces it.
        view.showLoadingLayout(StatusCode.LOAD_ING);
        final M9209Service service = new M9209Service();
        // The listener from an earlier call is removed before a new one is added, so only one
        // handler for 9209 replies is registered at a time.
        if (marketListListener != null) {
            SocketManager.getInstance().removeListener(marketListListener);
        }
        marketListListener = responseBean -> {
            onMarketListResponse(service, responseBean);
        };
        SocketManager.getInstance().addOnCompletedListener(marketListListener);
        try {
            // Message number 502 ties the reply to this request; onMarketListResponse accepts only
            // exchange code 9209 with message number 502.
            MsgID msgID = new MsgID(service.getExchCode(), service.getType(), 502);
            final RequestBean request = new RequestBean(service.reqMsgToBytes(), msgID);
            // The send runs on a pool thread. A send failure posts LOAD_ERROR back to the main
            // thread, as does a failure while encoding the request above.
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(() -> showRequestError());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(() -> showRequestError());
        }
    }

    private void showRequestError() {
        view.showLoadingLayout(StatusCode.LOAD_ERROR);
    }

    //获取行情列表结果回调
    private void onMarketListResponse(final M9209Service service, final ResponseBean responseBean) {
        // Every reply passed in is checked; any other exchange code or message number is ignored.
        // When the reply parses but isRspSucceed is false, no state is posted, so the loading
        // layout stays as it is.
        try {
            MsgID id = responseBean.msgID;
            if (id.exchCode == 9209 && id.msgNo == 502) {
                service.parseRspMsg(responseBean.body);
                if (service.isRspSucceed()) {
                    ArrayList<MarketEntity> marketList = service.getMarketList();
                    // The cache is overwritten even with an empty list. After that,
                    // showInfoByInstrumentID finds nothing and shows its toast.
                    CacheManager.getInstance().setFuturesMarkets(marketList);
                    if (CollectionUtil.isEmpty(marketList)) {
                        // The list is captured for the lambda; the view sees LOAD_NO_DATA for an
                        // empty list and LOAD_SUCCESS with the list otherwise.
                        mainHandler.post(() -> showNoData());
                    } else {
                        mainHandler.post(() -> showMarketList(marketList));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error or other exception while handling the reply turns into LOAD_ERROR on
            // the main thread.
            mainHandler.post(() -> showLoadError());
        }
    }

    private void showMarketList(ArrayList<MarketEntity> marketList) {
        view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
        view.showFuturesMarketList(marketList);
    }

    private void showNoData() {
        view.showLoadingLayout(StatusCode.LOAD_NO_DATA);
    }

    private void showLoadError() {
        view.showLoadingLayout(StatusCode.LOAD_ERROR);
    }


    /**
     * Replaces any running quote poll with one for productCode. The 9203 request is encoded once
     * here, and the scheduled task resends marketRequest with period argument 5. If encoding
     * throws, a message is logged and no task is scheduled.
     */
    private void startMarketPolling(String productCode) {
        try {
            if (marketTask != null && !marketTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(marketTask);
            }
            // The request object of the shared service9203 is mutated, so the code and fields must
            // be set before reqMsgToBytes encodes them.
            service9203.request.prod_code = productCode;
            service9203.request.alm_view_field = viewFields;
            MsgID msgID = new MsgID(service9203.getExchCode(), service9203.getType(), msgNo);
            marketRequest = new RequestBean(service9203.reqMsgToBytes(), msgID);
            //不断轮训执行任务发送请求
            marketTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Like the asset loop, the task removes itself once the view is gone. A failed
                    // send is only printed, and the next tick tries again.
                    if (PlaceOrderPresenter.this.view == null) {
                        ThreadPoolManager.getInstance().removeTask(marketTask);
                        return;
                    }
                    try {
                        SocketManager.getInstance().sendRequest(marketRequest);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * Asks the socket to push updates for productCode under the same message number and field list
     * as the polled request, so socketListener treats pushed and polled replies alike.
     */
    private void registerPush9402(String productCode) {
        SocketManager.getInstance().reqRegister9402Push(productCode, viewFields, msgNo);
    }

    /**
     * Rewrites query_value_defer in place so each position becomes one row per held direction.
     * setData(1, …) builds the long row and setData(0, …) the short row. For example, an entry
     * with long_amt "3" and short_amt "2" becomes two rows, long first, while an entry with both
     * amounts at 0 is dropped. A null list is returned unchanged.
     */
    private ResultBean<Asset2Entity> splitPositionsByDirection(ResultBean<Asset2Entity> resultBean) {
        List<PositionList2Entity.PositionEntity> listAll = resultBean.data.query_value_defer;
        if (listAll == null) {
            return resultBean;
        }
        List<PositionList2Entity.PositionEntity> list = new ArrayList<>();
        int count = listAll.size();

        for (int i = 0; i < count; i++) {
            PositionList2Entity.PositionEntity positionEntity = listAll.get(i);
            // Amounts arrive as strings and are converted before comparing; only amounts above 0
            // produce a row.
            int longAmt = MathUtil.convertToInt(positionEntity.long_amt);
            int shortAmt = MathUtil.convertToInt(positionEntity.short_amt);
            if(longAmt > 0) {
                PositionList2Entity.PositionEntity longPositionEntity = new PositionList2Entity.PositionEntity();
                longPositionEntity.setData(1, positionEntity);
                list.add(longPositionEntity);
            }
            if(shortAmt > 0) {
                PositionList2Entity.PositionEntity shortPositionEntity = new PositionList2Entity.PositionEntity();
                shortPositionEntity.setData(0, positionEntity);
                list.add(shortPositionEntity);
            }
        }

        // New rows are collected first and swapped in at the end, because clearing listAll during
        // the loop would break the index walk over count entries. The same ResultBean object, not
        // a copy, is returned and shown.
        listAll.clear();
        listAll.addAll(list);
        return resultBean;
    }

}
